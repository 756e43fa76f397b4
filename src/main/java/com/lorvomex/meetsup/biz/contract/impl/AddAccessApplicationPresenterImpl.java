/*
 * Drives the screen for asking to join an application: it looks an application up by a share code,
 * keeps the chosen application and device, and submits an apply request for that pair. apply reads
 * the application stored by fillRequest and the device stored by setMyDevice, so both must be set
 * before it is called. Each network call shows the loading indicator first, and each callback
 * hides it again. A successful apply also posts true under EventTag.ACCESS_APPLICATION_REFRESH on
 * the default EventBus before closing the view.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.AddAccessApplicationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.contract.model.IApplyModel;
import com.lorvomex.meetsup.biz.contract.model.impl.AppModelImpl;
import com.lorvomex.meetsup.biz.contract.model.impl.ApplyModelImpl;
import com.lorvomex.meetsup.biz.entity.ApplyApplicationReq;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.ShareCodeReq;
import com.lorvomex.meetsup.biz.event.EventTag;

import org.simple.eventbus.EventBus;

public class AddAccessApplicationPresenterImpl implements AddAccessApplicationContract.Presenter {


    private AddAccessApplicationContract.View mView;
    /**
     * Application the apply request targets; null until fillRequest runs.
     */
    private MyApplicationEntity request;
    /**
     * Device that the application should be granted to; null until setMyDevice runs.
     */
    private MyDeviceEntity device;
    private IAppModel model;
    private IApplyModel applyModel;

    public AddAccessApplicationPresenterImpl(AddAccessApplicationContract.View view) {
        mView = view;

        model = new AppModelImpl();
        applyModel = new ApplyModelImpl();
    }

    @Override
    public void getApplicationByCode(String code) {

        mView.showLoading();

        ShareCodeReq req = new ShareCodeReq(code);
        model.getByShareCode(req, new LoadDataCallBack<MyApplicationEntity>() {
            @Override
            public void success(MyApplicationEntity result, String message) {

                mView.dismissLoading();
                // The loaded entity is passed to the view only; it is not stored in request here.
                mView.fillData(result);
            }

            @Override
            public void error(String message) {

                // A failed lookup leaves the screen nothing to show, so after the message is shown
                // the view is closed.
                end(message);
                mView.finishView();
            }
        });
    }

    @Override
    public void fillRequest(MyApplicationEntity request) {

        this.request = request;
    }

    @Override
    public MyApplicationEntity getRequest() {
        return request;
    }

    @Override
    public void apply(String reason) {

        mView.showLoading();

        ApplyApplicationReq req = new ApplyApplicationReq(request.getId(), device.getId(), reason);
        applyModel.apply(req, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp result, String message) {

                end(message);
                // The event is posted only after a successful apply, and before finishView closes
                // the screen.
                EventBus.getDefault().post(true, EventTag.ACCESS_APPLICATION_REFRESH);
                mView.finishView();
            }

            @Override
            public void error(String message) {

                // On failure the view stays open, and request and device are kept for another
                // attempt.
                end(message);
            }
        });
    }

    @Override
    public void setMyDevice(MyDeviceEntity device) {

        this.device = device;
    }

    @Override
    public MyDeviceEntity getDevice() {
        return device;
    }

    /**
     * Shared finish step for callbacks: it hides loading first, then shows the server message.
     */
    private void end(String message) {

        mView.dismissLoading();
        mView.showMessage(message);
    }
}
