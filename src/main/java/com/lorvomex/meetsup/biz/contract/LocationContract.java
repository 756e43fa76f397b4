/*
 * Declares the View/Presenter pair for setting a device location. The Presenter takes a
 * MyDeviceEntity, and the View gets a MyDeviceEntity back through getNewDeviceInfo.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface LocationContract {
    interface View extends IBaseView<Presenter> {
        void getNewDeviceInfo(MyDeviceEntity device);
    }

    interface Presenter extends IBasePresenter {

        void setDeviceLocation(MyDeviceEntity device);
    }
}
