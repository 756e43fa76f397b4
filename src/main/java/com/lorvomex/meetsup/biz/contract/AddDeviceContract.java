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
         * addDevice sends the mid set here together with the name it is given.
         */
        void setMid(String mid);

        void getByMid(String number);

        void setType(int type);

        void addDevice(String name);
    }
}
