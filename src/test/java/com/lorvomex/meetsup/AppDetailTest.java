/*
 * Covers the detail screen of an application owned by demo01, reached from its router's
 * application list. The tests check the header fields, the users and comments tabs, modifying name
 * and IP, removing a user, and filtering and paging comments. openDetail seeds one app that two
 * other accounts' PCs use, each with one comment, and keeps it in media so tests can seed more
 * comments or read the stored record after the UI changes it. The last test builds activities
 * directly with Robolectric and hosts a fragment in a bare AppCompatActivity.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.fragments.ApplicationAcessSideUserFragment;
import com.lorvomex.meetsup.biz.fragments.ApplicationCommentFragment;
import com.lorvomex.meetsup.biz.fragments.ApplicationFragment;
import com.lorvomex.meetsup.biz.fragments.DeviceManageRouterActivity;
import com.lorvomex.meetsup.biz.fragments.MyApplicationFragment;
import com.lorvomex.meetsup.biz.ui.ApplicationCommentActivity;
import com.lorvomex.meetsup.biz.ui.ManagerApplicationActivity;
import com.lorvomex.meetsup.biz.ui.ModifyApplicationActivity;
import com.lorvomex.meetsup.biz.ui.MyApplicationActivity;
import com.lorvomex.meetsup.biz.ui.MyApplicationDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.Model;

/** My application's detail (Devices -> router -> applications -> row): users, comments, modify. */
public class AppDetailTest extends AppScreensBase {

    /**
     * Set by each openDetail call to the same object held in server.apps, so the modify test reads
     * ip and needCheck from it after saving.
     */
    private Model.App media;

    /** demo01's "Media" app, used by demo02's and demo03's PCs, each with a comment. */
    private MyApplicationDetailActivity openDetail() {
        // Seeding must come before the router's list is opened, because the list and the detail
        // load from the server when they open; the scores 5 and 1 give the mean of 3.0 that the
        // first test reads.
        media = app("Media", "MEDIA001", "1");
        link(media, otherPc("demo02"));
        link(media, otherPc("demo03"));
        comment(media, "demo02", 5f, "great");
        comment(media, "demo03", 1f, "slow");
        click(openDevice(ACCOUNT, 0, DeviceManageRouterActivity.class), R.id.app_manage_card);
        MyApplicationFragment list = fragment(next(ManagerApplicationActivity.class), MyApplicationFragment.class);
        waitFor(() -> list.getDataSource().size() == 1);
        // The single row is this app, so tapping it opens its detail.
        tapRow(list.getView(), 0);
        return next(MyApplicationDetailActivity.class);
    }

    /**
     * Joins the eval text of each loaded comment in list order, for example [great, slow], so a
     * filter result is compared as one string.
     */
    private static String comments(ApplicationCommentFragment f) {
        List<String> texts = new ArrayList<>();
        f.getDataSource().forEach(c -> texts.add(c.getEval()));
        return texts.toString();
    }

    @Test
    public void detailShowsAppAndModifyUpdatesIt() {
        MyApplicationDetailActivity detail = openDetail();
        // 3.0 is the mean of the seeded scores 5 and 1, and the app name is shown on the modify
        // button itself.
        assertEquals("Media|192.168.1.20|Demo router|3.0", text(detail, R.id.btnModifyApplication) + "|"
                + text(detail, R.id.tvIpAddress) + "|" + text(detail, R.id.tvDeviceName) + "|" + text(detail, R.id.tvScore));
        assertEquals(string(R.string.app_device_online), text(detail, R.id.tvStatus));
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertEquals(string(R.string.app_access_application_user), tabs.getTabAt(0).getText().toString());
        assertEquals(string(R.string.app_acess_application_comment), tabs.getTabAt(1).getText().toString());

        click(detail, R.id.btnModifyApplication);
        ModifyApplicationActivity modify = next(ModifyApplicationActivity.class);
        assertEquals("Media", text(modify, R.id.etApplicationName));
        type(modify, R.id.etApplicationName, "Media 2");
        type(modify, R.id.etIP, "192.168.1.30");
        click(modify, R.id.btnSubmit);
        waitFor(modify::isFinishing);
        // After the modify screen finishes, the detail reloads, so the new name is awaited rather
        // than read at once.
        waitFor(() -> "Media 2".equals(text(detail, R.id.btnModifyApplication)));
        assertEquals("192.168.1.30", text(detail, R.id.tvIpAddress));
        // needCheck keeps the seeded 1 while the IP takes the edited value.
        assertEquals("192.168.1.30|1", media.ip + "|" + media.needCheck);
    }

