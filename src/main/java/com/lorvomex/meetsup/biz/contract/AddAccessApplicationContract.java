/*
 * Declares the View/Presenter pair for an access application form. The Presenter holds a
 * MyDeviceEntity and a MyApplicationEntity request, looks up an application by code and applies
 * with a message, and the View is filled with a MyApplicationEntity.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface AddAccessApplicationContract {
    interface View extends IBaseView<Presenter> {

        void fillData(MyApplicationEntity dto);
    }

    interface Presenter extends IBasePresenter {

        MyDeviceEntity getDevice();

        MyApplicationEntity getRequest();

        /**
         * setMyDevice and fillRequest are the setters that match getDevice and getRequest.
         */
        void setMyDevice(MyDeviceEntity dto);

        void fillRequest(MyApplicationEntity dto);

        void getApplicationByCode(String code);

        void apply(String message);
    }
}
