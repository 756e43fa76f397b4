/*
 * Declares the View/Presenter pair for an access application detail screen. The Presenter looks up
 * comment state by app id and answers isCommented, and the View is filled with a MyCommentResp.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyCommentResp;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface AccessApplicationDetailContract {
    interface View extends IBaseView<Presenter> {
        void fillCommentState(MyCommentResp resp);
    }

    interface Presenter extends IBasePresenter {

        boolean isCommented();

        void getCommentState(String appId);
    }
}
