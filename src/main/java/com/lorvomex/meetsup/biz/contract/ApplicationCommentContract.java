/*
 * Declares the View/Presenter pair for a paged list of CommentEntity items. Besides refresh,
 * loadMore and its list, the Presenter takes a gradle value through setGradle.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.CommentEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface ApplicationCommentContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<CommentEntity> dataList);

        void resetState();
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<CommentEntity> getDataSource();

        /**
         * The parameter is a boxed Integer, so callers can pass null.
         */
        void setGradle(Integer gradle);
    }
}
