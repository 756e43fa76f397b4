/*
 * Drives the access-application flows against the stub server from AppScreensBase: asking for
 * access to an application by share code, and the owner handling such requests. Each case seeds
 * server data with helpers such as app and otherPc. It then walks the screens with clicks, dialogs
 * and scans, and checks toasts, screen texts and the server's links and applies lists. A request
 * can start from a PC's access screen, where the PC is already known, or from the home scan, where
 * the user must pick one. Server lists are read under the server's lock.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.fragments.AccessApplicationActivity;
import com.lorvomex.meetsup.biz.fragments.ApplyAccessFragment;
import com.lorvomex.meetsup.biz.fragments.ChooseDeviceFragment;
import com.lorvomex.meetsup.biz.fragments.DeviceManagePcActivity;
import com.lorvomex.meetsup.biz.fragments.NewAccessApplicationFragment;
import com.lorvomex.meetsup.biz.ui.AcessCommentActivity;
import com.lorvomex.meetsup.biz.ui.AddAccessApplicationActivity;
import com.lorvomex.meetsup.biz.ui.ApplyAccessActivity;
import com.lorvomex.meetsup.biz.ui.ChooseDeviceActivity;

import org.junit.Test;

import stubserver.Model;

/** Requesting access by share code (typed, scanned on a PC's access screen, scanned at home), handling requests. */
public class AppAccessTest extends AppScreensBase {

    /**
     * A share link as it would be scanned or pasted; %s takes the share code, which the app is
     * expected to pull out of the link.
     */
    private static final String LINK = "http://127.0.0.1:8084/download?%s?client=pc";

    /** demo02 opens its PC's access applications. */
    private AccessApplicationActivity pcAccess() {
        // Opens demo02's PC screen and taps its application-access card.
        click(openDevice("demo02", 1, DeviceManagePcActivity.class), R.id.pc_app_access_card);
        return next(AccessApplicationActivity.class);
    }

    /** "+" -> share code -> the text typed or pasted -> the application found by it. */
    private AddAccessApplicationActivity typed(AccessApplicationActivity access, String text) {
        // The top-right menu offers share code or scan; this path takes share code and submits the
        // dialog's text.
        click(access, R.id.ivRightMenu);
        dialogClick(R.id.btnShareCode);
        dialogType(R.id.etApplyMessage, text);
        dialogClick(R.id.btnSubmit);
        return next(AddAccessApplicationActivity.class);
    }

    private String linkedPc(Model.App a) {
        synchronized (server) {
            // Returns the PC holding the first link for the application; get throws if there is no
            // link, which fails the test.
            return server.links.stream().filter(l -> l.appId.equals(a.id)).findFirst().get().deviceId;
        }
    }

    @Test
    public void pastedShareCodeWithReasonReachesOwner() {
        app("Shared", "SHARE777", "1");
        Model.Device pc = otherPc("demo02");
        // A full link is pasted rather than the bare code, so the code has to be taken out of the
        // link.
        AddAccessApplicationActivity add = typed(pcAccess(), String.format(LINK, "SHARE777"));
        waitFor(() -> "Shared".equals(text(add, R.id.tvAppName)));
        // Opened from demo02's PC, the device is preset and shown by its name.
        assertEquals("demo02 PC", text(add, R.id.tvChooseDeviceName));
        assertEquals(string(R.string.llt_base_mode_ip), text(add, R.id.tvIpAddress));
        click(add, R.id.btnSubmit);
        // The first submit opens the reason dialog; submitting that dialog empty shows the reason
        // hint and sends nothing.
        dialogClick(R.id.btnSubmit);
        assertEquals(string(R.string.apps_hint_apply_reason), toast());
        dialogType(R.id.etApplyMessage, "for backups");
        dialogClick(R.id.btnSubmit);
        waitFor(add::isFinishing);
        // The toast carries the server's message for the accepted request.
        assertEquals("OK", toast());
        Model.Apply sent = server.applies.get(0);
        // One string compare checks the reason, the requesting PC and state 0 together.
        assertEquals("for backups|" + pc.id + "|0", sent.reason + "|" + sent.deviceId + "|" + sent.state);
    }

