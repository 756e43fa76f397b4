package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.AddMeetReq;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetResp;

/**
 * Meeting operations. Every result comes back through LoadDataCallBack.
 */
public interface IMeetModel {

    /**
     * 创建新会议
     * @param addMeetReq
     * @param callBack
     */
    void addMeet(AddMeetReq addMeetReq, LoadDataCallBack<Boolean> callBack);

    /**
     * 删除会议
     * @param meetId
     * @param callBack
     */
    void delMeet(String meetId, LoadDataCallBack<Boolean> callBack);

    /**
     * 会议列表
     * @param callBack
     */
    void getAllMeets(LoadDataCallBack<MeetResp> callBack);

    /**
     * Fetches the meetings for the given user id, in the same MeetResp shape that getAllMeets
     * returns.
     */
    void getJoinMeets(String userId, LoadDataCallBack<MeetResp> callBack);

    /**
     * 获取会议详情
     * @param meetId
     */
    void getMeetDetail(String meetId, LoadDataCallBack<MeetEntity> callBack);


    /**
     * 根据设备id获取会议
     * @param mid
     */
    void getMidMeets(String mid, LoadDataCallBack<MeetResp> callBack);

}
