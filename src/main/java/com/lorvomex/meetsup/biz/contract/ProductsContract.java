/*
 * Pairs a view and presenter around one ProductsNums: getProductsNums returns nothing, so its
 * result can reach the view only through fillProductsNums.
 */
package com.lorvomex.meetsup.biz.contract;

import com.lorvomex.meetsup.biz.entity.ProductsNums;
import com.seltefen.base.ui.contract.IBasePresenter;
import com.seltefen.base.ui.contract.IBaseView;

public interface ProductsContract {

    interface View extends IBaseView<Presenter> {
        void fillProductsNums(ProductsNums productsNums);
    }

    interface Presenter extends IBasePresenter {
        void getProductsNums();
    }
}
