/*
 * Declares two product queries: details for the item described in a ProductsDetailsReq, and a list
 * of per-product counts.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsReq;
import com.lorvomex.meetsup.biz.entity.ProductsDetailsResp;
import com.lorvomex.meetsup.biz.entity.ProductsNumResp;

import java.util.List;

/**
 *组件
 */
public interface IProductsModel {

    void getProductsDetails(ProductsDetailsReq body, LoadDataCallBack<ProductsDetailsResp> callBack);

    /**
     * Takes no arguments besides the callback.
     */
    void getProductsNums(LoadDataCallBack<List<ProductsNumResp>> callBack);
}
