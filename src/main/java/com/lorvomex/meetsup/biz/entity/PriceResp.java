package com.lorvomex.meetsup.biz.entity;

/**
 * Price quote of api/payprice/getAmount. Both values are strings and go back unchanged
 * into CreateBillReq.
 */
public class PriceResp {

    private String amount;
    private String buyNum;

    public String getAmount() {
        return amount;
    }

    public String getBuyNum() {
        return buyNum;
    }
}
