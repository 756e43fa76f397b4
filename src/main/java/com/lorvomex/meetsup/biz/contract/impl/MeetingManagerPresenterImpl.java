/*
 * Keeps the list of all meetings for a meeting manager screen in step with the server. refresh
 * resets the page to 1 and asks the meeting model for every meeting. The async callback clears
 * dataSource, refills it from either the flat meetings list or the per-key map, and hands the list
 * to the view. requestToCloseRoom asks the model to delete one meeting and, once the server
 * confirms, drops it from dataSource by its list position. dataSource is never reassigned, so the
 * list returned by getDataSources reflects every change in place.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MeetingManagerContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IMeetModel;
import com.lorvomex.meetsup.biz.contract.model.impl.MeetModelImpl;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MeetResp;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MeetingManagerPresenterImpl implements MeetingManagerContract.Presenter {


    MeetingManagerContract.View view;
    IMeetModel model;
    List<MeetEntity> dataSource;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;
    private int closeResult = 1;
    List<MyDeviceEntity> serverInfoList;

    public MeetingManagerPresenterImpl(MeetingManagerContract.View view) {
        this.view = view;
        this.model = new MeetModelImpl();
        this.dataSource = new ArrayList<>();
    }

    @Override
    public List<MeetEntity> getDataSources() {

        return dataSource;
    }

    @Override
    public void loadMore() {
        // getAllMeets is not paged: page 1 already holds every meeting, so no more follow.
        view.showDataList(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public List<MyDeviceEntity> getServerInfos() {
        return this.serverInfoList;
    }

    @Override
    public int requestToCloseRoom(MeetEntity entity, int position) {
        model.delMeet(entity.getId(), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean res, String message) {
                if (res){
                    // Removes by index, so position must still be this entity's place in
                    // dataSource when the callback runs.
                    dataSource.remove(position);
                    view.showDataList(true,dataSource);
                }
            }

            @Override
            public void error(String message) {
                view.showMessage(message);
            }
        });

        return this.closeResult;
    }


    private void loadData() {
        model.getAllMeets(new LoadDataCallBack<MeetResp>() {
            @Override
            public void success(MeetResp res, String message) {
                // pageNo is only ever set to 1, so each successful load replaces the list rather
                // than appending to it.
                if (1 == pageNo) {
                    dataSource.clear();
                }

                // The flat list wins when both are set; if neither is set, the list stays empty
                // after the clear.
                if(res.getMeets() != null) {
                    dataSource.addAll(res.getMeets());
                }
                else if(res.getMeetMap() != null)
                {
                    serverInfoList = new ArrayList<>();
                    Set<String> sets = res.getMeetMap().keySet();
                    // Lists under each key are concatenated in the key set's iteration order, e.g.
                    // keys with 2 and 3 meetings give 5 entries.
                    for(String key : sets)
                    {
                        List<MeetEntity> datas = res.getMeetMap().get(key);
                        dataSource.addAll(datas);
                    }
                }
                view.showDataList(1 == pageNo, dataSource);
            }

            @Override
            public void error(String message) {
                // On failure dataSource is left as it was; only the view is reset and shown the
                // error text.
                view.resetState();
                view.showMessage(message);
            }
        });
    }
}
