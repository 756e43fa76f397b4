/*
 * Renames a device. setDeviceEntity must be called before save, because save reads the mid from
 * the stored entity and sends it with the new name. On success the view closes. Both outcomes
 * dismiss the loading indicator and show the server's message.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ModifyDeviceContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UpdateDeviceReq;

/**
 * 修改设备信息的Present的实现类
 */

public class ModifyDevicePresenterImpl implements ModifyDeviceContract.Presenter {

    private ModifyDeviceContract.View mView;
    private IDeviceModel model;
    private MyDeviceEntity deviceEntity;

    public ModifyDevicePresenterImpl(ModifyDeviceContract.View mView) {
        this.mView = mView;
        this.model = new DeviceModelImpl();
    }

    @Override
    public void setDeviceEntity(MyDeviceEntity entity) {
        this.deviceEntity = entity;
    }

    @Override
    public void save(String name) {
        mView.showLoading();
        // The response content is not read; only the message reaches the view.
        model.updateName(new UpdateDeviceReq(deviceEntity.getMid(), name), new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp res, String message) {
                end(message);
                mView.finishView();
            }

            @Override
            public void error(String message) {
                end(message);
            }
        });
    }

    /**
     * Shared by success and error, so the loading state always ends.
     */
    private void end(String message) {
        mView.dismissLoading();
        mView.showMessage(message);
    }
}
