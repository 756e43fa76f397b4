/*
 * Meeting calls. Each method forwards an id, a request or nothing to ApiService.MeetApiController,
 * with the caller's LoadDataCallBack adapted by DispatcherFactory. All three list queries share
 * the MeetResp result type, so a single handler can render any of them. Mutations report a
 * Boolean. The class holds no state and requires no call order.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IMeetModel;
import com.lorvomex.meetsup.biz.entity.AddMeetReq;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetResp;

/**
 * Has no fields; every method is a single forwarding call.
 */
public class MeetModelImpl implements IMeetModel {

    /**
     * 添加会议
     *
     * @param addMeetReq
     * @param loadDataCallBack
     */
    @Override
    public void addMeet(AddMeetReq addMeetReq, LoadDataCallBack<Boolean> loadDataCallBack) {
        // Creating a meeting returns only a Boolean, so the caller gets no new id or entity back.
        ApiService.MeetApiController.addMeet(addMeetReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据会议id删除会议
     *
     * @param id
     * @param loadDataCallBack
     */
    @Override
    public void delMeet(String id, LoadDataCallBack<Boolean> loadDataCallBack) {
        // The id string is forwarded without any check, and a Boolean carries the result.
        ApiService.MeetApiController.delMeet(id, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 获取所有会议
     *
     * @param loadDataCallBack
     */
    @Override
    public void getAllMeets(LoadDataCallBack<MeetResp> loadDataCallBack) {
        // Takes no filter; the whole result arrives as one MeetResp.
        ApiService.MeetApiController.getAllMeets(DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据会议成员id，获取参加的会议列表
     *
     * @param muid
     * @param loadDataCallBack
     */
    @Override
    public void getJoinMeets(String muid, LoadDataCallBack<MeetResp> loadDataCallBack) {
        // Keyed by a member id, muid; this returns the same MeetResp type as getAllMeets and
        // getMidMeets.
        ApiService.MeetApiController.getJoinMeets(muid, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据会议id，获取会议详情
     *
     * @param meetId
     * @param loadDataCallBack
     */
    @Override
    public void getMeetDetail(String meetId, LoadDataCallBack<MeetEntity> loadDataCallBack) {
        // One meetId yields a single MeetEntity, not a list.
        ApiService.MeetApiController.getMeetDetail(meetId, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 根据管理员id，获取管理的会议列表
     *
     * @param muid
     * @param loadDataCallBack
     */
    @Override
    public void getMidMeets(String muid, LoadDataCallBack<MeetResp> loadDataCallBack) {
        // Also takes a muid, but the list returned here is the meetings that id manages rather
        // than those it joins.
        ApiService.MeetApiController.getMidMeets(muid, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
