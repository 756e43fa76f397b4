/*
 * Declares the View/Presenter pair for a paged BillBean list. The Presenter offers only refresh,
 * loadMore and its list, and the View shows pages and resets.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.BillBean;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface OrderContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<BillBean> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<BillBean> getDataSource();

    }
}
