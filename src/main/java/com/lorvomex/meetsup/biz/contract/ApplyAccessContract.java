/*
 * Declares the View/Presenter pair for a paged list of ApplyAccessEntity items. Besides refresh,
 * loadMore and its list, the Presenter acts on a request id with an int operation code and adds a
 * member by mid and request id.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ApplyAccessContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<ApplyAccessEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<ApplyAccessEntity> getDataSource();

        void operateApply(String requestId, int operation);

        void addMember(String mid, String requestId);
    }
}
