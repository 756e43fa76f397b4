/*
 * Declares the View/Presenter pair for login: the Presenter takes a user id and password, and the
 * View has a loginSuccess callback.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface LoginContract {
    interface View extends IBaseView<Presenter> {

        void loginSuccess();
    }

    interface Presenter extends IBasePresenter {

        void login(String userId,String password);
    }
}
