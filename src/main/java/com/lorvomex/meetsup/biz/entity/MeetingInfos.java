/*
 * Holds four boxed counters with the same layout and Parcel order as LuLuChainInfos. Integer
 * fields allow null, writeValue/readValue carry that null through the Parcel, and writeToParcel
 * and the Parcel constructor must keep identical order.
 */
package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MeetingInfos implements Parcelable {

    /**
     * Arguments come in available, nearly, timeout, total order. Int arguments are autoboxed into
     * the Integer fields.
     */
    public MeetingInfos(Integer availableNum, Integer nearlyNum, Integer timeoutNum, Integer totalNum) {
        this.availableNum = availableNum;
        this.nearlyNum = nearlyNum;
        this.timeoutNum = timeoutNum;
        this.totalNum = totalNum;
    }

    /**
     * All four counters start null, not 0.
     */
    public MeetingInfos() {
    }

    public void setAvailableNum(Integer availableNum) {
        this.availableNum = availableNum;
    }

    public void setNearlyNum(Integer nearlyNum) {
        this.nearlyNum = nearlyNum;
    }

    public void setTimeoutNum(Integer timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getAvailableNum() {
        return availableNum;
    }

    public Integer getNearlyNum() {
        return nearlyNum;
    }

    public Integer getTimeoutNum() {
        return timeoutNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Placed after the methods, and declaration order has no bearing on how the fields are
     * parcelled.
     */
    private Integer totalNum;
    private Integer availableNum;
    private Integer nearlyNum;
    private Integer timeoutNum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes available, nearly, timeout, total, each with a type tag so a null can be
        // restored.
        dest.writeValue(this.availableNum);
        dest.writeValue(this.nearlyNum);
        dest.writeValue(this.timeoutNum);
        dest.writeValue(this.totalNum);
    }

    protected MeetingInfos(Parcel in) {
        // Each readValue result is cast to Integer. Since all four share a type, reading out of
        // order would swap counts without any error.
        this.availableNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nearlyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timeoutNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android recreates instances through this field by name, so its name and modifiers must stay
     * as they are.
     */
    public static final Parcelable.Creator<MeetingInfos> CREATOR = new Parcelable.Creator<MeetingInfos>() {
        @Override
        public MeetingInfos createFromParcel(Parcel source) {
            return new MeetingInfos(source);
        }

        @Override
        public MeetingInfos[] newArray(int size) {
            return new MeetingInfos[size];
        }
    };
}
