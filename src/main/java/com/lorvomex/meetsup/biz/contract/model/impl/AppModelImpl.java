/*
 * Application data access for callers that work with LoadDataCallBack. Each method passes its
 * argument unchanged to the matching ApiService.AppApiController call. It also passes the caller's
 * callback, after DispatcherFactory has adapted it into the callback type that call expects. The
 * class has no fields, so instances share no state and the methods can be called in any order.
 * Every method returns void, so results and errors reach the caller only through the adapted
 * callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.entity.AccessUserEntity;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.ShareCodeReq;
import com.lorvomex.meetsup.net.PageResp;

/**
 * Stateless implementation of IAppModel, so any number of instances behave the same and one can be
 * reused for every call.
 */
public class AppModelImpl implements IAppModel {

    /**
     * 根据应用id删除应用
     *
     * @param id
     * @param loadDataCallBack
     */
    @Override
    public void deleteById(String id, LoadDataCallBack<Boolean> loadDataCallBack) {
        // The id string is forwarded without any check, and the Boolean that comes back carries
        // the outcome of the delete.
        ApiService.AppApiController.deleteById(id, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据应用ID，获取应用详情
     *
     * @param id
     * @param loadDataCallBack
     */
    @Override
    public void getById(String id, LoadDataCallBack<MyApplicationEntity> loadDataCallBack) {
        // Looks up a single application by id; the reply is one MyApplicationEntity, not a page.
        ApiService.AppApiController.getById(id, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 根据分享码获取应用信息
     *
     * @param shareCodeReq
     * @param loadDataCallBack
     */
    @Override
    public void getByShareCode(ShareCodeReq shareCodeReq, LoadDataCallBack<MyApplicationEntity> loadDataCallBack) {
        ApiService.AppApiController.getByShareCode(shareCodeReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 获取该应用所有已经授权的成员
     *
     * @param myApplicationEntity
     * @param loadDataCallBack
     */
    @Override
    public void getClients(MyApplicationEntity myApplicationEntity, LoadDataCallBack<PageResp<AccessUserEntity>> loadDataCallBack) {
        // The whole entity is sent as the query rather than only an id, and the authorised members
        // come back wrapped in PageResp.
        ApiService.AppApiController.getClients(myApplicationEntity, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }

    /**
     * 获取我的应用
     *
     * @param myApplicationEntity
     * @param loadDataCallBack
     */
    @Override
    public void myApp(MyApplicationEntity myApplicationEntity, LoadDataCallBack<PageResp<MyApplicationEntity>> loadDataCallBack) {
        // Reuses MyApplicationEntity as the query object, so the same type serves as both the
        // filter and the element type of the returned page.
        ApiService.AppApiController.myApp(myApplicationEntity, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 保存我的应用
     *
     * @param applicationEntity
     * @param loadDataCallBack
     */
    @Override
    public void save(MyApplicationEntity applicationEntity, LoadDataCallBack<MyApplicationEntity> loadDataCallBack) {
        // The same entity type goes out as the request and comes back in the callback.
        ApiService.AppApiController.save(applicationEntity, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }
}
