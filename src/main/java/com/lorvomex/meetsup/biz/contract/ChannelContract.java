/*
 * Declares the View/Presenter pair for a paged list of ChannelEntity items. Besides refresh,
 * loadMore and its list, the Presenter takes a type string and keywords through separate setters.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ChannelContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<ChannelEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<ChannelEntity> getDataSource();

        void setType(String type);

        void setKeywords(String keywords);

    }
}
