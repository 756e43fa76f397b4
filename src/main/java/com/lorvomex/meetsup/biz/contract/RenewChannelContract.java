/*
 * Pairs a channel list view with its presenter: results arrive through showListData with a
 * first-page flag, and getDataSource returns the presenter's list. setType and setKeywords return
 * nothing and have no callback of their own.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface RenewChannelContract {
    interface View extends IBaseView<Presenter>{
        void showListData(boolean isFirst,List<ChannelEntity> dataList);

        void resetState();

    }
    interface Presenter extends IBasePresenter{

        void refresh();
        void loadMore();

        List<ChannelEntity> getDataSource();

        void setType(String value);
        void setKeywords(String keywords);
    }
}
