/*
 * The view adds nothing to IBaseView; publishApplication takes no arguments, so what it sends must
 * come from the presenter's own state, such as the entity getRequestEntity returns.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface PublishApplicationContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
        MyApplicationEntity getRequestEntity();

        void publishApplication();
    }
}
