/*
 * Robolectric tests of the meeting screens: the Meetings tab, a single server's meeting list,
 * meeting creation, room details, closing meetings, member management and the device pickers.
 * Helpers seed meetings and members straight into the stub server while holding its lock. They
 * open tabs of one shared TabHomeActivity and reach list rows through the RecyclerView once those
 * rows are laid out. Tests then tap rows or dialog buttons, idle the main looper and wait for a
 * list's data source to reach an expected size, checking both the views and the server's own
 * lists. Devices are looked up by mid, so the tests depend on the fixed mids the server is seeded
 * with.
 */
package com.lorvomex.meetsup;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.biz.entity.MeetEntity;
import com.lorvomex.meetsup.biz.entity.MyDeviceEntity;
import com.lorvomex.meetsup.biz.fragments.DeviceListFragment;
import com.lorvomex.meetsup.biz.fragments.DeviceManageServerActivity;
import com.lorvomex.meetsup.biz.fragments.MeetingManagerActivity;
import com.lorvomex.meetsup.biz.fragments.MeetingManagerFragment;
import com.lorvomex.meetsup.biz.fragments.MeetingMemberManagerActivity;
import com.lorvomex.meetsup.biz.fragments.RoomDetailActivity;
import com.lorvomex.meetsup.biz.starter.Starter;
import com.lorvomex.meetsup.biz.ui.ChooseDeviceActivity;
import com.lorvomex.meetsup.biz.ui.CreateMeetingActivity;
import com.lorvomex.meetsup.biz.ui.HstChooseDeviceActivity;
import com.lorvomex.meetsup.biz.ui.MeetingManagerWithMidActivity;
import com.lorvomex.meetsup.biz.ui.PublishApplicationActivity;
import com.lorvomex.meetsup.ui.QrCodeScanActivity;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Model;

/** The Meetings tab, a server's meetings, creating and closing meetings, rooms, members and the device picker. */
public class MeetingTest extends AppTestBase {

    /**
     * Each test gets a fresh instance, so this starts null. tab() creates it once and later calls
     * reuse it, so every tab lookup works on the same home screen.
     */
    private TabHomeActivity home;
    /**
     * Counts meet() calls. The nth call gives id "9" + n and short code "70000" + n, so the first
     * meeting has id 91 and short code 700001.
     */
    private int meets;

    private Model.Device device(String mid) {
        // get() throws NoSuchElementException when no device has the mid, so a mistyped mid fails
        // the test here.
        return server.devices.stream().filter(d -> d.mid.equals(mid)).findFirst().get();
    }

    /** A meeting of demo01 on the server mid, as if created earlier. */
    private Model.Meet meet(String name, String mid) {
        synchronized (server) {
            Model.Meet m = new Model.Meet();
            // Incremented before use, so numbering starts at 1.
            m.id = "9" + (++meets);
            m.name = name;
            m.meetShortCode = "70000" + meets;
            // The long code is "M" plus the short code, for example M700001; the room screen shows
            // and copies the short code.
            m.code = "M" + m.meetShortCode;
            m.deviceId = device(mid).id;
            // The creator is users.get(0), demo01, so list rows show that account as host.
            m.creatorId = server.users.get(0).id;
            m.createdTime = "2024-05-01 10:00:00";
            // The list row's members value shows this capacity, 4.
            m.meetnum = 4;
            m.state = 1;
            // "video" is the value a meeting keeps when the create screen's switch is left alone,
            // as createsMeetingOnServerFromItsList checks.
            m.appId = "video";
            server.meets.add(m);
            return m;
        }
    }

    private void member(Model.Meet m, String mid) {
        synchronized (server) {
            Model.MeetMember mm = new Model.MeetMember();
            // The member id is derived from the device mid.
            mm.id = "8" + mid;
            mm.meetId = m.id;
            mm.deviceId = device(mid).id;
            server.members.add(mm);
        }
    }

