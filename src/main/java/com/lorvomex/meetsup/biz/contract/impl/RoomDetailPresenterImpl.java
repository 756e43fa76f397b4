/*
 * Asks the meet model to delete a meeting by its id and reports the outcome to the view.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.RoomDetailContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IMeetModel;
import com.lorvomex.meetsup.biz.contract.model.impl.MeetModelImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;

public class RoomDetailPresenterImpl implements RoomDetailContract.Presenter {
    /**
     * Starts at 1 and is set to 0 only when a delete reports false; nothing sets it back.
     */
    private int closeResult=1;
    private IMeetModel model  ;
    RoomDetailContract.View view;

    public RoomDetailPresenterImpl(RoomDetailContract.View view) {
        model  = new MeetModelImpl();
        this.view=view;
    }

    @Override
    public int requestToCloseRoom(MeetEntity meetEntity) {
        model.delMeet(meetEntity.getId(), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean data, String msg) {
                // A true result asks the view to refresh and then closes it; false only changes
                // closeResult.
                if (data){
                    view.postRefresh();
                    view.finishView();
                }else {
                    closeResult=0;
                }
            }
            @Override
            public void error(String msg) {
                view.showMessage(msg);
            }
        });
        // Returns the field's value at the moment this method returns.
        return closeResult;
    }
}
