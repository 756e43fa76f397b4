/*
 * Lists the devices of one fixed application mode for the user to pick from. refresh calls
 * loadData, which asks the device model by type and on success replaces dataSource and hands the
 * same rows to the view, while getDataSource exposes that list. loadMore fetches nothing and
 * reports an empty batch.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.HstChooseDeviceContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.consts.Consts;

import java.util.ArrayList;
import java.util.List;

public class HstChooseDevicePresenterImpl implements HstChooseDeviceContract.Presenter {

    private HstChooseDeviceContract.View view;
    private List<MyDeviceEntity> dataSource;
    private IDeviceModel model;

    private int pageNo=1;
    private int pageSize=Consts.PAGE_SIZE;

    /**
     * Fixed per instance and sent to getByType as its decimal string, e.g. 2 becomes "2".
     */
    private final int applicationMode;

    public HstChooseDevicePresenterImpl(HstChooseDeviceContract.View view, int applicationMode) {
        this.view = view;
        this.dataSource=new ArrayList<>();
        this.model=new DeviceModelImpl();
        this.applicationMode=applicationMode;
    }
    @Override
    public List<MyDeviceEntity> getDataSource() {
        return dataSource;
    }

    @Override
    public void loadMore() {
        // getByType is not paged: page 1 already holds every device, so no more follow.
        view.showListData(false, new ArrayList<>());
    }

    @Override
    public void refresh() {
        pageNo=1;
        loadData();
    }


    private void loadData(){
        model.getByType(String.valueOf(applicationMode), new LoadDataCallBack<List<MyDeviceEntity>>() {
            @Override
            public void success(List<MyDeviceEntity> myDeviceEntities, String msg) {
                // pageNo is 1 on every call since no method here advances it, so each success
                // clears the list first.
                if(1==pageNo){
                    dataSource.clear();
                }
                dataSource.addAll(myDeviceEntities);
                view.showListData(1==pageNo,myDeviceEntities);
            }

            @Override
            public void error(String msg) {
                view.resetState();
                view.showMessage(msg);
            }
        });
    }
}
