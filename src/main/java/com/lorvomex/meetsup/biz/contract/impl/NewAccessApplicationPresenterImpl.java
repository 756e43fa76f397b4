/*
 * Presents the clients whose access applications belong to one device, looked up by that device's
 * mid, and lets the user remove one. Both refresh and loadMore end up in loadClientAppByMid. That
 * method fetches the whole list in one call and replaces dataSource with it. A successful removal
 * refreshes, so the list mirrors the latest server answer.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.NewAccessApplicationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IClientModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ClientModelImpl;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.RemoveClientReq;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class NewAccessApplicationPresenterImpl implements NewAccessApplicationContract.Presenter {
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private NewAccessApplicationContract.View view;
    private List<AccessApplicationEntity> dataSource;
    private IClientModel model;
    /**
     * Must be non-null: every load reads its mid.
     */
    private MyDeviceEntity deviceEntity;

    public NewAccessApplicationPresenterImpl(NewAccessApplicationContract.View view, MyDeviceEntity deviceEntity) {
        this.view = view;
        dataSource = new ArrayList<>();
        this.model = new ClientModelImpl();
        this.deviceEntity = deviceEntity;
    }

    @Override
    public List<AccessApplicationEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void removeAccessApplication(AccessApplicationEntity entity) {
        view.showLoading();
        // A removal is keyed by the pair of application id and device id taken from the entity.
        model.remove(new RemoveClientReq(entity.getAppId(), entity.getDeviceId()), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean data, String msg) {
                end(msg);
                refresh();
            }

            @Override
            public void error(String msg) {
                end(msg);
            }
        });
    }

    private void end(String msg) {
        view.dismissLoading();
        view.showMessage(msg);
    }

    private void loadData() {
        loadClientAppByMid();
    }

    private void loadClientAppByMid() {
        // The request has no page info, so loadMore fetches the same full list again instead of a
        // next page.
        model.getClientsByMid(deviceEntity.getMid(), new LoadDataCallBack<List<AccessApplicationEntity>>() {
            @Override
            public void success(List<AccessApplicationEntity> data, String msg) {
                dataSource.clear();
                dataSource.addAll(data);
                // Passes false and the full dataSource rather than a single page, unlike the paged
                // presenters.
                view.showListData(false, dataSource);
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
                // On error the current list is kept; the view only shows the message and resets
                // its state.
                view.resetState();
            }
        });
    }
}
