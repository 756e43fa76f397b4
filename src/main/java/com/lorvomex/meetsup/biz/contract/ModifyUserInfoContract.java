/*
 * Declares the View/Presenter pair for editing a user profile. The Presenter uploads an image File
 * and changes the nickname and signature, and the View shows a header image by URL and receives
 * the updated UserInfoResp.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.UserInfoResp;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.io.File;

public interface ModifyUserInfoContract {
    interface View extends IBaseView<Presenter> {

        void showHeaderImage(String url);

        void updateSuccess(UserInfoResp user);
    }

    interface Presenter extends IBasePresenter {

        void uploadImage(File picFile);

        void modifyUserInfo(String nickName, String signature);
    }
}
