/*
 * Declares the View/Presenter pair for a paged MeetEntity list. It has the same shape as
 * MeetingManagerContract without getServerInfos; requestToCloseRoom again takes a meeting with its
 * list position and returns an int.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface MeetingManagerWithMidContract {
    interface View extends IBaseView<Presenter> {

        void showDataList(boolean isFirstLoad, List<MeetEntity> dataList);

        void resetState();

        void showDialog(MeetEntity meet, int position);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MeetEntity> getDataSources();


        int requestToCloseRoom(MeetEntity meet, int position);
    }
}
