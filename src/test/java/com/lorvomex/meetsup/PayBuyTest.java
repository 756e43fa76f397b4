/*
 * Walks the Me tab into the payment screens and checks both what they show and what the test
 * server recorded. openPayment opens the statistics screen, buyTwo goes on to the buy screen and
 * raises the count to two, and onlyBill reads back the single bill a purchase leaves. Setup and
 * onlyBill touch the server's lists inside synchronized(server). A paid screen appears only when
 * the WeChat test hands WXPayEntryActivity a paid response itself.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.lorvomex.meetsup.biz.entity.BillBean;
import com.lorvomex.meetsup.biz.ui.BuyChannelActivity;
import com.lorvomex.meetsup.biz.ui.PayResultActivity;
import com.lorvomex.meetsup.biz.ui.PayStatisticsActivity;
import com.lorvomex.meetsup.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Model;

/** Me -> payment: the statistics and buying channels; no payment is ever completed. */
public class PayBuyTest extends AppTestBase {

    /**
     * One day in milliseconds, 86,400,000; the 24L keeps the product in long.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private PayStatisticsActivity openPayment() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnPayment);
        return next(PayStatisticsActivity.class);
    }

    /** Payment statistics -> buy new -> two channels on the amount picker, priced by the server. */
    private BuyChannelActivity buyTwo() {
        click(openPayment(), R.id.btnBuyNew);
        BuyChannelActivity buy = next(BuyChannelActivity.class);
        click(buy, R.id.btnIncrease);
        click(buy, R.id.btnIncrease);
        // The total comes from the server, so it is awaited, not read at once; one channel costs
        // 180.00, so two give 360.00.
        waitFor(() -> "360.00".equals(text(buy, R.id.tvMoney)));
        return buy;
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private Model.Bill onlyBill() {
        synchronized (server) {
            // Fails unless the purchase left exactly one bill, so a missing or a duplicate bill is
            // caught here.
            assertEquals(1, server.bills.size());
            return server.bills.get(0);
        }
    }

    @Test
    public void statisticsShowTotalUsedUnusedExpired() {
        // The first seeded channel becomes used and one that expired a day ago is added, so with
        // four seeded channels the screen shows 5 in all, 1 used, 3 unused and 1 expired.
        synchronized (server) {
            server.channels.get(0).usedBy = "a-link";
            server.addChannel(ACCOUNT, "云网通", System.currentTimeMillis() - DAY);
        }
        PayStatisticsActivity stats = openPayment();
        // The other counts are read only once the total has arrived.
        waitFor(() -> "5".equals(text(stats, R.id.tvTotal)));
        assertEquals("1", text(stats, R.id.tvUsed));
        assertEquals("3", text(stats, R.id.tvUnUsed));
        assertEquals("1", text(stats, R.id.tvOutOfDate));
    }

    @Test
    public void alipayPurchaseStaysUnpaidAndShowsFailure() {
        int channels = server.channels.size();
        BuyChannelActivity buy = buyTwo();
        click(buy, R.id.btnSubmit);
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(shown(result, R.id.tvPayFail));
        assertFalse(shown(result, R.id.llPaySuccess));
        assertEquals("360.00", text(result, R.id.tvPrice));
        Model.Bill bill = onlyBill();
        // payState "0" is unpaid, payId "1" goes with the default Alipay choice, and the unchanged
        // channel count shows no channel was created.
        assertEquals("0", bill.payState);
        assertEquals("2", bill.buyNum);
        assertEquals("1", bill.payId);
        assertEquals(channels, server.channels.size());
        // Done on the result screen closes it and the buy screen.
        click(result, R.id.btnFinish);
        assertTrue(result.isFinishing());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void wechatPurchaseWithoutWechatFailsAndOnlyWechatsAnswerShowsSuccess() {
        BuyChannelActivity buy = buyTwo();
        click(buy, R.id.rbWechat);
        click(buy, R.id.btnSubmit);
        PayResultActivity result = next(PayResultActivity.class);
        assertTrue(shown(result, R.id.tvPayFail));
        Model.Bill bill = onlyBill();
        assertEquals("0", bill.payState);
        // Choosing rbWechat makes the bill carry payId "2".
        assertEquals("2", bill.payId);

        // WeChat's own answer, handed over by the test: paid, with the bill the app sent as extData.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
        PayResp resp = new PayResp();
        // errCode 0 is WeChat's success code.
        resp.errCode = 0;
        BillBean sent = new BillBean();
        sent.setBillNo(bill.billNo);
        sent.setAmount(bill.amount);
        // The screen reads the bill number and amount back from this JSON.
        resp.extData = new Gson().toJson(sent);
        entry.onResp(resp);
        // Runs any work onResp posted to the main looper before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(entry, R.id.llPaySuccess));
        assertFalse(shown(entry, R.id.tvPayFail));
        assertTrue(text(entry, R.id.tvOrderSn).contains(bill.billNo));
        assertEquals("360.00", text(entry, R.id.tvPrice));
    }

    @Test
    public void zeroCountGivesTipAndNoBill() {
        click(openPayment(), R.id.btnBuyNew);
        BuyChannelActivity buy = next(BuyChannelActivity.class);
        click(buy, R.id.btnIncrease);
        // One increase prices one channel at 180.00; the decrease brings the count back to zero,
        // shown as a bare "0".
        waitFor(() -> "180.00".equals(text(buy, R.id.tvMoney)));
        click(buy, R.id.btnDecrease);
        assertEquals("0", text(buy, R.id.tvMoney));
        click(buy, R.id.btnSubmit);
        // With a zero count, submit only shows this tip: no screen starts and the server gets no
        // bill.
        assertEquals(string(R.string.app_choose_buy_count), toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(server.bills.isEmpty());
    }
}
