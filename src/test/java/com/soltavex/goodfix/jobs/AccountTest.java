/*
 * Robolectric tests that drive the user centre and the screens it opens, starting from a logged-in
 * main menu through the helpers inherited from AppTest. Each test reaches a screen by clicking a
 * view and taking the activity that click started with next. It then checks views, toasts, the
 * session values read through SPUtil, and rows of the backend's JSON tables read through table.
 * Any test that edits or scans those rows holds the backend's lock while doing so. Answers from
 * the backend arrive asynchronously, so checks that depend on them sit inside waitFor rather than
 * running right after the click. The menu field keeps the main menu's controller, so a test can
 * later pause and resume it or read its texts.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.util.SPUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-14, 17, 18, 21, 68: the user centre and what it leads to. */
public class AccountTest extends AppTest {
    /**
     * Set by mine, so that a test can return to the same main menu after the user centre has
     * acted, for example to resume it or to wait for its name to change.
     */
    private ActivityController<MainMenuActivity> menu;

    /** Logs in from the app's start and opens the user centre (job 21's path). */
    private Activity mine(String phone, String password) throws Exception {
        // The order matters: the login has to finish on this menu before the ln_user tap, or the
        // tap starts LoginActivity instead of the user centre, as the first half of job 21 shows.
        menu = startApp();
        login(menu, phone, password);
        click(menu.get(), R.id.ln_user);
        // next takes the activity that the menu just started and brings it up, so the screen
        // returned here is live and can be clicked.
        return next(menu.get()).get();
    }

