/*
 * Drives the Me tab and the screens it opens under Robolectric, checking the views together with
 * the server's users, files and clipboard. Most tests enter through openMe from the base class,
 * then follow buttons with click and next, which builds each started activity from its real
 * intent. Changes the app sends are checked on the server's model, and changes the app should show
 * are awaited on its views, since replies arrive on the main looper later. Two tests first destroy
 * a screen and then check that replies meant for it leave its views unchanged.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.fragments.DeviceManageRouterActivity;
import com.lorvomex.meetsup.biz.ui.AboutUsActivity;
import com.lorvomex.meetsup.biz.ui.AppGuidActivity;
import com.lorvomex.meetsup.biz.ui.ClientDownloadActivity;
import com.lorvomex.meetsup.biz.ui.IpGuidActivity;
import com.lorvomex.meetsup.biz.ui.IpInvisibleActivity;
import com.lorvomex.meetsup.biz.ui.LuLuChainGuidActivity;
import com.lorvomex.meetsup.biz.ui.LoginActivity;
import com.lorvomex.meetsup.biz.ui.ManagerApplicationActivity;
import com.lorvomex.meetsup.biz.ui.ModifyPasswordActivity;
import com.lorvomex.meetsup.biz.ui.ModifyUserInfoActivity;
import com.lorvomex.meetsup.biz.ui.SettingActivity;
import com.lorvomex.meetsup.utils.UserUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The Me tab: profile, products, edit profile, password, guides and the client link. */
public class HomeMeTest extends AppTestBase {

