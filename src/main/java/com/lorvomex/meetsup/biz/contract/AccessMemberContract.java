/*
 * Declares the View/Presenter pair for a device's member list of UserInfoResp users. The Presenter
 * pages the list, fetches managers by device id, and sends access, de-access and own de-access
 * requests for a MyDeviceEntity.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface AccessMemberContract {
    interface View extends IBaseView<Presenter> {

        void showDataList(List<UserInfoResp> dataList);

        /**
         * The icon change is driven only by the int flag passed in.
         */
        void changeAccessIcon(int newAccessFlag);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<UserInfoResp> getDataSource();

        void getDeviceManagersById(String deviceId);

        void requestToAccess(MyDeviceEntity dto);

        void requestToDeAccess(MyDeviceEntity dto);

        void requestToDeAccessMine(MyDeviceEntity dto);
    }
}
