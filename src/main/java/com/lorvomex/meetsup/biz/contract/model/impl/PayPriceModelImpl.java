/*
 * Price queries, each forwarded to ApiService.PayPriceApiController with a LoadDataCallBack
 * adapted by DispatcherFactory. The class holds no state.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IPayPriceModel;
import com.lorvomex.meetsup.biz.entity.GetPriceReq;
import com.lorvomex.meetsup.biz.entity.PriceListResp;
import com.lorvomex.meetsup.biz.entity.PriceResp;

import java.util.List;

/**
 * Stateless; both methods are single forwarding calls.
 */
public class PayPriceModelImpl implements IPayPriceModel {

    /**
     * Asks for an amount.
     */
    @Override
    public void getAmount(GetPriceReq req, LoadDataCallBack<PriceResp> loadDataCallBack) {
        // GetPriceReq is forwarded unchanged, and a single PriceResp comes back.
        ApiService.PayPriceApiController.getAmount(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * Takes no request.
     */
    @Override
    public void getPriceList(LoadDataCallBack<List<PriceListResp>> loadDataCallBack) {
        // The price list comes back as a plain List with no paging.
        ApiService.PayPriceApiController.getPriceList(DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
