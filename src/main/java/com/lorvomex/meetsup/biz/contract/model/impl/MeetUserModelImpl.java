package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IMeetUserModel;
import com.lorvomex.meetsup.biz.entity.AddMeetUserReq;
import com.lorvomex.meetsup.biz.entity.DeleteMeetUserReq;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;

import java.util.List;

/**
 * Forwards to ApiService.MeetUserApiController and holds no state.
 */
public class MeetUserModelImpl implements IMeetUserModel {

    /**
     * 添加与会人员
     *
     * @param addMeetUserReq
     * @param loadDataCallBack
     */
    @Override
    public void addMeetUser(AddMeetUserReq addMeetUserReq, LoadDataCallBack<Boolean> loadDataCallBack) {
        // Adding and deleting use separate request types, but both report only a Boolean, not the
        // updated attendee list.
        ApiService.MeetUserApiController.addMeetUser(addMeetUserReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 删除与会人员
     *
     * @param deleteMeetUserReq
     * @param loadDataCallBack
     */
    @Override
    public void delMeetUser(DeleteMeetUserReq deleteMeetUserReq, LoadDataCallBack<Boolean> loadDataCallBack) {
        ApiService.MeetUserApiController.delMeetUser(deleteMeetUserReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 获取该会议的与会人员
     *
     * @param meetId
     * @param loadDataCallBack
     */
    @Override
    public void getMeetUser(String meetId, LoadDataCallBack<List<MeetUserEntity>> loadDataCallBack) {
        // meetId is passed through unchanged. The attendees come back as a plain List with no paging.
        ApiService.MeetUserApiController.getMeetUser(meetId, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
