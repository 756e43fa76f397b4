/*
 * Pages through the user's client applications and removes them. refresh resets pageNo to 1 and
 * loadMore advances it; both fetch through loadClientApp, which on page one clears dataSource
 * before appending, so dataSource holds every page loaded since the last refresh. The view gets
 * only the newly fetched page, flagged as first when pageNo is 1. A successful remove re-runs
 * refresh so the list reloads from page one.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.AccessApplicationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IClientModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ClientModelImpl;
import com.lorvomex.meetsup.biz.entity.AccessApplicationEntity;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.biz.entity.RemoveClientReq;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

public class AccessApplicationPresenterImpl implements AccessApplicationContract.Presenter {

    private AccessApplicationContract.View view;

    /**
     * Shared with the view through getDataSource; the same list instance is kept and only cleared
     * or appended to, never replaced.
     */
    private List<AccessApplicationEntity> dataSource;
    private IClientModel model;

    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;


    public AccessApplicationPresenterImpl(AccessApplicationContract.View view) {
        this.view = view;
        dataSource = new ArrayList<>();
        model = new ClientModelImpl();
    }

    @Override
    public List<AccessApplicationEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // Incremented before the request, so both callbacks see the page actually asked for; e.g.
        // after page 2 loaded, loadMore requests page 3.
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
        // The request names the application by both its app id and device id taken from the
        // entity.
        model.remove(new RemoveClientReq(entity.getAppId(), entity.getDeviceId()), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean data, String msg) {
                end(msg);
                // end dismisses loading first; the reload that follows shows no loading of its
                // own, since loadData never calls showLoading.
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
        loadClientApp();
    }

    private void loadClientApp() {
        AccessApplicationEntity entity = new AccessApplicationEntity();
        entity.setPageInfo(new PageInfoBean(pageNo));
        model.myClientApp(entity, new LoadDataCallBack<PageResp<AccessApplicationEntity>>() {
            @Override
            public void success(PageResp<AccessApplicationEntity> data, String msg) {
                // Page one replaces the accumulated rows, e.g. a refresh after three pages clears
                // them before adding the new first page; later pages append.
                if (1 == pageNo) {
                    dataSource.clear();
                }
                dataSource.addAll(data.getDataList());
                view.showListData(1 == pageNo, data.getDataList());
            }

            @Override
            public void error(String msg) {
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;
                // Every failure, whatever the page, shows the message and then calls resetState.
                view.showMessage(msg);
                view.resetState();
            }
        });
    }
}
