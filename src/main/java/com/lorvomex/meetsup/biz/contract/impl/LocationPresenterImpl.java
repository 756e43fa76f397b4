/*
 * Uploads a device's map position: setDeviceLocation builds an add-device request from the
 * device's mid, name and type plus its latitude and longitude, sends it through the device model,
 * and hands the server's returned device to the view.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.LocationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.AddDeviceReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;

public class LocationPresenterImpl implements LocationContract.Presenter {

    private LocationContract.View view;
    private IDeviceModel model;

    public LocationPresenterImpl(LocationContract.View view) {
        this.view = view;
        this.model = new DeviceModelImpl();
    }

    @Override
    public void setDeviceLocation(MyDeviceEntity deviceInfo) {
        view.showLoading();
        AddDeviceReq req=new AddDeviceReq(deviceInfo.getMid(),deviceInfo.getName(),deviceInfo.getType());
        req.setLat(deviceInfo.getLat());
        req.setLng(deviceInfo.getLng());
        model.add(req, new LoadDataCallBack<MyDeviceEntity>() {
            @Override
            public void success(MyDeviceEntity result, String msg) {
                view.dismissLoading();
                view.showMessage("上传成功！");
                view.getNewDeviceInfo(result);
            }

            @Override
            public void error(String msg) {
                view.dismissLoading();
                view.showMessage(msg);
            }
        });

    }
}
