package com.selvolin.mobilelife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.stubserver.StubServer;
import com.selvolin.mobilelife.ui.activities.MobileMainActivity;
import com.selvolin.mobilelife.util.DataProvider;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared test helpers: the stub server, waiting for Volley's answers, log-in state, and going from
 * screen to screen as a user does.
 */
public final class TestSupport {
    /** A user of the stub server's seed data (phone 13800000001, password abc123). */
    public static final String SEED_USER_ID = "10001";

    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the stub server once per Robolectric sandbox (a test's own @Config shadows get a sandbox,
     * so a server, of their own) on a free port, and points the app at it (mobilelife.server) at
     * each call, as that setting is one for the whole JVM.
     */
    public static synchronized String startServer() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("mobilelife.server", server.url());
        return server.url();
    }

    /** Starts the stub server afresh from its seed data, for a test that finds seed orders on the order list's first page. */
    public static synchronized void restartServer() {
        if (server != null) {
            server.stop();
        }
        server = null;
        startServer();
    }

    /** The verification code the stub server made for the purpose and phone (it prints it, as an SMS would carry it). */
    public static String code(String purpose, String phone) {
        return server.code(purpose, phone);
    }

    /** Starts the server, then the app as a phone's launcher does: the manifest's launcher activity. */
    public static MobileMainActivity launch() {
        startServer();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Assert.assertEquals(MobileMainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MobileMainActivity.class, launcher).setup().get();
    }

    /**
     * Runs the main looper until the condition holds: Volley's answers come from its own threads
     * and are posted to the main looper. Fails after 10 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the user in as LoginActivity stores a successful log-in. */
    public static void logIn(String userId) {
        MobileLifeApplication app = MobileLifeApplication.getInstance();
        app.getSpUtil().setUserId(userId);
        MobileLifeApplication.setAPPandDeviceInfo(app, userId);
        DataProvider.getInstance().setUser_id(userId);
    }

    /** Logs out as the settings screen does. */
    public static void logOut() {
        MobileLifeApplication.getInstance().getSpUtil().setUserId("");
        DataProvider.getInstance().setUser_id("");
    }

    /** The activity the screen started last, created and shown; it must be of the type. */
    public static <A extends Activity> A follow(Activity from, Class<A> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Opens the launcher's drawer, taps its entry at the position and shows the screen it starts. */
    public static <A extends Activity> A openDrawerEntry(MobileMainActivity main, int position, Class<A> screen) {
        ListView menu = main.findViewById(R.id.lv_drawer_menu);
        idleUntil(() -> menu.getAdapter().getCount() > 0);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        shadowOf(menu).performItemClick(position);
        return follow(main, screen);
    }

    /** Types the text into the screen's field, as a user does. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the TextView with the id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * A finger's tap on the middle of the view, scrolled onto the screen first: a touch down and up
     * sent to its window, so the views under the finger decide who takes it, as on a device.
     */
    public static void touch(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the view labelled with the text in the dialog shown last. */
    public static void tapDialog(String label) {
        View view = labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        Assert.assertNotNull("no " + label + " in the dialog", view);
        view.performClick();
    }

    private static View labelled(View root, String label) {
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = labelled(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
