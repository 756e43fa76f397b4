/*
 * Collects the bill-creation fields through setters only and has no getters, so the caller must
 * set each value before the body is sent.
 */
package com.lorvomex.meetsup.biz.entity;

import java.util.List;

/**
 * Body of api/paybill/createAppBill. All values travel as strings.
 */
public class CreateBillReq {

    private String amount;
    private String buyNum;
    private String months;
    /**
     * "0" new channels, "1" renewal of linkIds.
     */
    private String buyType;
    private String currency;
    /**
     * "1" Alipay, "2" WeChat.
     */
    private String payId;
    /**
     * Meaningful only when buyType is "1"; it names the existing channels whose time is extended.
     */
    private List<String> linkIds;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setMonths(String months) {
        this.months = months;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setLinkIds(List<String> linkIds) {
        this.linkIds = linkIds;
    }
}
