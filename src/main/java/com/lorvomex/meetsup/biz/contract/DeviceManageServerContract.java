/*
 * Declares the View/Presenter pair for managing a device's server side. The Presenter pages a
 * UserInfoResp list, fetches the owner by device id and requests de-access for a MyDeviceEntity.
 * The View shows the list with no first-load flag, changes an access icon, takes an int state and
 * resets.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface DeviceManageServerContract {
    interface View extends IBaseView<Presenter> {

        void showDataList(List<UserInfoResp> dataList);

        void changeAccessIcon(int newAccessFlag);

        void getState(int flag);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<UserInfoResp> getDataSource();

        void getOwner(String deviceId);

        void requestToDeAccess(MyDeviceEntity dto);
    }
}
