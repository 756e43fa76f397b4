/*
 * Declares the View/Presenter pair for renaming a device: the Presenter takes a MyDeviceEntity and
 * saves a name, and the View adds no methods.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface ModifyDeviceContract {
    interface View extends IBaseView<Presenter>{
    }

    interface Presenter extends IBasePresenter{

        void setDeviceEntity(MyDeviceEntity deviceEntity);

        void save(String name);
    }
}
