/*
 * Declares the View/Presenter pair for a paged AccessApplicationEntity list. It has the same
 * members as AccessApplicationContract but is kept as a separate type.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface NewAccessApplicationContract {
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
