/*
 * Declares the View/Presenter pair for buying channels. The Presenter asks for an amount from a
 * buy count string and creates new or renewal orders for a month count and pay type, with renewals
 * naming channel ids. The View shows the amount and the created BuyChannelEntity.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface BuyChannelContract {
    interface View extends IBaseView<Presenter> {

        void fillAmountPrice(String amount);

        void createOrderSuccess(BuyChannelEntity dto);
    }

    interface Presenter extends IBasePresenter {

        void getAmount(String buyNum);

        void createOrder(int month, int payType);

        void createOrderRenew(int month, int payType, List<String> channelIds);
    }
}
