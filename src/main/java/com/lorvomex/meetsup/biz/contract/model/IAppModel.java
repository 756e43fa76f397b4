/*
 * Declares the operations on applications: saving, deleting, paging the user's own applications,
 * paging the users who access one, and looking one up by id or by share code. Every method returns
 * void and passes its result to the LoadDataCallBack it is given.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.AccessUserEntity;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.ShareCodeReq;
import com.lorvomex.meetsup.net.PageResp;

public interface IAppModel {

    /**
     * 保存应用
     * @param entity
     */
    void save(MyApplicationEntity entity,LoadDataCallBack<MyApplicationEntity> callBack);

    /**
     * 删除应用
     * @param id
     */
    void deleteById(String id,LoadDataCallBack<Boolean> callBack);

    /**
     * 查询我的应用
     * @param entity
     */
    void myApp(MyApplicationEntity entity,LoadDataCallBack<PageResp<MyApplicationEntity>> callBack);

    /**
     * 获得应用接入用户
     */
    void getClients(MyApplicationEntity entity,LoadDataCallBack<PageResp<AccessUserEntity>> callBack);

    /**
     * Delivers a single MyApplicationEntity, not a page.
     */
    void getById(String id,LoadDataCallBack<MyApplicationEntity> callBack);

    /**
     * Gives the same result as getById, but the lookup key is wrapped in a ShareCodeReq.
     */
    void getByShareCode(ShareCodeReq req,LoadDataCallBack<MyApplicationEntity> callBack);
}
