/*
 * Reads and writes evaluations of applications. Each method forwards its input to
 * ApiService.CommentApiController and hands over the caller's LoadDataCallBack after
 * DispatcherFactory has adapted it. There is no shared state and no required call order, and
 * results come back only through the callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.ICommentModel;
import com.lorvomex.meetsup.biz.entity.CommentEntity;
import com.lorvomex.meetsup.biz.entity.MyCommentResp;
import com.lorvomex.meetsup.net.PageResp;

/**
 * Stateless; each method is a single forwarding call.
 */
public class CommentModelImpl implements ICommentModel {

    /**
     * 分页获取应用的评价列表
     *
     * @param entity
     * @param loadDataCallBack
     */
    @Override
    public void getPageByApp(CommentEntity entity, LoadDataCallBack<PageResp<CommentEntity>> loadDataCallBack) {
        // CommentEntity is used both as the query for the page and as the type of each item in the
        // returned PageResp.
        ApiService.CommentApiController.getPageByApp(entity, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 保存评价信息
     *
     * @param commentEntity
     * @param loadDataCallBack
     */
    @Override
    public void save(CommentEntity commentEntity, LoadDataCallBack<CommentEntity> loadDataCallBack) {
        // The saved evaluation comes back as a CommentEntity through the callback.
        ApiService.CommentApiController.save(commentEntity, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 获取我的评价
     *
     * @param appId
     * @param loadDataCallBack
     */
    @Override
    public void getMyEval(String appId, LoadDataCallBack<MyCommentResp> loadDataCallBack) {
        // appId is passed on unchanged. The result is a single MyCommentResp, not a page.
        ApiService.CommentApiController.getMyEval(appId, DispatcherFactory.create().createCallBack(loadDataCallBack));

    }
}
