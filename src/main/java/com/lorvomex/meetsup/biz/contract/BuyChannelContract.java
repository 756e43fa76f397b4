package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

import java.util.List;

public interface BuyChannelContract {
    interface View extends IBaseView<Presenter> {

        /**
         * The amount arrives as a String, not a number.
         */
        void fillAmountPrice(String dto);

        void createOrderSuccess(BuyChannelEntity dto);
    }

    interface Presenter extends IBasePresenter {

        void getAmount(String channelId);

        void createOrder(int id, int month);

        /**
         * Differs from createOrder only by the list of channel ids.
         */
        void createOrderRenew(int id, int month, List<String> channelIds);
    }
}
