/*
 * Declares the View/Presenter pair for posting a comment: the Presenter submits text with a float
 * score, and the View has a commentSuccess callback.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface AcessCommentContract {
    interface View extends IBaseView<Presenter> {

        void commentSuccess();
    }

    interface Presenter extends IBasePresenter {

        void comment(String content, float score);
    }
}
