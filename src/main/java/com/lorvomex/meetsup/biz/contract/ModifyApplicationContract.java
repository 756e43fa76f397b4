/*
 * Declares the View/Presenter pair for editing an application: the Presenter exposes the
 * MyApplicationEntity and updates it, and the View adds no methods.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface ModifyApplicationContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        MyApplicationEntity getRequestEntity();

        void update();
    }
}
