/*
 * Robolectric tests of app-wide flows: the update LauncherActivity offers at start-up, the badge
 * counts on the home tabs, how a QR code scanned from home reaches the matching add screen, and
 * the double-back exit. Tests seed the stub server's lists while holding its lock, start
 * activities, then wait for results on views, toasts, started intents or files. apk() names the
 * file the launcher downloads into, so the download tests check its size or its absence.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.ui.AddAccessApplicationActivity;
import com.lorvomex.meetsup.biz.ui.AddDeviceActivity;
import com.lorvomex.meetsup.ui.QrCodeScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.Model;

/** Launcher update, home badge, scan from home and leaving the app. */
public class HomeTest extends AppTestBase {

    /**
     * The same files/meetsup.apk under the external cache dir that the settings download test
     * checks.
     */
    private static File apk() {
        return new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "files/meetsup.apk");
    }

    /** Starts the launcher while the server offers 1.0.1 and accepts the update dialog. */
    private LauncherActivity acceptUpdate(byte[] apk) {
        // Registers the bytes under a file name and points version 1.0.1 at that file, so the
        // launcher's start-up check opens the update dialog.
        server.setApk("meetsup-1.0.1.apk", apk);
        server.setVersion("1.0.1", "meetsup-1.0.1.apk");
        // setup() runs the launcher through create, start and resume, which starts the version
        // check.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Checks the dialog title, so a different dialog appearing first fails the test instead of
        // being accepted.
        assertEquals(string(R.string.tip_update_title), dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return launcher;
    }

    @Test
    public void updateAtStartDownloadsWithProgressAndOpensInstaller() {
        // 300 000 zero bytes is enough to check the progress bar's max and final value against an
        // exact byte count.
        byte[] bytes = new byte[300_000];
        LauncherActivity launcher = acceptUpdate(bytes);
        waitFor(() -> launcher.findViewById(R.id.success_tip).getVisibility() == View.VISIBLE);
        ProgressBar bar = launcher.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.progress_tab).getVisibility());
        // The max equals the file length and the progress reaches it, so progress counts bytes
        // rather than percent.
        assertEquals(bytes.length, bar.getMax());
        assertEquals(bytes.length, bar.getProgress());
        assertEquals(bytes.length, apk().length());
        Intent[] install = new Intent[1];
        // A lambda may only capture effectively final locals, so the intent is stored in a
        // one-element array. The installer may start after the success tip, so the start is
        // polled.
        waitFor(() -> (install[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The APK is handed to the installer through a content URI, not a file path.
        assertEquals("content", install[0].getData().getScheme());
        assertTrue(install[0].getData().getPath().endsWith("/meetsup.apk"));
        // After handing off to the installer, the launcher finishes itself.
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void cancelStopsTheUpdateDownload() {
        // 60 000 000 bytes keeps the download running long enough for the cancel tap to land
        // mid-transfer.
        LauncherActivity launcher = acceptUpdate(new byte[60_000_000]);
        click(launcher, R.id.btn_cancel);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.cancel_tip).getVisibility());
        waitFor(launcher::isFinishing);
        // Three more seconds of looper time show that no late success tip or installer start
        // follows the cancel, and that the partial file is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, launcher.findViewById(R.id.success_tip).getVisibility());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(apk().exists());
    }

    /** n access requests waiting for demo01, who owns the application asked for. */
    private void pending(int n) {
        // Edits the server's lists while holding its monitor, as every seeding block in these
        // tests does.
        synchronized (server) {
            // users.get(0) is the logged-in account, demo01, so it owns the app the requests
            // target.
            Model.App app = newApp(server.users.get(0).id, "APPSHARE1");
            // A second account files every request, and each request names devices.get(4).
            String applicant = server.addUser("other02", "other123").id;
            for (int i = 0; i < n; i++) {
                Model.Apply a = new Model.Apply();
                // Ids ap0, ap1 and so on keep the n requests distinct.
                a.id = "ap" + i;
                a.appId = app.id;
                a.deviceId = server.devices.get(4).id;
                a.userId = applicant;
                a.createdTime = "2024-01-01 00:00:00";
                server.applies.add(a);
            }
        }
    }

    private static TabHomeActivity meTab(TabHomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        return home;
    }

    @Test
    public void pendingRequestsShowOnHomeBadgeAndMeTab() {
        // 100 pending requests is more than the badge can show, so both badges cap at 99+.
        pending(100);
        TabHomeActivity home = home();
        waitFor(() -> "99+".equals(text(home, R.id.tvMenuThreeNum)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvMenuThreeNum).getVisibility());
        meTab(home);
        waitFor(() -> home.findViewById(R.id.tvUnHandleNum).getVisibility() == View.VISIBLE);
        assertEquals("99+", text(home, R.id.tvUnHandleNum));
    }

    @Test
    public void expiredProductsAndPendingRequestsAddUpOnTheBadge() {
        pending(3);
        synchronized (server) {
            int n = 0;
            for (Model.Channel ch : server.channels) {
                // n++ < 2 compares before incrementing, so only the first two of demo01's channels
                // are expired. With the 3 requests, the badge reads 5 = 3 + 2.
                if (ch.userId.equals(server.users.get(0).id) && n++ < 2) {
                    // One second before now, in wall-clock milliseconds.
                    ch.endTime = System.currentTimeMillis() - 1000;
                }
            }
        }
        TabHomeActivity home = meTab(home());
        waitFor(() -> "5".equals(text(home, R.id.tvMenuThreeNum)));
        // The Me tab shows the two counts apart, 3 requests and 2 expired products. The no-product
        // tip stays hidden because products exist.
        assertEquals("3", text(home, R.id.tvUnHandleNum));
        assertEquals("2", text(home, R.id.tvUnHandleNum2));
        assertEquals(View.GONE, home.findViewById(R.id.tv_no_product_tip).getVisibility());
    }

    private Model.App newApp(String ownerId, String shareCode) {
        Model.App app = new Model.App();
        // The id comes from the share code, so two calls with the same code give apps with the
        // same id.
        app.id = "app-" + shareCode;
        app.ownerId = ownerId;
        app.name = "Shared app";
        app.type = 0;
        // The router is the first seeded device.
        app.routerId = server.devices.get(0).id;
        app.shareCode = shareCode;
        app.createdTime = "2024-01-01 00:00:00";
        server.apps.add(app);
        return app;
    }

    private TabHomeActivity home() {
        // Logs in first, then starts home directly.
        loggedIn();
        return startApp(TabHomeActivity.class);
    }

    /** Taps scan on home and hands the code back as the scan screen does. */
    private static void scan(TabHomeActivity home, String code) {
        click(home, R.id.ivScan);
        // The scan button starts QrCodeScanActivity for a result. The test builds that activity
        // from the same intent, feeds it the code and passes its result back to home by hand,
        // because Robolectric does not route activity results on its own.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(QrCodeScanActivity.class.getName(), request.getComponent().getClassName());
        QrCodeScanActivity scanner = Robolectric.buildActivity(QrCodeScanActivity.class, request).setup().get();
        scanner.onResult(code);
        // The scanner finishes as soon as it has a result.
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanDeviceCodeOpensAddDeviceForIt() {
        // The device's QR code must resolve to mid RO2021A0002, which the add screen receives as
        // its PARAM_KEY extra.
        scan(home(), "QRRO4T8C36");
        AddDeviceActivity add = next(AddDeviceActivity.class);
        assertEquals("RO2021A0002", add.getIntent().getStringExtra("PARAM_KEY"));
    }

    @Test
    public void scanApplicationShareCodeOpensAddAccess() {
        synchronized (server) {
            // Seeds an app with share code SHARE7Q2, owned by a new account.
            newApp(server.addUser("other01", "other123").id, "SHARE7Q2");
        }
        // the code MyApplicationFragment draws: server + "download?" + share code + "?" + download_pc_tip
        scan(home(), server.baseUrl() + "download?SHARE7Q2?client=pc");
        AddAccessApplicationActivity add = next(AddAccessApplicationActivity.class);
        assertEquals("SHARE7Q2", add.getIntent().getStringExtra("PARAM_KEY"));
    }

    @Test
    public void emptyOrUnknownScanShowsError() {
        TabHomeActivity home = home();
        // An empty code fails at once, so its toast is checked without waiting. An unknown code
        // needs a server lookup, so its English error toast is waited for.
        scan(home, "");
        assertEquals(string(R.string.app_text_qr_error), toast());
        scan(home, "NOSUCHCODE");
        waitFor(() -> "Unreadable QR code".equals(toast()));
        // Neither scan opened another screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static void back(Activity activity) {
        // Sends a full down/up pair, then idles the main looper so the handlers and toasts run
        // before anything is asserted.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() {
        TabHomeActivity home = home();
        back(home);
        // The first back only shows the tip.
        assertEquals(string(R.string.twice_exit), toast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
        // The second back within the window finishes every activity the app tracks, not just home.
        for (Activity open : MeetsUpApplication.getActivityStack()) {
            assertTrue(open.isFinishing());
        }
    }

    @Test
    public void backAgainAfterTwoSecondsOnlyShowsTheTip() throws InterruptedException {
        TabHomeActivity home = home();
        back(home);
        // 2 100 ms just passes the 2 s window, so the second press counts as a first press again.
        Thread.sleep(2100); // the app measures the 2 s on the wall clock
        back(home);
        assertFalse(home.isFinishing());
        // Two toasts, one per press, and home stays open.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
