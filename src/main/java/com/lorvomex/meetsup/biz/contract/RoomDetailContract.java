/*
 * requestToCloseRoom returns an int to its caller for the given MeetEntity, while the view's only
 * added callback is postRefresh.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface RoomDetailContract {
    interface View extends IBaseView<Presenter>{
        void postRefresh();
    }
    interface Presenter extends IBasePresenter{
        int requestToCloseRoom(MeetEntity meetEntity);
    }
}
