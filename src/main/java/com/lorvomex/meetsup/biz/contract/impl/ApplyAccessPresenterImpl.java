/*
 * Manages the list of incoming access applications and the actions taken on them. refresh and
 * loadMore set pageNo and call loadData, which requests that page; page 1 replaces dataSource and
 * later pages are appended. operateApply sends a status for one request, and addMember adds a user
 * by mid to the meeting identified by appId. Each action shows loading first and, on success,
 * calls refresh so the list is reloaded from page 1.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ApplyAccessContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IApplyModel;
import com.lorvomex.meetsup.biz.contract.model.IMeetUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ApplyModelImpl;
import com.lorvomex.meetsup.biz.contract.model.impl.MeetUserModelImpl;
import com.lorvomex.meetsup.biz.entity.AddMeetUserReq;
import com.lorvomex.meetsup.biz.entity.ApplyAccessEntity;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.OperateApplicationApplyReq;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 接入申请Presenter实现类
 */

public class ApplyAccessPresenterImpl implements ApplyAccessContract.Presenter {

    private ApplyAccessContract.View view;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    /**
     * A single list kept for the presenter's lifetime and exposed through getDataSource; the
     * callbacks change it in place.
     */
    private List<ApplyAccessEntity> dataSource;
    private IApplyModel model;
    private IMeetUserModel userModel;

    public ApplyAccessPresenterImpl(ApplyAccessContract.View view) {
        this.view = view;
        dataSource = new ArrayList<>();

        model = new ApplyModelImpl();
        userModel = new MeetUserModelImpl();
    }

    @Override
    public List<ApplyAccessEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {

        // Example: with page 2 shown, pageNo becomes 3 and page 3 is appended when it arrives.
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {

        pageNo = 1;
        loadData();
    }

    @Override
    public void operateApply(String requestId, int status) {

        view.showLoading();

        // status is passed through unchanged; this class gives its values no meaning.
        OperateApplicationApplyReq req = new OperateApplicationApplyReq(requestId, status);
        model.handle(req, new LoadDataCallBack<MyApplicationEntity>() {
            @Override
            public void success(MyApplicationEntity result, String message) {

                end(message);
                // end runs before refresh, so the message is shown and loading hidden before the
                // reload starts.
                refresh();
            }

            @Override
            public void error(String message) {

                end(message);
            }
        });
    }

    @Override
    public void addMember(String mid, String appId) {

        view.showLoading();

        AddMeetUserReq req = new AddMeetUserReq();
        // The appId argument goes into the request's meet id field.
        req.setMeetId(appId);
        req.setMid(mid);
        userModel.addMeetUser(req, new LoadDataCallBack<Boolean>() {
                    @Override
                    public void success(Boolean result, String message) {
                        // Success hides loading and shows the message itself, then reloads the
                        // list from page 1.
                        view.dismissLoading();
                        view.showMessage(message);
                        refresh();
                    }

                    @Override
                    public void error(String message) {

                        view.dismissLoading();
                        end(message);
                    }
                }
        );
    }

    private void end(String message) {

        view.dismissLoading();
        view.showMessage(message);
    }

    private void loadData() {

        // The query sets nothing but the page info.
        ApplyAccessEntity entity = new ApplyAccessEntity();
        entity.setPageInfo(new PageInfoBean(pageNo));
        model.list(entity, new LoadDataCallBack<PageResp<ApplyAccessEntity>>() {
            @Override
            public void success(PageResp<ApplyAccessEntity> result, String message) {

                if (1 == pageNo) {

                    dataSource.clear();
                }

                // Every page is appended after the optional clear, so page 1 replaces the list and
                // page 2 adds to it.
                dataSource.addAll(result.getDataList());

                // The first argument is true only for page 1, matching the clear above.
                view.showListData(1 == pageNo, result.getDataList());
            }

            @Override
            public void error(String message) {
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;

                view.showMessage(message);
                view.resetState();
            }

        });
    }
}