    private List<String> memberMids(Model.Meet m) {
        List<String> mids = new ArrayList<>();
        synchronized (server) {
            // Maps each of the meeting's member rows to its device's mid, in server list order, so
            // tests can assert the order in which members were added.
            server.members.stream().filter(mm -> mm.meetId.equals(m.id))
                    .forEach(mm -> mids.add(server.devices.stream().filter(d -> d.id.equals(mm.deviceId)).findFirst().get().mid));
        }
        return mids;
    }

    /** Starts the app logged in (once) and shows the tab index. */
    private <F extends Fragment> F tab(int index, Class<F> cls) {
        // Only the first call logs in and starts home; later calls just switch tabs.
        if (home == null) {
            loggedIn();
            home = startApp(TabHomeActivity.class);
        }
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(index).select();
        // Idling lets the tab switch attach its fragment before the fragment manager is searched.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Fails the test when no attached fragment has that class.
        throw new AssertionError("no " + cls);
    }

    private static List<String> names(List<?> rows) {
        List<String> names = new ArrayList<>();
        for (Object o : rows) {
            // Rows are either meetings, named by meeting name, or devices, named by mid. Any other
            // type fails the cast.
            names.add(o instanceof MeetEntity ? ((MeetEntity) o).getName() : ((MyDeviceEntity) o).getMid());
        }
        return names;
    }

