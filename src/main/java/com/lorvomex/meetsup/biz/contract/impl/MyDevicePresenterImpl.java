/*
 * Presents the user's devices as a paged list and lets the user delete one. refresh and loadMore
 * move the page counter and call loadData. Its callback replaces the shared list on page 1 and
 * appends on later pages, then passes only that page to the view. A successful delete shows the
 * message and reloads from page 1; a failed one only shows the message.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MyDeviceContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;

import java.util.ArrayList;
import java.util.List;

public class MyDevicePresenterImpl implements MyDeviceContract.Presenter {
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;

    private MyDeviceContract.View view;
    private List<MyDeviceEntity> dataSource;
    private IDeviceModel model;

    public MyDevicePresenterImpl(MyDeviceContract.View view) {
        this.view = view;
        dataSource = new ArrayList<>();
        this.model = new DeviceModelImpl();
    }

    @Override
    public List<MyDeviceEntity> getDataSource() {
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
    public void removeDevice(MyDeviceEntity entity) {
        view.showLoading();
        // Devices are deleted by their device id.
        model.deleteById(entity.getDeviceId(), new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean data, String msg) {
                end(msg);
                // After deletion the list is rebuilt from page 1 so it matches the server.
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

    @Override
    public void getDeviceOnline() {
    }

    private void loadData() {
        // The request carries only the page number; no router or other filter is set.
        MyDeviceEntity req = new MyDeviceEntity();
        PageInfoBean pageInfo = new PageInfoBean(pageNo);
        req.setPageInfo(pageInfo);
        model.mydevice(req, new LoadDataCallBack<PageResp<MyDeviceEntity>>() {
            @Override
            public void success(PageResp<MyDeviceEntity> data, String msg) {
                // True only for the first page, so rows from a later page are added to what page 1
                // left instead of replacing them.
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
