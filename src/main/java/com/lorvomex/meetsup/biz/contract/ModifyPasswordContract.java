/*
 * Declares the View/Presenter pair for changing a password from an old and a new value; the View
 * adds no methods.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface ModifyPasswordContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        void modifyPassword(String oldPwd, String newPwd);
    }
}