    /**
     * Encodes an 8 by 8 RGB image to PNG bytes in memory on the JVM, used both as served content
     * and for byte comparison.
     */
    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Picasso puts its own drawable into the view once the image has loaded. */
    private static boolean showsLoadedImage(ImageView view) {
        // A drawable counts as loaded only when its class's simple name is PicassoDrawable; any
        // placeholder fails the check.
        return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    private String demoId() {
        // The user at index 0 is taken as demo01, as the other checks on server.users.get(0)
        // assume.
        return server.users.get(0).id;
    }

    @Test
    public void meShowsAccountNicknameAndAvatar() throws IOException {
        // The server serves the avatar bytes at the path named by the stored user's icon field.
        server.files.put("upload/face.png", png());
        loggedIn();
        // Replaces the user stored by loggedIn with one that also has an icon path.
        UserUtils.updateUser(RuntimeEnvironment.getApplication(),
                "{\"account\":\"demo01\",\"name\":\"Demo\",\"icon\":\"upload/face.png\"}");
        TabHomeActivity home = startApp(TabHomeActivity.class);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        // Account and nickname come from the stored user, so they are checked without a wait; the
        // avatar needs its download.
        assertEquals(ACCOUNT, text(home, R.id.tvName));
        assertEquals("Demo", text(home, R.id.tvNickName));
        waitFor(() -> showsLoadedImage(home.findViewById(R.id.ivHeader)));
    }

    @Test
    public void closedHomeMeTabTakesNoLaterCounts() {
        synchronized (server) {
            // Changes the end time of demo01's first channel before the first screen starts; the
            // test expects that screen to show 1 in tvUnHandleNum2.
            server.channels.stream().filter(ch -> ch.userId.equals(demoId())).findFirst().get().endTime = 0;
        }
        loggedIn();
        // This home screen is built directly, not through the launcher, so the test keeps its
        // controller.
        ActivityController<TabHomeActivity> closed = Robolectric.buildActivity(TabHomeActivity.class).setup();
        waitFor(() -> "1".equals(text(closed.get(), R.id.tvUnHandleNum2)));
        // The tip view is kept so it can be checked after its screen is destroyed.
        View oldTip = closed.get().findViewById(R.id.tv_no_product_tip);
        closed.pause().stop().destroy();
        synchronized (server) {
            // With demo01's channels removed, a live Me tab shows the no-products tip.
            server.channels.removeIf(ch -> ch.userId.equals(demoId()));
        }
        TabHomeActivity home = openMe();
        waitFor(() -> home.findViewById(R.id.tv_no_product_tip).getVisibility() == View.VISIBLE);
        // The destroyed screen's tip must stay GONE, so no reply reached it.
        assertEquals(View.GONE, oldTip.getVisibility());
    }

    @Test
    public void noProductsTipOpensCallUsDialer() {
        synchronized (server) {
            server.channels.removeIf(ch -> ch.userId.equals(demoId()));
        }
        TabHomeActivity home = openMe();
        waitFor(() -> home.findViewById(R.id.tv_no_product_tip).getVisibility() == View.VISIBLE);
        // With no channels both counters still show 1.
        assertEquals("1", text(home, R.id.tvUnHandleNum2));
        assertEquals("1", text(home, R.id.tvMenuThreeNum));
        click(home, R.id.tv_no_product_tip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming closes the dialog and starts a dial intent for the phone number resource.
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertFalse(dialog.isShowing());
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + string(R.string.phoneNum), dial.getData().toString());
    }

    @Test
    public void editProfileSavesOnServerAndShowsOnMe() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnEdit);
        ModifyUserInfoActivity edit = next(ModifyUserInfoActivity.class);
        assertEquals(ACCOUNT, text(edit, R.id.tvAccount));
        type(edit, R.id.etNickName, "Neo");
        type(edit, R.id.etInfo, "Hello there");
        click(edit, R.id.btnSubmit);
        waitFor(edit::isFinishing);
        // Both fields are stored on the server, and the Me tab shows the new nickname once the
        // edit screen finishes.
        assertEquals("Neo", server.users.get(0).name);
        assertEquals("Hello there", server.users.get(0).remark);
        assertEquals("Neo", text(home, R.id.tvNickName));
    }

    @Test
    public void pickedAvatarUploadsAndShows() throws IOException {
        TabHomeActivity home = openMe();
        click(home, R.id.btnEdit);
        ModifyUserInfoActivity edit = next(ModifyUserInfoActivity.class);
        click(edit, R.id.ivHeader);
        // Tapping the avatar starts a picker; its intent is the request the result below answers.
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertNotNull(picker);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        byte[] bytes = png();
        // The image is written to the app's cache directory and reported as compressed, so the
        // screen reads it from the compress path.
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        // PictureSelector builds the result intent from the list of picked media.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The screen previews the picked image before anything is saved.
        waitFor(() -> showsLoadedImage(edit.findViewById(R.id.ivHeader)));
        click(edit, R.id.btnSubmit);
        waitFor(edit::isFinishing);
        String icon = server.users.get(0).icon;
        // The server stores the upload under the path it records as the user's icon, and the bytes
        // must equal the picked file exactly.
        assertArrayEquals(bytes, server.files.get(icon));
        waitFor(() -> showsLoadedImage(home.findViewById(R.id.ivHeader)));
    }

    @Test
    public void profileRefusesEmptyNicknameAndEmoji() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnEdit);
        ModifyUserInfoActivity edit = next(ModifyUserInfoActivity.class);
        // Both refusals happen without a wait and without changing the server's name.
        type(edit, R.id.etNickName, "");
        click(edit, R.id.btnSubmit);
        assertEquals(string(R.string.tip_cant_nickname_empty), toast());
        // The surrogate pair forms one emoji character.
        type(edit, R.id.etNickName, "Neo \uD83D\uDE00");
        click(edit, R.id.btnSubmit);
        assertEquals(string(R.string.tip_cant_emoji), toast());
        assertFalse(edit.isFinishing());
        assertEquals("Demo", server.users.get(0).name);
    }

    /**
     * Reaches the password screen through Me, settings and security settings.
     */
    private ModifyPasswordActivity passwordScreen() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnSetting);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.btnSecuritySettings);
        return next(ModifyPasswordActivity.class);
    }

    /**
     * Fills all three fields and then submits.
     */
    private static void enterPasswords(Activity screen, String old, String neu, String confirm) {
        type(screen, R.id.etOldPwd, old);
        type(screen, R.id.etNewPwd, neu);
        type(screen, R.id.etConfirmNewPwd, confirm);
        click(screen, R.id.btnSubmit);
    }

    @Test
    public void changedPasswordLeadsToLoginWhereItWorks() {
        ModifyPasswordActivity pwd = passwordScreen();
        enterPasswords(pwd, PASSWORD, "fresh123", "fresh123");
        LoginActivity login = next(LoginActivity.class);
        assertTrue(pwd.isFinishing());
        // A successful change leaves the token empty and opens the login screen.
        assertEquals("", UserUtils.getToken(login));
        type(login, R.id.etAccount, ACCOUNT);
        type(login, R.id.etPwd, "fresh123");
        click(login, R.id.btnLogin);
        // Logging in with the new password reaches the home screen.
        next(TabHomeActivity.class);
    }

    @Test
    public void passwordChangeRulesAndWrongOldPassword() {
        ModifyPasswordActivity pwd = passwordScreen();
        // A five-character password is refused with the validity tip before any request.
        enterPasswords(pwd, PASSWORD, "12345", "12345");
        assertEquals(string(R.string.app_valid_password_tip), toast());
        enterPasswords(pwd, PASSWORD, "fresh123", "fresh124");
        assertEquals(string(R.string.tip_pwd_different), toast());
        enterPasswords(pwd, "not-mine", "fresh123", "fresh123");
        // A wrong old password is refused by the server, so its message is waited for; the screen
        // stays open and the stored password is unchanged.
        waitFor(() -> "Old password is wrong".equals(toast()));
        assertFalse(pwd.isFinishing());
        assertEquals(PASSWORD, server.users.get(0).pwd);
    }

    @Test
    public void aboutUsAndAppGuideOpenAndGoBack() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnAboutUs);
        AboutUsActivity about = next(AboutUsActivity.class);
        assertEquals(string(R.string.app_title_about_us), text(about, R.id.tv_title));
        // The back control finishes each guide screen.
        click(about, R.id.rlBack);
        assertTrue(about.isFinishing());
        click(home, R.id.btnGuid);
        AppGuidActivity guide = next(AppGuidActivity.class);
        assertEquals(string(R.string.app_title_guid), text(guide, R.id.tv_title));
        click(guide, R.id.rlBack);
        assertTrue(guide.isFinishing());
    }

    /** The row's content view, which the list listens on (the swipe layout wraps it). */
    private static View row(RecyclerView list, String mid) {
        // Only laid-out children are searched, so null means the row is not on screen yet, which
        // the waitFor below relies on.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tvMid = list.getChildAt(i).findViewById(R.id.tvMid);
            if (tvMid != null && mid.equals(tvMid.getText().toString())) {
                // The icon's parent is the content view the list listens on, inside the swipe
                // layout.
                return (View) list.getChildAt(i).findViewById(R.id.ivIcon).getParent();
            }
        }
        return null;
    }

    @Test
    public void ipAndLuLuChainGuidesOpenFromTheRouterAndGoBack() {
        loggedIn();
        TabHomeActivity home = startApp(TabHomeActivity.class);
        // The Devices list is the home screen's start tab, so its RecyclerView is found through
        // the activity.
        RecyclerView list = home.findViewById(R.id.swipeRecycleView);
        waitFor(() -> row(list, "RO2021A0001") != null);
        row(list, "RO2021A0001").performClick();
        DeviceManageRouterActivity router = next(DeviceManageRouterActivity.class);
        // The IP guide is two screens deep from the router, and the chain guide opens from
        // application management.
        click(router, R.id.ip_card);
        IpInvisibleActivity ip = next(IpInvisibleActivity.class);
        click(ip, R.id.btn_ip_useinfo);
        IpGuidActivity ipGuide = next(IpGuidActivity.class);
        assertEquals(string(R.string.title_ip_guide), text(ipGuide, R.id.tv_title));
        click(ipGuide, R.id.rlBack);
        assertTrue(ipGuide.isFinishing());
        click(router, R.id.app_manage_card);
        ManagerApplicationActivity apps = next(ManagerApplicationActivity.class);
        click(apps, R.id.ivRightMenuTwo);
        LuLuChainGuidActivity chainGuide = next(LuLuChainGuidActivity.class);
        assertEquals(string(R.string.app_title_guid), text(chainGuide, R.id.tv_title));
        click(chainGuide, R.id.rlBack);
        assertTrue(chainGuide.isFinishing());
    }

    @Test
    public void clientDownloadCopiesTheLink() {
        TabHomeActivity home = openMe();
        click(home, R.id.btnDownload);
        ClientDownloadActivity download = next(ClientDownloadActivity.class);
        click(download, R.id.btnCopyPC);
        ClipboardManager clipboard = (ClipboardManager) download.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server's base URL plus the PC client query, followed by the
        // success toast.
        assertEquals(server.baseUrl() + "download?client=pc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(R.string.copy_download_link_success), toast());
    }
}
