/*
 * Edits the signed-in user's profile in two steps. uploadImage uploads a picture, keeps the
 * returned path in headerPath and shows its full URL. modifyUserInfo starts from the stored user,
 * sets the name and remark, adds the uploaded path if there is one, and saves. The upload must
 * therefore succeed before modifyUserInfo for a new icon to be sent.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import android.text.TextUtils;

import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.contract.ModifyUserInfoContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.UserModelImpl;
import com.lorvomex.meetsup.biz.entity.ContentStrResp;
import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.lorvomex.meetsup.utils.ImageSelectUtils;
import com.lorvomex.meetsup.utils.UserUtils;

import java.io.File;

/**
 *修改用户信息 Present Impl
 */

public class ModifyUserInfoPresenterImpl implements ModifyUserInfoContract.Presenter {

    private ModifyUserInfoContract.View mView;
    private IUserModel model;

    /**
     * Path from the last successful upload; while null or empty, the user's current icon is sent
     * unchanged.
     */
    private String headerPath;

    public ModifyUserInfoPresenterImpl(ModifyUserInfoContract.View view)
    {
        this.mView = view;
        this.model = new UserModelImpl();
    }

    @Override
    public void modifyUserInfo(String name, String remark) {
        mView.showLoading();
        // Starting from the stored user means fields not edited here are sent as they are.
        final UserInfoResp request = UserUtils.getUser(MeetsUpApplication.getInstance());
        request.setName(name);
        request.setRemark(remark);
        if(!TextUtils.isEmpty(headerPath))
        {
            request.setIcon(headerPath);
        }

        model.save(request, new LoadDataCallBack<UserInfoResp>() {
            @Override
            public void success(UserInfoResp res, String message) {
                end(message);
                // The view gets the request object it sent, not the returned res.
                mView.updateSuccess(request);
            }

            @Override
            public void error(String message) {
                end(message);
            }
        });
    }

    @Override
    public void uploadImage(File file) {
        mView.showLoading();
        model.uploadImage(file, new LoadDataCallBack<ContentStrResp>() {
            @Override
            public void success(ContentStrResp res, String message) {
                end(message);
                // The path is kept as returned for the later save, while the view gets it through
                // getAbsolutelyUrl for display.
                headerPath = res.getContent();
                mView.showHeaderImage(ImageSelectUtils.getAbsolutelyUrl(headerPath));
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
