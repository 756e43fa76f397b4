/*
 * Drives the renewal, free-channel, used-channel, purchase-record and order-detail screens against
 * the test server. The seeding helpers addNearChannels and addPaidRenewal change the server's
 * lists and are called inside synchronized(server); the reading helpers count and fetch rows of
 * the screen's SwipeRecyclerView. selectTab and search both set the pull-to-refresh distance to
 * zero before they trigger a reload. Tests wait on row counts because each list is filled from the
 * server after the screen opens, and the counts assume four channels already on the server for the
 * account.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.biz.ui.BuyChannelActivity;
import com.lorvomex.meetsup.biz.ui.ChannelActivity;
import com.lorvomex.meetsup.biz.ui.FreeChannelActivity;
import com.lorvomex.meetsup.biz.ui.OrderActivity;
import com.lorvomex.meetsup.biz.ui.OrderDetailActivity;
import com.lorvomex.meetsup.biz.ui.PayResultActivity;
import com.lorvomex.meetsup.biz.ui.PayStatisticsActivity;
import com.lorvomex.meetsup.biz.ui.RenewChannelActivity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;

import java.util.Arrays;

import stubserver.Model;

/** Renewing, free and used channels, purchase records and order details. */
public class PayChannelTest extends AppTestBase {

    /**
     * The 24L keeps the product in long: 100 * DAY in the paging test is 8,640,000,000, past the
     * int range.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private PayStatisticsActivity openPayment() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnPayment);
        return next(PayStatisticsActivity.class);
    }

    /** Two channels expiring in 10 and 20 days; returns the first one's id. */
    private String addNearChannels() {
        // Both expiries are offsets from one reading of the clock.
        long now = System.currentTimeMillis();
        server.addChannel(ACCOUNT, "", now + 20 * DAY);
        // The id returned is that of the channel added second, the one due in 10 days; it is also
        // last in server.channels, which the renew test relies on.
        return server.addChannel(ACCOUNT, "云网通", now + 10 * DAY).id;
    }

    private static SwipeRecyclerView list(Activity activity) {
        return activity.findViewById(R.id.swipeRecycleView);
    }

    private static int rows(Activity activity) {
        // Counts the app's own adapter, so header and load-more footer views that the list adds
        // are left out.
        return list(activity).getOriginAdapter().getItemCount();
    }

    private static View row(Activity activity, int position) {
        SwipeRecyclerView list = list(activity);
        // Data positions are shifted by the header count to adapter positions, and the wait covers
        // rows not yet bound; with one header, data row 10 is adapter position 11.
        waitFor(() -> list.findViewHolderForAdapterPosition(position + list.getHeaderCount()) != null);
        return list.findViewHolderForAdapterPosition(position + list.getHeaderCount()).itemView;
    }