    /** The row view at position once the list has laid it out. */
    private static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.swipeRecycleView);
        // Scrolling first makes the RecyclerView bind a holder, since off-screen positions have
        // none. A position of -1, from indexOf on a missing name, never gets a holder.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view id inside the row at position (or the row itself for 0). */
    private static void tapRow(View root, int position, int id) {
        View row = row(root, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void dialogClick(int id) {
        // Clicks inside the most recently shown dialog, then idles so its listeners run.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Opens the server mid from the Devices tab, then its meeting card. */
    private MeetingManagerWithMidActivity serverMeetings(String mid) {
        DeviceListFragment devices = tab(0, DeviceListFragment.class);
        // demo01 owns four devices in the seeded data. Waiting for all of them also makes sure the
        // list has loaded before indexOf runs.
        waitFor(() -> devices.getDataSource().size() == 4);
        View row = row(devices.getView(), names(devices.getDataSource()).indexOf(mid));
        ((View) row.findViewById(R.id.ivIcon).getParent()).performClick();
        shadowOf(getMainLooper()).idle();
        DeviceManageServerActivity detail = next(DeviceManageServerActivity.class);
        // The detail screen's meeting card opens the meeting list for this server only.
        click(detail, R.id.meeting_manager_card);
        return next(MeetingManagerWithMidActivity.class);
    }

    private static void scan(Activity caller, String text) {
        // Takes the scanner the caller already started, feeds it the text and returns its result
        // to the caller under the scanner's own start intent.
        QrCodeScanActivity scan = next(QrCodeScanActivity.class);
        scan.onResult(text);
        shadowOf(caller).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(),
                shadowOf(scan).getResultIntent());
    }

    @Test
    public void listsAllMeetings() {
        meet("Standup", "HS2021C0001");
        meet("Review", "HP2021D0001");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 2);
        // Looks up the row by name, because the list's order is not fixed by the order of seeding.
        View row = row(list.getView(), names(list.getDataSource()).indexOf("Review"));
        assertEquals("Demo HP server", text(row, R.id.server_name));
        assertEquals("HP2021D0001", text(row, R.id.server_id));
        assertEquals("Review", text(row, R.id.room_name));
        // In the all-meetings list, the host value is the creator's account after a leading " / ".
        assertEquals(" / demo01", text(row, R.id.host_value));
        // Shows meetnum, 4 from meet().
        assertEquals("4", text(row, R.id.members_value));
    }

    @Test
    public void meetingManagerActivityListsFromItsStarter() {
        meet("Standup", "HS2021C0001");
        // Opening the tab creates home, which the Starter call needs as its context.
        tab(1, MeetingManagerFragment.class);
        Starter.startMeetingManagerActivity(home);
        MeetingManagerActivity list = next(MeetingManagerActivity.class);
        waitFor(() -> list.getDataSource().size() == 1);
        // This list is in the activity's own window, so the decor view is the root searched.
        assertEquals("Standup", text(row(list.getWindow().getDecorView(), 0), R.id.room_name));
    }

    @Test
    public void listsOneServersMeetings() {
        meet("Standup", "HS2021C0001");
        meet("Review", "HP2021D0001");
        MeetingManagerWithMidActivity list = serverMeetings("HS2021C0001");
        // Only the meeting on HS2021C0001 is listed; the HP one is filtered out.
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("Standup", list.getDataSource().get(0).getName());
        // Rows in a single server's list hide list_head.
        assertEquals(View.GONE, row(list.getWindow().getDecorView(), 0).findViewById(R.id.list_head).getVisibility());
    }

    @Test
    public void createsMeetingOnPickedServer() {
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        // ivRightMenu is the add button on this list.
        list.getView().findViewById(R.id.ivRightMenu).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        click(create, R.id.btnChooseDevice);
        HstChooseDeviceActivity pick = next(HstChooseDeviceActivity.class);
        // The picker's list is its first fragment, and here it shows two servers.
        BaseSwipeListFragment<?> picker = (BaseSwipeListFragment<?>) pick.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> picker.getDataSource().size() == 2);
        tapRow(picker.getView(), names(picker.getDataSource()).indexOf("HP2021D0001"), 0);
        // Choosing a server closes the picker and fills in its name on the create screen.
        assertTrue(pick.isFinishing());
        assertEquals("Demo HP server", text(create, R.id.tvDeviceName));
        type(create, R.id.etMeetingName, "Weekly");
        ((Spinner) create.findViewById(R.id.spMeetingMemberNumber)).setSelection(2);
        // Toggling the switch stores check 0 and appId video2 on the new meeting.
        click(create, R.id.checkSwitcher);
        click(create, R.id.btnSubmit);
        // The tab's list refreshes on its own once the meeting is created.
        waitFor(() -> names(list.getDataSource()).contains("Weekly"));
        assertTrue(create.isFinishing());
        // The server held no meetings before, so get(0) is the one just created.
        Model.Meet m = server.meets.get(0);
        assertEquals(6, m.meetnum);
        assertEquals(0, m.check);
        assertEquals("video2", m.appId);
    }

    @Test
    public void createsMeetingOnServerFromItsList() {
        MeetingManagerWithMidActivity list = serverMeetings("HS2021C0001");
        click(list, R.id.ivRightMenu);
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        // Opened from a server's own list, the create screen comes with that server already
        // chosen.
        assertEquals("Demo HS server", text(create, R.id.tvDeviceName));
        click(create, R.id.btnChooseDevice);
        // Tapping choose-device then starts nothing, because the server is fixed.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(create, R.id.etMeetingName, "Board");
        click(create, R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("Board", list.getDataSource().get(0).getName());
        // With the switch untouched, the meeting keeps appId video.
        assertEquals("video", server.meets.get(0).appId);
    }

    @Test
    public void pickingServerAfterLeavingMembersAddsNoMember() {
        meet("Standup", "HS2021C0001");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 1);
        tapRow(list.getView(), 0, R.id.members_icon);
        // The member screen is built from its start intent instead of through next, so the test
        // can drive its lifecycle by hand.
        ActivityController<MeetingMemberManagerActivity> members = Robolectric.buildActivity(
                MeetingMemberManagerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Backs out of and destroys the member screen before creating a meeting.
        members.get().onBackPressed();
        members.pause().stop().destroy();
        list.getView().findViewById(R.id.ivRightMenu).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        click(create, R.id.btnChooseDevice);
        HstChooseDeviceActivity pick = next(HstChooseDeviceActivity.class);
        BaseSwipeListFragment<?> picker = (BaseSwipeListFragment<?>) pick.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> picker.getDataSource().size() == 2);
        // Position 0 is whichever server the picker lists first.
        tapRow(picker.getView(), 0, 0);
        type(create, R.id.etMeetingName, "Weekly");
        click(create, R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 2);
        // No join-failed toast appeared, so picking a server was not taken as adding a member.
        assertFalse(ShadowToast.showedToast(string(R.string.join_meet_failed)));
    }

    @Test
    public void createRefusesEmptyNameLongNameAndNoServer() {
        tab(1, MeetingManagerFragment.class).getView().findViewById(R.id.ivRightMenu).performClick();
        CreateMeetingActivity create = next(CreateMeetingActivity.class);
        // The checks run in order, each with its own toast: an empty name first, then the name
        // length, then the missing server. Nothing reaches the server while any check fails.
        click(create, R.id.btnSubmit);
        assertEquals(string(R.string.tip_input_meeting_name), toast());
        // This name is 21 characters long, enough to be refused as too long.
        type(create, R.id.etMeetingName, "Twenty-one characters");
        click(create, R.id.btnSubmit);
        assertEquals(string(R.string.meeting_name_too_long), toast());
        type(create, R.id.etMeetingName, "Weekly");
        click(create, R.id.btnSubmit);
        assertEquals(string(R.string.app_choose_device), toast());
        assertFalse(create.isFinishing());
        // The server holds no meetings afterwards.
        assertTrue(server.meets.isEmpty());
    }

    @Test
    public void showsRoomWithCodeAndCopiesIt() {
        meet("Standup", "HS2021C0001");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 1);
        tapRow(list.getView(), 0, R.id.meetingroom_card);
        RoomDetailActivity room = next(RoomDetailActivity.class);
        assertEquals("Standup", text(room, R.id.room_name));
        assertEquals("Demo HS server", text(room, R.id.server_name_value_detail));
        assertEquals("HS2021C0001", text(room, R.id.server_id_value_detail));
        assertEquals("demo01", text(room, R.id.host_value));
        // 700001 is the short code of the first meeting meet() seeds.
        assertEquals("700001", text(room, R.id.meetingroom_code_detail));
        ImageView qr = room.findViewById(R.id.meetingroom_qrcode_detail);
        // The QR bitmap is drawn 600 pixels wide.
        assertEquals(600, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        click(room, R.id.meetingroom_code_detail);
        assertEquals(string(R.string.copy_room_code_success), toast());
        ClipboardManager clip = (ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the code copies the short code, not the M-prefixed long code.
        assertEquals("700001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void closesMeetingsFromListRoomAndServerList() {
        meet("Standup", "HS2021C0001");
        meet("Review", "HS2021C0001");
        meet("Retro", "HS2021C0001");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 3);
        // First path: the row's close button, confirmed in a dialog.
        tapRow(list.getView(), names(list.getDataSource()).indexOf("Standup"), R.id.btn_close);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 2);
        assertFalse(names(list.getDataSource()).contains("Standup"));

        tapRow(list.getView(), names(list.getDataSource()).indexOf("Review"), R.id.meetingroom_card);
        RoomDetailActivity room = next(RoomDetailActivity.class);
        // Second path: room details. The room screen finishes, and the tab's list drops the
        // meeting.
        click(room, R.id.btn_closemeeting_details);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        assertTrue(room.isFinishing());

        // Third path: the server's own list. This local variable hides the field server, so the
        // stub server is reached below as this.server.
        MeetingManagerWithMidActivity server = serverMeetings("HS2021C0001");
        waitFor(() -> server.getDataSource().size() == 1);
        tapRow(server.getWindow().getDecorView(), 0, R.id.btn_close);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> server.getDataSource().isEmpty());
        // Only this path is checked for the success toast.
        assertEquals(string(R.string.delete_meeting_success), toast());
        // All three closes reached the server.
        assertTrue(this.server.meets.isEmpty());
    }

    @Test
    public void rowReusedForMeetingWithoutCreatorNameShowsNoOldName() {
        meet("Standup", "HS2021C0001");
        Model.Meet guest = meet("Guest", "HP2021D0001");
        // Makes the Guest meeting's creator an account other than demo01.
        synchronized (server) {
            Model.User other = new Model.User();
            other.id = "7001";
            other.account = "guest02";
            server.users.add(other);
            guest.creatorId = other.id;
        }
        member(guest, "PC2021B0001");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 2);
        // Closing Standup rebinds a row view that showed Standup to Guest, so stale creator text
        // would show here.
        tapRow(list.getView(), names(list.getDataSource()).indexOf("Standup"), R.id.btn_close);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> list.getDataSource().size() == 1);
        View row = row(list.getView(), 0);
        // For this meeting host_name is empty and host_value holds the creator's account.
        assertEquals("", text(row, R.id.host_name));
        assertEquals("guest02", text(row, R.id.host_value));
    }

    @Test
    public void listsAddsAndRemovesMembers() {
        Model.Meet m = meet("Standup", "HS2021C0001");
        member(m, "PC2021B0003");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 1);
        tapRow(list.getView(), 0, R.id.members_icon);
        MeetingMemberManagerActivity members = next(MeetingMemberManagerActivity.class);
        View root = members.getWindow().getDecorView();
        // Starts with the one seeded member.
        waitFor(() -> members.getDataSource().size() == 1);
        assertEquals("PC2021B0003", text(row(root, 0), R.id.tvMemberMid));

        click(members, R.id.ivRightMenu);
        // Adds by member id: the dialog's text field takes a mid.
        dialogClick(R.id.btnMemberId);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etApplyMessage)).setText("RO2021A0001");
        dialogClick(R.id.btnSubmit);
        waitFor(() -> members.getDataSource().size() == 2);
        assertEquals(string(R.string.join_meeting_success), toast());

        click(members, R.id.ivRightMenu);
        dialogClick(R.id.btnScan);
        // Only the mid after the '?' in the scanned link is used.
        scan(members, "https://meetsup.example/m?PC2021B0002");
        waitFor(() -> members.getDataSource().size() == 3);

        click(members, R.id.ivRightMenu);
        // The short-code path opens the picker, which lists one device here, PC2021B0001.
        dialogClick(R.id.btn_short_code);
        HstChooseDeviceActivity pick = next(HstChooseDeviceActivity.class);
        BaseSwipeListFragment<?> picker = (BaseSwipeListFragment<?>) pick.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> picker.getDataSource().size() == 1);
        tapRow(picker.getView(), 0, 0);
        waitFor(() -> members.getDataSource().size() == 4);
        // The server keeps members in the order added: the seeded one, then by id, by scan and by
        // picker.
        assertEquals(Arrays.asList("PC2021B0003", "RO2021A0001", "PC2021B0002", "PC2021B0001"), memberMids(m));

        // Removes the first row, the seeded PC2021B0003, after a confirmation dialog.
        tapRow(root, 0, R.id.btnRemove);
        dialogClick(R.id.btnSubmit);
        waitFor(() -> members.getDataSource().size() == 3);
        assertFalse(memberMids(m).contains("PC2021B0003"));
    }

    @Test
    public void addingDeviceOfAnotherMeetingOrUnknownIdFails() {
        // PC2021B0002 already belongs to another meeting and NO-SUCH-BOX matches no device, so
        // adding either must fail.
        member(meet("Other", "HP2021D0001"), "PC2021B0002");
        meet("Standup", "HS2021C0001");
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        waitFor(() -> list.getDataSource().size() == 2);
        tapRow(list.getView(), names(list.getDataSource()).indexOf("Standup"), R.id.members_icon);
        MeetingMemberManagerActivity members = next(MeetingMemberManagerActivity.class);
        for (String id : new String[]{"PC2021B0002", "NO-SUCH-BOX"}) {
            // Records the toast count so the wait below catches a new toast, not the previous
            // loop's.
            int shown = ShadowToast.shownToastCount();
            click(members, R.id.ivRightMenu);
            dialogClick(R.id.btnMemberId);
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etApplyMessage)).setText(id);
            dialogClick(R.id.btnSubmit);
            waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals(string(R.string.join_meet_failed), toast());
        }
        // Neither failed add left a member.
        assertTrue(members.getDataSource().isEmpty());
    }

    @Test
    public void picksDeviceForApplicationScreens() {
        loggedIn();
        home = startApp(TabHomeActivity.class);
        Starter.startPublishApplicationActivity(home, null, null);
        PublishApplicationActivity publish = next(PublishApplicationActivity.class);
        click(publish, R.id.btnChooseDevice);
        ChooseDeviceActivity pick = next(ChooseDeviceActivity.class);
        BaseSwipeListFragment<?> routers = (BaseSwipeListFragment<?>) pick.getSupportFragmentManager().getFragments().get(0);
        // From the publish screen the picker lists only the router.
        waitFor(() -> routers.getDataSource().size() == 1);
        assertEquals("RO2021A0001", names(routers.getDataSource()).get(0));
        tapRow(routers.getView(), 0, 0);
        assertTrue(pick.isFinishing());
        assertEquals("Demo router", text(publish, R.id.tvDeviceName));

        // Starting the picker with 1 makes it list the one PC instead.
        Starter.startChooseDeviceActivity(home, 1);
        ChooseDeviceActivity pcs = next(ChooseDeviceActivity.class);
        BaseSwipeListFragment<?> list = (BaseSwipeListFragment<?>) pcs.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> list.getDataSource().size() == 1);
        assertEquals("PC2021B0001", names(list.getDataSource()).get(0));
    }

    @Test
    public void loadingMoreOfWholeListsAddsNoCopies() {
        Model.Meet m = meet("Meet0", "HS2021C0001");
        // Meet0 plus nine more on one server; with ten members in Meet0 and ten PCs of demo01,
        // each list below reaches ten rows before scrolling.
        for (int i = 1; i < 10; i++) {
            meet("Meet" + i, "HS2021C0001");
        }
        member(m, "PC2021B0001");
        synchronized (server) {
            for (int i = 1; i < 10; i++) {
                // Nine extra PCs, each made owned by demo01.
                server.addDevice("PC2021E000" + i, "QRPCE" + i, "90000" + i, 1).ownerId = server.users.get(0).id;
            }
        }
        for (int i = 1; i < 10; i++) {
            member(m, "PC2021E000" + i);
        }
        MeetingManagerFragment list = tab(1, MeetingManagerFragment.class);
        // Waits for all ten before scrolling, so the count taken by loadMoreKeeps is the full
        // list.
        waitFor(() -> list.getDataSource().size() == 10);
        loadMoreKeeps(list.getView(), list.getDataSource());

        tapRow(list.getView(), names(list.getDataSource()).indexOf("Meet0"), R.id.members_icon);
        MeetingMemberManagerActivity members = next(MeetingMemberManagerActivity.class);
        waitFor(() -> members.getDataSource().size() == 10);
        loadMoreKeeps(members.getWindow().getDecorView(), members.getDataSource());

        Starter.startChooseDeviceActivity(home, 1);
        ChooseDeviceActivity pcs = next(ChooseDeviceActivity.class);
        BaseSwipeListFragment<?> picker = (BaseSwipeListFragment<?>) pcs.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> picker.getDataSource().size() == 10);
        loadMoreKeeps(picker.getView(), picker.getDataSource());
    }

    /** These lists come whole from the server: loading more at their end must add no rows. */
    private static void loadMoreKeeps(View root, List<?> rows) {
        // Takes the size before scrolling to the end. The wait ends as soon as the size changes or
        // after 2 s of wall-clock time, and the size must then still equal the starting count.
        int shown = rows.size();
        AppScreensBase.scrollToEnd(root);
        long end = System.currentTimeMillis() + 2000;
        waitFor(() -> rows.size() != shown || System.currentTimeMillis() > end);
        assertEquals(shown, rows.size());
    }

    private static String text(View root, int id) {
        // Reads a TextView under any view root, so it also works on row views.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
