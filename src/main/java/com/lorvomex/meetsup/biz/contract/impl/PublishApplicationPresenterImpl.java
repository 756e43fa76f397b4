/*
 * Builds and submits a business application for the publish page. The view first gets the shared
 * MyApplicationEntity through getRequestEntity and fills it in, and publishApplication then saves
 * that same object through the app model. Success hides loading, shows the message, posts a
 * refresh event on the EventBus and closes the view; failure only hides loading and shows the
 * message.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.PublishApplicationContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.contract.model.impl.AppModelImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;
import com.lorvomex.meetsup.biz.event.EventTag;
import com.lorvomex.meetsup.consts.Consts;

import org.simple.eventbus.EventBus;

/**
 * 业务申请发布逻辑实现
 *
 */
public class PublishApplicationPresenterImpl implements PublishApplicationContract.Presenter {
    //持有view和model的引用
    private PublishApplicationContract.View mView;
    private IAppModel model;
    //业务申请发布的实体
    private MyApplicationEntity request;

    public PublishApplicationPresenterImpl(PublishApplicationContract.View view){
        mView = view;
        model = new AppModelImpl();
    }

    //返回给mView一个业务申请发布实体对象
    @Override
    public MyApplicationEntity getRequestEntity() {

        // Created lazily and then reused, so every call returns the same object and the view's
        // edits carry through to publishApplication.
        if(request == null){
            request = new MyApplicationEntity();
            //设置发布申请的默认联通方式
            request.setUnion(Consts.APP_ID_LLT);
        }
        return request;
    }

    //业务申请发布
    @Override
    public void publishApplication() {
        mView.showLoading();
        // Saves the field as it stands; getRequestEntity must have been called first, or request
        // is still null here.
        model.save(request, new LoadDataCallBack<MyApplicationEntity>() {
            @Override
            public void success(MyApplicationEntity data, String msg) {//发布成功
                end(msg);
                /**触发注册EventBus的注册类中，让界面刷新**/
                EventBus.getDefault().post(true, EventTag.APPLICATION_REFRESH);

                mView.finishView();
            }
            @Override
            public void error(String msg) {//发布失败
                end(msg);
            }
        });
    }
    /**
     * Shared by both outcomes, so loading is always dismissed before the message appears.
     */
    private void end(String msg){
        mView.dismissLoading();
        mView.showMessage(msg);
    }
}
