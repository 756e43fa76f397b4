/*
 * Builds a meeting request that the view fills in, then submits it to the meeting model and closes
 * the screen on success. getRequestEntity creates the AddMeetReq once and returns that same object
 * each time, so createMeetingRoom sends whatever the view has set on it by then.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.CreateMeetingContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IMeetModel;
import com.lorvomex.meetsup.biz.contract.model.impl.MeetModelImpl;
import com.lorvomex.meetsup.biz.entity.AddMeetReq;

public class CreateMeetingPresenterImpl implements CreateMeetingContract.Presenter {

    private AddMeetReq request;
    private CreateMeetingContract.View view;
    private IMeetModel model;

    public CreateMeetingPresenterImpl(CreateMeetingContract.View view) {
        this.view = view;
        this.model = new MeetModelImpl();
    }

    @Override
    public AddMeetReq getRequestEntity() {
        if(request==null){
            request=new AddMeetReq();
        }
        return request;
    }

    @Override
    public void createMeetingRoom() {
        view.showLoading();
        // Both outcomes end the loading state and show the server message; only success also asks
        // the view to post a refresh and then closes it.
        model.addMeet(request, new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean result, String msg) {
                end(msg);
                view.postRefresh();
                view.finishView();
            }

            @Override
            public void error(String msg) {
                end(msg);
            }
        });

    }



    private void end(String message){
        view.dismissLoading();
        view.showMessage(message);
    }
}
