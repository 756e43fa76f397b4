/*
 * Tests the application list of demo01's router and the publish screen, reached either from the
 * router screen or from the chain application hub. The tests cover paging past ten rows,
 * publishing in base and pro modes, form checks, the share dialog with its QR code, copy and save,
 * and deleting by swipe. Records are seeded into, or read from, the stub server's apps under its
 * lock. openApplications keeps the list activity in screen so tests can tap its right menu or
 * start the hub from it.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvomex.meetsup.biz.fragments.ChooseDeviceFragment;
import com.lorvomex.meetsup.biz.fragments.DeviceManageRouterActivity;
import com.lorvomex.meetsup.biz.fragments.LuLuChainApplicationActivity;
import com.lorvomex.meetsup.biz.fragments.MyApplicationFragment;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.biz.ui.ChooseDeviceActivity;
import com.lorvomex.meetsup.biz.ui.ManagerApplicationActivity;
import com.lorvomex.meetsup.biz.ui.PublishApplicationActivity;
import com.lorvomex.meetsup.utils.ImageSaveUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.Model;

/** Browse, publish, share and delete my applications (Devices -> router -> applications, or the hub). */
public class AppPublishTest extends AppScreensBase {

    /**
     * Set by openApplications; tests read it only after calling that.
     */
    private ManagerApplicationActivity screen;

    /**
     * The router is demo01's device of type 0; returns only once the seeded row count has loaded.
     */
    private MyApplicationFragment openApplications(int rows) {
        click(openDevice(ACCOUNT, 0, DeviceManageRouterActivity.class), R.id.app_manage_card);
        screen = next(ManagerApplicationActivity.class);
        MyApplicationFragment list = fragment(screen, MyApplicationFragment.class);
        waitFor(() -> list.getDataSource().size() == rows);
        return list;
    }

    /**
     * Reads under the same lock the seeding helpers use, and returns null when no app has that
     * name, as after a refused publish or a delete.
     */
    private Model.App stored(String name) {
        synchronized (server) {
            return server.apps.stream().filter(a -> name.equals(a.name)).findFirst().orElse(null);
        }
    }

    @Test
    public void browseRouterApplicationsPagesPastTen() {
        // Twelve apps, app10 to app21, are more than a page of 10, and app21, added last, comes
        // first.
        for (int i = 10; i < 22; i++) {
            app("app" + i, "CODE" + i, "0");
        }
        MyApplicationFragment list = openApplications(10);
        assertEquals("app21", list.getDataSource().get(0).getName());
        TextView device = row(list.getView(), 0).findViewById(R.id.tvDeviceName);
        // Each row prefixes the device name with the tip string.
        assertEquals(string(R.string.app_my_application_device_name_tip) + "Demo router", device.getText().toString());
        scrollToEnd(list.getView());
        waitFor(() -> list.getDataSource().size() == 12);
        // Row 11 is app10, the oldest, so page two held the last two apps.
        assertEquals("app10", list.getDataSource().get(11).getName());
        // a reload after a change past page one starts the list anew
        swipeMenu(list.getView(), 0);
        // Deleting app21 at row 0 leaves 11 apps, but the reload shows only the first page of 10,
        // headed by app20.
        dialogClick(R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() != 12);
        assertEquals(10, list.getDataSource().size());
        assertEquals("app20", list.getDataSource().get(0).getName());
    }

