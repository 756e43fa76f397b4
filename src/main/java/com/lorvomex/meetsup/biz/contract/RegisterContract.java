/*
 * Pairs a registration view with a presenter whose register takes a phone number and password and
 * returns nothing.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface RegisterContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        void register(String phoneNumber, String pwd);
    }
}
