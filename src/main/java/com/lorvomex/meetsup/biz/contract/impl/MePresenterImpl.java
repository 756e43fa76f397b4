/*
 * Holds the Me screen's view and a user model, and offers no presenter actions of its own.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MeContract;
import com.lorvomex.meetsup.biz.contract.model.IUserModel;
import com.lorvomex.meetsup.biz.contract.model.impl.UserModelImpl;

public class MePresenterImpl implements MeContract.Presenter {

    private MeContract.View mView;
    private IUserModel model;



    public MePresenterImpl(MeContract.View mView) {
        this.mView = mView;
        this.model = new UserModelImpl();
    }


}
