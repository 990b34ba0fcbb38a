/*
 * Robolectric tests for the main menu: the header and counters before and after login, banner
 * taps, the double-back exit, and the version update dialog with its download. count tallies
 * backend rows by tenant and status to give the expected badge numbers, field reads private
 * activity fields, and tapBanner lays out the banner pager to click the visible page. Tests change
 * backend tables only while holding the backend object's monitor. The version test removes the row
 * it added as its last step.
 */
package com.soltavex.goodfix.jobs;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ui.activity.CommWebActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.dialog.DownloadNewVesionDialog;
import com.soltavex.goodfix.util.SPUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import backend.Backend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15, 16, 19, 20: version check, exit, shop header and counters, banner. */
public class MainMenuTest extends AppTest {


    static int count(String table, String tid, String status) throws Exception {
        // Returns the number of rows in the table whose TENANT_ID and STATUS both match. A row
        // missing either field throws NullPointerException.
        int n = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("TENANT_ID").getAsString().equals(tid) && o.get("STATUS").getAsString().equals(status)) n++;
        }
        return n;
    }

    static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Taps the banner page (1-based) the user sees after swiping to it. */
    static void tapBanner(MainMenuActivity m, int page) {
        ViewPager pager = (ViewPager) ((ViewGroup) m.findViewById(R.id.banner)).getChildAt(0);
        // Pages are 1-based for callers. Page 2 becomes item 1, and the jump is immediate rather
        // than smooth.
        pager.setCurrentItem(page - 1, false);
        // Robolectric does not lay the pager out on its own. A fixed 480x200 layout gives the
        // pages positions, so page 2 sits at left 480, matching scrollX 480.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 200);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Only the page whose left edge equals the scroll offset is the one on screen, and it
            // alone is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
        // Lets work posted by the click run before the caller checks for a started activity.
        idle(10);
    }

    @Test
    public void job19_menuShowsShopAndCountsOfNewWork() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        MainMenuActivity m = menu.get();
        assertEquals("请点击登录", text(m, R.id.tv_name));
        assertEquals("登录后更精彩", text(m, R.id.tv_desc));
        assertEquals(View.GONE, m.findViewById(R.id.tv_repair_num).getVisibility());
        // logged out, any tracked tap leads to login
        click(m, R.id.rn_repair);
        assertEquals("com.soltavex.goodfix.ui.activity.LoginActivity",
                shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        waitFor(() -> m.findViewById(R.id.tv_order_num2).getVisibility() == View.VISIBLE
                && m.findViewById(R.id.tv_repair_num).getVisibility() == View.VISIBLE);
        assertEquals(SHOP_NAME, text(m, R.id.tv_name));
        assertEquals("点击进入用户中心", text(m, R.id.tv_desc));
        // The badge shows the tenant's work orders with status 10201001, counted from the same
        // backend rows.
        assertEquals("" + count("workOrders", "1001", "10201001"), text(m, R.id.tv_repair_num));
        int bookings = count("bookings", "1001", "10421001");
        assertEquals("" + bookings, text(m, R.id.tv_order_num));
        assertEquals("" + bookings, text(m, R.id.tv_order_num2));
        // Logging in also stores the shop's two unit prices.
        assertEquals("100", SPUtil.getString(app(), "project_time_danjia"));
        assertEquals("350", SPUtil.getString(app(), "project_qimian_danjia"));
        // the stand-in's records change: one more new booking, no new work order left
        synchronized (backend) {
            for (JsonElement e : table("bookings")) {
                if (e.getAsJsonObject().get("TENANT_ID").getAsString().equals("1001")) {
                    // Copies the first booking of tenant 1001 with a new id and the new-booking
                    // status. The break keeps the change to exactly one added row.
                    JsonObject copy = e.getAsJsonObject().deepCopy();
                    copy.addProperty("ORDER_ID", "99001");
                    copy.addProperty("STATUS", "10421001");
                    table("bookings").add(copy);
                    break;
                }
            }
            // Every work order is moved to another status, so the count becomes zero and the badge
            // should hide.
            for (JsonElement e : table("workOrders")) e.getAsJsonObject().addProperty("STATUS", "10201004");
        }
        // Resuming makes the menu fetch the counts again.
        menu.pause().resume();
        waitFor(() -> text(m, R.id.tv_order_num).equals("" + (bookings + 1))
                && m.findViewById(R.id.tv_repair_num).getVisibility() == View.GONE);
    }

    @Test
    public void job20_bannerOpensPromotionWhenLoggedIn() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        MainMenuActivity m = menu.get();
        // Logged out, the menu loads two banners.
        waitFor(() -> ((java.util.List<?>) field(m, "bannerBeans")).size() == 2);
        tapBanner(m, 2);
        assertNull("logged out: no page opens", shadowOf(m).getNextStartedActivity());
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        tapBanner(m, 1);
        // The first banner has no URL, so tapping it starts nothing even when logged in.
        assertNull("banner without URL opens nothing", shadowOf(m).getNextStartedActivity());
        tapBanner(m, 2);
        CommWebActivity web = AppTest.<CommWebActivity>next(m).get();
        assertEquals("https://web.main.example/activity/insurance.html", web.getIntent().getStringExtra("url"));
        // The web page opens with an empty title and loads the banner's URL.
        assertEquals("", text(web, R.id.tv_title));
        assertEquals("https://web.main.example/activity/insurance.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // next start, logged in: the shop's own banner is served too
        MainMenuActivity again = startApp().get();
        // A new start while logged in loads three banners.
        waitFor(() -> ((java.util.List<?>) field(again, "bannerBeans")).size() == 3);
        tapBanner(again, 3);
        assertEquals("https://web.main.example/activity/shunda.html",
                shadowOf(again).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void job16_doubleBackWithinTwoSecondsExits() throws Exception {
        MainMenuActivity m = startApp().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press returns false and only shows the hint toast.
        assertFalse(m.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // 2100 ms exceeds the two-second window, so the next press counts as a first press again
        // and shows a second toast.
        idle(2100);
        m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse("too slow: only the hint again", m.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // 1000 ms after the previous press, this press falls inside the window and finishes the
        // menu.
        idle(1000);
        m.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(m.isFinishing());
    }

    @Test
    public void job15_versionCheckDialogDownloadAndPackageCheck() throws Exception {
        MainMenuActivity same = startApp().get();
        waitFor(() -> field(same, "vesionData") != null);
        // The sleep and idle give a dialog time to appear before checking that none did.
        Thread.sleep(300);
        idle(10);
        assertFalse(ShadowDialog.getLatestDialog() instanceof DownloadNewVesionDialog);
        synchronized (backend) {
            JsonObject v = new JsonObject();
            v.addProperty("vesion", "1.0.1");
            v.addProperty("version", "1.0.1");
            // The download URL points back at the backend's query endpoint, so the downloaded file
            // is a JSON answer.
            v.addProperty("url", "http://127.0.0.1:" + backend.port() + "/Query?code=7021&type=0");
            v.addProperty("state", 0);
            table("versions").add(v);
        }
        MainMenuActivity denied = startApp().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadNewVesionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(denied).getLastRequestedPermission();
        // Refusing storage access stops the download, and the progress dialog closes.
        denied.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse("no download: the progress dialog closes", ShadowDialog.getLatestDialog().isShowing());
        // Clears the activity recorded for the permission request so later checks start empty.
        shadowOf(denied).getNextStartedActivity(); // the permission request
        MainMenuActivity m = startApp().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DownloadNewVesionDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((android.widget.TextView) d.findViewById(R.id.tv_massage)).getText().toString());
        d.findViewById(R.id.tv_cancle).performClick();
        // Cancel leaves the dialog showing.
        assertTrue("forced update: cancel keeps the dialog", d.isShowing());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.tv_commit).performClick();
        assertFalse(d.isShowing());
        ProgressDialog pd = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("最新版本: 1.0.1", shadowOf(pd).getTitle().toString());
        // The downloaded file is not an app package, so the package check fails with a toast and
        // nothing is installed.
        waitFor(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pd.isShowing());
        // the file downloaded from the stand-in is its JSON answer, not this app's package
        assertTrue(new String(Files.readAllBytes(((File) field(m, "downloadFile")).toPath()), "UTF-8").contains("PIC"));
        assertEquals("kept in the app's own storage", app().getFilesDir(), ((File) field(m, "downloadFile")).getParentFile());
        assertNull("nothing handed to the installer", shadowOf(m).getNextStartedActivity());
        synchronized (backend) {
            // Removes the version row added above, which is the last one in the table.
            table("versions").remove(table("versions").size() - 1);
        }
    }
}
