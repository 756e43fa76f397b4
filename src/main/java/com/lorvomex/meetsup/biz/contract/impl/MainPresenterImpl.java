/*
 * Fetches the count of unhandled applications for the main screen and passes it to MainView.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.MainContract;
import com.lorvomex.meetsup.biz.contract.MainView;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IApplyModel;
import com.lorvomex.meetsup.biz.contract.model.impl.ApplyModelImpl;

public class MainPresenterImpl implements MainContract.Presenter {

    private MainView mainView;
    private IApplyModel model;

    public MainPresenterImpl(MainView mainView) {
        this.mainView = mainView;
        this.model=new ApplyModelImpl();
    }

    @Override
    public void getUnHandleNum() {
        // Only a successful reply updates the view; on error the previously shown count stays and
        // no message appears.
        model.getUnHandleNum(new LoadDataCallBack<Integer>() {
            @Override
            public void success(Integer num, String msg) {
                mainView.fillUnHandleNum(num);
            }

            @Override
            public void error(String msg) {
            }
        });
    }
}
