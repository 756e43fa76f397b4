/*
 * Shows the meetings of one device, identified by the mid of the serverInfo given at construction.
 * refresh resets the page and loads that device's meetings into dataSource, which the view reads
 * in place. requestToCloseRoom deletes a meeting and, once confirmed, removes it from the local
 * list by position and redraws.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MeetingManagerWithMidContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IMeetModel;
import com.lorvomex.meetsup.biz.contract.model.impl.MeetModelImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetResp;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class MeetingManagerWithMidPresenterImpl implements MeetingManagerWithMidContract.Presenter {


    MeetingManagerWithMidContract.View view;
    IMeetModel model;
    List<MeetEntity> dataSource;
    /**
     * Must be non-null before refresh, since loadData reads its mid.
     */
    private MyDeviceEntity serverInfo;
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;
    private int closeResult = 1;

    public MeetingManagerWithMidPresenterImpl(MeetingManagerWithMidContract.View view, MyDeviceEntity serverInfo) {
        this.view = view;
        this.model = new MeetModelImpl();
        this.dataSource = new ArrayList<>();
        this.serverInfo = serverInfo;
    }

    @Override
    public List<MeetEntity> getDataSources() {

        return dataSource;
    }

    @Override
    public void loadMore() {
        // getMidMeets is not paged: page 1 already holds every meeting, so no more follow.
        view.showDataList(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public int requestToCloseRoom(MeetEntity entity, int position) {
        model.delMeet(entity.getId(), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean res, String message) {

                if (res) {
                    dataSource.remove(position);
                    view.showDataList(true, dataSource);
                }
                // The server's message is shown whether or not the deletion was confirmed.
                view.showMessage(message);
            }

            @Override
            public void error(String message) {
                view.showMessage(message);
            }
        });
        // Returns 1 immediately; the real result arrives later through the callback.
        return closeResult;
    }


    private void loadData() {
        model.getMidMeets(serverInfo.getMid(), new LoadDataCallBack<MeetResp>() {
            @Override
            public void success(MeetResp res, String message) {
                if (1 == pageNo) {
                    dataSource.clear();
                }


                // Only the flat meets list is read, so a response that fills just a map leaves the
                // list empty after the clear.
                if (res.getMeets() != null) {
                    dataSource.addAll(res.getMeets());
                }

                view.showDataList(1 == pageNo, dataSource);
            }

            @Override
            public void error(String message) {
                view.resetState();
                view.showMessage(message);
            }
        });
    }
}
