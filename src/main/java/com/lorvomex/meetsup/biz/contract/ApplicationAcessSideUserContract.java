/*
 * Declares the View/Presenter pair for a paged list of AccessUserEntity items. The View takes each
 * list with a first-load flag and can reset, and the Presenter refreshes, loads more, exposes its
 * list and removes one user.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.AccessUserEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ApplicationAcessSideUserContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<AccessUserEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<AccessUserEntity> getDataSource();

        void removeAccessUser(AccessUserEntity dto);
    }
}
