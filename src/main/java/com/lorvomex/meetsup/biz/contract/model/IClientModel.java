/*
 * Declares client-side operations on applications a user has joined: a paged list, removing a
 * client, and an unpaged list looked up by a mid value. Results come back through
 * LoadDataCallBack.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.RemoveClientReq;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

public interface IClientModel {

    /**
     * Filter values travel inside the AccessApplicationEntity argument, and the result is a
     * PageResp.
     */
    void myClientApp(AccessApplicationEntity entity, LoadDataCallBack<PageResp<AccessApplicationEntity>> callBack);

    /**
     * 移除客户
     * @param removeClientReq
     */
    void remove(RemoveClientReq removeClientReq,LoadDataCallBack<Boolean> callBack);

    /**
     * 查询某设备过滤器相关用户id
     * @param mid
     */
    void getClientsByMid(String mid,LoadDataCallBack<List<AccessApplicationEntity>> callBack);
}
