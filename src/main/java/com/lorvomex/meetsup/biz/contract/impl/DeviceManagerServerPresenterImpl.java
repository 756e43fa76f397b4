/*
 * Drives a device's management screen: it checks whether the signed-in user owns a device and lets
 * the user give up access to it. getOwner looks the device up by mid and reports the result to the
 * view as state 1 or 0; requestToDeAccess sends operation 0 for the device and, on success, resets
 * the access icon and closes the screen. The constructor registers the instance with the default
 * EventBus.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.content.Context;

import com.lorvomex.meetsup.biz.contract.DeviceManageServerContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IDeviceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.DeviceModelImpl;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.DeviceManagerReq;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.utils.UserUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class DeviceManagerServerPresenterImpl implements DeviceManageServerContract.Presenter {

    DeviceManageServerContract.View view;
    IDeviceModel model;
    Context context;

    public DeviceManagerServerPresenterImpl(Context context,DeviceManageServerContract.View view) {
        this.view = view;
        this.model = new DeviceModelImpl();
        this.context = context;
        EventBus.getDefault().register(this);
    }

    @Override
    public List<UserInfoResp> getDataSource() {
        return null;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void getOwner(final String mid) {
        view.showLoading();
        model.getByMid(mid, new LoadDataCallBack<MyDeviceEntity>() {
            @Override
            public void success(MyDeviceEntity myDeviceEntity, String msg) {
                view.dismissLoading();
                if(myDeviceEntity!=null){
                    // Owner ids are compared with the stored user's id ignoring case, e.g. "ab12"
                    // matches "AB12" and yields state 1; a null device only dismisses loading and
                    // reports no state.
                    if(myDeviceEntity.getUserId().equalsIgnoreCase(UserUtils.getUser(context).getId())){
                        view.getState(1);
                    }else {
                        view.getState(0);
                    }
                }
            }

            @Override
            public void error(String msg) {
                view.dismissLoading();
                view.showMessage(msg);
            }
        });
    }



    @Override
    public void requestToDeAccess(final MyDeviceEntity deviceEntity) {
        DeviceManagerReq req=new DeviceManagerReq();
        req.setDeviceId(deviceEntity.getDeviceId());
        req.setOprate(0);
        req.setUserAccount(UserUtils.getUser(context).getAccount());
        model.manager(req, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp result, String msg) {
                // Success shows the server message, sets the access icon to 0 and then closes the
                // screen; failure leaves the screen open with the message.
                view.showMessage(msg);
                view.changeAccessIcon(0);
                view.finishView();
            }

            @Override
            public void error(String msg) {
                view.showMessage(msg);
            }
        });

    }
}
