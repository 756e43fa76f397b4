package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface AddDeviceContract {
    interface View extends IBaseView<Presenter>{

        void fillDevice(MyDeviceEntity dto);

        void postAdd();
    }

    interface Presenter extends IBasePresenter{

        /**
         * The mid can be set here or passed straight to addDevice; this contract exposes both
         * paths.
         */
        void setMid(String mid);

        void getByMid(String number);

        void setType(int type);

        void addDevice(String mid);
    }
}
