package com.lorvomex.meetsup;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorvomex.meetsup.utils.UserUtils;
import com.lorvomex.meetsup.widget.BaseSwipeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server on 127.0.0.1:8084, fresh for each test.
 */
@RunWith(AppRunner.class)
public abstract class AppTestBase {

    protected static final String ACCOUNT = "demo01";
    protected static final String PASSWORD = "demo1234";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(8084);
        // The user grants what TabHomeActivity asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper (and its clock) until cond holds; replies reach it from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until an activity of cls is started, then creates it from that intent as Android does. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && cls.getName().equals(intent.getComponent().getClassName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** Starts the app from its launcher and returns the screen it lands on. */
    protected static <T extends Activity> T startApp(Class<T> landing) {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return next(landing);
    }

    /** Stores a session for the demo account as a login would. */
    protected void loggedIn() {
        UserUtils.storeToken(RuntimeEnvironment.getApplication(), server.newToken(ACCOUNT));
        UserUtils.updateUser(RuntimeEnvironment.getApplication(),
                "{\"account\":\"" + ACCOUNT + "\",\"name\":\"Demo\"}");
    }

    /** Logs in as the demo account, starts the app and opens the Me tab. */
    protected TabHomeActivity openMe() {
        loggedIn();
        TabHomeActivity home = startApp(TabHomeActivity.class);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        return home;
    }

    /**
     * Loads more while the server is briefly unreachable (a dropped network), then asks the list for
     * its next page again. The list itself asks no more after a failed load (its footer keeps
     * loading), so the second ask is the list's own next-page call.
     */
    protected void loadMoreFailsOnce(BaseSwipeListFragment<?> list) throws Exception {
        int shown = ShadowToast.shownToastCount();
        server.stop();
        AppScreensBase.scrollToEnd(list.getView());
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        Method listen = StubServer.class.getDeclaredMethod("listen", int.class);
        listen.setAccessible(true);
        listen.invoke(server, 8084);
        list.getData(2, 10);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    protected static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }
}
