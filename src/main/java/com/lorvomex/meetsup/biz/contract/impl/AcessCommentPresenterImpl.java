/*
 * Submits one evaluation for the application whose id was given at construction. comment builds a
 * CommentEntity from that id, the text and the score, shows loading and saves it through
 * CommentModelImpl. Either outcome runs end, which dismisses loading and shows the server message,
 * and only success then calls commentSuccess.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.AcessCommentContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.ICommentModel;
import com.lorvomex.meetsup.biz.contract.model.impl.CommentModelImpl;
import com.lorvomex.meetsup.biz.entity.CommentEntity;

public class AcessCommentPresenterImpl implements AcessCommentContract.Presenter {
    private AcessCommentContract.View mView;
    /**
     * Fixed for the presenter's lifetime, so every comment sent targets this application.
     */
    private String appId;
    private ICommentModel model;
    public AcessCommentPresenterImpl(AcessCommentContract.View view,String appId) {
        this.appId = appId;
        this.mView = view;
        model = new CommentModelImpl();
    }

    @Override
    public void comment(String content,float score) {
        mView.showLoading();
        CommentEntity m = new CommentEntity();
        m.setAppId(appId);
        m.setEval(content);
        // The score goes to the server as given; nothing here checks its range.
        m.setScore(score);
        model.save(m, new LoadDataCallBack<CommentEntity>() {
            @Override
            public void success(CommentEntity data, String msg) {
                end(msg);
                // Called after end, so loading is already dismissed and the message shown before
                // the view reacts to the success.
                mView.commentSuccess();
            }

            @Override
            public void error(String msg) {
                end(msg);
            }
        });
    }

    private void end(String msg){
        mView.dismissLoading();
        mView.showMessage(msg);
    }
}
