/*
 * Loads the user's own evaluation of one application and keeps it. getCommentState shows loading,
 * asks CommentModelImpl for it, and on success stores the response before passing it to the view;
 * on error end dismisses loading and shows the message. isCommented reads the stored response, so
 * it needs a prior successful getCommentState.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.AccessApplicationDetailContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.ICommentModel;
import com.lorvomex.meetsup.biz.contract.model.impl.CommentModelImpl;
import com.lorvomex.meetsup.biz.entity.MyCommentResp;

public class AccessApplicationDetailPresenterImpl implements AccessApplicationDetailContract.Presenter {
    private AccessApplicationDetailContract.View mView;
    private ICommentModel model;
    private MyCommentResp commentResp;

    public AccessApplicationDetailPresenterImpl(AccessApplicationDetailContract.View view) {
        this.mView = view;
        model = new CommentModelImpl();
    }

    @Override
    public void getCommentState(String appId) {
        mView.showLoading();
        model.getMyEval(appId, new LoadDataCallBack<MyCommentResp>() {
            @Override
            public void success(MyCommentResp data, String msg) {
                mView.dismissLoading();
                // Stored before fillCommentState so a view that calls isCommented from inside that
                // callback already sees this response.
                commentResp = data;
                mView.fillCommentState(data);
            }

            @Override
            public void error(String msg) {
                end(msg);
            }
        });
    }

    @Override
    public boolean isCommented() {
        // Reads only the cached response; it sends no request, so it reflects the last successful
        // load, not the server's current state.
        return commentResp.isEvaled();
    }

    /**
     * Shared by every failure path: loading is dismissed before the message appears.
     */
    private void end(String msg) {
        mView.dismissLoading();
        mView.showMessage(msg);
    }
}
