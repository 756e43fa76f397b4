/*
 * Declares management of a meeting's participants: adding, deleting and listing them. Adding and
 * deleting take request objects and report a Boolean. The listing is keyed by the meeting id alone
 * and returns an unpaged List of MeetUserEntity.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.AddMeetUserReq;
import com.lorvomex.meetsup.biz.entity.DeleteMeetUserReq;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;

import java.util.List;

public interface IMeetUserModel {

    /**
     * 添加参与人员
     * @param addMeetUserReq
     * @param callBack
     */
    void addMeetUser(AddMeetUserReq addMeetUserReq, LoadDataCallBack<Boolean> callBack);

    /**
     * 删除参与人员
     * @param deleteMeetUserReq
     * @param callBack
     */
    void delMeetUser(DeleteMeetUserReq deleteMeetUserReq, LoadDataCallBack<Boolean> callBack);

    /**
     * 查询会议参与人员列表
     * @param meetId
     * @param callBack
     */
    void getMeetUser(String meetId, LoadDataCallBack<List<MeetUserEntity>> callBack);
}
