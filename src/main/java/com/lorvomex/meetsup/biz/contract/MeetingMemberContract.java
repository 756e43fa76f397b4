/*
 * Declares the View/Presenter pair for a paged MeetUserEntity list. The View shows pages, resets
 * and shows a dialog for a member at a position, and the Presenter pages the list, adds members to
 * a meeting and removes one member at a position.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface MeetingMemberContract {
    interface View extends IBaseView<Presenter> {

        void showListData(boolean isFirstLoad, List<MeetUserEntity> dataList);

        void resetState();

        void showDialog(MeetUserEntity meetUser, int position);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();

        List<MeetUserEntity> getDataSources();

        void requestToJoinMember(String meetId);

        void requestToRemoveMember(MeetUserEntity meetUser, int position);

        /**
         * Overload of requestToJoinMember that takes the whole MeetEntity instead of its id
         * string.
         */
        void requestToJoinMember(MeetEntity meet);
    }
}
