/*
 * Calls about members who have been granted access to applications. Each method forwards its
 * argument to ApiService.ClientApiController, with the LoadDataCallBack adapted by
 * DispatcherFactory. The class has no state, and results arrive only through the callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IClientModel;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.RemoveClientReq;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * Has no fields; all three methods follow the same forward-and-adapt pattern.
 */
public class ClientModelImpl implements IClientModel {


    /**
     * 成员获取授权的应用
     *
     * @param entity
     * @param loadDataCallBack
     */
    @Override
    public void myClientApp(AccessApplicationEntity entity, LoadDataCallBack<PageResp<AccessApplicationEntity>> loadDataCallBack) {
        // AccessApplicationEntity acts as the query, and the matching entries come back wrapped in
        // PageResp.
        ApiService.ClientApiController.myClientApp(entity, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 将已授权的成员移除应用
     *
     * @param removeClientReq
     * @param loadDataCallBack
     */
    @Override
    public void remove(RemoveClientReq removeClientReq, LoadDataCallBack<Boolean> loadDataCallBack) {
        // A dedicated RemoveClientReq carries the removal, and a Boolean reports the outcome.
        ApiService.ClientApiController.remove(removeClientReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据mid获取授权的应用信息
     *
     * @param mid
     * @param loadDataCallBack
     */
    @Override
    public void getClientsByMid(String mid, LoadDataCallBack<List<AccessApplicationEntity>> loadDataCallBack) {
        // Unlike myClientApp, the result is a plain List with no paging wrapper, and mid is
        // forwarded unchanged.
        ApiService.ClientApiController.getClientsByMid(mid, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
