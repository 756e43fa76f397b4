/*
 * Prices and creates orders for buying application access capacity, always for BUY_MONTHS months.
 * getAmount asks for the price of a given buy count and keeps the response in priceResp.
 * createOrder and createOrderRenew then build a bill from that kept amount and buy count, so
 * getAmount must have succeeded first. The two order methods differ only in buy type and in renew
 * attaching the app ids it is given. On success both pass the created bill entity to the view.
 */
package com.lorvomex.meetsup.biz.contract.impl;

import com.lorvomex.meetsup.biz.contract.BuyChannelContract;
import com.lorvomex.meetsup.biz.contract.callback.LoadDataCallBack;
import com.lorvomex.meetsup.biz.contract.model.IPayBillModel;
import com.lorvomex.meetsup.biz.contract.model.IPayPriceModel;
import com.lorvomex.meetsup.biz.contract.model.impl.PayBillModelImpl;
import com.lorvomex.meetsup.biz.contract.model.impl.PayPriceModelImpl;
import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.lorvomex.meetsup.biz.entity.CreateBillReq;
import com.lorvomex.meetsup.biz.entity.GetPriceReq;
import com.lorvomex.meetsup.biz.entity.PriceResp;

import java.util.List;

/**
 * 购买App接入能力Presenter实现类
 */

public class BuyChannelPresenterImpl implements BuyChannelContract.Presenter {

    /**
     * One fixed term is sent with both the price request and the bill requests, so the quoted
     * amount and the billed term use the same month count.
     */
    private static final String BUY_MONTHS = "12";

    private BuyChannelContract.View mView;

    private IPayPriceModel model;
    private IPayBillModel billModel;

    /**
     * Last price quote; null until getAmount succeeds, and replaced by each later quote.
     */
    private PriceResp priceResp;

    public BuyChannelPresenterImpl(BuyChannelContract.View view) {
        mView = view;

        model = new PayPriceModelImpl();
        billModel = new PayBillModelImpl();
    }

    @Override
    public void createOrder(int month, int payType) {

        mView.showLoading();

        CreateBillReq req = new CreateBillReq();
        // Amount and buy count come from the kept quote, not from the caller, so the bill carries
        // the figures the view last displayed.
        req.setAmount(priceResp.getAmount());
        req.setBuyNum(priceResp.getBuyNum());
        req.setMonths(BUY_MONTHS);
        req.setBuyType("0");
        req.setCurrency("0");
        // payType is turned into a string by concatenation; for example 2 becomes "2".
        req.setPayId(payType + "");
        billModel.createAppBill(req, new LoadDataCallBack<BuyChannelEntity>() {
            @Override
            public void success(BuyChannelEntity result, String message) {

                mView.dismissLoading();
                mView.createOrderSuccess(result);
            }

            @Override
            public void error(String message) {

                mView.dismissLoading();
                mView.showMessage(message);
            }
        });
    }

    @Override
    public void createOrderRenew(int month, int payType, List<String> appIds) {

        mView.showLoading();

        CreateBillReq req = new CreateBillReq();
        req.setAmount(priceResp.getAmount());
        req.setBuyNum(priceResp.getBuyNum());
        req.setMonths(BUY_MONTHS);
        // The only differences from createOrder are this buy type and the linked app ids set
        // below.
        req.setBuyType("1");
        req.setCurrency("0");
        req.setPayId(payType + "");
        // appIds is handed to the request as given.
        req.setLinkIds(appIds);
        billModel.createAppBill(req, new LoadDataCallBack<BuyChannelEntity>() {
            @Override
            public void success(BuyChannelEntity result, String message) {

                mView.dismissLoading();
                mView.createOrderSuccess(result);
            }

            @Override
            public void error(String message) {

                mView.dismissLoading();
                mView.showMessage(message);
            }
        });
    }

    @Override
    public void getAmount(String buyNum) {

        mView.showLoading();

        GetPriceReq req = new GetPriceReq();
        req.setBuyNum(buyNum);
        req.setMonths(BUY_MONTHS);
        model.getAmount(req, new LoadDataCallBack<PriceResp>() {
            @Override
            public void success(PriceResp result, String message) {

                mView.dismissLoading();
                // The quote is stored before the view is filled, so an order placed right after
                // uses this quote.
                priceResp = result;
                // The amount is shown in its string form.
                mView.fillAmountPrice(result.getAmount() + "");
            }

            @Override
            public void error(String message) {

                mView.dismissLoading();
                mView.showMessage(message);
            }
        });
    }
}
