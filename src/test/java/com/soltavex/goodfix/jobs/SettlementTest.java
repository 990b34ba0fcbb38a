/*
 * Robolectric tests for a repair work order's life on VehicleRepairDetailActivity and the pages it
 * opens: dispatch, finish, settle, collect payment, the reverse steps, voiding and the insurance
 * quote page. Private helpers find rows by their shown text, pick entries in the wheel dialog and
 * open an order from the list reached after login. The open helper waits until the detail screen's
 * item and part lists match the backend rows for that REPAIR_ID, so checks never run on
 * half-loaded screens. Each step is checked both on screen, through the tv_status and tv_fan
 * labels, and in the STATUS code of the stored workOrders row.
 */
package com.soltavex.goodfix.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactRootView;
import com.google.gson.JsonObject;
import com.itheima.wheelpicker.WheelPicker;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.RepairVihechActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Arrays;

import backend.Backend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 44-51: dispatch, finish, settle, collect payment (cash and Alipay), reverse, void, totals, insurance quote. */
@Config(qualifiers = "h3000dp")
public class SettlementTest extends AppTest {

    /**
     * Depth-first search in child order that returns the first TextView whose text contains text
     * as a substring, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the list row showing text (rows answer on ln_holder). */
    private static void tapRow(Activity a, String text) throws Exception {
        waitFor(() -> find(a.getWindow().getDecorView(), text) != null);
        View v = find(a.getWindow().getDecorView(), text);
        while (v.getId() != R.id.ln_holder) v = (View) v.getParent();
        assertTrue(v.performClick());
        idle(0);
    }

