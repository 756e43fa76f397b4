/*
 * Declares comment operations on applications: saving a comment, paging through an application's
 * comments, and reading one's own comment. The paged query's filter travels inside a
 * CommentEntity, while getMyEval takes only an id and yields a MyCommentResp.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.CommentEntity;
import com.lorvomex.meetsup.biz.entity.MyCommentResp;
import com.lorvomex.meetsup.net.PageResp;

public interface ICommentModel {

    /**
     * 保存评论
     * @param entity
     */
    void save(CommentEntity entity, LoadDataCallBack<CommentEntity> callBack);

    /**
     * 根据应用id查询评论
     * @param entity
     */
    void getPageByApp(CommentEntity entity, LoadDataCallBack<PageResp<CommentEntity>> callBack);

    /**
     * 查询我的评伦
     */
    void getMyEval(String id, LoadDataCallBack<MyCommentResp> callBack);
}