    @Test
    public void usersOfMyApplicationListedAndRemoved() {
        MyApplicationDetailActivity detail = openDetail();
        ApplicationAcessSideUserFragment users = fragment(detail, ApplicationAcessSideUserFragment.class);
        waitFor(() -> users.getDataSource().size() == 2);
        // demo03, linked after demo02, is listed first; removing it leaves one of the two links on
        // the server.
        assertEquals("demo03", users.getDataSource().get(0).getAccount());
        swipeMenu(users.getView(), 0);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> users.getDataSource().size() == 1);
        assertEquals("demo02", users.getDataSource().get(0).getAccount());
        assertEquals(1, server.links.size());
    }

    @Test
    public void commentsListedAndFilteredByGrade() {
        MyApplicationDetailActivity detail = openDetail();
        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ApplicationCommentFragment tab = fragment(detail, ApplicationCommentFragment.class);
        waitFor(() -> tab.getDataSource().size() == 2);
        // With the seeded scores, rbStar keeps the 5 (great), rbDiss the 1 (slow) and rbNormal
        // neither.
        click(detail, R.id.rbStar);
        waitFor(() -> "[great]".equals(comments(tab)));
        click(detail, R.id.rbDiss);
        waitFor(() -> "[slow]".equals(comments(tab)));
        click(detail, R.id.rbNormal);
        waitFor(() -> tab.getDataSource().isEmpty());
        // past page one, a new filter starts the list anew
        for (int i = 0; i < 10; i++) {
            // Ten more comments scored 4.5 make 12 in all, more than one page of 10.
            comment(media, "demo02", 4.5f, "good" + i);
        }
        // rbAll loads page one with 10 rows, and scrolling to the end fetches the remaining 2.
        click(detail, R.id.rbAll);
        waitFor(() -> tab.getDataSource().size() == 10);
        scrollToEnd(tab.getView());
        waitFor(() -> tab.getDataSource().size() == 12);
        // Switching to rbStar must replace the 12 rows rather than append to them; 10 is one full
        // first page.
        click(detail, R.id.rbStar);
        waitFor(() -> tab.getDataSource().size() != 12);
        assertEquals(10, tab.getDataSource().size());
    }

    @Test
    public void commentsPageFailedOnceIsLoadedNext() throws Exception {
        MyApplicationDetailActivity detail = openDetail();
        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ApplicationCommentFragment tab = fragment(detail, ApplicationCommentFragment.class);
        waitFor(() -> tab.getDataSource().size() == 2);
        // Twenty more comments make 22, so paging goes from 10 rows to 20.
        for (int i = 0; i < 20; i++) {
            comment(media, "demo02", 4.5f, "good" + i);
        }
        click(detail, R.id.rbAll);
        waitFor(() -> tab.getDataSource().size() == 10);
        // After one failed next-page load, the list must still reach 20 rows.
        loadMoreFailsOnce(tab);
        waitFor(() -> tab.getDataSource().size() == 20);
        // Row 19 is good0, the oldest of the twenty, so pages come newest first and the page that
        // failed once was not skipped.
        assertEquals("good0", tab.getDataSource().get(19).getEval());
    }

    private static <A extends AppCompatActivity> A built(Class<A> cls) {
        // Builds an activity and runs it through its lifecycle up to resumed, with no intent from
        // the app.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** MyApplicationActivity, ApplicationCommentActivity and ApplicationFragment: nothing starts or hosts them. */
    @Test
    public void screensNothingStartsBuildAndWork() {
        // One app for demo01, so every MyApplicationFragment instance built below lists one row.
        app("Solo", "SOLO0001", "0");
        loggedIn();
        startApp(TabHomeActivity.class);
        MyApplicationFragment mine = fragment(built(MyApplicationActivity.class), MyApplicationFragment.class);
        waitFor(() -> mine.getDataSource().size() == 1);
        fragment(built(ApplicationCommentActivity.class), ApplicationCommentFragment.class);
        AppCompatActivity host = built(AppCompatActivity.class);
        // commitNow adds ApplicationFragment right away, so after idle its nested
        // MyApplicationFragment exists and find can reach it through child fragment managers.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ApplicationFragment.newInstance("", "")).commitNow();
        idle();
        MyApplicationFragment hosted = fragment(host, MyApplicationFragment.class);
        waitFor(() -> hosted.getDataSource().size() == 1);
        assertEquals(2, ((TabLayout) host.findViewById(R.id.tabs)).getTabCount());
    }
}
