/*
 * Calls about payment links. Each method forwards to ApiService.PayLinkApiController with a
 * LoadDataCallBack adapted by DispatcherFactory. The class has no state or call order.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IPayLinkModel;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelReq;
import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;
import com.lorvomex.meetsup.biz.entity.PayStatisticsEntity;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * Has no fields; each method makes exactly one call.
 */
public class PayLinkModelImpl implements IPayLinkModel {
    /**
     * Takes no input; the result is a single PayStatisticsEntity.
     */
    @Override
    public void myLink(LoadDataCallBack<PayStatisticsEntity> loadDataCallBack) {
        // The callback is the only argument passed.
        ApiService.PayLinkApiController.myLink(DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * Takes no input and returns a plain List with no paging.
     */
    @Override
    public void myFreeLink(LoadDataCallBack<List<FreeChannelEntity>> loadDataCallBack) {
        // The callback is the only argument passed.
        ApiService.PayLinkApiController.myFreeLink(DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * The only paged call in this class.
     */
    @Override
    public void usePage(ChannelReq req, LoadDataCallBack<PageResp<ChannelEntity>> loadDataCallBack) {
        // ChannelReq is forwarded unchanged, and each page item is a ChannelEntity.
        ApiService.PayLinkApiController.usePage(req,DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
