/*
 * Billing calls. Each method forwards its request or id to ApiService.PayBillApiController with a
 * LoadDataCallBack adapted by DispatcherFactory. The class keeps no state, and results arrive only
 * through the callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IPayBillModel;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.entity.CreateBillReq;
import com.lorvomex.meetsup.biz.entity.PayOrderReq;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * Stateless; the three methods share one forwarding pattern.
 */
public class PayBillModelImpl implements IPayBillModel {
    /**
     * Creates a bill for an application.
     */
    @Override
    public void createAppBill(CreateBillReq req, LoadDataCallBack<BuyChannelEntity> loadDataCallBack) {
        // The reply is a BuyChannelEntity rather than a bill record.
        ApiService.PayBillApiController.createAppBill(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * Lists bills page by page.
     */
    @Override
    public void mybill(PayOrderReq req, LoadDataCallBack<PageResp<BillBean>> loadDataCallBack) {
        // PayOrderReq carries the query, and the callback receives PageResp items of type
        // BillBean.
        ApiService.PayBillApiController.mybill(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * Fetches the detail of one bill.
     */
    @Override
    public void getDetail(String masterId, LoadDataCallBack<List<ChannelEntity>> loadDataCallBack) {
        // masterId is forwarded unchanged, and the detail comes back as a plain List of
        // ChannelEntity.
        ApiService.PayBillApiController.getDetail(masterId, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
