/*
 * User account calls. Each method forwards its argument to ApiService.UserApiController with the
 * caller's LoadDataCallBack adapted by DispatcherFactory. Login, registration and profile save all
 * return a UserInfoResp. Password change and image upload return a ContentStrResp. The class has
 * no fields, so calls share no state and need no order, and results reach the caller only through
 * the callback.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IUserModel;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.LoginReq;
import com.lorvomex.meetsup.biz.entity.ModifyPasswordReq;
import com.lorvomex.meetsup.biz.entity.RegisterReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;

import java.io.File;

/**
 * Stateless implementation of IUserModel; each method makes a single forwarding call.
 */
public class UserModelImpl implements IUserModel {
    /**
     * 登录
     *
     * @param loginReq
     * @param loadDataCallBack
     */
    @Override
    public void login(LoginReq loginReq, LoadDataCallBack<UserInfoResp> loadDataCallBack) {
        // The reply is a UserInfoResp, the same type returned by regist and save.
        ApiService.UserApiController.login(loginReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 用户注册
     *
     * @param registerReq
     * @param loadDataCallBack
     */
    @Override
    public void regist(RegisterReq registerReq, LoadDataCallBack<UserInfoResp> loadDataCallBack) {
        // Registration yields the same UserInfoResp as login.
        ApiService.UserApiController.regist(registerReq, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 用户资料修改保存
     *
     * @param resp
     * @param loadDataCallBack
     */
    @Override
    public void save(UserInfoResp resp, LoadDataCallBack<UserInfoResp> loadDataCallBack) {
        // A UserInfoResp is sent as the request body here, and the saved profile comes back in the
        // same type.
        ApiService.UserApiController.save(resp, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 保存用户密码
     *
     * @param req
     * @param loadDataCallBack
     */
    @Override
    public void savePwd(ModifyPasswordReq req, LoadDataCallBack<ContentStrResp> loadDataCallBack) {
        // The reply is a ContentStrResp rather than user data.
        ApiService.UserApiController.savePwd(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * 用户头像上传
     *
     * @param imgFile
     * @param callBack
     */
    @Override
    public void uploadImage(File imgFile, LoadDataCallBack<ContentStrResp> callBack) {
        // The interface method is uploadImage but the API call is uploadImg; the File is forwarded
        // without any check.
        ApiService.UserApiController.uploadImg(imgFile, DispatcherFactory.create().createCallBack(callBack));
    }
}
