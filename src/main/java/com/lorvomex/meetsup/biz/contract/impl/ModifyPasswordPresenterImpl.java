/*
 * Changes the signed-in user's password and then forces a fresh login. On success the stored user
 * is logged out, the login screen is started and this view closes. On failure the user stays
 * signed in and only sees the message.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.contract.ModifyPasswordContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.UserModelImpl;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.ModifyPasswordReq;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.utils.UserUtils;

/**
 * 修改密码的Present实现类
 */

public class ModifyPasswordPresenterImpl implements ModifyPasswordContract.Presenter {

    private ModifyPasswordContract.View mView;
    private IUserModel model;

    public ModifyPasswordPresenterImpl(ModifyPasswordContract.View view)
    {
        this.mView = view;
        this.model = new UserModelImpl();
    }


    @Override
    public void modifyPassword(String oldPwd, String newPwd) {
        mView.showLoading();

        // Both passwords are sent as given; no checks are made here.
        model.savePwd(new ModifyPasswordReq(oldPwd, newPwd), new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp res, String message) {
                end(message);
                // Logout and the login launch both take the application instance, not the view,
                // since the view finishes right after.
                UserUtils.logOut(MeetsUpApplication.getInstance());
                Starter.startLoginActivity(MeetsUpApplication.getInstance());
                mView.finishView();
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
