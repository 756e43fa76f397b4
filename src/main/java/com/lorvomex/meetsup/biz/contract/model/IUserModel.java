/*
 * Declares account operations: registration, login, saving profile data, setting a password and
 * uploading an image file. Registration, login and profile saving each deliver a UserInfoResp,
 * while the password and image calls deliver a ContentStrResp. Every result goes to the
 * LoadDataCallBack passed in.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.LoginReq;
import com.lorvomex.meetsup.biz.entity.ModifyPasswordReq;
import com.lorvomex.meetsup.biz.entity.RegisterReq;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;

import java.io.File;

public interface IUserModel {

    /**
     * 注册
     * @param registerReq
     */
    void regist(RegisterReq registerReq, LoadDataCallBack<UserInfoResp> callBack);



    /**
     * 登录
     */
    void login(LoginReq loginReq, LoadDataCallBack<UserInfoResp> callBack);

    /**
     * 用户保存裂个人信息
     * @param entity
     */
    void save(UserInfoResp entity, LoadDataCallBack<UserInfoResp> callBack);

    /**
     * 保存设置密码
     */
    void savePwd(ModifyPasswordReq modifyPasswordReq, LoadDataCallBack<ContentStrResp> callBack);

    /**
     * 更新上传办理
     * @param file
     * @param callBack
     */
    void uploadImage(File file, LoadDataCallBack<ContentStrResp> callBack);
}
