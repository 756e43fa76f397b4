/*
 * A price query with buy count and month count, both kept as strings, whereas BillBean holds
 * months as a float.
 */
package com.lorvomex.meetsup.biz.entity;

public class GetPriceReq {

    private String buyNum;

    private String months;

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getMonths() {
        return months;
    }

    public void setMonths(String months) {
        this.months = months;
    }
}
