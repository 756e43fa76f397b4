/*
 * Adds a device for the current user. setMid and setType store the identifier and type, and
 * addDevice sends them with the given name. getByMid separately loads an existing device and
 * passes it to the view to fill the form. After a successful add the view is told, in order: hide
 * loading, show the message, receive DEVICE_ADDED on the default EventBus, postAdd, then
 * finishView.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.AddDeviceContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.AddDeviceReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.event.EventTag;

import org.simple.eventbus.EventBus;

/**
 * 添加设备Presenter实现类
 */

public class AddDevicePresenterImpl implements AddDeviceContract.Presenter {


    private AddDeviceContract.View mView;
    private IDeviceModel model;

    /**
     * Set by setMid and read only when addDevice builds its request; null until then.
     */
    private String mid;
    /**
     * Stays 0 until setType is called.
     */
    private int deviceType;

    public AddDevicePresenterImpl(AddDeviceContract.View view) {
        mView = view;

        model = new DeviceModelImpl();
    }

    @Override
    public void addDevice(String name) {

        mView.showLoading();

        AddDeviceReq req = new AddDeviceReq(mid, name, deviceType);
        model.add(req, new LoadDataCallBack<MyDeviceEntity>() {
            @Override
            public void success(MyDeviceEntity result, String message) {

                mView.dismissLoading();
                mView.showMessage(message);
                // The event carries true under DEVICE_ADDED and is posted before the view is
                // closed.
                EventBus.getDefault().post(true, EventTag.DEVICE_ADDED);
                mView.postAdd();

                mView.finishView();
            }

            @Override
            public void error(String message) {

                mView.dismissLoading();
                mView.showMessage(message);
            }
        });
    }

    @Override
    public void setType(int type) {

        deviceType = type;
    }

    @Override
    public void getByMid(String mid) {

        mView.showLoading();

        // getByMid uses its own argument and does not update the stored mid, so setMid must still
        // be called for addDevice to use it.
        model.getByMid(mid, new LoadDataCallBack<MyDeviceEntity>() {
            @Override
            public void success(MyDeviceEntity result, String message) {

                mView.dismissLoading();
                mView.fillDevice(result);
            }

            @Override
            public void error(String message) {

                mView.dismissLoading();
                mView.showMessage(message);
            }
        });
    }

    @Override
    public void setMid(String mid) {

        this.mid = mid;
    }
}
