/*
 * Loads one application by id and fills the detail view with it. On success the loading state ends
 * and the entity goes to fillData with no message. On error the message is shown.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MyApplicationDetailContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IAppModel;
import com.lorvomex.meetsup.biz.contract.model.impl.AppModelImpl;
import com.lorvomex.meetsup.biz.entity.MyApplicationEntity;

/**
 * 我的应用详情的Present实现类
 */

public class MyApplicationDetailPresenterImpl implements MyApplicationDetailContract.Presenter {

    private MyApplicationDetailContract.View mView;
    private IAppModel model;

    public MyApplicationDetailPresenterImpl(MyApplicationDetailContract.View mView) {
        this.mView = mView;
        this.model = new AppModelImpl();
    }

    @Override
    public void refresh(String id) {
        mView.showLoading();
        model.getById(id, new LoadDataCallBack<MyApplicationEntity>() {
            @Override
            public void success(MyApplicationEntity res, String message) {
                // Success skips end, so no message is shown, unlike the error path.
                mView.dismissLoading();
                mView.fillData(res);
            }

            @Override
            public void error(String message) {
                end(message);
            }
        });
    }

    private void end(String message) {
        mView.dismissLoading();
        mView.showMessage(message);
    }
}
