/*
 * Drives the Devices tab end to end under Robolectric against the base class's local server,
 * checking both what the screens show and what the server's model holds afterwards. Helpers first
 * change server data under the server object's lock, then devicesTab logs in, starts the app and
 * waits until the list fragment holds the expected number of devices. Rows are found by mid
 * through the fragment's data source and looked up again on each use, because any reload can
 * reorder them. Each detail, edit or scan screen is reached through next, which builds the
 * activity from the intent the app actually started.
 */
package com.lorvomex.meetsup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.fragments.DeviceListFragment;
import com.lorvomex.meetsup.biz.fragments.DeviceManagePcActivity;
import com.lorvomex.meetsup.biz.fragments.DeviceManageRouterActivity;
import com.lorvomex.meetsup.biz.fragments.DeviceManageServerActivity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.biz.ui.AddDeviceActivity;
import com.lorvomex.meetsup.biz.ui.ModifyDeviceActivity;
import com.lorvomex.meetsup.biz.ui.MyDeviceActivity;
import com.lorvomex.meetsup.biz.ui.NewModifyDeviceActivity;
import com.lorvomex.meetsup.ui.QrCodeScanActivity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import stubserver.Model;

/** The Devices tab: list, add by QR, details, rename, delete and giving up access. */
public class DeviceTest extends AppTestBase {

    /**
     * Set by devicesTab; every helper that reads list or home needs devicesTab to have run first
     * in the same test.
     */
    private TabHomeActivity home;
    private DeviceListFragment list;

