/*
 * Robolectric tests of the Settings screen opened from the home Me page. Switching language
 * replaces both the home and Settings activities, so tab titles, screen titles and server-driven
 * toasts follow the new language. The update button either shows a latest-version toast or
 * downloads a newer APK, which the app then refuses to install. Because a language switch swaps
 * activity instances instead of updating them, the helpers look up the live instance in the
 * application's activity stack. Each test starts from settings() and waits on view state or toasts
 * for asynchronous results.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.application.MeetsUpApplication;
import com.lorvomex.meetsup.biz.ui.LanguageActivity;
import com.lorvomex.meetsup.biz.ui.ModifyPasswordActivity;
import com.lorvomex.meetsup.biz.ui.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Settings: language and the update check. */
public class HomeSettingsTest extends AppTestBase {

    /**
     * Opens home on its Me page and taps the settings button, returning the Settings activity that
     * tap started.
     */
    private SettingActivity settings() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnSetting);
        return next(SettingActivity.class);
    }

    /** The live (not finishing) instance of cls, as the app's activity list holds it. */
    private static <T extends Activity> T live(Class<T> cls) {
        // Scans the stack in its own order and returns the first match that is not finishing. A
        // recreated activity leaves its old instance finishing, so this picks the new one.
        for (Activity a : MeetsUpApplication.getActivityStack()) {
            if (cls.isInstance(a) && !a.isFinishing()) {
                return cls.cast(a);
            }
        }
        // Null means no live instance, which choose relies on to prove the language screen closed.
        return null;
    }

    private static String tabTitle(TabHomeActivity home, int i) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Reads the title from the tab's custom view; index 2 is the third tab. A missing tab or
        // custom view throws a NullPointerException here.
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString();
    }

    /** Picks a language on Settings; the language screen closes and Settings is shown anew. */
    private static SettingActivity choose(SettingActivity setting, int button) {
        click(setting, R.id.btnChangeLanguage);
        click(next(LanguageActivity.class), button);
        // After a pick, the language screen must be gone and a Settings instance other than the
        // one passed in must be live. Callers must carry on with the returned instance, because
        // the old one is finishing.
        assertNull(live(LanguageActivity.class));
        SettingActivity after = live(SettingActivity.class);
        assertNotSame(setting, after);
        return after;
    }

    @Test
    public void chineseIsShownAndSentAfterSwitching() {
        SettingActivity setting = settings();
        // Keeps the pre-switch home so the later assertNotSame proves the language change rebuilt
        // it.
        TabHomeActivity home = live(TabHomeActivity.class);
        assertEquals("Me", tabTitle(home, 2));
        setting = choose(setting, R.id.btnChinese);
        TabHomeActivity after = live(TabHomeActivity.class);
        assertNotSame(home, after);
        assertEquals("我的", tabTitle(after, 2));
        assertEquals("设置", text(setting, R.id.tv_title));
        // Opens the password screen from the rebuilt Settings to show that screens started after
        // the switch also load the Chinese resources.
        click(setting, R.id.btnSecuritySettings);
        ModifyPasswordActivity pwd = next(ModifyPasswordActivity.class);
        assertEquals("修改密码", text(pwd, R.id.tv_title));
        type(pwd, R.id.etOldPwd, "not-mine");
        type(pwd, R.id.etNewPwd, "fresh123");
        type(pwd, R.id.etConfirmNewPwd, "fresh123");
        click(pwd, R.id.btnSubmit);
        // A wrong old password is answered asynchronously, so the test waits until the toast
        // appears in Chinese instead of asserting at once.
        waitFor(() -> "原密码错误".equals(toast()));
        // Closes the password screen so the switch back starts from Settings.
        pwd.finish();
        // Switching back to English must restore the English titles, so the choice does not stick.
        setting = choose(setting, R.id.btnEnglish);
        assertEquals("Me", tabTitle(live(TabHomeActivity.class), 2));
        assertEquals("Settings", text(setting, R.id.tv_title));
    }

    @Test
    public void sameVersionShowsLatestVersionTip() {
        SettingActivity setting = settings();
        click(setting, R.id.btnUpdate);
        // When the server's version is not newer, the only feedback is this toast and no dialog is
        // shown.
        waitFor(() -> toast() != null);
        assertEquals(string(R.string.tip_lastet_version), toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionDownloadsButRefusesApkNotSignedLikeTheApp() {
        SettingActivity setting = settings();
        // Offering a higher version makes the check open the update dialog instead of the toast.
        server.setVersion("1.0.2", "meetsup-1.0.2.apk");
        click(setting, R.id.btnUpdate);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Once the dialog is up, the screen shows the offered version.
        assertEquals("1.0.2", text(setting, R.id.tvVersion));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The downloaded file is refused: the failure tip shows, the success tip stays hidden and
        // no installer activity is started.
        waitFor(() -> setting.findViewById(R.id.faild_tip).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.progress_tab).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.success_tip).getVisibility());
        assertNull(shadowOf(setting).getNextStartedActivity());
        // the file checked is the one the download wrote
        assertEquals(server.files.get("meetsup-1.0.2.apk").length,
                new java.io.File(setting.getExternalCacheDir(), "files/meetsup.apk").length());
        // Advancing the main looper clock by two seconds lets the delayed hiding of the progress
        // panel run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, setting.findViewById(R.id.progress_tab).getVisibility());
    }
}
