/*
 * Declares purchase-record operations: a paged list of bills, payment channel details for one
 * order, and creating an order to buy an application, which delivers a BuyChannelEntity.
 */
package com.lorvomex.meetsup.biz.contract.model;

import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.lorvomex.meetsup.biz.entity.ChannelEntity;
import com.lorvomex.meetsup.biz.entity.CreateBillReq;
import com.lorvomex.meetsup.biz.entity.PayOrderReq;
import com.lorvomex.meetsup.net.PageResp;

import java.util.List;

/**
 * 接口：购买记录
 */
public interface IPayBillModel {

    /**
     * Filters and paging go in the PayOrderReq, and results arrive as a PageResp of BillBean.
     */
    void mybill(PayOrderReq req, LoadDataCallBack<PageResp<BillBean>> callBack);

    /**
     * 获得订单支付信息
     */
    void getDetail(String id, LoadDataCallBack<List<ChannelEntity>> callBack);

    /**
     * 创建应用购买订单
     */
    void createAppBill(CreateBillReq createBillReq, LoadDataCallBack<BuyChannelEntity> callBack);
}
