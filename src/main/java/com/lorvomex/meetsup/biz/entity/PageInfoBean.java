package com.lorvomex.meetsup.biz.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvomex.meetsup.consts.Consts;

/**
 * Paging of a list request, sent as "pageInfo": {"pageNum": n, "pageSize": 10}. Pages are
 * 1-based. Parcelable because BillBean and MeetEntity parcel it.
 */
public class PageInfoBean implements Parcelable {

    private int pageNum;
    private int pageSize;

    /**
     * The page size is always Consts.PAGE_SIZE (10); the list screens ask for the next page only
     * after a full one.
     */
    public PageInfoBean(int pageNum) {
        this.pageNum = pageNum;
        this.pageSize = Consts.PAGE_SIZE;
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
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    protected PageInfoBean(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<PageInfoBean> CREATOR = new Parcelable.Creator<PageInfoBean>() {
        @Override
        public PageInfoBean createFromParcel(Parcel source) {
            return new PageInfoBean(source);
        }

        @Override
        public PageInfoBean[] newArray(int size) {
            return new PageInfoBean[size];
        }
    };
}