    @Test
    public void scannedShareCodeOnPcScreenGivesAccess() {
        Model.App a = app("Open", "OPEN0001", "0");
        Model.Device pc = otherPc("demo02");
        AccessApplicationActivity access = pcAccess();
        click(access, R.id.ivRightMenu);
        dialogClick(R.id.btnScan);
        // scanned hands the scan result back to the screen that started the scan.
        scanned(access, String.format(LINK, "OPEN0001"));
        AddAccessApplicationActivity add = next(AddAccessApplicationActivity.class);
        waitFor(() -> "Open".equals(text(add, R.id.tvAppName)));
        click(add, R.id.btnSubmit);
        waitFor(add::isFinishing);
        // This application asks for no reason: submit links it to the PC straight away.
        assertEquals(pc.id, linkedPc(a));
        NewAccessApplicationFragment list = fragment(access, NewAccessApplicationFragment.class);
        // The PC's access list reloads and shows the new link.
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("Open", list.getDataSource().get(0).getAppName());
    }

    @Test
    public void scannedAtHomeNeedsPickedPc() {
        Model.App a = app("Home", "HOMECODE", "0");
        Model.Device pc = otherPc("demo02");
        TabHomeActivity home = openHome("demo02");
        click(home, R.id.ivScan);
        // A scan from home starts with no PC chosen.
        scanned(home, String.format(LINK, "HOMECODE"));
        AddAccessApplicationActivity add = next(AddAccessApplicationActivity.class);
        waitFor(() -> "Home".equals(text(add, R.id.tvAppName)));
        click(add, R.id.btnSubmit);
        // Submitting without a device is refused with a toast before any request goes out.
        assertEquals(string(R.string.app_apply_choose_device), toast());
        click(add, R.id.btnChooseDevice);
        ChooseDeviceFragment pcs = fragment(next(ChooseDeviceActivity.class), ChooseDeviceFragment.class);
        waitFor(() -> pcs.getDataSource().size() == 1);
        // demo02 has one PC, so it is row 0.
        tapRow(pcs.getView(), 0);
        click(add, R.id.btnSubmit);
        waitFor(add::isFinishing);
        assertEquals(pc.id, linkedPc(a));
    }

    @Test
    public void refusedRequestsShowServerMessage() {
        // The PC already holds a link to this application, so a new request for it must be
        // refused.
        link(app("Twice", "TWICE001", "0"), otherPc("demo02"));
        AccessApplicationActivity access = pcAccess();
        AddAccessApplicationActivity unknown = typed(access, "NOSUCH00");
        // An unknown code closes the add screen and shows the server's message.
        waitFor(unknown::isFinishing);
        assertEquals("No such application", toast());
        AddAccessApplicationActivity again = typed(access, "TWICE001");
        waitFor(() -> "Twice".equals(text(again, R.id.tvAppName)));
        click(again, R.id.btnSubmit);
        // A refused request keeps the screen open and shows the server's message.
        waitFor(() -> "The device already has access".equals(toast()));
        assertFalse(again.isFinishing());
        click(access, R.id.ivRightMenu);
        dialogClick(R.id.btnShareCode);
        // An empty share code is refused on the device with the hint.
        dialogClick(R.id.btnSubmit);
        assertEquals(string(R.string.apps_hint_share_code), toast());
    }

    @Test
    public void commentsTappedBeforeLookupAnswersOpenOnceFound() {
        app("Slow", "SLOW0001", "0");
        otherPc("demo02");
        AccessApplicationActivity access = pcAccess();
        AddAccessApplicationActivity add;
        // Holding the server's lock holds back its answer to the lookup, so the comment tap lands
        // while the application is still unknown.
        synchronized (server) {
            // the server answers the lookup only after this block
            add = typed(access, "SLOW0001");
            click(add, R.id.btnComment);
        }
        // The name appears only after the lookup has answered.
        waitFor(() -> "Slow".equals(text(add, R.id.tvAppName)));
        click(add, R.id.btnComment);
        // The comment screen receives the looked-up application's id, here "tSlow".
        assertEquals("tSlow", next(AcessCommentActivity.class).getIntent().getStringExtra("PARAM_APP_ID"));
    }

