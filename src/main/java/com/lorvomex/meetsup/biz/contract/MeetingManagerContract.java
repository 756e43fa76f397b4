/*
 * Declares the View/Presenter pair for a paged MeetEntity list. The View shows pages with a
 * first-load flag, resets, and shows a dialog for a meeting at a list position. The Presenter
 * refreshes, loads more, and exposes its meetings and a MyDeviceEntity server list.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface MeetingManagerContract {
    interface View extends IBaseView<Presenter> {

        void showDataList(boolean isFirstLoad, List<MeetEntity> dataList);

        void resetState();

        /**
         * The meeting and position given here are the same pair that requestToCloseRoom takes.
         */
        void showDialog(MeetEntity meet, int position);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MeetEntity> getDataSources();

        List<MyDeviceEntity> getServerInfos();

        /**
         * Returns an int, unlike the void request methods elsewhere; position is the list row
         * removed on success.
         */
        int requestToCloseRoom(MeetEntity meet, int position);
    }
}
