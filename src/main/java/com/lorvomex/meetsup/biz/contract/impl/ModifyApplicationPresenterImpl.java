/*
 * Saves new or changed application details through the app model. The view fills the entity
 * returned by getRequestEntity, and update sends that same instance. On success the loading state
 * ends, an application refresh event is posted on the event bus under its tag, and the view is
 * closed. On error only the message is shown.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.ModifyApplicationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.contract.model.impl.AppModelImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.event.EventTag;

import org.simple.eventbus.EventBus;

/**
 * 修改或添加应用信息的Present实现类
 */

public class ModifyApplicationPresenterImpl implements ModifyApplicationContract.Presenter {

    private ModifyApplicationContract.View mView;
    private IAppModel model;
    private MyApplicationEntity request;  //请求的实体类

    public ModifyApplicationPresenterImpl(ModifyApplicationContract.View mView, MyApplicationEntity entity) {
        this.mView = mView;
        this.model = new AppModelImpl();
        this.request = entity;
    }

    @Override
    public MyApplicationEntity getRequestEntity() {

        // Creates an empty entity on first use, so the view always gets an object to fill; when
        // none was passed in, this must run before update.
        if(request == null)
        {
            request = new MyApplicationEntity();
        }

        return this.request;
    }

    @Override
    public void update() {
        mView.showLoading();
        model.save(request, new LoadDataCallBack<MyApplicationEntity>() {
            @Override
            public void success(MyApplicationEntity res, String message) {
                // Loading is dismissed and the message shown before other screens are told to
                // refresh and this one closes.
                end(message);
                //保存完成后，通知刷新应用信息
                EventBus.getDefault().post(true, EventTag.APPLICATION_REFRESH);
                mView.finishView();
            }

            @Override
            public void error(String message) {
                end(message);
            }
        });
    }

    /**
     * Shared by both callbacks, so every request ends with the indicator hidden and the server's
     * message shown.
     */
    private void end(String message) {
        mView.dismissLoading();
        mView.showMessage(message);
    }
}
