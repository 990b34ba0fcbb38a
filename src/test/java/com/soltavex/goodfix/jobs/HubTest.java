/*
 * Robolectric tests for the home tiles (insurance, car wash, wash records), the older MainActivity
 * grid, React Native pages and some empty screens. They reuse CouponShareTest's helpers and
 * permission list. page returns the root view a React host activity sets as content, cell returns
 * one cell of the home grid, and home logs in and opens MainActivity. Any test that edits backend
 * rows (tenant number, versions) restores them in a finally block, so later tests see the original
 * data.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.Native.InsurancequotesActivity;
import com.soltavex.goodfix.Native.ReactEndData;
import com.soltavex.goodfix.Native.WashCarActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ReactPageActivity;
import com.soltavex.goodfix.ui.activity.CommWebActivity;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.ApproveCenterActivity;
import com.soltavex.goodfix.ui.activity.home.CustormRelationActivity;
import com.soltavex.goodfix.ui.activity.home.StaffManagerActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.WashMemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.WashServiceActivity;
import com.soltavex.goodfix.ui.dialog.DownloadNewVesionDialog;
import com.soltavex.goodfix.util.SPUtil;

import com.andexert.calendarlistview.library.SimpleMonthAdapter.CalendarDay;

import org.junit.Test;

import java.util.Arrays;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.soltavex.goodfix.jobs.CouponShareTest.CAMERA;
import static com.soltavex.goodfix.jobs.CouponShareTest.loggedIn;
import static com.soltavex.goodfix.jobs.CouponShareTest.pickDays;
import static com.soltavex.goodfix.jobs.CouponShareTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HubTest extends AppTest {



    static ReactRootView page(Activity a) {
        // Assumes the activity's content holds a ReactRootView as its first child. Any other
        // layout throws ClassCastException here.
        return (ReactRootView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The home grid's cell at position. */
    static View cell(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.recycle_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // this throws for cells that are off screen.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    static MainActivity home() throws Exception {
        login(startApp(), OWNER_PHONE, OWNER_PASSWORD);
        shadowOf(app()).grantPermissions(CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The owner's name in the title marks the login data as loaded on this screen.
        waitFor(() -> text(main, R.id.tv_title).equals("王顺达"));
        return main;
    }

    /** Job 65: 车险 opens the plate camera whose plate goes to the quote page; shop T04612 gets the insurance web page. */
    @Test
    public void carInsurance() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        shadowOf(app()).grantPermissions(CAMERA);
        click(menu.get(), R.id.rn_indicator);
        MemoryCameraActivity camera = AppTest.<MemoryCameraActivity>next(menu.get()).get();
        // The menu marks this camera launch with planteIntent 1.
        assertEquals(1, camera.getIntent().getIntExtra("planteIntent", 0));
        // The toast appears as soon as the camera opens, before any input, and the plate is then
        // typed instead.
        assertEquals("车牌识别未授权，请手动输入车牌", ShadowToast.getTextOfLatestToast());
        type(camera, R.id.et_input, "京A1234");
        // "京A1234" has one character fewer than a full plate, so the format check rejects it.
        click(camera, R.id.tv_commit);
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast());
        type(camera, R.id.et_input, "京a12345");
        // A lower-case letter is accepted and upper-cased: the quote page below receives
        // "京A12345".
        click(camera, R.id.tv_commit);
        waitFor(camera::isFinishing);
        InsurancequotesActivity quote = AppTest.<InsurancequotesActivity>next(camera).get();
        Bundle options = page(quote).getAppProperties();
        assertEquals("Insurancequotes", page(quote).getJSModuleName());
        assertEquals("京A12345", options.getString("vehicleNumber"));
        assertEquals("13911110001", options.getString("mobile"));
        assertEquals("1", options.getString("USER_ID"));
        assertEquals("1001", options.getString("tenantId"));

        // Changes the logged-in shop's tenant number in the backend data. The finally block puts
        // SHOP_NUMBER back.
        JsonObject shop = row("tenants", "TENANT_ID", "1001");
        shop.addProperty("TENANT_NUM", "T04612");
        try {
            // Pausing and resuming makes the menu fetch the shop again, which stores the new
            // number in its tenantnum field.
            menu.pause().resume();
            waitFor(() -> "T04612".equals(ReflectionHelpers.getField(menu.get(), "tenantnum")));
            // With this tenant number the same tile opens the insurance web page instead of the
            // plate camera.
            click(menu.get(), R.id.rn_indicator);
            CommWebActivity web = AppTest.<CommWebActivity>next(menu.get()).get();
            assertEquals("车险服务", text(web, R.id.tv_title));
            assertEquals("https://insurance.example/mobile/modules/car/html/index.html?did=28583",
                    shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        } finally {
            shop.addProperty("TENANT_NUM", SHOP_NUMBER);
        }
    }

    /** Job 66: 洗车 before login asks for the login; after it the wash camera's plate opens the WashCar page. */
    @Test
    public void carWash() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        click(menu.get(), R.id.rel_carwash);
        // Logged out, the tile starts LoginActivity for a result instead of the camera.
        assertEquals(LoginActivity.class.getName(), shadowOf(menu.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        shadowOf(app()).grantPermissions(CAMERA);
        click(menu.get(), R.id.rel_carwash);
        WashMemoryCameraActivity camera = AppTest.<WashMemoryCameraActivity>next(menu.get()).get();
        assertTrue(camera.getIntent().getBooleanExtra("camera", false));
        type(camera, R.id.et_input, "京B67890");
        click(camera, R.id.tv_commit);
        waitFor(camera::isFinishing);
        // The camera's result goes back to the menu, which then opens the WashCar page with the
        // typed plate.
        deliverResult(menu.get(), camera);
        WashCarActivity wash = AppTest.<WashCarActivity>next(menu.get()).get();
        assertEquals("WashCar", page(wash).getJSModuleName());
        Bundle options = page(wash).getAppProperties();
        // The page gets the stored access token, and the mobile value is OWNER_CODE, not the login
        // phone.
        assertEquals(SPUtil.getString(app(), "ACCESS_TOKEN"), options.getString("accessToken"));
        assertEquals("京B67890", options.getString("license"));
        assertEquals(OWNER_CODE, options.getString("mobile"));
        assertEquals("1", options.getString("userId"));
        assertEquals("1001", options.getString("tenantId"));
    }

    /** Job 67: the wash camera's record button lists the shop's washes; search per keystroke, no match, date range. */
    @Test
    public void carWashRecords() throws Exception {
        ActivityController<MainMenuActivity> menu = loggedIn();
        shadowOf(app()).grantPermissions(CAMERA);
        click(menu.get(), R.id.rel_carwash);
        WashMemoryCameraActivity camera = AppTest.<WashMemoryCameraActivity>next(menu.get()).get();
        click(camera, R.id.img_wash_record);
        WashServiceActivity records = AppTest.<WashServiceActivity>next(camera).get();
        waitFor(() -> shown(records).contains("京A88888"));
        assertTrue(shown(records).containsAll(Arrays.asList("京A12345", "单号：XC202006260003", "开单日期：06-26 09:05")));
        // The search matches without regard to case: "京b" keeps 京B67890 and drops both 京A plates.
        type(records, R.id.et_search, "京b");
        waitFor(() -> !shown(records).contains("京A88888"));
        assertTrue(shown(records).contains("京B67890"));
        assertFalse(shown(records).contains("京A12345"));
        type(records, R.id.et_search, "沪");
        // With no match left, lin_record is shown in place of the list.
        waitFor(() -> records.findViewById(R.id.lin_record).isShown());
        // Clearing the search brings the full list back.
        type(records, R.id.et_search, "");
        waitFor(() -> shown(records).contains("京A12345"));
        click(records, R.id.ln_opening_date);
        // Months are zero-based, so month 5 is June, giving 2020-06-21 to 2020-06-26.
        pickDays(new CalendarDay(2020, 5, 21), new CalendarDay(2020, 5, 26));
        assertEquals("2020-06-21至2020-06-26", text(records, R.id.tv_opening_date));
        // Within this range 京A88888 and 京B67890 stay, and 京A12345 drops out.
        waitFor(() -> shown(records).contains("京A88888") && !shown(records).contains("京A12345"));
        assertTrue(shown(records).contains("京B67890"));
    }

    /** Job 69: the second hub: login prompt, grid with badges, version check, report tab. */
    @Test
    public void oldHomeGrid() throws Exception {
        // Granted first so the hub opens without a permission prompt.
        shadowOf(app()).grantPermissions(CAMERA);
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = hub.get();
        assertEquals("请登录", text(main, R.id.tv_title));
        // With the installed version matching the backend's entry, no update dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DownloadNewVesionDialog);
        // Logged out, tapping a cell shows a toast and opens the login screen.
        cell(main, 0).findViewById(R.id.ln_menu).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        LoginActivity login = AppTest.<LoginActivity>next(main).get();
        type(login, R.id.et_account, OWNER_PHONE);
        type(login, R.id.et_password, OWNER_PASSWORD);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        // The login result is handed back, and the pause and resume make the hub reload its user
        // and counts.
        deliverResult(main, login);
        hub.pause().resume();
        Object homeFragment = ReflectionHelpers.getField(main, "homeFragment");
        // both count answers must be in: a grid rebuilt in between may reuse cell 0's shown badge for cell 1
        waitFor(() -> text(main, R.id.tv_title).equals("王顺达")
                && (int) ReflectionHelpers.getField(homeFragment, "orderCount") > 0
                && (int) ReflectionHelpers.getField(homeFragment, "repairCount") > 0
                && cell(main, 1).findViewById(R.id.tv_num).isShown()
                && !((TextView) cell(main, 0).findViewById(R.id.tv_num)).getText().toString().isEmpty());
        // The badge values come from the home fragment's orderCount and repairCount for the
        // logged-in shop.
        assertEquals("2", ((TextView) cell(main, 0).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("1", ((TextView) cell(main, 1).findViewById(R.id.tv_num)).getText().toString());
        assertTrue(shown(main).containsAll(Arrays.asList("预约服务", "维修工单", "收银台", "车牌识别")));
        assertFalse(shown(main).contains("认证中心"));
        // The report tab replaces the grid, and with no data it shows only the empty text.
        click(main, R.id.check_report);
        assertTrue(shown(main).contains("暂无报表数据"));
        assertFalse(shown(main).contains("预约服务"));

        JsonArray versions = table("versions");
        // A copy of the first version row with a higher version number, so a newly built hub finds
        // an update. The finally block removes it again.
        JsonObject newer = versions.get(0).getAsJsonObject().deepCopy();
        newer.addProperty("vesion", "1.0.1");
        versions.add(newer);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadNewVesionDialog);
        } finally {
            versions.remove(newer);
        }
    }

    /** Job 70: grid cell 4 is drawn blank and opens nothing; the page shows the "screen" view the preloader prepared, and a second page takes it over. */
    @Test
    public void reactPage() throws Exception {
        MainActivity main = home();
        // Cell 4 has a hidden label, and the next line shows that tapping it starts no activity.
        assertFalse(cell(main, 4).findViewById(R.id.tv_menu).isShown());
        cell(main, 4).findViewById(R.id.ln_menu).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        ReactRootView view = page(Robolectric.buildActivity(ReactPageActivity.class).setup().get());
        assertEquals("screen", view.getJSModuleName());
        // The view belongs to the application context and the app's shared React instance manager,
        // not to this activity. This shows it was prepared ahead of the page.
        assertSame(app(), view.getContext());
        assertSame(((ReactApplication) app()).getReactNativeHost().getReactInstanceManager(), view.getReactInstanceManager());
        assertNull(view.getAppProperties());
        // A second page activity gets the very same view instance.
        assertSame(view, page(Robolectric.buildActivity(ReactPageActivity.class).setup().get()));
    }

    /** Job 71: grid cell 5 is drawn blank and opens nothing; the approval centre is empty and injects nothing. */
    @Test
    public void approveCenter() throws Exception {
        MainActivity main = home();
        assertFalse(cell(main, 5).findViewById(R.id.tv_menu).isShown());
        cell(main, 5).findViewById(R.id.ln_menu).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        ApproveCenterActivity approve = Robolectric.buildActivity(ApproveCenterActivity.class).setup().get();
        // The screen's root layout has no children.
        assertEquals(0, ((ViewGroup) ((ViewGroup) approve.findViewById(android.R.id.content)).getChildAt(0)).getChildCount());
        assertNull(ReflectionHelpers.getField(approve, "mPresenter"));
    }

    /** Job 72: the two empty screens open; only the relations screen gets a presenter; an expired login goes to login. */
    @Test
    public void emptyShopScreens() throws Exception {
        login(startApp(), OWNER_PHONE, OWNER_PASSWORD);
        CustormRelationActivity relations = Robolectric.buildActivity(CustormRelationActivity.class).setup().get();
        // Only the relations screen creates a presenter. The staff screen leaves mPresenter null.
        assertTrue(ReflectionHelpers.getField(relations, "mPresenter") != null);
        StaffManagerActivity staff = Robolectric.buildActivity(StaffManagerActivity.class).setup().get();
        assertNull(ReflectionHelpers.getField(staff, "mPresenter"));
        // tokenUnAuth clears the stored access token to "" and starts LoginActivity.
        staff.tokenUnAuth();
        assertEquals("", SPUtil.getString(app(), "ACCESS_TOKEN"));
        assertEquals(LoginActivity.class.getName(), shadowOf(staff).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 73: the EndData page gets its launch options; the user id is read only under the key "userid". */
    @Test
    public void reactEndData() throws Exception {
        // The base intent without a user id. The first page gets a copy with "userid" added.
        Intent intent = new Intent(app(), ReactEndData.class).putExtra("customValue", "income").putExtra("date", "2020-06-30");
        ReactRootView view = page(Robolectric.buildActivity(ReactEndData.class, new Intent(intent).putExtra("userid", "1")).setup().get());
        assertEquals("EndData", view.getJSModuleName());
        assertEquals("income", view.getAppProperties().getString("customValue"));
        assertEquals("2020-06-30", view.getAppProperties().getString("date"));
        assertEquals("1", view.getAppProperties().getString("USER_ID"));
        // putExtra changes the base intent itself, adding USER_ID. The page still reads only
        // "userid", so the property exists but holds null.
        Bundle wrongKey = page(Robolectric.buildActivity(ReactEndData.class, intent.putExtra("USER_ID", "1")).setup().get()).getAppProperties();
        assertTrue(wrongKey.containsKey("USER_ID"));
        assertNull(wrongKey.getString("USER_ID"));
    }
}
