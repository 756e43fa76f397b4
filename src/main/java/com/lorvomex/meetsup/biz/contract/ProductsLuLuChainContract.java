/*
 * Pairs a list view with its presenter: refresh and loadMore return nothing, so rows come back
 * through showListData, whose isFirst flag tells a first page from a later one. The two getters
 * let the view read the presenter's list and infos directly.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.LuLuChainInfos;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ProductsLuLuChainContract {
    interface View extends IBaseView<Presenter> {
        void showListData(boolean isFirst, List<ProductsDetailsResp.ShowLinksBean> data);

        void resetState();

        void fillInfos(LuLuChainInfos infos);
    }

    interface Presenter extends IBasePresenter {
        void refresh();

        void loadMore();

        List<ProductsDetailsResp.ShowLinksBean> getLuLuchainDataSource();

        LuLuChainInfos getInfos();
    }
}
