/*
 * Declares the View/Presenter pair for payment statistics: the Presenter fetches the statistics,
 * and the View is filled with a PayStatisticsEntity.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.PayStatisticsEntity;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface PayStatisticsContract {
    interface View extends IBaseView<Presenter> {

        void fillData(PayStatisticsEntity dto);
    }

    interface Presenter extends IBasePresenter {

        void getStatistics();

    }
}
