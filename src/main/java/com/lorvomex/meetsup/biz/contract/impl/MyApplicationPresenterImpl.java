/*
 * Presents a paged list of the user's applications, optionally narrowed to one router, and lets
 * the user delete an entry. refresh and loadMore set the page counter and both go through
 * loadMyApp. Its callback either replaces the shared list (page 1) or appends to it, then hands
 * only the new page to the view. A successful delete reloads from page 1, so the list is rebuilt
 * rather than edited in place.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MyApplicationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.contract.model.impl.AppModelImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

public class MyApplicationPresenterImpl implements MyApplicationContract.Presenter {
    /**
     * Page to request next; starts at 1, refresh puts it back to 1, and it only rises above 1
     * through loadMore.
     */
    private int pageNo = 1;

    private MyApplicationContract.View view;
    private List<MyApplicationEntity> dataSource;
    private IAppModel model;
    private MyDeviceEntity deviceEntity;

    public MyApplicationPresenterImpl(MyApplicationContract.View view, MyDeviceEntity deviceEntity) {
        this.view = view;
        dataSource = new ArrayList<>();
        this.model = new AppModelImpl();
        this.deviceEntity = deviceEntity;
    }

    @Override
    public List<MyApplicationEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // The page number is raised before the request goes out; a failed load lowers it again.
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void removeMyApplication(MyApplicationEntity entity) {
        view.showLoading();
        model.deleteById(entity.getId(), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean data, String msg) {
                end(msg);
                // Reloads from page 1, which clears dataSource and refills it with the server's
                // list after the deletion.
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
        loadMyApp();
    }

    private void loadMyApp() {
        MyApplicationEntity req = new MyApplicationEntity();
        PageInfoBean pageInfo = new PageInfoBean(pageNo);
        // With no device, no router id is set and the request is not narrowed to a router.
        if (deviceEntity != null) {
            req.setRouterId(deviceEntity.getDeviceId());
        }
        req.setPageInfo(pageInfo);
        model.myApp(req, new LoadDataCallBack<PageResp<MyApplicationEntity>>() {
            @Override
            public void success(PageResp<MyApplicationEntity> data, String msg) {
                // Page 1 replaces the list and any later page is appended, so 5 rows on page 1
                // followed by 3 on page 2 leave 8 in dataSource.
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
                view.showMessage(msg);
                view.resetState();
            }
        });
    }
}
