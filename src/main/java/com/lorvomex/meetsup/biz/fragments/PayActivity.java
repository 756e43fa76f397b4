package com.lorvomex.meetsup.biz.fragments;

import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lorvomex.meetsup.biz.base.MySActivity;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.entity.BuyChannelEntity;
import com.lorvomex.meetsup.biz.event.EventTag;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.consts.Consts;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Base of the screens that pay an order: Alipay answers through aliPayResult, WeChat through
 * WXPayEntryActivity. The screen closes when the result screen posts PAY_FINISH.
 */
public abstract class PayActivity extends MySActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread when the Alipay attempt ends.
     */
    public abstract void aliPayResult(boolean isSuccess, String message);

    /**
     * The SDK call blocks, so it runs off the main thread. Status "9000" is a paid order.
     */
    protected void aliPay(String orderString) {
        new Thread(() -> {
            PayTask payTask = new PayTask(PayActivity.this);
            Map<String, String> result = payTask.payV2(orderString, true);
            boolean isSuccess = "9000".equals(result.get("resultStatus"));
            String message = result.get("memo");
            runOnUiThread(() -> aliPayResult(isSuccess, message));
        }).start();
    }

    /**
     * The bill travels as JSON in extData, which WXPayEntryActivity reads back. When the request
     * cannot be sent (no WeChat app), nothing is paid and the result screen shows the failure.
     */
    protected void wechatPay(BuyChannelEntity.WeixinAppPayBean wx, BillBean bill) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, Consts.APP_ID);
        api.registerApp(Consts.APP_ID);
        PayReq req = new PayReq();
        req.appId = wx.getAppid();
        req.partnerId = wx.getPartnerid();
        req.prepayId = wx.getPrepayid();
        req.packageValue = wx.getPackageValue();
        req.nonceStr = wx.getNoncestr();
        req.timeStamp = wx.getTimestamp();
        req.sign = wx.getSign();
        req.extData = new Gson().toJson(bill);
        if (!api.sendReq(req)) {
            Starter.startPayResultActivity(this, false, bill, Consts.PAY_TYPE_WECHART);
        }
    }

    @Subscriber(tag = EventTag.PAY_FINISH)
    public void payFinish(boolean finished) {
        finish();
    }
}
