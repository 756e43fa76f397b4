/*
 * getScanResult takes a scanned string and returns nothing; the view offers two destinations for
 * it, toApplyApplication with an app id and toAddDevice with the raw result, plus fillProductsNum
 * and fillUnHandleNum for the two count requests.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface TabHomeContract {
    interface View extends IBaseView<Presenter> {
        void toApplyApplication(String appId);

        void toAddDevice(String result);

        void fillProductsNum(ProductsNums productsNums);

        void fillUnHandleNum(Integer num);
    }

    interface Presenter extends IBasePresenter {
        void getScanResult(String result);

        void getProductsNum();

        void getUnHandleNum();
    }
}
