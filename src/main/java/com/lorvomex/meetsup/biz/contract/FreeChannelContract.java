/*
 * Declares the View/Presenter pair for a paged FreeChannelEntity list. The Presenter offers only
 * refresh, loadMore and its list, and the View shows pages with a first-load flag and resets.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.FreeChannelEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface FreeChannelContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<FreeChannelEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<FreeChannelEntity> getDataSource();
    }
}
