/*
 * Holds one published application, both as a row from the server and as the body the client sends
 * back. Setters cover what the save form fills, and getters cover what the list and detail screens
 * show. Parcelling writes all eighteen fields, including the paging filter. A copy passed between
 * screens therefore keeps fields that have no getter, such as protocal, routerId and union.
 */
package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An application published on a router. Also the request body of save and of the paged list
 * requests. Parcelable: the detail and modify screens get it as an Intent extra.
 */
public class MyApplicationEntity implements Parcelable {

    private String id;
    private String name;
    /**
     * 0 base mode, 1 professional mode.
     */
    private Integer type;
    /**
     * ip and the two ports are kept as text; this class neither parses nor range-checks them.
     */
    private String ip;
    private String port;
    private String clientPort;
    private String protocal;
    private String remark;
    /**
     * "1" when an access request needs the owner's approval, else "0".
     */
    private String needCheck;
    /**
     * Write-only here: set for the save request and carried along when parcelled.
     */
    private String routerId;
    /**
     * deviceName and deviceState have getters but no setters, so they come only from a server
     * reply or a parcel.
     */
    private String deviceName;
    private int deviceState;
    private String union;
    /**
     * Both share codes are read-only and filled from server replies.
     */
    private String shareCode;
    private String shortCode;
    /**
     * Average comment score; null when nobody has commented.
     */
    private Float score;
    /**
     * A primitive, so a reply without it reads as 0.
     */
    private int visitNum;
    private PageInfoBean pageInfo;

    /**
     * Leaves every field null or zero, so a list filter can set just pageInfo and send nothing
     * else.
     */
    public MyApplicationEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May return null when the type was never set, so unboxing the result into an int would throw
     * NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getClientPort() {
        return clientPort;
    }

    public void setClientPort(String clientPort) {
        this.clientPort = clientPort;
    }

    public void setProtocal(String protocal) {
        this.protocal = protocal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNeedCheck() {
        return needCheck;
    }

    public void setNeedCheck(String needCheck) {
        this.needCheck = needCheck;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShortCode() {
        return shortCode;
    }

    public Float getScore() {
        return score;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * No file descriptors are parcelled, so no content flags are reported.
     */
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
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.type);
        dest.writeString(this.ip);
        dest.writeString(this.port);
        dest.writeString(this.clientPort);
        dest.writeString(this.protocal);
        dest.writeString(this.remark);
        dest.writeString(this.needCheck);
        dest.writeString(this.routerId);
        dest.writeString(this.deviceName);
        // deviceState and visitNum use writeInt; moving any write out of its slot shifts every
        // later read in the Parcel constructor.
        dest.writeInt(this.deviceState);
        dest.writeString(this.union);
        dest.writeString(this.shareCode);
        dest.writeString(this.shortCode);
        dest.writeValue(this.score);
        dest.writeInt(this.visitNum);
        // pageInfo is nested through its own CREATOR; writeParcelable accepts null and
        // readParcelable then returns null.
        dest.writeParcelable(this.pageInfo, flags);
    }

    /**
     * Protected so that only CREATOR or subclasses rebuild from a Parcel; each read must match
     * writeToParcel in order and type.
     */
    protected MyApplicationEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ip = in.readString();
        this.port = in.readString();
        this.clientPort = in.readString();
        this.protocal = in.readString();
        this.remark = in.readString();
        this.needCheck = in.readString();
        this.routerId = in.readString();
        this.deviceName = in.readString();
        this.deviceState = in.readInt();
        this.union = in.readString();
        this.shareCode = in.readString();
        this.shortCode = in.readString();
        this.score = (Float) in.readValue(Float.class.getClassLoader());
        this.visitNum = in.readInt();
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when rebuilding an Intent extra; without
     * it the extra cannot be read back.
     */
    public static final Parcelable.Creator<MyApplicationEntity> CREATOR = new Parcelable.Creator<MyApplicationEntity>() {
        @Override
        public MyApplicationEntity createFromParcel(Parcel source) {
            return new MyApplicationEntity(source);
        }

        @Override
        public MyApplicationEntity[] newArray(int size) {
            // Used for typed array reads; every slot starts null.
            return new MyApplicationEntity[size];
        }
    };
}
