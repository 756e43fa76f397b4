/*
 * Declares pricing lookups: the whole price list, and the amount for one request.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.GetPriceReq;
import com.lorvomex.meetsup.biz.entity.PriceListResp;
import com.lorvomex.meetsup.biz.entity.PriceResp;

import java.util.List;

/**
 * 定价管理
 */
public interface IPayPriceModel {
    void getPriceList(LoadDataCallBack<List<PriceListResp>> callBack);

    /**
     * The GetPriceReq carries what the amount is priced on, and the result is a single PriceResp.
     */
    void getAmount(GetPriceReq req, LoadDataCallBack<PriceResp> callBack);
}