    /** Picks item in the open wheel dialog and commits. */
    private static void pick(String item) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof StringWheelpickerDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        WheelPicker w = d.findViewById(R.id.wheel_picker);
        // The index comes from the wheel's displayed values, so item must match an entry exactly.
        w.setValue(Arrays.asList(w.getDisplayedValues()).indexOf(item));
        d.findViewById(R.id.tv_commit).performClick();
        idle(0);
    }

    private static String toast() {
        // Runs pending main-looper work first so a toast posted by the last action is shown before
        // reading.
        idle(0);
        return ShadowToast.getTextOfLatestToast();
    }


    /** The footer of a detail line list (opens its picker). */
    private static void footer(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // Idles so the list is laid out before its last child, the footer, is taken.
        idle(0);
        assertTrue(rv.getChildAt(rv.getChildCount() - 1).performClick());
        idle(0);
    }

    /** The work-order list, reached from the main menu after login. */
    private static ActivityController<RepairVihechActivity> list() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        click(menu.get(), R.id.rn_repair);
        return next(menu.get());
    }

    /** Opens the order whose row shows text, once its lines are in. */
    private static VehicleRepairDetailActivity open(RepairVihechActivity list, String row) throws Exception {
        tapRow(list, row);
        VehicleRepairDetailActivity d = AppTest.<VehicleRepairDetailActivity>next(list).get();
        // The order id comes from the bean passed to the detail screen, turned into a string for
        // the backend lookups.
        String id = "" + ((com.soltavex.goodfix.model.bean.VehicleRepairData) d.getIntent().getSerializableExtra("vehicleRepairData")).getREPAIR_ID();
        // Waits for the formatted total and for both line lists to reach the backend's counts for
        // this order.
        waitFor(() -> text(d, R.id.tv_total_money).startsWith("¥")
                && ReflectionHelpers.<java.util.List<?>>getField(d, "repairProjectDataList").size() == lineCount("orderItems", id)
                && ReflectionHelpers.<java.util.List<?>>getField(d, "repairPeiJianDataList").size() == lineCount("orderParts", id));
        return d;
    }

    private static int lineCount(String table, String id) {
        int n = 0;
        // Compares REPAIR_ID as a string, so numeric and text ids in the table match alike.
        for (com.google.gson.JsonElement e : table(table)) if (id.equals(e.getAsJsonObject().get("REPAIR_ID").getAsString())) n++;
        return n;
    }

    private static String status(String id) throws Exception {
        return row("workOrders", "REPAIR_ID", id).get("STATUS").getAsString();
    }

    @Test
    public void job47_alipayLineGoesThroughCashierPageAndUnpaidQueryFails() throws Exception {
        // This row is the order with REPAIR_ID 3, whose status is checked at the end.
        VehicleRepairDetailActivity d = open(list().get(), "06-18 09:30");
        click(d, R.id.tv_status);
        Activity pay = AppTest.<Activity>next(d).get();
        click(pay, R.id.ln_name);
        pick("王顺达");
        click(pay, R.id.ln_zhifu1);
        pick("支付宝支付");
        // entry 2 on the same type with its amount left empty adds nothing
        click(pay, R.id.ln_zhifu2);
        pick("支付宝支付");
        click(pay, R.id.tv_commit);
        // Only peeks at the started intent, so next() can still build the cashier activity from
        // it.
        Intent cashier = shadowOf(pay).peekNextStartedActivityForResult().intent;
        // The amount in the first payment field is passed to the cashier page as the "alipay"
        // extra.
        assertEquals(text(pay, R.id.et_zhifu1), cashier.getStringExtra("alipay"));
        Activity web = AppTest.<Activity>next(pay).get();
        WebView wv = web.findViewById(R.id.webview);
        assertEquals("file:///android_asset/test.html", shadowOf(wv).getLastLoadedUrl());
        // Calling onPageFinished by hand makes the activity load the JavaScript call, with host,
        // order number, tenant id, user id and amount.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, "file:///android_asset/test.html");
        idle(0);
        // The host comes from the goodfix.host system property.
        assertEquals("javascript:my_post(\"" + System.getProperty("goodfix.host") + "pay\",\"WX202006180003\",\"1001\",\"1\",\""
                + cashier.getStringExtra("alipay") + "\", 100001)", shadowOf(wv).getLastLoadedUrl());
        // An alipays: link is intercepted (returns true), and the page posts the payment again.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "alipays://platformapi/startApp?appId=1"));
        assertTrue(shadowOf(wv).getLastLoadedUrl().startsWith("javascript:my_post("));
        String page = new java.util.Scanner(app().getAssets().open("test.html"), "UTF-8").useDelimiter("\\A").next();
        // Reads the asset to check that its function takes the parameters the loaded call passes.
        assertTrue(page.contains("function my_post(url, orderNo, tenantId, userId, amount, type)"));
        click(web, R.id.iv_back);
        deliverResult(pay, web);
        // Backing out of the cashier makes the payment query run; it finds the order unpaid, so
        // the toast reports failure and the status stays unchanged.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("10201004", status("3"));
    }

    @Test
    public void job48_reverseSettleFinishDispatchAndStaleScreenRefused() throws Exception {
        ActivityController<RepairVihechActivity> list = list();
        // This screen is opened before the order changes and kept, so it later acts on an outdated
        // state.
        VehicleRepairDetailActivity stale = open(list.get(), "05-20 09:00");
        list.pause().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The reloaded list shows a loading dialog, and the order is opened again only after it
        // closes.
        waitFor(() -> !loading.isShowing());
        VehicleRepairDetailActivity d = open(list.get(), "05-20 09:00");
        click(d, R.id.tv_status);
        Activity settle = AppTest.<Activity>next(d).get();
        click(settle, R.id.tv_commit);
        waitFor(settle::isFinishing);
        deliverResult(d, settle);
        assertEquals("10201004", status("5"));
        // The outdated screen still offers its old action, which the server refuses by checking
        // the order's current state.
        click(stale, R.id.tv_fan);
        waitFor(() -> "只有已完工的工单可以反完工".equals(ShadowToast.getTextOfLatestToast()));
        // Each entry is the tv_fan label, the success toast, the next tv_status label and the
        // stored STATUS code after that reverse step.
        String[][] steps = {{"反结算", "反结算成功", "结算", "10201003"}, {"反完工", "反完工成功", "完工", "10201002"}, {"反派工", "反派工成功", "派工", "10201001"}};
        for (String[] s : steps) {
            assertEquals(s[0], text(d, R.id.tv_fan));
            click(d, R.id.tv_fan);
            waitFor(() -> s[1].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(s[2], text(d, R.id.tv_status));
            assertEquals(s[3], status("5"));
        }
        // After the dispatch is reversed, the order can be voided or saved again.
        assertEquals("作废", text(d, R.id.tv_fan));
        assertTrue(d.findViewById(R.id.tv_save).isShown());
    }

    @Test
    public void job49_voidNewOrderAndStaleScreenRefused() throws Exception {
        RepairVihechActivity list = list().get();
        // Two screens on the same order: one voids it, and the other is then outdated.
        VehicleRepairDetailActivity d = open(list, "06-25 09:10"), stale = open(list, "06-25 09:10");
        assertEquals("派工|作废", text(d, R.id.tv_status) + "|" + text(d, R.id.tv_fan));
        click(d, R.id.tv_fan);
        waitFor(d::isFinishing);
        assertEquals("该工单已作废", toast());
        assertEquals("10201007", status("1"));
        click(stale, R.id.tv_fan);
        // The outdated screen's void is refused because the order is no longer new, and that
        // screen stays open.
        waitFor(() -> "只有新建未派工的工单可以作废".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
    }

    @Test
    public void job51_insuranceQuotePageGetsLaunchOptions() throws Exception {
        VehicleRepairDetailActivity d = open(list().get(), "06-24 10:20");
        click(d, R.id.tv_insurance);
        Activity rn = AppTest.<Activity>next(d).get();
        ReactRootView root = (ReactRootView) ((ViewGroup) rn.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Insurancequotes", root.getJSModuleName());
        Bundle o = root.getAppProperties();
        // The launch options carry plate, mobile, user id, tenant id and the repair marker.
        assertEquals("京B67890|13911110002|1|1001|repair", String.join("|", o.getString("vehicleNumber"), o.getString("mobile"),
                o.getString("USER_ID"), o.getString("tenantId"), o.getString("repair")));
        assertEquals(Arrays.asList("Insurancequotes"), visibleTexts(root));
    }

    @Test
    public void fullLife_openItemsPartsDispatchFinishSettlePay() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        click(menu.get(), R.id.iv_repair);
        MemoryCameraActivity cam = AppTest.<MemoryCameraActivity>next(menu.get()).get();
        // The plate is typed in instead of being captured.
        type(cam, R.id.et_input, "京B67890");
        click(cam, R.id.tv_commit);
        waitFor(cam::isFinishing);
        // Delivering the camera result makes the menu open a new detail screen for that plate.
        deliverResult(menu.get(), cam);
        VehicleRepairDetailActivity d = AppTest.<VehicleRepairDetailActivity>next(menu.get()).get();
        waitFor(() -> !text(d, R.id.tv_vehicle_repair_name).isEmpty());
        // A new order shows the dispatch action and hides tv_fan.
        assertEquals("新增工单|派工|false", text(d, R.id.tv_title) + "|" + text(d, R.id.tv_status) + "|" + d.findViewById(R.id.tv_fan).isShown());
        click(d, R.id.tv_status);
        assertEquals("请选择维修项目", toast());
        footer(d, R.id.recycle_vehicle_project);
        Activity items = AppTest.<Activity>next(d).get();
        tapRow(items, "更换机油机滤");
        click(items, R.id.tv_commit);
        deliverResult(d, items);
        // Switches to the parts section so its footer can be tapped.
        click(d, R.id.ln_vehicle_parts);
        footer(d, R.id.recycle_vehicle_parts);
        Activity parts = AppTest.<Activity>next(d).get();
        tapRow(parts, "机油滤清器");
        click(parts, R.id.tv_commit);
        deliverResult(d, parts);
        // 100.00 for the item plus 45.00 for the part gives 145.00.
        assertEquals("¥145.00", text(d, R.id.tv_total_money));
        click(d, R.id.tv_status);
        assertEquals("请输入当前里程", toast());
        type(d, R.id.ev_vehicle_freight, "32500");
        type(d, R.id.ev_vehicle_desc, "保养");
        click(d, R.id.tv_status);
        waitFor(d::isFinishing);
        assertEquals("维修工单提交成功", toast());
        // o is the backend's row itself, so later reads of it see each update.
        JsonObject o = row("workOrders", "REPAIR_ID", "7");
        assertEquals("10201002", o.get("STATUS").getAsString());
        assertEquals("145.00", o.get("SUM_MONEY").getAsString());
        deliverResult(menu.get(), d);
        RepairVihechActivity list = AppTest.<RepairVihechActivity>next(menu.get()).get();
        tapRow(list, "京B67890");
        VehicleRepairDetailActivity d2 = AppTest.<VehicleRepairDetailActivity>next(list).get();
        waitFor(() -> text(d2, R.id.tv_total_money).equals("¥145.00"));
        assertEquals("完工|反派工", text(d2, R.id.tv_status) + "|" + text(d2, R.id.tv_fan));
        click(d2, R.id.tv_status);
        waitFor(() -> text(d2, R.id.tv_status).equals("结算"));
        assertEquals("反完工", text(d2, R.id.tv_fan));
        assertEquals("10201003", o.get("STATUS").getAsString());
        click(d2, R.id.tv_status);
        Activity settle = AppTest.<Activity>next(d2).get();
        assertEquals("100.00|45.00|¥145.00", text(settle, R.id.tv_project_money) + "|" + text(settle, R.id.tv_parts_money) + "|" + text(settle, R.id.tv_total_money));
        type(settle, R.id.et_project_youhui_money, "150");
        // A 150 discount is more than the 100.00 item cost, so it is refused and the field
        // cleared.
        assertEquals("优惠金额不能高于维修费用", toast());
        assertEquals("", text(settle, R.id.et_project_youhui_money));
        // a discount begun with its decimal point counts as 0 until digits follow
        type(settle, R.id.et_project_youhui_money, ".");
        type(settle, R.id.et_parts_youhui_money, ".");
        assertEquals("¥0.00|¥145.00", text(settle, R.id.tv_youhui) + "|" + text(settle, R.id.tv_total_money));
        type(settle, R.id.et_project_youhui_money, "10.5");
        type(settle, R.id.et_parts_youhui_money, "4.5");
        // Discounts 10.5 + 4.5 = 15.00, and 145.00 - 15.00 = 130.00.
        assertEquals("¥15.00|¥130.00", text(settle, R.id.tv_youhui) + "|" + text(settle, R.id.tv_total_money));
        click(settle, R.id.ln_jiujian);
        pick("无旧配件");
        // Clearing the exit mileage checks that it is required.
        type(settle, R.id.et_out_milege, "");
        click(settle, R.id.tv_commit);
        assertEquals("请输入出厂里程", toast());
        type(settle, R.id.et_out_milege, "32510");
        click(settle, R.id.tv_commit);
        waitFor(settle::isFinishing);
        deliverResult(d2, settle);
        assertEquals("130.00|收款|反结算", text(d2, R.id.tv_total_money) + "|" + text(d2, R.id.tv_status) + "|" + text(d2, R.id.tv_fan));
        assertEquals("10201004|10.50|4.50|3|32510|130.00", String.join("|", o.get("STATUS").getAsString(), o.get("REPAIR_ITEM_DERATE_MONEY").getAsString(),
                o.get("REPAIR_PART_DERATE_MONEY").getAsString(), o.get("OLD_PART_RESULT").getAsString(), o.get("OUT_MILEAGE").getAsString(), o.get("SUM_MONEY").getAsString()));
        click(d2, R.id.ln_total);
        // Tapping ln_total shows a popup that breaks the total into item, part and discount
        // amounts.
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        assertEquals("¥100.00|¥45.00|¥15.00", ((TextView) pop.findViewById(R.id.tv_project_money)).getText() + "|"
                + ((TextView) pop.findViewById(R.id.tv_parts_money)).getText() + "|" + ((TextView) pop.findViewById(R.id.tv_youhui_money)).getText());
        click(d2, R.id.tv_status);
        Activity pay = AppTest.<Activity>next(d2).get();
        // The customer name arrives later, so the test waits before reading the amounts.
        waitFor(() -> text(pay, R.id.tv_custorm_name).equals("刘洋"));
        // The first payment field starts with the full amount due.
        assertEquals("¥130.00|130.00", text(pay, R.id.tv_total_money) + "|" + text(pay, R.id.et_zhifu1));
        click(pay, R.id.tv_commit);
        assertEquals("请先选择收款人", toast());
        click(pay, R.id.ln_name);
        pick("李师傅");
        click(pay, R.id.ln_zhifu1);
        pick("微信支付");
        click(pay, R.id.ln_zhifu2);
        pick("现金");
        type(pay, R.id.et_zhifu1, "100.5");
        click(pay, R.id.tv_commit);
        // 100.5 alone is less than the 130.00 due.
        assertEquals("付款金额小于需付款金额", toast());
        type(pay, R.id.et_zhifu2, "50");
        // 100.5 + 50 = 150.5 is refused once while typing and again on submit.
        assertEquals("输入的支付金额大于需支付金额", toast());
        click(pay, R.id.tv_commit);
        assertEquals("付款金额大于需付款金额", toast());
        // the amounts are compared with their fractions: 131.40 is too much, 130.00 is right
        type(pay, R.id.et_zhifu2, "30.9");
        click(pay, R.id.tv_commit);
        assertEquals("付款金额大于需付款金额", toast());
        // 100.5 + 29.5 = 130.00 matches the amount due.
        type(pay, R.id.et_zhifu2, "29.5");
        click(pay, R.id.tv_commit);
        waitFor(pay::isFinishing);
        assertEquals("收款成功", toast());
        // LESS_MONEY holds the 15.00 total discount.
        assertEquals("15.00", row("payments", "REPAIR_ID", "7").get("LESS_MONEY").getAsString());
        deliverResult(d2, pay);
        // Once the order is paid, the status action is hidden.
        assertEquals(View.GONE, d2.findViewById(R.id.tv_status).getVisibility());
        // PAYMENT1 and PAYMENT2 hold the codes of the two chosen payment types next to their
        // amounts, and PAYEE_ID the chosen payee.
        assertEquals("10201005|10101007|100.50|10101001|29.50|2", String.join("|", o.get("STATUS").getAsString(), o.get("PAYMENT1").getAsString(),
                o.get("MONEY1").getAsString(), o.get("PAYMENT2").getAsString(), o.get("MONEY2").getAsString(), o.get("PAYEE_ID").getAsString()));
    }
}