    private static String rowText(Activity activity, int position, int id) {
        // The view under id must be a TextView, or the cast fails.
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    /**
     * Tabs and search refresh through PtrFrameLayout.autoRefresh, whose pull animation re-posts
     * itself at Robolectric's frozen clock forever; with no distance to pull it refreshes at once.
     */
    private static void noPullAnimation(Activity activity) {
        ((PtrFrameLayout) activity.findViewById(R.id.ptrContainer)).setRatioOfHeaderHeightToRefresh(0);
    }

    private static void selectTab(Activity activity, int position) {
        // The distance is cleared before select, because selecting the tab is what starts the
        // refresh.
        noPullAnimation(activity);
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
    }

    private static void search(Activity activity, String keywords) {
        noPullAnimation(activity);
        EditText et = activity.findViewById(R.id.etKeywords);
        et.setText(keywords);
        // onEditorAction hands the search action to the listener the screen set, the same path as
        // the keyboard's search key.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A paid renewal bill of demo01 over these channels, created minutesAgo minutes ago. */
    private void addPaidRenewal(String id, int minutesAgo, String... channelIds) {
        Model.Bill b = new Model.Bill();
        b.id = id;
        b.billNo = "B-" + id;
        b.userId = server.users.get(0).id;
        // The product is computed before the concatenation: two channels give "360.00".
        b.amount = 180 * channelIds.length + ".00";
        b.buyNum = String.valueOf(channelIds.length);
        // buyType 1 is the renewal type, as the renew test's bill shows, and 12 months reads back
        // as "1.00" renewed years.
        b.buyType = 1;
        b.months = 12;
        b.currency = "0";
        b.payId = "1";
        b.payState = "1";
        b.payedNo = "P-" + id;
        // Each bill is placed minutesAgo minutes in the past; 60_000L keeps the product in long.
        b.createdMs = System.currentTimeMillis() - minutesAgo * 60_000L;
        b.createdTime = "2024-01-01 10:00:00";
        b.payedTime = "2024-01-01 10:01:00";
        b.channelIds.addAll(Arrays.asList(channelIds));
        server.bills.add(b);
    }

    @Test
    public void renewChosenChannelsCreatesUnpaidRenewalBill() {
        String near;
        long endTime;
        synchronized (server) {
            near = addNearChannels();
            // The near channel was added last, so this is its expiry, checked at the end to show
            // an unpaid renewal does not extend it.
            endTime = server.channels.get(server.channels.size() - 1).endTime;
        }
        click(openPayment(), R.id.btnBuyMore);
        RenewChannelActivity renew = next(RenewChannelActivity.class);
        // Four seeded channels plus the two near ones.
        waitFor(() -> rows(renew) == 6);
        selectTab(renew, 2);
        // Tab 2 keeps only the two near channels.
        waitFor(() -> rows(renew) == 2);
        // Choose-all toggles: the first click picks both rows, the second clears them.
        click(renew, R.id.cbChooseAll);
        assertEquals("2", text(renew, R.id.tvChannelNum));
        click(renew, R.id.cbChooseAll);
        assertEquals("0", text(renew, R.id.tvChannelNum));
        // Searching by the channel id narrows the list to that one channel, which a row click then
        // picks.
        search(renew, near);
        waitFor(() -> rows(renew) == 1);
        row(renew, 0).performClick();
        assertEquals("1", text(renew, R.id.tvChannelNum));

        click(renew, R.id.btnSubmit);
        BuyChannelActivity buy = next(BuyChannelActivity.class);
        assertEquals("1", text(buy, R.id.tvChannelNum));
        // A renewal has a fixed count, so the amount picker is hidden and the price is one
        // channel's 180.00.
        assertEquals(View.GONE, buy.findViewById(R.id.amountView).getVisibility());
        waitFor(() -> "180.00".equals(text(buy, R.id.tvMoney)));
        click(buy, R.id.btnSubmit);
        next(PayResultActivity.class);
        synchronized (server) {
            Model.Bill bill = server.bills.get(0);
            assertEquals(1, bill.buyType);
            assertEquals("0", bill.payState);
            assertEquals(Arrays.asList(near), bill.channelIds);
            // The bill is unpaid, so the channel's end time is still the one read before.
            assertEquals(endTime, server.channels.get(server.channels.size() - 1).endTime);
        }
    }

    @Test
    public void renewWithNothingChosenShowsServerMessage() {
        click(openPayment(), R.id.btnBuyMore);
        RenewChannelActivity renew = next(RenewChannelActivity.class);
        waitFor(() -> rows(renew) == 4);
        click(renew, R.id.btnSubmit);
        BuyChannelActivity buy = next(BuyChannelActivity.class);
        // With nothing chosen the price is 0.00 and the refusal is a server message; no bill is
        // made and the buy screen stays open.
        waitFor(() -> "0.00".equals(text(buy, R.id.tvMoney)));
        click(buy, R.id.btnSubmit);
        waitFor(() -> "Choose the channels to renew".equals(toast()));
        assertTrue(server.bills.isEmpty());
        assertFalse(buy.isFinishing());
    }

    @Test
    public void freeChannelsListedFromRenewScreen() {
        click(openPayment(), R.id.btnBuyMore);
        RenewChannelActivity renew = next(RenewChannelActivity.class);
        // btn_right on the renew screen opens the free-channel list, one row per product line.
        click(renew, R.id.btn_right);
        FreeChannelActivity free = next(FreeChannelActivity.class);
        waitFor(() -> rows(free) == 2);
        assertEquals(string(R.string.pay_product_luluchain), rowText(free, 0, R.id.tvLinkType));
        assertEquals("2", rowText(free, 0, R.id.tvNums));
        assertEquals(string(R.string.pay_product_meeting), rowText(free, 1, R.id.tvLinkType));
    }

    @Test
    public void usedChannelsFilterByTabAndKeywords() {
        String near;
        synchronized (server) {
            // One expired channel plus the two near ones, added to the four seeded, give 7 rows;
            // tab 1 then shows only the expired one and tab 2 only the two near ones.
            server.addChannel(ACCOUNT, "云会商", System.currentTimeMillis() - DAY);
            near = addNearChannels();
        }
        loggedIn();
        // The channel list is opened through Starter from the home screen, not from the payment
        // screens.
        Starter.startChannelActivity(startApp(TabHomeActivity.class));
        ChannelActivity channels = next(ChannelActivity.class);
        waitFor(() -> rows(channels) == 7);
        selectTab(channels, 1);
        waitFor(() -> rows(channels) == 1);
        assertEquals(string(R.string.pay_state_timeout), rowText(channels, 0, R.id.tvTimeState));
        selectTab(channels, 2);
        waitFor(() -> rows(channels) == 2);
        search(channels, near);
        waitFor(() -> rows(channels) == 1);
        assertEquals("云网通", rowText(channels, 0, R.id.tvLinkType));
    }

    @Test
    public void purchaseRecordsPageAndRenewalRowOpensDetail() {
        String first;
        String second;
        synchronized (server) {
            first = server.channels.get(0).id;
            second = server.channels.get(1).id;
            // Eleven paid renewals: b-detail over two channels, 100 minutes old, and ten over one
            // channel, 50 down to 41 minutes old.
            addPaidRenewal("b-detail", 100, first, second);
            for (int i = 0; i < 10; i++) {
                addPaidRenewal("b-" + i, 50 - i, first);
            }
        }
        click(openPayment(), R.id.btnBuyRecords);
        OrderActivity orders = next(OrderActivity.class);
        // The first page holds ten rows, so b-detail, the oldest, only comes with the second page,
        // as row 10.
        waitFor(() -> rows(orders) == 10);
        // Scrolling to the end (the load-more footer) fetches the next page.
        list(orders).smoothScrollToPosition(list(orders).getAdapter().getItemCount() - 1);
        waitFor(() -> rows(orders) == 11);
        assertEquals("B-b-detail", rowText(orders, 10, R.id.trade_code_value_txv));
        // 12 months read as 1.00 renewed years.
        assertEquals("1.00", rowText(orders, 10, R.id.renewed_years_value));

        row(orders, 10).findViewById(R.id.quick_photo_txv).performClick();
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("B-b-detail", text(detail, R.id.qkp_tradecode_value));
        // The detail shows the two-channel price, 2 × 180 = 360.00, and lists its two channels.
        assertEquals("360.00", text(detail, R.id.qkp_price_value));
        waitFor(() -> rows(detail) == 2);
    }

    @Test
    public void usedChannelsPageFailedOnceIsLoadedNext() throws Exception {
        synchronized (server) {
            for (int i = 0; i < 17; i++) {
                // Seventeen more channels make 21 with the four seeded, so a page of ten leaves
                // more to load.
                server.addChannel(ACCOUNT, "", System.currentTimeMillis() + 100 * DAY);
            }
        }
        loggedIn();
        Starter.startChannelActivity(startApp(TabHomeActivity.class));
        ChannelActivity channels = next(ChannelActivity.class);
        waitFor(() -> rows(channels) == 10);
        // The screen's first fragment holds the list; after one failed load-more, the next attempt
        // brings the count to 20.
        loadMoreFailsOnce((BaseSwipeListFragment<?>) channels.getSupportFragmentManager().getFragments().get(0));
        waitFor(() -> rows(channels) == 20);
    }
}
