/*
 * Signs the user in: login sends the username and password through the user model and, on success,
 * saves the returned user and token application-wide before telling the view. Both outcomes show
 * the server message and dismiss the loading mask through the callback's end helper.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.contract.LoginContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.UserModelImpl;
import com.lorvomex.meetsup.biz.entity.LoginReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.utils.UserUtils;

public class LoginPresenterImpl implements LoginContract.Presenter {

    private LoginContract.View mView;
    private IUserModel model;

    public LoginPresenterImpl(LoginContract.View mView) {
        this.mView = mView;
        model=new UserModelImpl();
    }


    @Override
    public void login(String username, String password) {
        //遮罩界面等待响应
        mView.showLoading();
        model.login(new LoginReq(username, password), new LoadDataCallBack<UserInfoResp>() {
            @Override
            public void success(UserInfoResp result, String msg) {
                // The user and token are stored before loginSuccess is called, so they are in
                // place by the time the view reacts.
                end(msg);
                //更新用户信息和token
                UserUtils.updateUser(MeetsUpApplication.getInstance(),result);
                UserUtils.storeToken(MeetsUpApplication.getInstance(),result.getToken());
                //通知界面登陆成功
                mView.loginSuccess();

            }

            @Override
            public void error(String msg) {
                end(msg);
            }

            private void end(String msg){
                mView.showMessage(msg);
                mView.dismissLoading();
            }
        });

    }
}
