/*
 * Fetches the user's payment-link statistics in one call and hands the result to the view.
 * getStatistics shows a loading indicator and calls myLink. The indicator is dismissed before the
 * view is either filled or shown the error message.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.PayStatisticsContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IPayLinkModel;
import com.lorvomex.meetsup.biz.contract.model.impl.PayLinkModelImpl;
import com.lorvomex.meetsup.biz.entity.PayStatisticsEntity;

public class PayStatisticsPresenterImpl implements PayStatisticsContract.Presenter {
    private PayStatisticsContract.View mView;
    private IPayLinkModel model;

    public PayStatisticsPresenterImpl(PayStatisticsContract.View view) {
        this.mView = view;
        this.model = new PayLinkModelImpl();
    }

    @Override
    public void getStatistics() {
        mView.showLoading();
        model.myLink(new LoadDataCallBack<PayStatisticsEntity>() {
            @Override
            public void success(PayStatisticsEntity data, String msg) {
                mView.dismissLoading();
                // The whole statistics object goes to the view; nothing is kept in the presenter
                // between calls.
                mView.fillData(data);
            }

            @Override
            public void error(String msg) {
                mView.dismissLoading();
                mView.showMessage(msg);
            }
        });
    }
}
