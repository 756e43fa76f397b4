/*
 * Describes one meeting: names, codes, state, the creating user, a device and a nested server-info
 * record. It travels between Android components as a Parcelable. writeToParcel emits fifteen
 * fields in an order that differs from the declaration order, and the Parcel constructor must read
 * them in that same order. pageInfo and serverInfo are nested Parcelables resolved through their
 * own class loaders.
 */
package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MeetEntity implements Parcelable {
    private int check;//授权状态
    private String name;
    private String code;
    private String mid;//会议编号
    private int state;//会议状态
    private String createdTime;
    private String id;
    /**
     * A plain int, so it is 0 when never set.
     */
    private int meetnum;
    private String meetShortCode;
    private String appId;
    private PageInfoBean pageInfo;
    private String userAccount;
    private String userName;
    private String deviceName;
    /**
     * Written with writeParcelable, so MyDeviceEntity must implement Parcelable. It is null until
     * set.
     */
    private MyDeviceEntity serverInfo;

    public String getMid() {
        return mid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMeetShortCode() {
        return meetShortCode;
    }

    public void setMeetShortCode(String meetShortCode) {
        this.meetShortCode = meetShortCode;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public MyDeviceEntity getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(MyDeviceEntity serverInfo) {
        this.serverInfo = serverInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMeetnum() {
        return meetnum;
    }

    public void setMeetnum(int meetnum) {
        this.meetnum = meetnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves check, state and meetnum at 0 and every reference null until the setters run.
     */
    public MeetEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is appId, check, code, createdTime, id, meetnum, name, pageInfo,
        // userAccount, userName, deviceName, serverInfo, mid, state, meetShortCode. A new field
        // must go into this list and the constructor's list at the same position.
        dest.writeString(this.appId);
        dest.writeInt(this.check);
        dest.writeString(this.code);
        dest.writeString(this.createdTime);
        dest.writeString(this.id);
        dest.writeInt(this.meetnum);
        dest.writeString(this.name);
        // flags is passed to the nested write. A null pageInfo or serverInfo is written as a null
        // marker and comes back as null.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.userAccount);
        dest.writeString(this.userName);
        dest.writeString(this.deviceName);
        dest.writeParcelable(this.serverInfo, flags);
        dest.writeString(this.mid);
        dest.writeInt(this.state);
        dest.writeString(this.meetShortCode);
    }

    /**
     * Reads fields in writeToParcel's order. One mismatched read, such as a readInt where a string
     * was written, shifts every later value.
     */
    protected MeetEntity(Parcel in) {
        this.appId = in.readString();
        this.check = in.readInt();
        this.code = in.readString();
        this.createdTime = in.readString();
        this.id = in.readString();
        this.meetnum = in.readInt();
        this.name = in.readString();
        // Uses PageInfoBean's class loader so the nested type can be found while unmarshalling.
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.userAccount = in.readString();
        this.userName = in.readString();
        this.deviceName = in.readString();
        // Uses MyDeviceEntity's class loader for the same reason as pageInfo above.
        this.serverInfo = in.readParcelable(MyDeviceEntity.class.getClassLoader());
        this.mid = in.readString();
        this.state = in.readInt();
        this.meetShortCode = in.readString();
    }

    /**
     * The Parcelable contract requires this public static final CREATOR field; Android looks it up
     * by name.
     */
    public static final Parcelable.Creator<MeetEntity> CREATOR = new Parcelable.Creator<MeetEntity>() {
        @Override
        public MeetEntity createFromParcel(Parcel source) {
            return new MeetEntity(source);
        }

        @Override
        public MeetEntity[] newArray(int size) {
            return new MeetEntity[size];
        }
    };
}
