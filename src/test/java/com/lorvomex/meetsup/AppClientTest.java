/*
 * Drives the client side of access applications through Robolectric. The account's PC lists the
 * applications linked to it, and a row can be removed or opened into a detail that shows the
 * device name, the access count and the score. From that detail a rating with a comment can be
 * posted, and on the server device, members are granted and revoked by account. Each test first
 * seeds records on the stub server through the AppScreensBase helpers, because the screens load
 * their lists when they open. It then taps views, waits on each list's data source, and asserts
 * against both the UI and the server's collections.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;

import com.lorvomex.meetsup.biz.fragments.AccessApplicationActivity;
import com.lorvomex.meetsup.biz.fragments.ApplicationCommentFragment;
import com.lorvomex.meetsup.biz.fragments.DeviceManagePcActivity;
import com.lorvomex.meetsup.biz.fragments.DeviceManageServerActivity;
import com.lorvomex.meetsup.biz.fragments.NewAccessApplicationFragment;
import com.lorvomex.meetsup.biz.ui.AccessApplicationDetailActivity;
import com.lorvomex.meetsup.biz.ui.AccessMemberActivity;
import com.lorvomex.meetsup.biz.ui.AcessCommentActivity;

import org.junit.Test;

import stubserver.Model;

/** My PC's access applications (Devices -> PC -> access), their detail and rating, and server device members. */
public class AppClientTest extends AppScreensBase {

    /**
     * Opens the Devices tab, taps the first device of type 1 and then its access card, and waits
     * until the list holds the given row count, so the returned fragment already holds its rows.
     */
    private NewAccessApplicationFragment accessList(int rows) {
        click(openDevice(ACCOUNT, 1, DeviceManagePcActivity.class), R.id.pc_app_access_card);
        NewAccessApplicationFragment list = fragment(next(AccessApplicationActivity.class),
                NewAccessApplicationFragment.class);
        waitFor(() -> list.getDataSource().size() == rows);
        return list;
    }

    @Test
    public void accessApplicationsListedRemovedAndOpened() {
        Model.Device pc = device(ACCOUNT, 1);
        Model.App alpha = app("Alpha", "ALPHA001", "0");
        link(alpha, pc);
        link(app("Beta", "BETA0001", "0"), pc);
        comment(alpha, ACCOUNT, 4f, "fine");
        // Beta was linked after Alpha but is expected at row 0, so the list shows the later link
        // first.
        NewAccessApplicationFragment list = accessList(2);
        assertEquals("Beta", list.getDataSource().get(0).getAppName());
        // Removing row 0 (Beta) through the swipe menu and its confirm dialog leaves only Alpha.
        swipeMenu(list.getView(), 0);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("Alpha", list.getDataSource().get(0).getAppName());
        tapRow(list.getView(), 0);
        AccessApplicationDetailActivity detail = next(AccessApplicationDetailActivity.class);
        // App name, device name and access count are joined into one string, so a single assert
        // covers all three.
        assertEquals("Alpha|Demo router|1", text(detail, R.id.tvAppName) + "|" + text(detail, R.id.tvDeviceName)
                + "|" + text(detail, R.id.tvAccessCount));
        // The score comes after the detail's own load, so it is awaited; 4.0 is the one comment
        // seeded for Alpha with 4f.
        waitFor(() -> "4.0".equals(text(detail, R.id.tvScore)));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.ratingStars)).getRating(), 0.01);
    }

    @Test
    public void rateAndCommentIsListedAndShown() {
        link(app("Gamma", "GAMMA001", "0"), device(ACCOUNT, 1));
        NewAccessApplicationFragment list = accessList(1);
        tapRow(list.getView(), 0);
        AccessApplicationDetailActivity detail = next(AccessApplicationDetailActivity.class);
        click(detail, R.id.btnComment);
        // comments looked at once and closed: that screen's list must no longer take events
        started(AcessCommentActivity.class).pause().stop().destroy();
        // Opening comments again must build a fresh screen whose input area llComment is visible,
        // even though the earlier instance was destroyed.
        click(detail, R.id.btnComment);
        AcessCommentActivity comment = next(AcessCommentActivity.class);
        assertEquals(View.VISIBLE, comment.findViewById(R.id.llComment).getVisibility());
        click(comment, R.id.btnSubmit);
        // Submitting with no text is refused with the input tip toast.
        assertEquals(string(R.string.app_input_comment_tip), toast());
        type(comment, R.id.etComment, "works well");
        ((RatingBar) comment.findViewById(R.id.ratingStars)).setRating(3f);
        click(comment, R.id.btnSubmit);
        // A successful post hides the input area, and the comment list then reloads with the one
        // new entry.
        waitFor(() -> comment.findViewById(R.id.llComment).getVisibility() == View.GONE);
        ApplicationCommentFragment comments = fragment(comment, ApplicationCommentFragment.class);
        waitFor(() -> comments.getDataSource().size() == 1);
        assertEquals("works well", comments.getDataSource().get(0).getEval());
        // The detail screen underneath updates its score to 3.0, the new rating and the app's only
        // comment.
        waitFor(() -> "3.0".equals(text(detail, R.id.tvScore)));
    }

    @Test
    public void grantAndRevokeServerAccessByAccount() {
        // demo02 is the account granted later; nobody99 is never added, so the first try ends in
        // the No such account toast.
        server.addUser("demo02", "secret12");
        DeviceManageServerActivity hs = openDevice(ACCOUNT, 2, DeviceManageServerActivity.class);
        click(hs, R.id.device_access_card);
        AccessMemberActivity members = next(AccessMemberActivity.class);
        click(members, R.id.ivRightMenu);
        dialogType(R.id.etApplyMessage, "nobody99");
        dialogClick(R.id.btnSubmit);
        waitFor(() -> "No such account".equals(toast()));
        click(members, R.id.ivRightMenu);
        dialogType(R.id.etApplyMessage, "demo02");
        dialogClick(R.id.btnSubmit);
        waitFor(() -> members.getDataSource().size() == 1);
        assertEquals("demo02", members.getDataSource().get(0).getAccount());
        View root = members.findViewById(android.R.id.content);
        // Revoke opens a confirm dialog that appears only after the main looper idles, and
        // confirming removes the member from both the list and server.grants.
        row(root, 0).findViewById(R.id.btnRevoke).performClick();
        idle();
        dialogClick(R.id.btnSubmit);
        waitFor(() -> members.getDataSource().isEmpty());
        assertEquals(0, server.grants.size());
    }
}
