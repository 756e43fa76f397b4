/*
 * Declares the View/Presenter pair for a paged MyApplicationEntity list. The View also takes a
 * MainView, and besides refresh, loadMore and its list the Presenter removes one application.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface MyApplicationContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<MyApplicationEntity> dataList);

        void resetState();

        void setMainView(MainView mainView);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MyApplicationEntity> getDataSource();

        void removeMyApplication(MyApplicationEntity dto);
    }
}
