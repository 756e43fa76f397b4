/*
 * Lists the users connected to one application, page by page, and lets one of them be removed.
 * refresh and loadMore set pageNo and call loadData, which requests that page of clients for the
 * appId given at construction. On page 1 the callback clears dataSource, and it appends every
 * page, so the list the view reads through getDataSource is all loaded pages joined in order. A
 * successful removal calls refresh, which reloads the list from page 1.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ApplicationAcessSideUserContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.contract.model.IClientModel;
import com.lorvomex.meetsup.biz.contract.model.impl.AppModelImpl;
import com.lorvomex.meetsup.biz.contract.model.impl.ClientModelImpl;
import com.lorvomex.meetsup.biz.entity.AccessUserEntity;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.biz.entity.RemoveClientReq;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用接入方用户Presenter实现类
 */

public class ApplicationAcessSideUserPresenterImpl implements ApplicationAcessSideUserContract.Presenter {

    private ApplicationAcessSideUserContract.View view;

    /**
     * Next page to request, starting at 1; changed only by loadMore, refresh and the error branch
     * in loadData.
     */
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    /**
     * The same list instance is kept for the presenter's lifetime, so the view reading it through
     * getDataSource sees changes the callbacks make.
     */
    private List<AccessUserEntity> dataSource;

    private IAppModel model;
    private IClientModel clientModel;

    private String appId;

    public ApplicationAcessSideUserPresenterImpl(ApplicationAcessSideUserContract.View view, String appId) {
        this.view = view;
        dataSource = new ArrayList<>();

        model = new AppModelImpl();
        clientModel = new ClientModelImpl();

        this.appId = appId;
    }

    @Override
    public List<AccessUserEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {

        // Example: after pages 1 and 2 have loaded, pageNo becomes 3 and loadData asks for page 3.
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {

        pageNo = 1;
        loadData();
    }

    @Override
    public void removeAccessUser(AccessUserEntity accessUserEntity) {

        view.showLoading();

        // The request is keyed by the entity's own app id and device id, not by the appId field.
        RemoveClientReq req = new RemoveClientReq(accessUserEntity.getAppId(), accessUserEntity.getDeviceId());
        clientModel.remove(req, new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean result, String message) {

                end(message);
                // Reloading from page 1 rebuilds the whole list, so the removed user no longer
                // appears.
                refresh();
            }

            @Override
            public void error(String message) {

                end(message);
            }
        });
    }

    private void end(String message) {

        view.dismissLoading();
        view.showMessage(message);
    }

    private void loadData() {

        // A MyApplicationEntity serves as the query; only its id and page info are set.
        MyApplicationEntity entity = new MyApplicationEntity();
        entity.setId(appId);
        entity.setPageInfo(new PageInfoBean(pageNo));
        model.getClients(entity, new LoadDataCallBack<PageResp<AccessUserEntity>>() {
            @Override
            public void success(PageResp<AccessUserEntity> result, String message) {

                // pageNo is read when the response arrives, so a loadMore or refresh issued in the
                // meantime changes which branch runs.
                if (1 == pageNo) {

                    dataSource.clear();
                }

                dataSource.addAll(result.getDataList());
                // The view receives only the new items, plus a flag that is true only when they
                // form page 1.
                view.showListData(1 == pageNo, result.getDataList());
            }

            @Override
            public void error(String message) {
                // a failed follow-on page is asked for again by the next load-more
                if (pageNo > 1) pageNo--;

                // resetState runs on every failure, whatever the page.
                view.resetState();
                view.showMessage(message);
            }
        });
    }
}
