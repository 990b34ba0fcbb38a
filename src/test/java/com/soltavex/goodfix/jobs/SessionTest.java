/*
 * Robolectric tests for login-related flows: React Native pages opened from login and the native
 * module methods they call, phone binding by SMS code, and the ways an ended session sends the
 * user back to LoginActivity. The static helpers are reused by the tests here. unboundLogin
 * reaches VerificationPhoneActivity by marking user 3 as unbound before the shop login.
 * Started-activity intents are taken from the shadow application in order, so each landsOnLogin
 * call removes one intent and later peeks see only what was started after it.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.VerificationPhoneActivity;
import com.soltavex.goodfix.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.soltavex.goodfix.jobs.StartLoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-10: the React Native login pages and their native modules, phone binding, and an ended session. */
public class SessionTest extends AppTest {

    /**
     * React Native pages put their ReactRootView as the first child of the content view.
     */
    static ReactRootView root(Activity page) {
        return (ReactRootView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    static boolean broadcast(String action) {
        // Searches every broadcast sent so far, not just the latest, so any earlier send of the
        // action counts.
        for (Intent i : shadowOf(app()).getBroadcastIntents()) if (action.equals(i.getAction())) return true;
        return false;
    }

    /** Asserts that the activity started next is LoginActivity, in a new task. */
    static Intent landsOnLogin() {
        // getNextStartedActivity removes the intent from the queue, so repeated calls walk through
        // the starts one by one.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next;
    }

    /** Logs in as the staff member without a bound phone; the menu then opens phone binding. */
    static VerificationPhoneActivity unboundLogin(ActivityController<MainMenuActivity> menu) throws Exception {
        // ISBANDING 0 marks user 3 as unbound, which makes the menu open phone binding after
        // login.
        user("3").addProperty("ISBANDING", 0);
        shopLogin(menu, SHOP_NUMBER, "zhaogw", "zhao1234");
        // The menu opens binding only after its reply arrives, so the test waits for a started
        // activity.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return AppTest.<VerificationPhoneActivity>next(menu.get()).get();
    }

    @Test
    public void forgotPasswordAndAllowPagesCallNativeModules() throws Exception {
        LoginActivity login = openLogin(start());
        click(login, R.id.tv_forget_password);
        Activity forgot = next(login).get();
        assertEquals("ForgotPWD", root(forgot).getJSModuleName());
        // Neither login-side page gets launch properties.
        assertTrue(root(forgot).getAppProperties().isEmpty());
        // Takes the live React context so native module methods can be called directly, as the
        // JavaScript side would.
        ReactContext js = ((ReactApplication) app()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        js.callNativeMethod("BACKTOlOGIN", "RNTOASTMSG", "请输入手机号");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // RNGoLognin closes the page and sends the "finish" broadcast checked below.
        js.callNativeMethod("BACKTOlOGIN", "RNGoLognin", "");
        assertTrue(forgot.isFinishing());
        assertTrue(broadcast("finish"));
        click(login, R.id.tv_store_permit);
        Activity allow = next(login).get();
        assertEquals("Allow", root(allow).getJSModuleName());
        assertTrue(root(allow).getAppProperties().isEmpty());
        // RNGoChangeLogin closes the page, sends "finishmsg" and shows its argument as a toast.
        js.callNativeMethod("RNtoBackLogin", "RNGoChangeLogin", "密码修改成功");
        assertTrue(allow.isFinishing());
        assertTrue(broadcast("finishmsg"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneBindingBySmsCode() throws Exception {
        ActivityController<MainMenuActivity> menu = start();
        VerificationPhoneActivity verify = unboundLogin(menu);
        // The back key is consumed (onKeyDown returns true) yet the screen stays open, so binding
        // cannot be skipped.
        assertTrue(verify.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(verify.isFinishing());
        click(verify, R.id.tv_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_phone, "13800000009");
        // The code is read from standard output, so it is captured around the request, and the
        // finally block restores System.out even if the wait fails.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            click(verify, R.id.tv_code);
            // The countdown text on tv_code shows that the request went through.
            waitFor(() -> text(verify, R.id.tv_code).endsWith("s)重新获取"));
        } finally {
            System.setOut(out);
        }
        Matcher sms = Pattern.compile("SMS code for 13800000009: (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(sms.find());
        // Appending a digit makes the code wrong. The first submit stops earlier, at the missing
        // password.
        type(verify, R.id.et_code, sms.group(1) + "1");
        click(verify, R.id.tv_submission);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_password, "zhao1234");
        click(verify, R.id.tv_submission);
        toast("验证码错误");
        type(verify, R.id.et_code, sms.group(1));
        click(verify, R.id.tv_submission);
        waitFor(verify::isFinishing);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        // The screen returns type "finish" to the menu.
        assertEquals("finish", shadowOf(verify).getResultIntent().getStringExtra("type"));
        assertEquals("13800000009", user("3").get("TEL_PHONE").getAsString());
        assertEquals(1, user("3").get("ISBANDING").getAsInt());
        deliverResult(menu.get(), verify);
        // Clearing the name means the wait below only passes once the resume has reloaded it.
        type(menu.get(), R.id.tv_name, "");
        menu.pause().resume();
        waitFor(() -> text(menu.get(), R.id.tv_name).equals(SHOP_NAME));
        // The user is now bound, so no new binding screen opens.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    @Test
    public void unknownTokenLandsOnLogin() throws Exception {
        ActivityController<MainMenuActivity> menu = start();
        VerificationPhoneActivity verify = unboundLogin(menu);
        // the menu's getLoginUser failing otherwise (a server error) only toasts
        JsonElement banding = user("3").remove("ISBANDING");
        menu.pause().resume();
        toast("请求失败");
        user("3").add("ISBANDING", banding);
        assertNull(shadowOf(app()).peekNextStartedActivity());
        // 1: a presenter's reply "808"
        SPUtil.put(app(), "ACCESS_TOKEN", "expired");
        type(verify, R.id.et_phone, "13800000009");
        click(verify, R.id.tv_code);
        // The token being cleared from preferences shows the ended session was handled.
        waitFor(() -> sp("ACCESS_TOKEN").isEmpty());
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        landsOnLogin();
        // 2: the main menu's own getLoginUser call, with the code inside data
        SPUtil.put(app(), "ACCESS_TOKEN", "unknown");
        // Resuming makes the menu call getLoginUser again with the unknown token.
        menu.pause().resume();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("", sp("ACCESS_TOKEN"));
        toast("登录过期，请重新登录");
        // The login intent is kept so the third case can build LoginActivity from it.
        Intent again = landsOnLogin();
        // 3: an answer Gson cannot read (a dictionary entry that is no object), logging in again there
        JsonArray dict = table("dict");
        // The broken entry is removed in the finally block so the dictionary table is back as it
        // was for later checks.
        dict.add(new JsonPrimitive("broken"));
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
            type(login, R.id.et_account, OWNER_PHONE);
            type(login, R.id.et_password, OWNER_PASSWORD);
            int toasts = ShadowToast.shownToastCount(); // case 2 already left this text as the latest toast
            click(login, R.id.tv_login);
            waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
            // Waits for a new toast, since the latest toast already has the text expected below.
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            toast("登录过期，请重新登录");
            // After the failed read, the login screen stays open while another login start is
            // queued.
            assertFalse(login.isFinishing());
        } finally {
            dict.remove(dict.size() - 1);
        }
        landsOnLogin();
    }

    @Test
    public void loginBroadcastsAndErrorText() throws Exception {
        ActivityController<MainMenuActivity> menu = start();
        VerificationPhoneActivity verify = unboundLogin(menu);
        // 4: the platform's text for a start outside an Activity, as showError receives it
        verify.showError("Calling startActivity() from outside of an Activity  context requires the"
                + " FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?");
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        verify.showError("验证码错误");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // 5: the global "intent.login" broadcast: every live screen opens login
        app().sendBroadcast(new Intent("intent.login"));
        idle(100);
        int opened = 0;
        // Consumes and counts every queued login start. At least two are expected because both the
        // menu and the binding screen are live.
        for (; shadowOf(app()).peekNextStartedActivity() != null; opened++) landsOnLogin();
        assertTrue(opened >= 2);
        // 6: logged in elsewhere: each screen closes
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent(Constants.BROADCAST_LOGIN_IN_OTHER));
        idle(100);
        assertTrue(verify.isFinishing());
        assertTrue(menu.get().isFinishing());
    }
}
