/*
 * Holds four boxed counters (total, available, nearly and timeout) that can cross Android
 * components as a Parcelable. Because the fields are Integer rather than int, each can be null.
 * writeValue/readValue carry that null through the Parcel, and the Parcel constructor must read in
 * the same order writeToParcel writes.
 */
package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LuLuChainInfos implements Parcelable {

    /**
     * Parameters come in available, nearly, timeout, total order, unlike the field declarations.
     * Plain int arguments are autoboxed.
     */
    public LuLuChainInfos(Integer availableNum, Integer nearlyNum, Integer timeoutNum, Integer totalNum) {
        this.availableNum = availableNum;
        this.nearlyNum = nearlyNum;
        this.timeoutNum = timeoutNum;
        this.totalNum = totalNum;
    }

    /**
     * Leaves all four counters null rather than 0.
     */
    public LuLuChainInfos() {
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
     * Declared after the methods, which Java allows. Declaration order has no effect on the Parcel
     * layout.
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
        // The order here is available, nearly, timeout, total. writeValue tags each entry with its
        // type, which lets a null round-trip.
        dest.writeValue(this.availableNum);
        dest.writeValue(this.nearlyNum);
        dest.writeValue(this.timeoutNum);
        dest.writeValue(this.totalNum);
    }

    protected LuLuChainInfos(Parcel in) {
        // readValue returns Object, so each result is cast. All four are Integers, so if this
        // order ever drifts from writeToParcel, counts are swapped silently with no error.
        this.availableNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nearlyNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.timeoutNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.totalNum = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this by name to recreate instances, so it must stay public static final and be
     * named CREATOR.
     */
    public static final Parcelable.Creator<LuLuChainInfos> CREATOR = new Parcelable.Creator<LuLuChainInfos>() {
        @Override
        public LuLuChainInfos createFromParcel(Parcel source) {
            return new LuLuChainInfos(source);
        }

        @Override
        public LuLuChainInfos[] newArray(int size) {
            return new LuLuChainInfos[size];
        }
    };
}
