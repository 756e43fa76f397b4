/*
 * Declares the View/Presenter pair for a paged MyDeviceEntity list. The View shows pages with a
 * first-load flag and resets, and the Presenter refreshes, loads more and exposes its list.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ChooseDeviceContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<MyDeviceEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MyDeviceEntity> getDataSource();

    }
}
