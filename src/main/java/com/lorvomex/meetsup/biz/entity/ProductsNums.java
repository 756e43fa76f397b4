/*
 * Holds a LuLuChainInfos and a MeetingInfos and lets the pair travel between Android components as
 * a Parcelable. writeToParcel writes the two fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 产品号的对象
 */
public class ProductsNums implements Parcelable {

    private LuLuChainInfos luLuChainInfos;
    private MeetingInfos meetingInfos;

    public LuLuChainInfos getLuLuChainInfos() {
        return luLuChainInfos;
    }

    public void setLuLuChainInfos(LuLuChainInfos luLuChainInfos) {
        this.luLuChainInfos = luLuChainInfos;
    }

    public MeetingInfos getMeetingInfos() {
        return meetingInfos;
    }

    public void setMeetingInfos(MeetingInfos meetingInfos) {
        this.meetingInfos = meetingInfos;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; swapping one
        // side alone would hand each field the other's data.
        dest.writeParcelable(this.luLuChainInfos, flags);
        dest.writeParcelable(this.meetingInfos, flags);
    }

    public ProductsNums() {
    }

    protected ProductsNums(Parcel in) {
        // Each field type's own class loader is passed so the nested Parcelable can be rebuilt; a
        // null field written here comes back as null.
        this.luLuChainInfos = in.readParcelable(LuLuChainInfos.class.getClassLoader());
        this.meetingInfos = in.readParcelable(MeetingInfos.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ProductsNums> CREATOR = new Parcelable.Creator<ProductsNums>() {
        @Override
        public ProductsNums createFromParcel(Parcel source) {
            return new ProductsNums(source);
        }

        @Override
        public ProductsNums[] newArray(int size) {
            return new ProductsNums[size];
        }
    };
}
