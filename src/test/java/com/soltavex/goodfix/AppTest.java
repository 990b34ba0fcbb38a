package com.soltavex.goodfix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in (stubs/server) runs in this JVM and the app's host setting
 * (system property goodfix.host, read by App.onCreate) points at it; helpers drive the app as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String OWNER_PHONE = "13800000001", OWNER_CODE = "wangsd", OWNER_PASSWORD = "shunda123";
    public static final String SHOP_NUMBER = "T00001", SHOP_NAME = "顺达汽修中心";
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0, "stubs/server/seed.json");
        System.setProperty("goodfix.host", "http://127.0.0.1:" + backend.port() + "/");
    }

    /** Robolectric resets Android between tests, not the support library's singleton: drop earlier tests' receivers. */
    @Before
    public void forgetLocalReceivers() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for the given time (animations, delays). */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds: answers of the backend arrive from other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Starts the app as its launcher does: WellComeActivity, whose splash hands over to MainMenuActivity. */
    protected static ActivityController<MainMenuActivity> startApp() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle(4500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainMenuActivity.class, next).setup();
    }

    /** Opens the activity that the given one started last (with its intent), as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the result of a finished activity back to the one that started it for a result. */
    protected static void deliverResult(Activity to, Activity finished) {
        ShadowActivity child = shadowOf(finished);
        shadowOf(to).receiveResult(finished.getIntent(), child.getResultCode(), child.getResultIntent());
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Logs in from the main menu by phone and password, as job 3 does, and returns to the menu. */
    protected static void login(ActivityController<MainMenuActivity> menu, String phone, String password) throws Exception {
        click(menu.get(), R.id.ln_user);
        LoginActivity login = AppTest.<LoginActivity>next(menu.get()).get();
        type(login, R.id.et_account, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        deliverResult(menu.get(), login);
        menu.pause().resume();
        waitFor(() -> !text(menu.get(), R.id.tv_name).equals("请点击登录"));
    }

    /** A table of the backend stand-in, read and changed in-process: its next answers follow from it. */
    protected static JsonArray table(String name) {
        JsonObject db = ReflectionHelpers.getField(backend, "db");
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first row of a backend table whose key holds the value, or null. */
    protected static JsonObject row(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The texts the screen shows, top to bottom. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
