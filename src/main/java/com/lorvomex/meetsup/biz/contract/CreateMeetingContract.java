/*
 * Declares the View/Presenter pair for creating a meeting room. The Presenter exposes its
 * AddMeetReq and has createMeetingRoom, and the View has a postRefresh callback.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.AddMeetReq;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface CreateMeetingContract {
    interface View extends IBaseView<Presenter> {

        void postRefresh();
    }

    interface Presenter extends IBasePresenter {

        AddMeetReq getRequestEntity();

        void createMeetingRoom();

    }
}
