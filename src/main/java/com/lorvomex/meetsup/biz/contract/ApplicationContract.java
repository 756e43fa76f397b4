/*
 * Declares a View/Presenter pair whose View only takes a MainView; the Presenter adds nothing to
 * IBasePresenter.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface ApplicationContract {
    interface View extends IBaseView<Presenter> {
        void setMainView(MainView mainView);
    }

    interface Presenter extends IBasePresenter {

    }
}