    @Test
    public void ownerApprovesAndRejectsRequests() {
        Model.App a = app("Lab", "LAB00001", "1");
        Model.Device pc2 = otherPc("demo02");
        Model.Apply[] asked = new Model.Apply[2];
        // One request from each of two PCs, owned by demo02 and demo03, each stored under the
        // owner of the requesting PC.
        for (Model.Device pc : new Model.Device[]{pc2, otherPc("demo03")}) {
            Model.Apply x = new Model.Apply();
            x.id = "a" + pc.id;
            x.appId = a.id;
            x.deviceId = pc.id;
            x.userId = pc.ownerId;
            x.reason = "from " + pc.name;
            // Fills asked[0] on the first pass, while it is still null, and asked[1] on the
            // second; add returns the stored request, whose state the server later changes.
            asked[asked[0] == null ? 0 : 1] = add(server.applies, x);
        }
        TabHomeActivity home = openHome(ACCOUNT);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        // The third tab (index 2) shows the count of unhandled requests, here the two just added.
        waitFor(() -> "2".equals(text(home, R.id.tvUnHandleNum)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvUnHandleNum).getVisibility());
        click(home, R.id.btnApplyNotification);
        ApplyAccessFragment list = fragment(next(ApplyAccessActivity.class), ApplyAccessFragment.class);
        waitFor(() -> list.getDataSource().size() == 2);
        // The newest request comes first, so row 0 is demo03's (asked[1]) and row 1 is demo02's
        // (asked[0]).
        assertEquals("from demo03 PC", list.getDataSource().get(0).getReason());
        row(list.getView(), 1).findViewById(R.id.btnAgree).performClick();
        // Agreeing sets state 1 both on the server and in the row.
        waitFor(() -> asked[0].state == 1 && list.getDataSource().get(1).getState() == 1);
        row(list.getView(), 0).findViewById(R.id.btnRefuse).performClick();
        // Refusing sets state 2 both on the server and in the row.
        waitFor(() -> asked[1].state == 2 && list.getDataSource().get(0).getState() == 2);
        // A handled row hides its agree and refuse buttons.
        assertEquals(View.GONE, row(list.getView(), 0).findViewById(R.id.llOperate).getVisibility());
        // Only the approved request links a PC, so the link is demo02's.
        assertEquals(pc2.id, linkedPc(a));
        // the requester's PC now lists the application
        NewAccessApplicationFragment mine = fragment(pcAccess(), NewAccessApplicationFragment.class);
        waitFor(() -> mine.getDataSource().size() == 1);
        assertEquals("Lab", mine.getDataSource().get(0).getAppName());
    }

    @Test
    public void requestsPageFailedOnceIsLoadedNext() throws Exception {
        Model.App a = app("Lab", "LAB00001", "1");
        Model.Device pc = otherPc("demo02");
        // Twenty-one requests fill two pages of ten and start a third.
        for (int i = 0; i < 21; i++) {
            Model.Apply x = new Model.Apply();
            x.id = "a" + i;
            x.appId = a.id;
            x.deviceId = pc.id;
            x.userId = pc.ownerId;
            x.reason = "ask " + i;
            add(server.applies, x);
        }
        TabHomeActivity home = openHome(ACCOUNT);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        click(home, R.id.btnApplyNotification);
        ApplyAccessFragment list = fragment(next(ApplyAccessActivity.class), ApplyAccessFragment.class);
        // The first page holds ten requests.
        waitFor(() -> list.getDataSource().size() == 10);
        // The next page request fails once; the list must ask again rather than skip that page.
        loadMoreFailsOnce(list);
        waitFor(() -> list.getDataSource().size() == 20);
        // Newest first means index 0 is "ask 20", so index 19 is "ask 1"; a skipped or repeated
        // page would put a different reason there.
        assertEquals("ask 1", list.getDataSource().get(19).getReason());
    }
}
