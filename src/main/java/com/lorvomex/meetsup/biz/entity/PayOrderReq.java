/*
 * Request holder for a paged pay-order list: a month time value plus a PageInfoBean, set and read
 * through plain accessors.
 */
package com.lorvomex.meetsup.biz.entity;

/**
 * @desc 支付订单列表请求对象
 */
public class PayOrderReq {

    /**
     * A long with no unit or range check; it reads 0 until set.
     */
    private long monthTime;
    private PageInfoBean pageInfo;

    public long getMonthTime() {
        return monthTime;
    }

    public void setMonthTime(long monthTime) {
        this.monthTime = monthTime;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }
}
