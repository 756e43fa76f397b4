/*
 * Same refresh, loadMore and getter shape as the chain contract, but showListData carries no
 * first-page flag, so the call alone does not say which page the rows came from; fillInfos hands
 * over a MeetingInfos that getInfos also returns.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MeetingInfos;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ProductsMeetingContract {
    interface View extends IBaseView<Presenter> {
        void showListData(List<ProductsDetailsResp.ShowLinksBean> data);

        void resetState();

        void fillInfos(MeetingInfos infos);
    }

    interface Presenter extends IBasePresenter {
        void refresh();

        void loadMore();

        List<ProductsDetailsResp.ShowLinksBean> getMeetingDataSource();

        MeetingInfos getInfos();
    }
}
