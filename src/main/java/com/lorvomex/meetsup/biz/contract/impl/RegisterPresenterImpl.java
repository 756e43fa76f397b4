/*
 * Handles sign-up. register builds a RegisterReq from the phone and password and sends it through
 * the user model. On success the returned user info and its token are stored through UserUtils
 * against the application instance, and the page is closed. On failure only the loading indicator
 * is hidden and the message shown.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.contract.RegisterContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.UserModelImpl;
import com.lorvomex.meetsup.biz.entity.RegisterReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.utils.UserUtils;

/**
 * 注册界面的业务逻辑
 *
 */
public class RegisterPresenterImpl implements RegisterContract.Presenter {

    //持有一个view和一个model的引用
    private RegisterContract.View mView;
    private IUserModel model;

    public RegisterPresenterImpl(RegisterContract.View view){
        mView = view;
        //实例化model
        model = new UserModelImpl();
    }

    @Override
    public void register(String phone, String pass) {
        mView.showLoading();

        RegisterReq request = new RegisterReq(phone,pass);
        model.regist(request, new LoadDataCallBack<UserInfoResp>() {
            @Override
            public void success(UserInfoResp userInfoResp, String msg) {
                // end runs first, so the view leaves its loading state and shows the message
                // before the user data and token are written and the page is closed.
                end(msg);
                //保存用户信息
                UserUtils.updateUser(MeetsUpApplication.getInstance(),userInfoResp);

                //写入Token
                UserUtils.storeToken(MeetsUpApplication.getInstance(),userInfoResp.getToken());
                //关闭当前页面
                mView.finishView();
            }

            @Override
            public void error(String msg) {
                end(msg);
            }
        });
    }

    /**
     * Both callbacks go through here, which keeps the dismiss-then-message order the same on
     * success and failure.
     */
    private void end(String msg){
        mView.dismissLoading();
        mView.showMessage(msg);
    }
}
