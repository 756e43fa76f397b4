/*
 * Declares the View/Presenter pair for an order detail. The Presenter pages a ChannelEntity list
 * and fetches the bill detail, and the View shows the list and the BillBean.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface OrderDetailContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<ChannelEntity> dataList);

        void resetState();

        void showBillInfo(BillBean dto);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<ChannelEntity> getDataSource();

        void getBillDetail();

    }
}
