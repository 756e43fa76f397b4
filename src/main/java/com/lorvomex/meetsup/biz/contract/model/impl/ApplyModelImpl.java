/*
 * Calls about requests to join an application. Each method forwards its argument to
 * ApiService.ApplyApiController together with the caller's LoadDataCallBack, which
 * DispatcherFactory adapts into the callback type that call expects. The class holds no state and
 * imposes no call order, and every result reaches the caller only through the callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IApplyModel;
import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.lorvomex.meetsup.biz.entity.ApplyApplicationReq;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.OperateApplicationApplyReq;
import com.lorvomex.meetsup.net.PageResp;

/**
 * Has no fields; each method makes exactly one forwarding call.
 */
public class ApplyModelImpl implements IApplyModel {
    /**
     * 向应用发起申请
     *
     * @param req
     * @param loadDataCallBack
     */
    @Override
    public void apply(ApplyApplicationReq req, LoadDataCallBack<ContentStrResp> loadDataCallBack) {
        // The reply is a ContentStrResp rather than an entity, so the caller gets content back,
        // not the stored request.
        ApiService.ApplyApiController.apply(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 处理申请
     *
     * @param req
     * @param loadDataCallBack
     */
    @Override
    public void handle(OperateApplicationApplyReq req, LoadDataCallBack<MyApplicationEntity> loadDataCallBack) {
        // Handling a request returns the affected MyApplicationEntity, so the caller can refresh
        // that application from the reply.
        ApiService.ApplyApiController.handle(req, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 获取申请列表
     *
     * @param entity
     * @param loadDataCallBack
     */
    @Override
    public void list(ApplyAccessEntity entity, LoadDataCallBack<PageResp<ApplyAccessEntity>> loadDataCallBack) {
        // ApplyAccessEntity serves as both the query and the element type of the returned
        // PageResp.
        ApiService.ApplyApiController.list(entity, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 获取未处理的申请数量
     *
     * @param callBack
     */
    @Override
    public void getUnHandleNum(LoadDataCallBack<Integer> callBack) {
        // Takes no query at all; the count comes back as an Integer through the adapted callback.
        ApiService.ApplyApiController.getUnHandleNum(DispatcherFactory.create().createCallBack(callBack));
    }
}