    @Test
    public void publishBaseModeOnPresetRouterIsListed() {
        MyApplicationFragment list = openApplications(0);
        click(screen, R.id.ivRightMenu);
        PublishApplicationActivity publish = next(PublishApplicationActivity.class);
        // The device field is already filled from the router screen that opened publish, so no
        // device has to be chosen.
        assertEquals("Demo router", text(publish, R.id.tvDeviceName));
        type(publish, R.id.etApplicationName, "NAS");
        type(publish, R.id.etIP, "192.168.1.9");
        click(publish, R.id.checkSwitcher);
        click(publish, R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("NAS", list.getDataSource().get(0).getName());
        Model.App a = stored("NAS");
        // The stored app keeps the preset router's id, and needCheck is 0 after the single toggle
        // of checkSwitcher.
        assertEquals(device(ACCOUNT, 0).id, a.routerId);
        assertEquals("0", a.needCheck);
    }

    @Test
    public void publishProModeWithPickedRouterFromHub() {
        // The hub is started from home through Starter rather than by a tap.
        Starter.startLuLuChainApplicationActivity(openHome(ACCOUNT));
        LuLuChainApplicationActivity hub = next(LuLuChainApplicationActivity.class);
        MyApplicationFragment list = fragment(hub, MyApplicationFragment.class);
        click(hub, R.id.ivRightMenu);
        // The hub's right menu opens a dialog whose add button leads to publish.
        dialogClick(R.id.btnAddApplication);
        PublishApplicationActivity publish = next(PublishApplicationActivity.class);
        // Pro mode shows the port fields, and it is stored as type 1 as asserted below.
        click(publish, R.id.tvAppMode);
        dialogClick(R.id.btnModeProfession);
        assertEquals(string(R.string.app_application_mode_profession), text(publish, R.id.tvAppMode));
        type(publish, R.id.etApplicationName, "Web");
        type(publish, R.id.etIP, "192.168.1.7");
        type(publish, R.id.etPort, "8080");
        type(publish, R.id.etMapingPort, "18080");
        // Picking the router returns to publish and fills its device name from the chosen row.
        click(publish, R.id.btnChooseDevice);
        ChooseDeviceFragment routers = fragment(next(ChooseDeviceActivity.class), ChooseDeviceFragment.class);
        waitFor(() -> routers.getDataSource().size() == 1);
        tapRow(routers.getView(), 0);
        assertEquals("Demo router", text(publish, R.id.tvDeviceName));
        click(publish, R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        Model.App a = stored("Web");
        assertEquals(Integer.valueOf(1), a.type);
        // etPort is stored as port and etMapingPort as clientPort; needCheck is 1 here without
        // checkSwitcher being touched.
        assertEquals("8080|18080|1", a.port + "|" + a.clientPort + "|" + a.needCheck);
        assertEquals(device(ACCOUNT, 0).id, a.routerId);
    }

    @Test
    public void publishChecksNameThenPorts() {
        openApplications(0);
        click(screen, R.id.ivRightMenu);
        PublishApplicationActivity publish = next(PublishApplicationActivity.class);
        type(publish, R.id.etIP, "192.168.1.9");
        click(publish, R.id.btnSubmit);
        // The name is checked first: with only an IP filled in, submit shows the name tip.
        assertEquals(string(R.string.app_input_application_name), toast());
        type(publish, R.id.etApplicationName, "Cam");
        click(publish, R.id.tvAppMode);
        dialogClick(R.id.btnModeProfession);
        type(publish, R.id.etPort, "80");
        // A banned port in the mapped field is refused with the access-port tip, the screen stays
        // open and nothing is stored.
        type(publish, R.id.etMapingPort, string(R.string.banned_port_1));
        click(publish, R.id.btnSubmit);
        assertEquals(string(R.string.app_input_access_net_port), toast());
        assertFalse(publish.isFinishing());
        assertNull(stored("Cam"));
    }

    @Test
    public void shareShowsTextAndQrCopiesAndSaves() {
        app("Files", "SHAREME1", "0");
        MyApplicationFragment list = openApplications(1);
        row(list.getView(), 0).findViewById(R.id.btnShare).performClick();
        idle();
        // The share text joins the server base URL, download?, the share code, another ? and the
        // download tip, for example base + download?SHAREME1? + tip.
        String expected = server.baseUrl() + "download?SHAREME1?" + string(R.string.download_pc_tip);
        assertEquals(expected, ((TextView) dialogView(R.id.tvQRCodeStr)).getText().toString());
        assertNotNull(((ImageView) dialogView(R.id.ivQRCode)).getDrawable());
        // Copy puts the same text on the clipboard and confirms with a toast.
        dialogClick(R.id.btnCopyStr);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(string(R.string.app_sharecode_copy_finish), toast());
        dialogClick(R.id.btnDownloadQRCode);
        // The QR image is saved under Pictures/LLT with a name ending in the app name plus .jpg,
        // and the file must not be empty.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LLT");
        File[] saved = dir.listFiles((d, n) -> n.endsWith("Files.jpg"));
        assertEquals(1, saved.length);
        assertFalse(saved[0].length() == 0);
    }

    @Test
    public void failedQrSaveReportsNoSuccess() {
        app("Web/Mail", "SHAREME2", "0");
        MyApplicationFragment list = openApplications(1);
        row(list.getView(), 0).findViewById(R.id.btnShare).performClick();
        idle();
        dialogClick(R.id.btnDownloadQRCode); // "Web/" in the file name names a folder that does not exist
        // No success toast is shown, and ImageSaveUtils records no photo file.
        assertFalse(ShadowToast.showedToast("保存成功"));
        assertNull(ImageSaveUtils.getPhotoFile());
    }

    @Test
    public void deleteBySwipeAndConfirm() {
        app("Old", "OLDCODE1", "0");
        app("Keep", "KEEPCOD1", "0");
        MyApplicationFragment list = openApplications(2);
        // Row 1 is Old, seeded first, because rows come newest first.
        swipeMenu(list.getView(), 1);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("Keep", list.getDataSource().get(0).getName());
        assertNull(stored("Old"));
    }

    @Test
    public void deleteInRouterListReloadsOpenHubList() {
        app("Old", "OLDCODE1", "0");
        MyApplicationFragment list = openApplications(1);
        // Opens the hub over the router list, so both lists now show Old.
        Starter.startLuLuChainApplicationActivity(screen);
        MyApplicationFragment hub = fragment(next(LuLuChainApplicationActivity.class), MyApplicationFragment.class);
        waitFor(() -> hub.getDataSource().size() == 1);
        // New is added straight on the server, so the hub shows it only if it reloads when the
        // router list deletes Old.
        app("New", "NEWCODE1", "0");
        swipeMenu(list.getView(), 0);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> "New".equals(hub.getDataSource().get(0).getName()));
    }
}
