/*
 * Declares the View/Presenter pair for a paged MyDeviceEntity list. Besides refresh, loadMore and
 * its list, the Presenter removes a device and asks for online status, which the View shows as two
 * text strings.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface MyDeviceContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<MyDeviceEntity> dataList);

        void resetState();

        void fillDeviceOnline(String firstText, String secondText);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MyDeviceEntity> getDataSource();

        void removeDevice(MyDeviceEntity dto);

        void getDeviceOnline();
    }
}
