/*
 * Product queries, each forwarded to ApiService.ProductsInfoApiController with a LoadDataCallBack
 * adapted by DispatcherFactory. The class keeps no state.
 */
package com.lorvomex.meetsup.biz.contract.model.impl;

import com.lorvomex.meetsup.api.ApiService;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.dispatcher.DispatcherFactory;
import com.lorvomex.meetsup.biz.contract.model.IProductsModel;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsReq;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.lorvomex.meetsup.biz.entity.ProductsNumResp;

import java.util.List;

/**
 * Has no fields; its controller's name differs from the class name, so search for
 * ProductsInfoApiController.
 */
public class ProductsModelImpl implements IProductsModel {
    /**
     * Takes no input.
     */
    @Override
    public void getProductsNums(LoadDataCallBack<List<ProductsNumResp>> loadDataCallBack) {
        // The counts come back as a plain List of ProductsNumResp.
        ApiService.ProductsInfoApiController.getProductsNums(DispatcherFactory.create().createCallBack(loadDataCallBack));
    }

    /**
     * Fetches product details.
     */
    @Override
    public void getProductsDetails(ProductsDetailsReq req, LoadDataCallBack<ProductsDetailsResp> loadDataCallBack) {
        // req is forwarded unchanged, and the reply is a single ProductsDetailsResp rather than a
        // list.
        ApiService.ProductsInfoApiController.getProductsDetails(req, DispatcherFactory.create().createCallBack(loadDataCallBack));
    }
}