    /**
     * The same tap-then-take-next step as mine, for any screen and view id.
     */
    private static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        return next(from).get();
    }

    /**
     * Robolectric has not laid out the RecyclerView's rows, so it is measured and laid out at a
     * fixed 480 by 2000 pixels before the holder is looked up. A position that does not fit in
     * that height has no holder, and the .itemView call then throws a NullPointerException.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A linear scan by TENANT_ID that returns null when nothing matches, so an addProperty on the
     * result would then throw. Callers hold the backend lock because the returned row is changed
     * in place.
     */
    private static JsonObject tenant(String id) throws Exception {
        for (JsonElement e : table("tenants")) if (e.getAsJsonObject().get("TENANT_ID").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /**
     * The toast is read straight after the tap, so this only suits checks the screen makes
     * locally, without a request. If the tap shows no toast, the previous toast text comes back
     * unchanged.
     */
    private static String lastToastAfterSubmit(Activity a) {
        click(a, R.id.tv_commit);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void job21_userCentreShowsUserShopAndManagementRow() throws Exception {
        // Logged out, the user-centre tap starts LoginActivity. This app instance is separate from
        // the one that mine builds next.
        MainMenuActivity m = startApp().get();
        click(m, R.id.ln_user);
        assertEquals("logged out: login instead", LoginActivity.class.getName(),
                shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        Activity mine = mine(OWNER_PHONE, OWNER_PASSWORD);
        assertEquals("个人中心", text(mine, R.id.tv_title));
        assertEquals("王顺达", text(mine, R.id.tv_username));
        assertEquals(SHOP_NAME, text(mine, R.id.tv_tenantname));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rel_management).getVisibility());
    }

    @Test
    public void job11_logoutClearsSessionAndMenuShowsLoggedOut() throws Exception {
        Activity mine = mine(OWNER_PHONE, OWNER_PASSWORD);
        // A one-element array lets the anonymous receiver record that the broadcast arrived,
        // because a captured local variable must be effectively final.
        boolean[] sent = {false};
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = true;
            }
        }, new IntentFilter("broadcast_login_out"));
        click(mine, R.id.tv_logout);
        assertTrue(mine.isFinishing());
        assertTrue(sent[0]);
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        // The token and the user id are emptied, while LOGIN_TENANT still holds the shop name.
        assertEquals("", SPUtil.getString(app(), "ACCESS_TOKEN"));
        assertEquals("", SPUtil.getString(app(), "userId"));
        assertTrue(SPUtil.getString(app(), "LOGIN_TENANT").contains(SHOP_NAME));
        MainMenuActivity m = menu.get();
        // The logged-out texts and the hidden counters are only checked after this pause and
        // resume cycle of the main menu.
        menu.pause().resume();
        assertEquals("请点击登录", text(m, R.id.tv_name));
        assertEquals("登录后更精彩", text(m, R.id.tv_desc));
        assertEquals(View.GONE, m.findViewById(R.id.tv_order_num).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.tv_repair_num).getVisibility());
    }

    @Test
    public void job12_switchToOwnersOtherShop() throws Exception {
        Activity mine = mine(OWNER_PHONE, OWNER_PASSWORD);
        // Kept so the test can show that the shop switch below stores a different token.
        String oldToken = SPUtil.getString(app(), "ACCESS_TOKEN");
        Activity shops = open(mine, R.id.ln_shop);
        assertEquals("我的门店", text(shops, R.id.tv_title));
        RecyclerView rv = shops.findViewById(R.id.recycle_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 2); // T00003 is under review: left out
        assertEquals(SHOP_NAME, ((TextView) row(rv, 0).findViewById(R.id.tv_tenant_name)).getText().toString());
        assertNotNull("current shop ticked", ((ImageView) row(rv, 0).findViewById(R.id.iv_tenant_select)).getDrawable());
        assertNull(((ImageView) row(rv, 1).findViewById(R.id.iv_tenant_select)).getDrawable());
        // the stand-in puts the other shop under review before the tap: refused, the screen stays
        synchronized (backend) {
            tenant("1002").addProperty("CHECK_STATUS", "10351001");
        }
        // With the first status, the tap ends in the refusal toast and the list stays open.
        row(rv, 1).findViewById(R.id.parent).performClick();
        waitFor(() -> "门店审核中，暂不能切换".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shops.isFinishing());
        synchronized (backend) {
            tenant("1002").addProperty("CHECK_STATUS", "10351002");
        }
        // With the second status, the same tap switches the shop, stores a new session and
        // finishes the list.
        row(rv, 1).findViewById(R.id.parent).performClick();
        waitFor(shops::isFinishing);
        assertNotEquals(oldToken, SPUtil.getString(app(), "ACCESS_TOKEN"));
        assertTrue(SPUtil.getString(app(), "LOGIN_TENANT").contains("顺达汽修二店"));
        // Hands the list's result back to the user centre, which then shows the new shop and hides
        // the management row.
        deliverResult(mine, shops);
        assertEquals("顺达汽修二店", text(mine, R.id.tv_tenantname));
        assertEquals("business type 10331001: no management row", View.GONE, mine.findViewById(R.id.rel_management).getVisibility());
        // the broadcast makes the menu reload the user with the new token: the stand-in answers for shop 1002
        waitFor(() -> text(menu.get(), R.id.tv_name).equals("顺达汽修二店"));
    }

    @Test
    public void job13_changePasswordChecksThenSaves() throws Exception {
        // A second account that is not a manager. Its settings screen hides the phone-change row,
        // unlike the owner's in job 14.
        Activity mine = mine("13800000002", "lishi123");
        Activity setup = open(mine, R.id.rel_setup);
        assertEquals("not a manager: no phone change", View.GONE, setup.findViewById(R.id.rel_modifyphone).getVisibility());
        Activity pass = open(setup, R.id.rel_modifypassd);
        // Three spaces count as blank, so submit stays disabled until the old password field holds
        // real text.
        type(pass, R.id.et_oldpassword, "   ");
        type(pass, R.id.et_newpassword, "abcdef");
        type(pass, R.id.et_newpassword2, "abcdef");
        assertFalse("blank old password: submit disabled", pass.findViewById(R.id.tv_commit).isEnabled());
        type(pass, R.id.et_oldpassword, "lishi123");
        assertTrue(pass.findViewById(R.id.tv_commit).isEnabled());
        // Each case holds a new password, its repeat, and the expected toast, and every case is
        // refused before any request is sent. For example, "abc" has 3 characters and is under the
        // minimum of 6, while the 20-character case is over 18.
        String[][] cases = {
                {"abc", "abc", "输入密码长度最少6位"},
                {"abcdefghij0123456789", "abcdefghij0123456789", "输入密码长度最多18位"},
                {"abc def", "abc def", "不能输入空格"},
                {"abcdef", "abcdeg", "两次密码不相同"},
                {"lishi123", "lishi123", "原密码不能与新密码相同"}};
        for (String[] c : cases) {
            type(pass, R.id.et_newpassword, c[0]);
            type(pass, R.id.et_newpassword2, c[1]);
            assertEquals(c[2], lastToastAfterSubmit(pass));
        }
        // A wrong old password passes the local checks and is refused by the backend. The test
        // therefore waits for that toast and expects the screen to stay open.
        type(pass, R.id.et_oldpassword, "wrong123");
        type(pass, R.id.et_newpassword, "lishi456");
        type(pass, R.id.et_newpassword2, "lishi456");
        click(pass, R.id.tv_commit);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pass.isFinishing());
        // Only the old field is corrected, so the same new password is resubmitted, and this time
        // the backend stores it.
        type(pass, R.id.et_oldpassword, "lishi123");
        click(pass, R.id.tv_commit);
        waitFor(pass::isFinishing);
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        // Scans the users table under the lock and checks the stored password of the account whose
        // user code matches.
        synchronized (backend) {
            for (JsonElement e : table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("USER_CODE").getAsString().equals("lishi")) assertEquals("lishi456", u.get("PASSWORD").getAsString());
            }
        }
    }

    @Test
    public void job14_changePhonePageThenLoggedOutByBroadcastChain() throws Exception {
        Activity mine = mine(OWNER_PHONE, OWNER_PASSWORD);
        Activity setup = open(mine, R.id.rel_setup);
        assertEquals(View.VISIBLE, setup.findViewById(R.id.rel_modifyphone).getVisibility());
        String token = SPUtil.getString(app(), "ACCESS_TOKEN");
        Activity rn = open(setup, R.id.rel_modifyphone);
        // The React Native screen's content view holds a ReactRootView as its first child. Its
        // module name and start properties show what the JavaScript page is given: the current
        // token and the owner's user code.
        ReactRootView root = (ReactRootView) ((android.view.ViewGroup) rn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("ChangPhone", root.getJSModuleName());
        Bundle options = root.getAppProperties();
        assertEquals(token, options.getString("asToken"));
        assertEquals(OWNER_CODE, options.getString("userCode"));
        // the page's JavaScript calls RNtoBackLogin.RNGoChangeLogin after the new phone is bound
        ((ReactApplication) app()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext()
                .callNativeMethod("RNtoBackLogin", "RNGoChangeLogin", "手机号修改成功，请重新登录");
        // Idling lets the native call and the broadcasts it sends run on the main looper before
        // the toast and the finished screens are checked.
        idle(10);
        assertEquals("手机号修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(rn.isFinishing());
        assertTrue("finishmsg closes settings", setup.isFinishing());
        assertTrue("finish2 logs out", mine.isFinishing());
        assertEquals("", SPUtil.getString(app(), "ACCESS_TOKEN"));
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job17and18_customerServiceDialAndAboutVersion() throws Exception {
        Activity setup = open(mine(OWNER_PHONE, OWNER_PASSWORD), R.id.rel_setup);
        click(setup, R.id.rel_customer);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) d.findViewById(R.id.tv_massage)).getText().toString());
        // Cancel has to close the dialog without starting any activity. The second dialog then
        // checks the confirm path.
        d.findViewById(R.id.btn_cancel).performClick();
        assertFalse(d.isShowing());
        assertNull("cancel dials nothing", shadowOf(setup).getNextStartedActivity());
        click(setup, R.id.rel_customer);
        Dialog d2 = ShadowDialog.getLatestDialog();
        // Confirm starts an ACTION_DIAL intent whose tel: number keeps only the digits of the
        // shown text, with the hyphens dropped.
        d2.findViewById(R.id.btn_sure).performClick();
        Intent dial = shadowOf(setup).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(d2.isShowing());
        idle(1000);
        Activity about = open(setup, R.id.rel_about);
        assertEquals("V1.0.0", text(about, R.id.tv_edition));
        click(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void job68_importRepairPackages() throws Exception {
        // The management row is shown only for the owner's first shop, which is why this test logs
        // in as the owner.
        Activity manage = open(mine(OWNER_PHONE, OWNER_PASSWORD), R.id.rel_management);
        assertEquals("维修专项管理", text(manage, R.id.tv_title));
        RecyclerView cats = manage.findViewById(R.id.recycle_category), items = manage.findViewById(R.id.recycle_item);
        // The category list loads asynchronously and should end up with three categories.
        waitFor(() -> cats.getAdapter().getItemCount() == 3);
        assertEquals("轿车", ((TextView) row(cats, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("(1)", ((TextView) row(cats, 1).findViewById(R.id.tv_count)).getText().toString());
        row(cats, 1).findViewById(R.id.rel_category).performClick(); // 客车: 保养 imported, 机修 and 自定义 not
        // A package that is already imported shows a disabled checkbox, so it cannot be unticked.
        assertFalse("imported item is locked", row(items, 0).findViewById(R.id.cb_checkbox).isEnabled());
        // Ticking a free package raises the category's count at once, from (1) to (2), and enables
        // submit.
        row(items, 1).findViewById(R.id.cb_checkbox).performClick();
        assertTrue(manage.findViewById(R.id.tv_submission).isEnabled());
        assertEquals("(2)", ((TextView) row(cats, 1).findViewById(R.id.tv_count)).getText().toString());
        row(items, 1).findViewById(R.id.cb_checkbox).performClick();
        assertFalse("nothing ticked: submit disabled", manage.findViewById(R.id.tv_submission).isEnabled());
        // Select-all ticks and enables submit. The second tap clears the ticks again, before a
        // single row is ticked by tapping its holder.
        click(manage, R.id.iv_checkbox);
        assertTrue("select-all ticks as a tap does", manage.findViewById(R.id.tv_submission).isEnabled());
        click(manage, R.id.iv_checkbox);
        row(items, 1).findViewById(R.id.rel_holder).performClick();
        click(manage, R.id.tv_submission);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean saved = false;
        synchronized (backend) {
            for (JsonElement e : table("shopRepairTypes")) {
                JsonObject o = e.getAsJsonObject();
                // Using |= keeps saved true once any row matches, even though the whole table is
                // scanned.
                saved |= o.get("TENANT_ID").getAsString().equals("1001") && o.get("typeId").getAsString().equals("12");
            }
        }
        // The saved pair ties tenant 1001 to type 12.
        assertTrue(saved);
        // the tree reload after the toast: until it answers, row 1 still shows "(2)" from the local tick
        waitFor(() -> ReflectionHelpers.<List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean>>getField(manage, "categorylist")
                .get(1).getSelectNum() == 2);
        // After the reload, the count shows (2) from the server's data, the first item row is the
        // imported 保养, and submit is disabled again because nothing is ticked.
        waitFor(() -> ((TextView) row(cats, 1).findViewById(R.id.tv_count)).getText().toString().equals("(2)")
                && ((TextView) row(items, 0).findViewById(R.id.tv_name)).getText().toString().equals("保养")
                && !manage.findViewById(R.id.tv_submission).isEnabled());
    }
}
