/*
 * Pages through the signed-in user's devices for a management list and lets the user delete a
 * device or give up access to one. refresh and loadMore set pageNo and call loadData, whose
 * success clears dataSources on page 1 and appends every page, so getDataSource holds all rows
 * loaded so far while the view gets just the new page. Delete and access changes reload from page
 * 1 when they succeed.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;

import com.lorvomex.meetsup.biz.contract.DeviceListContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.DeviceManagerReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.PageInfoBean;
import com.lorvomex.meetsup.consts.Consts;
import com.lorvomex.meetsup.net.PageResp;
import com.lorvomex.meetsup.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenterImpl implements DeviceListContract.Presenter {

    private DeviceListContract.View view;
    private List<MyDeviceEntity> dataSources;
    private IDeviceModel model;
    private int pageNo = 1;
    private int pageSize = Consts.PAGE_SIZE;
    private Context context;

    public DeviceListPresenterImpl(DeviceListContract.View deviceManagerView, Context mContext) {
        this.view = deviceManagerView;
        this.dataSources = new ArrayList<>();
        this.model = new DeviceModelImpl();
        this.context = mContext;
    }

    @Override
    public List<MyDeviceEntity> getDataSource() {
        return dataSources;
    }

    @Override
    public void deleteDevice(String selId) {
        view.showLoading();
        // Only a true result reloads the list; false just drops the loading state without a
        // message.
        model.deleteById(selId, new LoadDataCallBack<Boolean>() {
            @Override
            public void success(Boolean result, String msg) {
                view.dismissLoading();
                if(result)refresh();
            }

            @Override
            public void error(String msg) {
                view.dismissLoading();
                view.showMessage(msg);
            }
        });

    }

    @Override
    public void requestToDeAccess(String id) {
        DeviceManagerReq req=new DeviceManagerReq();
        req.setDeviceId(id);
        // Operation 0 is sent with the stored user's account, which is read straight away, so
        // UserUtils.getUser must return a user here.
        req.setOprate(0);
        req.setUserAccount(UserUtils.getUser(context).getAccount());
        model.manager(req, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp result, String msg) {
                refresh();
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
            }
        });
    }

    @Override
    public void loadMore() {
        // Example: after pages 1 and 2 this asks for page 3, and loadData's error handler rolls
        // pageNo back to 2 if that fails.
        pageNo++;
        loadData();
    }

    @Override
    public void refresh() {
        pageNo=1;
        loadData();
    }

    void loadData(){
        MyDeviceEntity entity=new MyDeviceEntity();
        // The query entity carries nothing but the page number.
        entity.setPageInfo(new PageInfoBean(pageNo));
        //查询用户下的设备信息需要用
       model.mydevice(entity, new LoadDataCallBack<PageResp<MyDeviceEntity>>() {
           @Override
           public void success(PageResp<MyDeviceEntity> myDeviceEntityPageResp, String msg) {
               // Page 1 starts a fresh list so a refresh keeps no rows from before.
               if(1==pageNo){
                   dataSources.clear();
               }
               dataSources.addAll(myDeviceEntityPageResp.getDataList());
               view.showListData(1==pageNo,myDeviceEntityPageResp.getDataList());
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
