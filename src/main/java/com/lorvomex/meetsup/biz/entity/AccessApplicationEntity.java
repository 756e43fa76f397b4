package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A client PC's access to someone's application. Also the filter of the paged list request (only
 * pageInfo set). Parcelable: the detail screen gets it as an Intent extra.
 */
public class AccessApplicationEntity implements Parcelable {

    private String appId;
    private String deviceId;
    /**
     * 1 when the application's router is online.
     */
    private int appState;
    private String appName;
    /**
     * 0 base mode, 1 professional mode.
     */
    private int appType;
    private String clientPort;
    /**
     * Average comment score; null when nobody has commented.
     */
    private Float score;
    /**
     * Name of the application's router device.
     */
    private String name;
    private int visitNum;
    private String remark;
    /**
     * 1 when the client PC is online.
     */
    private int state;
    private PageInfoBean pageInfo;

    public AccessApplicationEntity() {
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getAppState() {
        return appState;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppType() {
        return appType;
    }

    public String getClientPort() {
        return clientPort;
    }

    public Float getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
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
     * the same types. Boxed values go through writeValue, so null comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.deviceId);
        dest.writeInt(this.appState);
        dest.writeString(this.appName);
        dest.writeInt(this.appType);
        dest.writeString(this.clientPort);
        dest.writeValue(this.score);
        dest.writeString(this.name);
        dest.writeInt(this.visitNum);
        dest.writeString(this.remark);
        dest.writeInt(this.state);
        dest.writeParcelable(this.pageInfo, flags);
    }

    protected AccessApplicationEntity(Parcel in) {
        this.appId = in.readString();
        this.deviceId = in.readString();
        this.appState = in.readInt();
        this.appName = in.readString();
        this.appType = in.readInt();
        this.clientPort = in.readString();
        this.score = (Float) in.readValue(Float.class.getClassLoader());
        this.name = in.readString();
        this.visitNum = in.readInt();
        this.remark = in.readString();
        this.state = in.readInt();
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccessApplicationEntity> CREATOR = new Parcelable.Creator<AccessApplicationEntity>() {
        @Override
        public AccessApplicationEntity createFromParcel(Parcel source) {
            return new AccessApplicationEntity(source);
        }

        @Override
        public AccessApplicationEntity[] newArray(int size) {
            return new AccessApplicationEntity[size];
        }
    };
}
