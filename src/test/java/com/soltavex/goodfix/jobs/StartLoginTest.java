/*
 * Drives the app under Robolectric from launch through the consent dialog, the two documents its
 * links open, the phone, shop-code and demo logins, and the agreement page shown when a user's
 * IS_AGREEMENT is 0. The static helpers build on AppTest: start agrees to the dialog, openLogin
 * clicks ln_user and returns the activity the menu starts, and shopLogin fills the shop-mode form.
 * After each login, the test passes the LoginActivity's result to the menu with deliverResult and
 * cycles the menu through pause and resume before checking tv_name. agreementAfterFirstLogin edits
 * a users row before launching, so that change must come before start.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.SPUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-6: splash and consent, the two documents, the three logins and the agreement after a first login. */
public class StartLoginTest extends AppTest {


    /**
     * Scans the users table in order and returns the first row whose USER_ID string equals id, or
     * null when none matches.
     */
    static JsonObject user(String id) throws Exception {
        for (JsonElement e : table("users")) if (e.getAsJsonObject().get("USER_ID").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /**
     * Reads the app's stored string for key through SPUtil; agreementAfterFirstLogin uses it to
     * see "" for ACCESS_TOKEN before the agreement and the token afterwards.
     */
    static String sp(String key) {
        return SPUtil.getString(app(), key);
    }

    /**
     * Waits until the latest toast equals text; calling equals on text keeps a missing toast
     * (null) a plain false. Backend answers are checked this way, while format errors shown at
     * once are read directly.
     */
    static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The app from its launcher with the consent dialog agreed to. */
    static ActivityController<MainMenuActivity> start() throws Exception {
        // The launch shows the consent dialog; agreeing here clears the first-launch flag, so
        // later launches show no new dialog.
        ActivityController<MainMenuActivity> menu = startApp();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_agree).performClick();
        return menu;
    }

    /**
     * The menu's user entry starts LoginActivity in phone mode, which is its default.
     */
    static LoginActivity openLogin(ActivityController<MainMenuActivity> menu) throws Exception {
        click(menu.get(), R.id.ln_user);
        return AppTest.<LoginActivity>next(menu.get()).get();
    }

    /** Logs in from the menu's login screen in shop mode and reloads the menu. */
    static void shopLogin(ActivityController<MainMenuActivity> menu, String shop, String code, String password) throws Exception {
        LoginActivity login = openLogin(menu);
        // Switching to shop mode relabels the account field and adds the shop field, as
        // loginByShopNumber checks.
        click(login, R.id.ln_store_login);
        type(login, R.id.et_shop, shop);
        type(login, R.id.et_account, code);
        type(login, R.id.et_password, password);
        click(login, R.id.tv_login);
        // Login ends asynchronously after the backend answers, so the test waits for the activity
        // to finish before delivering its result.
        waitFor(login::isFinishing);
        deliverResult(menu.get(), login);
        menu.pause().resume();
    }

    @Test
    public void consentDialogAgreeCancelAndLinks() throws Exception {
        for (String link : new String[]{"《隐私政策》", "《用户协议》"}) {
            MainMenuActivity menu = startApp().get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            TextView text = dialog.findViewById(R.id.tv_1);
            // The span at the first character of the link text is its ClickableSpan; clicking it
            // must dismiss the dialog without agreeing.
            int at = text.getText().toString().indexOf(link);
            ((Spanned) text.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
            assertFalse(dialog.isShowing());
            assertTrue(MainMenuActivity.isFirstEnterApp());
            Activity page = next(menu).get();
            // substring(1, 5) drops the book-title brackets, e.g. "《隐私政策》" gives the four
            // characters 隐私政策, which the document page must show.
            assertTrue(visibleTexts(page.getWindow().getDecorView()).contains(link.substring(1, 5)));
            click(page, R.id.iv_back);
            assertTrue(page.isFinishing());
        }
        // Each loop pass launched a fresh app because following a link leaves isFirstEnterApp
        // true; here cancelling closes the menu and keeps the flag, and only agreeing clears it.
        MainMenuActivity menu = startApp().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(menu.isFinishing());
        assertTrue(MainMenuActivity.isFirstEnterApp());
        menu = startApp().get();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        assertFalse(MainMenuActivity.isFirstEnterApp());
        startApp();
        // A third launch after agreeing shows no dialog, so the latest dialog is still the one
        // agreed to.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void loginByPhoneChecksFormatAndPassword() throws Exception {
        ActivityController<MainMenuActivity> menu = start();
        LoginActivity login = openLogin(menu);
        // Eleven digits that fail the phone format; the login button stays disabled until a
        // password is also typed.
        type(login, R.id.et_account, "12345678901");
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.tv_login);
        // The format check runs before any request, so its toast is read without waiting.
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_account, OWNER_PHONE);
        click(login, R.id.tv_login);
        toast("手机号或密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.et_password, OWNER_PASSWORD);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("1", sp("userId"));
        // A successful login also stores the code tables: code 10131002 in group 1013 reads as 黑色.
        assertEquals("黑色", CodeUtil.getStatus(app(), "10131002", "1013"));
        List<LoginData.Login.TenantUsers> shops = CodeUtil.getTenantUsers(app());
        // The owner belongs to three shops and the first is the one the menu shows.
        assertEquals(3, shops.size());
        assertEquals(SHOP_NAME, shops.get(0).tenantName);
        deliverResult(menu.get(), login);
        menu.pause().resume();
        waitFor(() -> text(menu.get(), R.id.tv_name).equals(SHOP_NAME));
    }

    @Test
    public void loginByShopNumber() throws Exception {
        ActivityController<MainMenuActivity> menu = start();
        LoginActivity login = openLogin(menu);
        click(login, R.id.ln_store_login);
        assertEquals("账号", text(login, R.id.tv_number));
        assertFalse(login.findViewById(R.id.rel_forget_password).isShown());
        type(login, R.id.et_account, OWNER_CODE);
        type(login, R.id.et_password, OWNER_PASSWORD);
        // Shop mode keeps the button disabled while the shop field is empty.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_shop, "T09999");
        click(login, R.id.tv_login);
        // T09999 is unknown and T00003 is still under review, so neither login finishes.
        toast("门店不存在");
        type(login, R.id.et_shop, "T00003");
        click(login, R.id.tv_login);
        toast("门店审核中，暂不能登录");
        type(login, R.id.et_shop, SHOP_NUMBER);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        deliverResult(menu.get(), login);
        menu.pause().resume();
        waitFor(() -> text(menu.get(), R.id.tv_name).equals(SHOP_NAME));
    }

    @Test
    public void demoAccount() throws Exception {
        ActivityController<MainMenuActivity> menu = start();
        LoginActivity login = openLogin(menu);
        // tv_stroll logs in without credentials as user 4, whose shop is the demo shop.
        click(login, R.id.tv_stroll);
        waitFor(login::isFinishing);
        assertEquals("4", sp("userId"));
        deliverResult(menu.get(), login);
        menu.pause().resume();
        waitFor(() -> text(menu.get(), R.id.tv_name).equals("好修修体验店"));
    }

    @Test
    public void agreementAfterFirstLogin() throws Exception {
        // With IS_AGREEMENT 0 the login stops short of saving the session and opens the agreement
        // page.
        user("2").addProperty("IS_AGREEMENT", 0);
        ActivityController<MainMenuActivity> menu = start();
        LoginActivity login = openLogin(menu);
        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_password, "lishi123");
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        // The token is not stored yet; it travels as the TokenStr extra of the agreement page
        // instead.
        assertEquals("", sp("ACCESS_TOKEN"));
        Activity web = next(login).get();
        assertEquals("2", web.getIntent().getStringExtra("userid"));
        assertEquals(Constants.USER_AGREEMENT_HOST, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        deliverResult(menu.get(), login);
        menu.pause().resume();
        // Until the agreement is accepted the menu still reads as logged out.
        assertEquals("请点击登录", text(menu.get(), R.id.tv_name));
        click(web, R.id.tv_agreement);
        assertTrue(web.isFinishing());
        // Accepting stores the carried token and the user id, and the next resume shows the shop
        // name.
        assertEquals(web.getIntent().getStringExtra("TokenStr"), sp("ACCESS_TOKEN"));
        assertEquals("2", sp("userId"));
        menu.pause().resume();
        waitFor(() -> text(menu.get(), R.id.tv_name).equals(SHOP_NAME));
    }
}
