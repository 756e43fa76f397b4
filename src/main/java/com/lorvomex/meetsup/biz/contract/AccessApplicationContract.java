/*
 * Declares the View/Presenter pair for a paged list of AccessApplicationEntity items. The View
 * takes each list with a first-load flag and can reset its state, and the Presenter refreshes,
 * loads more, exposes its list and removes a single entry.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface AccessApplicationContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<AccessApplicationEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<AccessApplicationEntity> getDataSource();

        void removeAccessApplication(AccessApplicationEntity dto);
    }
}
