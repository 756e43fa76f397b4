package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device (router, PC or server box) as the server lists it, and the filter of the device list
 * requests (only pageInfo set). Parcelable: screens get it as an Intent or Bundle extra and
 * MeetEntity parcels it as serverInfo.
 */
public class MyDeviceEntity implements Parcelable {

    private String id;
    private String deviceId;
    private String mid;
    private String name;
    private int type;
    private int state;
    private int owner;
    private String userId;
    private String deviceCode;
    private String lat;
    private String lng;
    /**
     * Client-side scratch: the account typed on the access-member screen. The server ignores it.
     */
    private String custom;
    /**
     * Client-side scratch: the row the device was opened from. The server ignores it.
     */
    private int listPosition;
    private PageInfoBean pageInfo;

    public MyDeviceEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public int getOwner() {
        return owner;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written by position; the Parcel constructor reads them back in the same order with
     * the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.mid);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.state);
        dest.writeInt(this.owner);
        dest.writeString(this.userId);
        dest.writeString(this.deviceCode);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.custom);
        dest.writeInt(this.listPosition);
        dest.writeParcelable(this.pageInfo, flags);
    }

    protected MyDeviceEntity(Parcel in) {
        this.id = in.readString();
        this.deviceId = in.readString();
        this.mid = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.state = in.readInt();
        this.owner = in.readInt();
        this.userId = in.readString();
        this.deviceCode = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.custom = in.readString();
        this.listPosition = in.readInt();
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyDeviceEntity> CREATOR = new Parcelable.Creator<MyDeviceEntity>() {
        @Override
        public MyDeviceEntity createFromParcel(Parcel source) {
            return new MyDeviceEntity(source);
        }

        @Override
        public MyDeviceEntity[] newArray(int size) {
            return new MyDeviceEntity[size];
        }
    };
}
