/*
 * Manages the members of one meeting, the meetEntity given at construction. refresh loads that
 * meeting's members into dataSource, which the view reads in place. A member is removed by a
 * delete request and then dropped from the local list by position. A member is added by mid,
 * either the serverInfo's mid or one passed in, and on success the whole list is reloaded. Each
 * write request shows the loading indicator first and dismisses it in both callbacks.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MeetingMemberContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IMeetUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.MeetUserModelImpl;
import com.lorvomex.meetsup.biz.entity.AddMeetUserReq;
import com.lorvomex.meetsup.biz.entity.DeleteMeetUserReq;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetUserEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class MeetingMemberManagerPresenterImpl implements MeetingMemberContract.Presenter {


    MeetingMemberContract.View view;
    IMeetUserModel model;
    private List<MeetUserEntity> dataSource;
    private MeetEntity meetEntity;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;
    private int closeResult = 1;
    /**
     * Request objects are rebuilt on every call; these fields only hold the latest one.
     */
    private DeleteMeetUserReq req;
    private MyDeviceEntity serverInfo;
    private AddMeetUserReq addMeetUserReq;

    public MeetingMemberManagerPresenterImpl(MeetingMemberContract.View view, MeetEntity entity, MyDeviceEntity serverInfo) {
        this.view = view;
        this.model = new MeetUserModelImpl();
        this.dataSource = new ArrayList<>();
        this.meetEntity = entity;
        this.serverInfo = serverInfo;
    }

    @Override
    public List<MeetUserEntity> getDataSources() {

        return dataSource;
    }

    @Override
    public void loadMore() {
        // getMeetUser is not paged: page 1 already holds every member, so no more follow.
        view.showListData(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }


    @Override
    public void requestToRemoveMember(MeetUserEntity entity, int position) {
        view.showLoading();
        req = new DeleteMeetUserReq();
        req.setDeviceId(entity.getDeviceId());
        // The meeting id comes from the member entity, while the app id comes from the presenter's
        // own meeting.
        req.setMeetId(entity.getMeetId());
        req.setAppId(meetEntity.getAppId());

        model.delMeetUser(req, new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean res, String message) {
                view.dismissLoading();

                if (res) {
                    // position must still match this member's index in dataSource when the
                    // callback runs.
                    dataSource.remove(position);
                    view.showListData(true, dataSource);
                }
            }

            @Override
            public void error(String message) {
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

    @Override
    public void requestToJoinMember(MeetEntity meetEntity) {

        view.showLoading();
        addMeetUserReq = new AddMeetUserReq();
        addMeetUserReq.setMeetId(meetEntity.getId());
        addMeetUserReq.setMid(serverInfo.getMid());

        model.addMeetUser(addMeetUserReq, new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean res, String message) {
                view.dismissLoading();
                if (res) {
                    // The callback only returns a Boolean, so the new member is picked up by
                    // reloading the full list rather than inserting it locally.
                    refresh();
                }
                view.showMessage(message);
            }

            @Override
            public void error(String message) {
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

    @Override
    public void requestToJoinMember(String midItem) {
        view.showLoading();
        addMeetUserReq = new AddMeetUserReq();
        addMeetUserReq.setMeetId(meetEntity.getId());
        addMeetUserReq.setMid(midItem);
        model.addMeetUser(addMeetUserReq, new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean res, String message) {
                view.dismissLoading();
                view.showMessage(message);
                if (res) {

                    refresh();
                }
            }

            @Override
            public void error(String message) {
                view.dismissLoading();
                view.showMessage(message);
            }
        });
    }

    private void loadData() {
        model.getMeetUser(meetEntity.getId(), new LoadDataCallBack<List<MeetUserEntity>>() {
            @Override
            public void success(List<MeetUserEntity> res, String message) {
                if (1 == pageNo) {
                    dataSource.clear();
                }


                // A null result leaves the list empty after the clear.
                if (res != null) {
                    dataSource.addAll(res);
                }

                view.showListData(1 == pageNo, dataSource);
            }

            @Override
            public void error(String message) {
                view.resetState();
                view.showMessage(message);
            }
        });
    }
}
