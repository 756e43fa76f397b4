/*
 * Opens the products overview from the Me tab and checks the per-line badges, the call-us tip
 * shown for a line with no channels, and the detail screens of both lines. addExpiringChannels
 * seeds one expired and one soon-due channel of a line, so each count can be traced back to the
 * channels the server holds.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorvomex.meetsup.biz.ui.ProductsActivity;
import com.lorvomex.meetsup.biz.ui.ProductsLuLuChainActivity;
import com.lorvomex.meetsup.biz.ui.ProductsMeetingActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Me -> products: the counts per product line, the call-us tip, and each line's details. */
public class PayProductsTest extends AppTestBase {

    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private ProductsActivity openProducts() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnProducts);
        return next(ProductsActivity.class);
    }

    /** Adds channels of demo01: one expired and one expiring in 10 days, of that line. */
    private void addExpiringChannels(String linkType) {
        long now = System.currentTimeMillis();
        // Both expiries are offsets from one clock reading.
        server.addChannel(ACCOUNT, linkType, now - DAY);
        server.addChannel(ACCOUNT, linkType, now + 10 * DAY);
    }

    private static int rows(Activity activity) {
        // Counts the app's own adapter, leaving out rows the list adds itself.
        return ((SwipeRecyclerView) activity.findViewById(R.id.swipeRecycleView)).getOriginAdapter().getItemCount();
    }

    @Test
    public void overviewShowsExpiredBadgeAndEmptyLineCallsUs() {
        synchronized (server) {
            // Removing every meeting channel leaves that line empty, which is what shows its tip.
            server.channels.removeIf(ch -> StubServer.LINK_MEETING.equals(ch.linkType));
            addExpiringChannels(StubServer.LINK_LULUCHAIN);
        }
        ProductsActivity products = openProducts();
        // Waits until the server data has arrived and the empty meeting line shows its tip.
        waitFor(() -> products.findViewById(R.id.tv_no_product_tip_meeting).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, products.findViewById(R.id.luluchain_notice).getVisibility());
        assertEquals("1", text(products, R.id.luluchain_notice));
        // The luluchain line has channels, so its tip stays hidden.
        assertEquals(View.GONE, products.findViewById(R.id.tv_no_product_tip_llt).getVisibility());

        // The empty meeting line opens nothing; its tip offers to call.
        click(products, R.id.line_meeting);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        click(products, R.id.tv_no_product_tip_meeting);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's submit starts a dial of the app's phone number and closes the dialog.
        dialog.findViewById(R.id.btnSubmit).performClick();
        Intent dial = shadowOf(products).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + string(R.string.phoneNum), dial.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void luluChainDetailsShowCountsAndLinks() {
        addExpiringChannels(StubServer.LINK_LULUCHAIN);
        ProductsActivity products = openProducts();
        waitFor(() -> products.findViewById(R.id.luluchain_notice).getVisibility() == View.VISIBLE);
        click(products, R.id.line_luluchain);
        ProductsLuLuChainActivity details = next(ProductsLuLuChainActivity.class);
        // The two added channels join two the server already holds for this line, giving 4 rows;
        // the counts 3, 1 and 1 follow from the one expired and one near channel added.
        waitFor(() -> rows(details) == 4);
        assertEquals("3", text(details, R.id.valuable_value_llt));
        assertEquals("1", text(details, R.id.nearly_value_llt));
        assertEquals("1", text(details, R.id.timeout_value_llt));
    }

    @Test
    public void meetingDetailsShowCountsAndLinks() {
        addExpiringChannels(StubServer.LINK_MEETING);
        ProductsActivity products = openProducts();
        waitFor(() -> products.findViewById(R.id.meeting_notice).getVisibility() == View.VISIBLE);
        click(products, R.id.line_meeting);
        ProductsMeetingActivity details = next(ProductsMeetingActivity.class);
        // The same split holds for the meeting line after its two channels are added.
        waitFor(() -> rows(details) == 4);
        assertEquals("3", text(details, R.id.valuable_value));
        assertEquals("1", text(details, R.id.nearly_value));
        assertEquals("1", text(details, R.id.timeout_value));
    }
}
