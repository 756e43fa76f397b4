/*
 * Test helpers shared by the app screen tests. They log in by storing a token and a user JSON,
 * open a device screen from the Devices tab, and find started activities and nested fragments.
 * They also drive SwipeRecyclerView rows, dialogs and scan results, and seed stub server records.
 * Steps that post work to the main looper end with idle, so the next assertion sees the result.
 * Seeding writes go to the server's lists inside synchronized (server), the lock tests also take
 * when reading, and records are looked up by account through user and device.
 */
package com.lorvomex.meetsup;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvomex.meetsup.biz.fragments.DeviceListFragment;
import com.lorvomex.meetsup.utils.UserUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.x.R.id;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Model;

/** Shared steps of the App*Test classes: accounts, swipe lists, dialogs, scans and seeded server records. */
public abstract class AppScreensBase extends AppTestBase {

    /**
     * Keeps each otherPc serial, code and number distinct within one test instance.
     */
    private int seq;

    static void idle() {
        // Runs every task queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    TabHomeActivity openHome(String account) {
        // Stores a fresh server token and a user JSON holding only the account, so the home screen
        // starts logged in.
        UserUtils.storeToken(RuntimeEnvironment.getApplication(), server.newToken(account));
        UserUtils.updateUser(RuntimeEnvironment.getApplication(), "{\"account\":\"" + account + "\"}");
        return startApp(TabHomeActivity.class);
    }

    /** Logs in and taps the account's device of this type in the Devices tab. */
    <A extends Activity> A openDevice(String account, int type, Class<A> screen) {
        DeviceListFragment list = fragment(openHome(account), DeviceListFragment.class);
        waitFor(() -> !list.getDataSource().isEmpty());
        // Walks to the first device of the wanted type; if none is loaded, get goes past the end
        // and throws.
        int i = 0;
        while (list.getDataSource().get(i).getType() != type) {
            i++;
        }
        tapRow(list.getView(), i);
        return next(screen);
    }

    /** next(cls) with its controller. */
    static <T extends Activity> ActivityController<T> started(Class<T> cls) {
        // A one-slot array carries the match out, since the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents for other classes are taken off the queue and skipped, and once found, a
            // match is kept through later polls that return null.
            found[0] = i != null && cls.getName().equals(i.getComponent().getClassName()) ? i : found[0];
            return found[0] != null;
        });
        // Returns the controller so a test can pause, stop or destroy the screen itself.
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        // The assert message names the missing fragment class.
        F found = find(activity.getSupportFragmentManager(), cls);
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            // Depth first: a fragment of the class wins, otherwise its child manager is searched
            // before the next sibling.
            F inner = cls.isInstance(f) ? cls.cast(f) : find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at pos of the swipe list under root. */
    static View row(View root, int pos) {
        SwipeRecyclerView list = root.findViewById(R.id.swipeRecycleView);
        // Scrolls and idles first, because a row laid out off screen has no view holder.
        list.scrollToPosition(pos);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, holder);
        return holder.itemView;
    }

    /** Flings the list to its end, past the last row, which asks for the next page. */
    static void scrollToEnd(View root) {
        SwipeRecyclerView list = root.findViewById(R.id.swipeRecycleView);
        // With 10 rows the target is position 9, the last one.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** With a swipe menu the library's tap listener sits on the wrapped content. */
    static void tapRow(View root, int pos) {
        // swipe_content wraps the row layout when the item has a swipe menu; without it, the row
        // view itself is clicked.
        ViewGroup content = row(root, pos).findViewById(id.swipe_content);
        (content != null ? content.getChildAt(0) : row(root, pos)).performClick();
        idle();
    }

    /** Swipes the row open (the library's open call) and taps its menu item. */
    static void swipeMenu(View root, int pos) {
        // row scrolls pos into view first so its holder, and with it the menu view, exists.
        ViewGroup menu = row(root, pos).findViewById(id.swipe_right);
        ((SwipeRecyclerView) root.findViewById(R.id.swipeRecycleView)).smoothOpenRightMenu(pos);
        idle();
        // Only the first menu item is tapped.
        menu.getChildAt(0).performClick();
        idle();
    }

    /** A view of the dialog shown last (the AnyLayer stand-in shows a Dialog). */
    static <V extends View> V dialogView(int viewId) {
        // Only the dialog shown most recently is searched, so call this after the dialog has
        // appeared and the looper has idled.
        V v = ShadowDialog.getLatestDialog().findViewById(viewId);
        assertNotNull("dialog view", v);
        return v;
    }

    static void dialogClick(int viewId) {
        dialogView(viewId).performClick();
        idle();
    }

    /**
     * Sets the text with no idle, because a dialogClick follows.
     */
    static void dialogType(int viewId, String text) {
        ((TextView) dialogView(viewId)).setText(text);
    }

    /** Answers the activity's open scan request as QrCodeScanActivity does. */
    static void scanned(Activity activity, String code) {
        // Must follow the activity's scan request, and the reply goes to that same request so its
        // request code matches.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        idle();
    }

    // ---- seeded server records

    <T> T add(List<T> list, T record) {
        // Returns the record so callers can keep using the stored object.
        synchronized (server) {
            list.add(record);
        }
        return record;
    }

    Model.User user(String account) {
        synchronized (server) {
            // get throws if the account was never added.
            return server.users.stream().filter(u -> u.account.equals(account)).findFirst().get();
        }
    }

    Model.Device device(String account, int type) {
        // user takes the server lock itself, so the owner id is read before this block.
        String owner = user(account).id;
        synchronized (server) {
            return server.devices.stream().filter(d -> d.type == type && owner.equals(d.ownerId)).findFirst().get();
        }
    }

    /** A new account with a PC of its own. */
    Model.Device otherPc(String account) {
        Model.User u = server.addUser(account, "secret12");
        // With seq 1 the PC gets serial PC2021T0001, code QRT1 and number 111101, and type 1, the
        // type device(account, 1) looks for.
        Model.Device pc = server.addDevice("PC2021T000" + (++seq), "QRT" + seq, "11110" + seq, 1);
        synchronized (server) {
            // Owner and name change under the server lock, like the other seeded writes.
            pc.ownerId = u.id;
            pc.name = account + " PC";
        }
        return pc;
    }

    /** A base-mode application of demo01 on its router; code is its share code. */
    Model.App app(String name, String code, String needCheck) {
        Model.App a = new Model.App();
        // The id is t plus the name, so two apps with one name would share an id.
        a.id = "t" + name;
        a.ownerId = user(ACCOUNT).id;
        a.name = name;
        a.type = 0;
        a.ip = "192.168.1.20";
        a.needCheck = needCheck;
        a.routerId = device(ACCOUNT, 0).id;
        a.shareCode = code;
        return add(server.apps, a);
    }

    Model.Link link(Model.App a, Model.Device pc) {
        Model.Link l = new Model.Link();
        // Joins the app and device ids, so each app and PC pair gets its own id.
        l.id = "l" + a.id + pc.id;
        l.appId = a.id;
        l.deviceId = pc.id;
        // The link's user is the PC's owner, which makes otherPc accounts users of the app.
        l.userId = pc.ownerId;
        return add(server.links, l);
    }

    void comment(Model.App a, String account, float score, String text) {
        Model.Comment c = new Model.Comment();
        // Joins the app id and account, so repeated comments by one account on one app share an
        // id, as in the paging tests.
        c.id = "c" + a.id + account;
        c.appId = a.id;
        c.userId = user(account).id;
        c.eval = text;
        c.score = score;
        add(server.comments, c);
    }
}