    /** Logs in, starts the app and waits for the Devices tab to show count devices. */
    private void devicesTab(int count) {
        loggedIn();
        home = startApp(TabHomeActivity.class);
        // Picks the DeviceListFragment out of all fragments the home activity holds; if none
        // matches, list stays null, since JUnit gives each test a fresh instance.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceListFragment) {
                list = (DeviceListFragment) f;
            }
        }
        // Waits for the exact count, so a wrong count fails only after the base class's ten-second
        // timeout.
        waitFor(() -> list.getDataSource().size() == count);
    }

    /**
     * Mids in data-source order, which is the adapter order, so an index here is an adapter
     * position.
     */
    private List<String> mids() {
        List<String> mids = new ArrayList<>();
        for (MyDeviceEntity d : list.getDataSource()) {
            mids.add(d.getMid());
        }
        return mids;
    }

    /**
     * Gives -1 when the mid is not in the data source.
     */
    private int row(String mid) {
        return mids().indexOf(mid);
    }

    /** Taps the row of mid as the user would (the swipe layout wraps the row the list listens on). */
    private void tap(String mid) {
        // The RecyclerView creates a view holder only for positions it has laid out, so the row is
        // scrolled into view and then waited for until its holder exists.
        RecyclerView rv = list.getView().findViewById(R.id.swipeRecycleView);
        rv.scrollToPosition(row(mid));
        waitFor(() -> rv.findViewHolderForAdapterPosition(row(mid)) != null);
        ((View) rv.findViewHolderForAdapterPosition(row(mid)).itemView.findViewById(R.id.ivIcon).getParent())
                .performClick();
        // Runs the work the click posted, so the started activity is recorded before a following
        // next looks for it.
        shadowOf(getMainLooper()).idle();
    }

    /** Confirms the dialog on screen. */
    private static void confirm() {
        // Takes the dialog Robolectric saw shown last; idling afterwards runs whatever the submit
        // handler posted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Reads the level of the image's drawable; the tests compare it with fixed levels the screen
     * sets from the device's data.
     */
    private static int level(Activity activity, int id) {
        return ((ImageView) activity.findViewById(id)).getDrawable().getLevel();
    }

    private Model.Device device(String mid) {
        // get throws when no device has this mid, which fails the test at once.
        return server.devices.stream().filter(d -> d.mid.equals(mid)).findFirst().get();
    }

    /** Another user owns the box mid and grants demo01 access to it. */
    private void sharedWithMe(String mid) {
        // The server's lists are edited while holding the server object's lock.
        synchronized (server) {
            Model.Device d = device(mid);
            // Ownership moves to a newly added user, so demo01 sees this device only through the
            // grant made below, and the tab shows one more row.
            d.ownerId = server.addUser("other01", "other123").id;
            d.name = "Shared";
            Model.Grant g = new Model.Grant();
            g.deviceId = d.id;
            // The grant names demo01's server user id, looked up by the account name.
            g.userId = server.users.stream().filter(u -> u.account.equals(ACCOUNT)).findFirst().get().id;
            server.grants.add(g);
        }
    }

    /** The caller's scan screen reads text and hands it back as the camera decoder would. */
    private static void scan(Activity caller, String text) {
        // Waits for the scan screen that the earlier ivScan click started.
        QrCodeScanActivity scan = next(QrCodeScanActivity.class);
        // onResult gives the scan screen its result; that result is then delivered to the caller
        // with the scan's own intent as the request it answers.
        scan.onResult(text);
        shadowOf(caller).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(),
                shadowOf(scan).getResultIntent());
    }

    /**
     * A pull gesture: the layout hands it to the handler the screen set. (Its header animation
     * re-posts itself at a frozen clock under Robolectric, so the gesture itself is not played.)
     */
    private static void pull(PtrFrameLayout ptr) throws Exception {
        // The handler the screen set is held in a private field, so reflection reads it.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        PtrHandler h = (PtrHandler) handler.get(ptr);
        // Waits until the handler allows a refresh for this content view, then calls
        // onRefreshBegin directly as the layout would at the end of a pull.
        waitFor(() -> h.checkCanDoRefresh(ptr, ptr.getContentView(), ptr.getHeaderView()));
        h.onRefreshBegin(ptr);
    }

    /** demo01 owns 8 more routers (12 devices), and the list has scrolled to its second page. */
    private RecyclerView twelveDevices() {
        synchronized (server) {
            for (int i = 1; i <= 8; i++) {
                // Adds RO2099X0001 to RO2099X0008 and gives each the owner of PC2021B0001, so the
                // tab has 4 + 8 = 12 devices.
                server.addDevice("RO2099X000" + i, "QRX" + i, null, 1).ownerId = device("PC2021B0001").ownerId;
            }
        }
        // Only the first page is loaded at start: 10 of the 12.
        devicesTab(10);
        RecyclerView rv = list.getView().findViewById(R.id.swipeRecycleView);
        // Scrolling to the last row makes the list fetch the next page, which brings the last 2
        // devices and a total of 12.
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor(() -> list.getDataSource().size() == 12);
        return rv;
    }

    @Test
    public void listsMyDevicesPagesAndRefreshes() throws Exception {
        RecyclerView rv = twelveDevices();
        // The check covers both first-page devices and RO2099X0008, which only the second page
        // could bring.
        assertTrue(mids().containsAll(Arrays.asList("PC2021B0001", "RO2021A0001", "HS2021C0001",
                "HP2021D0001", "RO2099X0008")));

        synchronized (server) {
            // The rename happens on the server only, so just a refresh can bring it into the list.
            device("RO2021A0001").name = "Renamed elsewhere";
        }
        rv.scrollToPosition(0);
        pull(list.getView().findViewById(R.id.ptrContainer));
        // The row is looked up again after the refresh, because the reloaded data may be in a new
        // order.
        waitFor(() -> "Renamed elsewhere".equals(list.getDataSource().get(row("RO2021A0001")).getName()));
    }

    @Test
    public void addsDeviceByQrCode() {
        devicesTab(4);
        click(home, R.id.ivScan);
        // The scanned text has a URL prefix; the test expects the add screen to fill mid
        // PC2021B0002, the PC type and the default PC name from it.
        scan(home, "https://meetsup.example/d?QRPC8W1F47");
        AddDeviceActivity add = next(AddDeviceActivity.class);
        assertEquals("PC2021B0002", text(add, R.id.etMid));
        assertEquals(string(R.string.app_device_type_pc), text(add, R.id.etType));
        assertEquals(string(R.string.app_add_device_my_pc), text(add, R.id.etName));
        type(add, R.id.etName, "Office PC");
        click(add, R.id.btnSubmit);
        // Adding reloads the tab: 4 devices become 5, and the add screen is finishing by then.
        waitFor(() -> list.getDataSource().size() == 5);
        assertTrue(add.isFinishing());
        assertEquals("Office PC", list.getDataSource().get(row("PC2021B0002")).getName());
    }

    @Test
    public void addRefusesEmptyNameAndAnotherUsersDevice() {
        sharedWithMe("HS2021C0002");
        devicesTab(5);
        click(home, R.id.ivScan);
        scan(home, "QRRO4T8C36");
        AddDeviceActivity add = next(AddDeviceActivity.class);
        // An empty name is refused without a wait, so the check happens before any request; the
        // screen stays open.
        type(add, R.id.etName, "");
        click(add, R.id.btnSubmit);
        assertEquals(string(R.string.app_add_device_name_tip), toast());

        click(home, R.id.ivScan);
        scan(home, "NO-SUCH-CODE");
        // An unknown code yields a toast, waited for because it arrives after a server lookup.
        waitFor(() -> "Unreadable QR code".equals(toast()));

        click(home, R.id.ivScan);
        scan(home, "QRHS1X9B62");
        AddDeviceActivity taken = next(AddDeviceActivity.class);
        // The shared server's code opens the add screen showing its current name, but submitting
        // is refused and the screen stays open.
        assertEquals("Shared", text(taken, R.id.etName));
        click(taken, R.id.btnSubmit);
        // The refusal text is accepted in either of two languages.
        waitFor(() -> toast().contains("another user") || toast().contains("其他用户"));
        assertFalse(taken.isFinishing());
        // Ownership stays with the user sharedWithMe added.
        assertEquals(device("HS2021C0002").ownerId, server.users.get(1).id);
    }

    @Test
    public void opensDetailsOfPcRouterAndServer() {
        devicesTab(4);
        tap("PC2021B0001");
        // Each device type opens its own details screen; this one shows the mid, name and short
        // code.
        DeviceManagePcActivity pc = next(DeviceManagePcActivity.class);
        assertEquals("PC2021B0001", text(pc, R.id.pc_id_value));
        assertEquals("Demo PC", text(pc, R.id.pc_name_value));
        assertEquals("381720", text(pc, R.id.pc_short_code));
        assertEquals(1, level(pc, R.id.pc_state));

        tap("RO2021A0001");
        DeviceManageRouterActivity router = next(DeviceManageRouterActivity.class);
        assertEquals("RO2021A0001", text(router, R.id.router_id_value));
        assertEquals("Demo router", text(router, R.id.router_name_value));
        assertEquals(1, level(router, R.id.router_state));

        tap("HP2021D0001");
        DeviceManageServerActivity hp = next(DeviceManageServerActivity.class);
        assertEquals("HP2021D0001", text(hp, R.id.server_id_value));
        assertEquals("Demo HP server", text(hp, R.id.server_name_value));
        // The HP server screen sets both its icon level and its owner level.
        assertEquals(3, level(hp, R.id.icon_server));
        assertEquals(1, level(hp, R.id.server_owner));
    }

    @Test
    public void renamesDeviceFromDetails() {
        devicesTab(4);
        tap("PC2021B0001");
        DeviceManagePcActivity pc = next(DeviceManagePcActivity.class);
        // The edit screen opened from details is prefilled with the mid and the current name.
        click(pc, R.id.pc_edit);
        NewModifyDeviceActivity edit = next(NewModifyDeviceActivity.class);
        assertEquals("PC2021B0001", text(edit, R.id.etId));
        assertEquals("Demo PC", text(edit, R.id.etName));
        type(edit, R.id.etName, "Desk PC");
        click(edit, R.id.btnSubmit);
        waitFor(edit::isFinishing);
        assertEquals(string(R.string.modify_device_name_success), toast());
        // The saved name reaches three places: the open details screen, the reloaded list and the
        // server's model.
        assertEquals("Desk PC", text(pc, R.id.pc_name_value));
        waitFor(() -> "Desk PC".equals(list.getDataSource().get(row("PC2021B0001")).getName()));
        assertEquals("Desk PC", device("PC2021B0001").name);
    }

    @Test
    public void closedDetailsScreenTakesNoLaterRename() {
        devicesTab(4);
        tap("PC2021B0001");
        // The first details screen is built by hand from the started intent and then destroyed, so
        // it no longer listens for anything.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<DeviceManagePcActivity> closed = Robolectric.buildActivity(DeviceManagePcActivity.class, open).setup();
        closed.pause().stop().destroy();
        tap("PC2021B0001");
        click(next(DeviceManagePcActivity.class), R.id.pc_edit);
        NewModifyDeviceActivity edit = next(NewModifyDeviceActivity.class);
        type(edit, R.id.etName, "Desk PC");
        click(edit, R.id.btnSubmit);
        waitFor(edit::isFinishing);
        // The destroyed screen must still show the old name after a rename made from a second
        // details screen.
        assertEquals("Demo PC", text(closed.get(), R.id.pc_name_value));
    }

    @Test
    public void refusedRenameKeepsTheOldName() {
        // PC2021B0002 belongs to another user and is shared with demo01, so the server refuses its
        // rename.
        sharedWithMe("PC2021B0002");
        devicesTab(5);
        tap("PC2021B0002");
        DeviceManagePcActivity pc = next(DeviceManagePcActivity.class);
        click(pc, R.id.pc_edit);
        NewModifyDeviceActivity edit = next(NewModifyDeviceActivity.class);
        type(edit, R.id.etName, "Taken over");
        click(edit, R.id.btnSubmit);
        waitFor(() -> string(R.string.modify_device_name_failed).equals(toast()));
        // Idling once more lets any late posted update run before checking that nothing changed.
        shadowOf(getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        assertEquals("Shared", text(pc, R.id.pc_name_value));
        assertEquals("Shared", device("PC2021B0002").name);
    }

    @Test
    public void deletesOwnDeviceBySwipe() {
        devicesTab(4);
        // Calls the list's swipe-menu handler directly, passing the row position as the second
        // argument.
        list.onSwipeMenuItemClickListener(-1, row("RO2021A0001"), 0);
        confirm();
        waitFor(() -> list.getDataSource().size() == 3);
        assertFalse(mids().contains("RO2021A0001"));
        // Deleting an own device clears its owner on the server; the device itself stays in the
        // server's list.
        assertEquals(null, device("RO2021A0001").ownerId);
    }

    @Test
    public void deleteAfterSecondPageListsEachDeviceOnce() {
        twelveDevices();
        // Deletes a device that only the second page brought.
        list.onSwipeMenuItemClickListener(-1, row("RO2099X0001"), 0);
        confirm();
        waitFor(() -> !mids().contains("RO2099X0001"));
        // The delete reloads the list from page one: the 11 remaining devices fill one page of 10
        // and none appears twice.
        assertEquals(10, list.getDataSource().size());
    }

    @Test
    public void givesUpSharedDeviceBySwipe() {
        sharedWithMe("PC2021B0002");
        devicesTab(5);
        list.onSwipeMenuItemClickListener(-1, row("PC2021B0002"), 0);
        confirm();
        waitFor(() -> list.getDataSource().size() == 4);
        assertFalse(mids().contains("PC2021B0002"));
        // Giving up a shared device removes demo01's grant, and the device is gone from the list.
        assertTrue(server.grants.isEmpty());
    }

    @Test
    public void givesUpSharedServerFromDetails() {
        sharedWithMe("HS2021C0002");
        devicesTab(5);
        tap("HS2021C0002");
        DeviceManageServerActivity detail = next(DeviceManageServerActivity.class);
        // Owner level 0 here, against 1 for the owned HP server, and the access card offers giving
        // up access.
        assertEquals(0, level(detail, R.id.server_owner));
        assertEquals(string(R.string.deaccess), text(detail, R.id.server_access_text));
        click(detail, R.id.device_access_card);
        confirm();
        waitFor(() -> list.getDataSource().size() == 4);
        // After giving up access the details screen finishes and the tab reloads with 4 devices.
        assertTrue(detail.isFinishing());
        assertFalse(mids().contains("HS2021C0002"));
    }

    @Test
    public void screensNothingStartsWorkWhenStarted() {
        devicesTab(4);
        // MyDeviceActivity is built directly; its first fragment is a swipe list that loads the
        // same 4 devices.
        MyDeviceActivity mine = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        BaseSwipeListFragment<?> mineList = (BaseSwipeListFragment<?>) mine.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> mineList.getDataSource().size() == 4);

        // Starter opens the older edit screen with a device entity taken from the tab's list.
        Starter.startModifyDeviceActivity(home, list.getDataSource().get(row("RO2021A0001")));
        ModifyDeviceActivity edit = next(ModifyDeviceActivity.class);
        assertEquals(string(R.string.app_device_type_router), text(edit, R.id.etType));
        type(edit, R.id.etName, "Hall router");
        click(edit, R.id.btnSubmit);
        waitFor(edit::isFinishing);
        assertEquals("Hall router", device("RO2021A0001").name);
    }

    @Test
    public void devicesPageFailedOnceIsLoadedNext() throws Exception {
        synchronized (server) {
            for (int i = 1; i <= 8; i++) {
                // Eight more PCs owned by the user at index 0 bring demo01 to 12 devices, 10 of
                // them on the first page.
                Model.Device d = server.addDevice("PC2021F000" + i, "QRPCF" + i, "80000" + i, 1);
                d.ownerId = server.users.get(0).id;
                d.name = "PC " + i;
            }
        }
        devicesTab(10);
        // The first load of page two fails; the retry must still bring the last 2 devices,
        // PC2021F0008 among them.
        loadMoreFailsOnce(list);
        waitFor(() -> list.getDataSource().size() == 12);
        assertTrue(mids().contains("PC2021F0008"));
    }
}
