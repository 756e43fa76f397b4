/*
 * Declares the View/Presenter pair for a paged MyDeviceEntity list. Besides refresh, loadMore and
 * its list, the Presenter deletes a device and requests de-access, both taking a device id string.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface DeviceListContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<MyDeviceEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MyDeviceEntity> getDataSource();

        void deleteDevice(String devceId);

        /**
         * Takes a device id string, whereas the de-access requests in AccessMemberContract take a
         * whole MyDeviceEntity.
         */
        void requestToDeAccess(String deviceId);
    }
}
