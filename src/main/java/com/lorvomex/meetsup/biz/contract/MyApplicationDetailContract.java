/*
 * Declares the View/Presenter pair for an application detail: the Presenter refreshes by id, and
 * the View is filled with a MyApplicationEntity.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface MyApplicationDetailContract {
    interface View extends IBaseView<Presenter> {

        void fillData(MyApplicationEntity dto);
    }

    interface Presenter extends IBasePresenter {

        void refresh(String id);
    }
}
