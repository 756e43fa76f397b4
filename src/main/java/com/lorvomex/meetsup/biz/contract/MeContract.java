/*
 * Declares a View/Presenter pair that adds no methods to IBaseView and IBasePresenter.
 */
package com.lorvomex.meetsup.biz.contract;

import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface MeContract {
    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }
}
