/*
 * Covers the approval flow for access requests to an application. An applicant submits a request,
 * and the reviewer pages through the requests waiting for them. The reviewer then handles one,
 * which delivers a MyApplicationEntity, and can read how many are still unhandled. Every result
 * comes back through a LoadDataCallBack rather than a return value.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.lorvomex.meetsup.biz.entity.ApplyApplicationReq;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.OperateApplicationApplyReq;
import com.lorvomex.meetsup.net.PageResp;

public interface IApplyModel {

    /**
     * 查询待我审核的申请
     * @param entity
     */
    void list(ApplyAccessEntity entity, LoadDataCallBack<PageResp<ApplyAccessEntity>> callBack);

    /**
     * 申请人申请应用
     */
    void apply(ApplyApplicationReq applyApplicationReq, LoadDataCallBack<ContentStrResp> callBack);


    /**
     *  处理申请
     */
    void handle(OperateApplicationApplyReq operateApplicationApplyReq, LoadDataCallBack<MyApplicationEntity> callBack);

    /**
     * 查询用户所有未处理申请数量
     */
    void getUnHandleNum(LoadDataCallBack<Integer> callBack);
}
