/*
 * Robolectric tests cover the repair work-order flow: the order list with its search, status and
 * settlement-date filters and paging, deleting a new order, opening an order from a typed plate
 * through the camera screens, saving a draft, and adding, editing and removing item and part
 * lines. Helpers open screens by waiting until the app has started a given activity class and
 * building it from that intent. They read lists as the texts of each laid-out row joined by "|",
 * and drive the latest dialog, wheel picker, date picker or popup shown. Child screens hand
 * results back through deliverResult, and assertions check both screen text and the rows the
 * backend tables hold afterwards. The very tall screen qualifier lets long lists lay out all their
 * rows as children.
 */
package com.soltavex.goodfix.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.codbking.widget.DatePickDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.RepairProjectData;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.RepairVihechActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.ScanResultActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.NewAccessoriesActivity;
import com.soltavex.goodfix.ui.activity.repair.NewlyBuildActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairPartsDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairPartsListActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairProjectDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairProjectListActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.util.SPUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 34-43: the work-order list, opening an order by plate, its draft, its item and part lines. */
@Config(qualifiers = "h8000dp")
public class WorkOrderTest extends AppTest {
    /** The main menu of the running test, logged in as the owner. */
    private static MainMenuActivity menu;

    /**
     * Stores the main menu in the static field as well as returning it; job40 later reaches the
     * order list through that field after newOrder() has set it.
     */
    private static MainMenuActivity menu() throws Exception {
        ActivityController<MainMenuActivity> m = startApp();
        login(m, OWNER_PHONE, OWNER_PASSWORD);
        return menu = m.get();
    }

    /**
     * With storage, camera and phone-state already granted, the repair button goes straight to the
     * plate camera; job36 tests the refusal path before calling this.
     */
    private static void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Waits until an activity of this class is the one started last and opens it with its intent. */
    private static <T extends Activity> ActivityController<T> start(Class<T> c) throws Exception {
        // Peeks without consuming and skips intents that have no component. Only once the wanted
        // class is found does getNextStartedActivity take the intent, so later waits see later
        // screens; setup() then runs the activity through create, start and resume.
        waitFor(() -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(c.getName());
        });
        return Robolectric.buildActivity(c, shadowOf(app()).getNextStartedActivity()).setup();
    }

    private static <T extends Activity> T open(Class<T> c) throws Exception {
        return start(c).get();
    }


    /** Adds a copy of a table's first row (shop T00001) with these fields changed. */
    private static JsonObject copy(String table, String... kv) throws Exception {
        // deepCopy keeps later edits on the copy from changing row 0. kv alternates field name and
        // value, so copy(t, "REPAIR_ID", "200") adds a row whose REPAIR_ID is "200"; an odd count
        // would run past the array.
        JsonObject o = table(table).get(0).getAsJsonObject().deepCopy();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        table(table).add(o);
        return o;
    }

    /** The last row of a table with this value, as "a|b|.." of the given fields. */
    private static String row(String table, String key, String value, String... fields) throws Exception {
        // Scans from the end so the newest matching row wins, such as the order a save has just
        // added. It returns null when no row matches, and every requested field must exist on the
        // matched row.
        for (int i = table(table).size() - 1; i >= 0; i--) {
            JsonObject o = table(table).get(i).getAsJsonObject();
            if (!o.has(key) || !o.get(key).getAsString().equals(value)) continue;
            List<String> l = new ArrayList<>();
            for (String k : fields) l.add(o.get(k).getAsString());
            return String.join("|", l);
        }
        return null;
    }

    /** Each shown row of a list, its texts joined by "|". */
    private static List<String> rows(Activity a, int list) {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        List<String> l = new ArrayList<>();
        // Only laid-out children are read, not the adapter's count, so rows still off screen are
        // not included.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(String.join("|", visibleTexts(rv.getChildAt(i))));
        return l;
    }

    private static View rowOf(Activity a, int list, String text) {
        RecyclerView rv = (RecyclerView) a.findViewById(list);
        // List.contains needs a text equal to one whole text of the row; a partial text finds
        // nothing and fails with the rows listed.
        for (int i = 0; i < rv.getChildCount(); i++) if (visibleTexts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + rows(a, list));
    }

    private static String texts(Activity a, int... ids) {
        List<String> l = new ArrayList<>();
        for (int id : ids) l.add(text(a, id));
        return String.join("|", l);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String msg() {
        // Message of the latest dialog; that dialog must have a tv_massage view.
        return ((TextView) dialog().findViewById(R.id.tv_massage)).getText().toString();
    }

    private static void tap(int id) {
        dialog().findViewById(id).performClick();
    }

    /** Turns the latest wheel-picker dialog to this entry and confirms. */
    private static void pick(int position) {
        ((NumberPicker) dialog().findViewById(R.id.wheel_picker)).setValue(position);
        tap(R.id.tv_commit);
        idle(10);
    }

    /**
     * A field of 0 means the date dialog is already open, as after job37's refused end date; the
     * dialog's confirm button is found by its text 确定.
     */
    private static void pickDate(Activity a, int field, String date) throws Exception {
        if (field != 0) click(a, field);
        ((DatePickDialog) dialog()).setCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date));
        ArrayList<View> sure = new ArrayList<>();
        dialog().getWindow().getDecorView().findViewsWithText(sure, "确定", View.FIND_VIEWS_WITH_TEXT);
        sure.get(0).performClick();
    }

    private static View popup(int id) {
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static RepairVihechActivity orderList(MainMenuActivity menu) throws Exception {
        click(menu, R.id.rn_repair);
        RepairVihechActivity list = open(RepairVihechActivity.class);
        // An empty list means the first page has not arrived yet.
        waitFor(() -> !rows(list, R.id.recycle_view).isEmpty());
        return list;
    }

    private static void search(Activity a, String keyword, int rows) throws Exception {
        type(a, R.id.et_search, keyword);
        // Each row must contain the keyword as a substring of its joined texts; an empty keyword
        // matches every row, so only the count matters then.
        waitFor(() -> rows(a, R.id.recycle_view).size() == rows && rows(a, R.id.recycle_view).stream().allMatch(r -> r.contains(keyword)));
    }

    /** Plate camera: the OCR licence refuses, so the plate is typed; its result goes back to the caller. */
    private static void scanPlate(Activity from, String plate) throws Exception {
        // Plate recognition is not licensed in tests, so the plate is typed; the camera's result
        // is handed to the screen that opened it.
        Activity cam = open(MemoryCameraActivity.class);
        type(cam, R.id.et_input, plate);
        click(cam, R.id.tv_commit);
        waitFor(cam::isFinishing);
        deliverResult(from, cam);
    }

    private static VehicleRepairDetailActivity detail() throws Exception {
        VehicleRepairDetailActivity d = open(VehicleRepairDetailActivity.class);
        // A filled repair-person field is taken as the sign that the order screen has loaded its
        // defaults.
        waitFor(() -> !text(d, R.id.tv_vehicle_repair_name).isEmpty());
        return d;
    }

    /** A new order for the filed car 京B67890, opened by its plate from the main menu. */
    private static VehicleRepairDetailActivity newOrder() throws Exception {
        // Goes through menu() so the static menu field is set for tests that come back to the main
        // menu.
        MainMenuActivity menu = menu();
        grant();
        click(menu, R.id.iv_repair);
        scanPlate(menu, "京B67890");
        return detail();
    }

    private static void save(VehicleRepairDetailActivity d) {
        click(d, R.id.tv_save);
        // Saving always asks for confirmation first; the message is checked before it is accepted.
        assertEquals("是否保存该工单", msg());
        tap(R.id.tv_commit);
    }

    /** Taps a list's add footer (its last row) and waits for the picker's rows. */
    private static <T extends Activity> ActivityController<T> footer(Activity d, int list, Class<T> c) throws Exception {
        // The add footer is the last laid-out child, so the whole list must be laid out for this
        // tap to land on it.
        RecyclerView rv = (RecyclerView) d.findViewById(list);
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        ActivityController<T> p = start(c);
        waitFor(() -> !rows(p.get(), R.id.recycle_view).isEmpty());
        return p;
    }

    private static ActivityController<RepairPartsListActivity> parts(VehicleRepairDetailActivity d) throws Exception {
        // ln_vehicle_parts switches the order to its part list; idle lets that list lay out before
        // its footer is read.
        click(d, R.id.ln_vehicle_parts);
        idle(10);
        return footer(d, R.id.recycle_vehicle_parts, RepairPartsListActivity.class);
    }

    private static void tick(Activity a, String... names) {
        // Rows are found by their "名称：" text. A tap toggles the row, so ticking the same name
        // twice clears it again, as job41 does.
        for (String n : names) rowOf(a, R.id.recycle_view, "名称：" + n).findViewById(R.id.ln_holder).performClick();
    }

    /** Closes a picker or line editor by tv_commit / tv_delete and hands its result to the order. */
    private static void close(Activity child, int button, Activity to) throws Exception {
        // The screen must have finished before its result is handed back; idle lets the order
        // apply it.
        click(child, button);
        assertTrue(child.isFinishing());
        deliverResult(to, child);
        idle(10);
    }

    /** The lines of the order's item or part list, without the add footer, and its total. */
    private static String lines(Activity d, int list) {
        // Drops the last row, the add footer, and appends the total, for example
        // "[a|优惠¥0.00|¥100.00] ¥100.00".
        List<String> l = rows(d, list);
        return l.subList(0, l.size() - 1) + " " + text(d, R.id.tv_total_money);
    }

    private static void typeFocused(Activity a, int id, String value) {
        // Focus is requested first, so the change happens on the focused field as it does when a
        // user types into it.
        a.findViewById(id).requestFocus();
        type(a, id, value);
    }

    @Test
    public void job34_listSearchFilterPage() throws Exception {
        // Twelve copies with ids 100–111 and plates 津Y10010–津Y10021. Only id 111 gets the status
        // that job35 shows a deleted order receives.
        for (int i = 0; i < 12; i++) copy("workOrders", "REPAIR_ID", "" + (100 + i), "PLATE_NUM", "津Y100" + (10 + i), "STATUS", i == 11 ? "10201007" : "10201001");
        RepairVihechActivity list = orderList(menu());
        // only new orders offer 删除
        search(list, "京A", 3);
        List<String> found = new ArrayList<>();
        // The first text of a row is its status; "+删除" marks rows that end with the delete action.
        for (String r : rows(list, R.id.recycle_view)) found.add(r.split("\\|")[0] + (r.endsWith("删除") ? "+删除" : ""));
        assertEquals("[已完工, 已收款, 新建未派工+删除]", found.toString());
        // 12 matches: page 1 has 10 less the void one (id 111), page 2 the last 2
        search(list, "津Y", 9);
        SuperRecyclerView rv = (SuperRecyclerView) list.findViewById(R.id.recycle_view);
        // loadMore gives true while a further page exists and false after the last one.
        assertTrue(rv.loadMore());
        waitFor(() -> rows(list, R.id.recycle_view).size() == 11);
        assertFalse(rv.loadMore());
        // Row 10 is the first of page 2, the oldest copy (id 100), and shows the delete action.
        assertEquals("新建未派工|速腾 2019款 1.4T 自动舒适型|保养|津Y10010|进厂日期：06-25 09:10|手机号码：13911110001|计划完工：06-25 17:00|删除",
                rows(list, R.id.recycle_view).get(10));
        TextView status = (TextView) rv.getChildAt(10).findViewById(R.id.tv_status);
        assertEquals(list.getResources().getColor(R.color.red), status.getCurrentTextColor());
        // a new search after paging replaces the list
        search(list, "京A", 3);
        // status popup: 全部 and the five statuses up to 已收款
        click(list, R.id.ln_status);
        RecyclerView st = (RecyclerView) popup(R.id.status_recycle_view);
        idle(100);
        assertEquals("[全部, 新建未派工, 已派工, 已完工, 已结算, 已收款]", statusNames(st));
        // Child 0 is 全部, so child 5 is 已收款.
        st.getChildAt(5).findViewById(R.id.ln_status).performClick();
        popup(R.id.tv_status_commit).performClick();
        waitFor(() -> rows(list, R.id.recycle_view).size() == 1);
        assertTrue(rows(list, R.id.recycle_view).get(0).contains("京A88888"));
        assertEquals("已收款", text(list, R.id.tv_choose_status));
        // settlement dates, picked backwards: 06-20 then 06-10 (orders 3 and 4 were settled then)
        Object before = ReflectionHelpers.<List<?>>getField(list, "vehicleRepairDataList").get(0);
        // Captures the first item before searching and waits until a different object sits there.
        // Both lists hold one row, so the row count alone cannot show that the reply has arrived.
        search(list, "", 1);
        waitFor(() -> ReflectionHelpers.<List<?>>getField(list, "vehicleRepairDataList").get(0) != before);
        click(list, R.id.ln_status);
        // Clearing and confirming resets the label to 状态 and widens the list again.
        popup(R.id.tv_status_clear).performClick();
        popup(R.id.tv_status_commit).performClick();
        assertEquals("状态", text(list, R.id.tv_choose_status));
        waitFor(() -> rows(list, R.id.recycle_view).size() > 1);
        click(list, R.id.ln_finish_date);
        DayPickerView days = (DayPickerView) popup(R.id.choose_daypickerview);
        // CalendarDay months count from zero, so 5 shows as 06. The later day is tapped first, yet
        // the label still reads earlier day 至 later day.
        days.mAdapter.onDayClick(new SimpleMonthAdapter.CalendarDay(2020, 5, 20));
        days.mAdapter.onDayClick(new SimpleMonthAdapter.CalendarDay(2020, 5, 10));
        popup(R.id.tv_status_commit).performClick();
        assertEquals("2020-06-10至2020-06-20", text(list, R.id.tv_choose_date));
        waitFor(() -> rows(list, R.id.recycle_view).size() == 2);
        // a day tapped, then the popup closed without 确定: searches keep the confirmed range
        String plate = rows(list, R.id.recycle_view).get(0).split("\\|")[3];
        click(list, R.id.ln_finish_date);
        ((DayPickerView) popup(R.id.choose_daypickerview)).mAdapter.onDayClick(new SimpleMonthAdapter.CalendarDay(2020, 5, 25));
        // Tapping the popup's backdrop dismisses it without confirming the newly tapped day.
        popup(R.id.pop_parent).performClick();
        search(list, plate, 1);
        assertEquals("2020-06-10至2020-06-20", text(list, R.id.tv_choose_date));
    }

    private static String statusNames(RecyclerView st) {
        List<String> names = new ArrayList<>();
        // Collects the texts of each laid-out row of the status popup.
        for (int i = 0; i < st.getChildCount(); i++) names.addAll(visibleTexts(st.getChildAt(i)));
        return names.toString();
    }

    @Test
    public void job35_deleteNewOrder() throws Exception {
        JsonObject o = copy("workOrders", "REPAIR_ID", "200", "PLATE_NUM", "津Z20000");
        RepairVihechActivity list = orderList(menu());
        search(list, "津Z2", 1);
        // The copied order is new, so its row offers delete.
        rowOf(list, R.id.recycle_view, "津Z20000").findViewById(R.id.tv_delete).performClick();
        assertEquals("确定删除该维修工单？", msg());
        tap(R.id.tv_commit);
        waitFor(() -> rows(list, R.id.recycle_view).isEmpty());
        // o is the table row itself, so the check shows deletion only changes STATUS; the row
        // stays in the table.
        assertEquals("10201007", o.get("STATUS").getAsString());
        // a dispatched order offers no delete
        type(list, R.id.et_search, "京B67890");
        // An existing order of this plate has already been dispatched.
        waitFor(() -> rows(list, R.id.recycle_view).toString().contains("已派工"));
        assertEquals(View.GONE, rowOf(list, R.id.recycle_view, "已派工").findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void job36_openOrderByPlateScan() throws Exception {
        // Two filed plates start with 京C12345, and 粤E123456 contains 粤E12345 without being equal
        // to it.
        for (String[] v : new String[][]{{"100", "京C12345"}, {"101", "京C123456"}, {"102", "粤E123456"}}) copy("vehicles", "VEHICLE_ID", v[0], "PLATE_NUM", v[1]);
        MainMenuActivity menu = menu();
        // permissions refused: nothing opens after the request
        click(menu, R.id.iv_repair);
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        // Camera permission is refused while the other two are granted.
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        idle(10);
        // The pending intent has no component, so no screen was opened.
        assertNull(shadowOf(app()).peekNextStartedActivity().getComponent());
        // one exact match: the filed car with its owner; defaults from the dictionaries and the staff list
        grant();
        click(menu, R.id.iv_repair);
        MemoryCameraActivity camera = open(MemoryCameraActivity.class);
        assertEquals("车牌识别未授权，请手动输入车牌", toast());
        // Six characters are refused as a bad plate format.
        type(camera, R.id.et_input, "京B6789");
        click(camera, R.id.tv_commit);
        assertEquals("车牌号格式不正确", toast());
        type(camera, R.id.et_input, "京b67890");
        click(camera, R.id.tv_commit);
        waitFor(camera::isFinishing);
        // Lower case is accepted and handed back in upper case.
        assertEquals("京B67890", shadowOf(camera).getResultIntent().getStringExtra("SCANRESULT"));
        deliverResult(menu, camera);
        VehicleRepairDetailActivity d = detail();
        assertEquals("新增工单", text(d, R.id.tv_title));
        assertEquals("京B67890|LVGBPB9E7K2104567|凯美瑞 2019款 2.0G 豪华版|刘洋|13911110002",
                texts(d, R.id.tv_vehicle_number, R.id.tv_vin_number, R.id.tv_vehicle_type, R.id.ev_vehicle_owner, R.id.tv_vehicle_phone));
        waitFor(() -> !text(d, R.id.tv_vehicle_repair_guwen).isEmpty());
        assertEquals("轿车|轿车-排量<1.6升-A|普通维修|王顺达|王顺达", texts(d, R.id.tv_car_type, R.id.tv_vehicle_daihao,
                R.id.tv_vehicle_repair_type, R.id.tv_vehicle_repair_name, R.id.tv_vehicle_repair_guwen));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Entry and planned finish both default to today.
        assertTrue(text(d, R.id.tv_vehicle_start).startsWith(today) && text(d, R.id.tv_vehicle_end).startsWith(today));
        // no match: VIN camera, its model on ScanResultActivity, then the order with plate, VIN and model
        click(menu, R.id.iv_repair);
        scanPlate(menu, "粤B54321");
        Activity vin = open(VinCameraActivity.class);
        // With no filed car, the VIN camera receives the typed plate as "planNumResult".
        assertEquals("粤B54321", vin.getIntent().getStringExtra("planNumResult"));
        type(vin, R.id.et_input, "LFV3A23C9K3001234");
        click(vin, R.id.tv_commit);
        // The model found for the VIN is confirmed on the result screen before the order opens.
        click(open(ScanResultActivity.class), R.id.tv_commit);
        assertEquals("粤B54321|LFV3A23C9K3001234|迈腾 2019款 330TSI DSG 豪华型", texts(detail(), R.id.tv_vehicle_number, R.id.tv_vin_number, R.id.tv_vehicle_type));
        // one match with another plate: VIN camera too
        click(menu, R.id.iv_repair);
        scanPlate(menu, "粤E12345");
        // A partial match only, so the VIN camera opens rather than the order.
        assertNotNull(open(VinCameraActivity.class));
        // several: the car list, where the picked car goes on to the order
        click(menu, R.id.iv_repair);
        scanPlate(menu, "京C12345");
        Activity cars = open(CarListActivity.class);
        // Two partial matches open the car list instead.
        waitFor(() -> rows(cars, R.id.recycle_view).size() == 2);
        rowOf(cars, R.id.recycle_view, "车牌号：京C123456").findViewById(R.id.ln_holder).performClick();
        click(cars, R.id.tv_next);
        assertEquals("京C123456", text(detail(), R.id.tv_vehicle_number));
        // the list's add button routes the same way
        RepairVihechActivity list = orderList(menu);
        click(list, R.id.ln_add);
        scanPlate(list, "京B67890");
        assertEquals("京B67890", text(detail(), R.id.tv_vehicle_number));
    }

    @Test
    public void job37_fillInAndSaveDraft() throws Exception {
        MainMenuActivity menu = menu();
        grant();
        // a car not on file whose VIN has no known model: straight from the VIN camera to the order
        click(menu, R.id.iv_repair);
        // Neither the plate nor the VIN's model is known, so the order opens from the VIN camera
        // with an empty model.
        scanPlate(menu, "粤B12345");
        Activity vin = open(VinCameraActivity.class);
        type(vin, R.id.et_input, "LGBH52E05K1234567");
        click(vin, R.id.tv_commit);
        VehicleRepairDetailActivity d = detail();
        assertEquals("粤B12345|LGBH52E05K1234567|", texts(d, R.id.tv_vehicle_number, R.id.tv_vin_number, R.id.tv_vehicle_type));
        click(d, R.id.tv_save);
        // Mileage is required before saving.
        assertEquals("请输入当前里程", toast());
        type(d, R.id.tv_vehicle_type, "比亚迪秦 2019款");
        type(d, R.id.ev_vehicle_owner, "孙丽");
        type(d, R.id.tv_vehicle_phone, "13955556666");
        type(d, R.id.ev_vehicle_freight, "12000");
        type(d, R.id.ev_vehicle_desc, "异响");
        pickDate(d, R.id.ln_vehicle_start, "2030-01-02 10:00");
        pickDate(d, R.id.ln_vehicle_end, "2030-01-01 10:00");
        // An end earlier than the start is refused and the dialog stays open, so the next pick
        // passes field 0.
        assertEquals("完工日期不能早于进厂日期", toast());
        pickDate(d, 0, "2030-01-03 18:30");
        // Picked times are shown with ":00" seconds added.
        assertEquals("2030-01-02 10:00:00|2030-01-03 18:30:00", texts(d, R.id.tv_vehicle_start, R.id.tv_vehicle_end));
        click(d, R.id.ln_vehicle_repair_type);
        pick(2);
        click(d, R.id.ln_car_type);
        pick(2);
        // Choosing the car type also fills in its code text.
        assertEquals("货车-载质量≤0.75吨-P", text(d, R.id.tv_vehicle_daihao));
        click(d, R.id.ln_vehicle_repair_name);
        // The repair-person picker opens only after the staff list has loaded.
        waitFor(() -> dialog().isShowing() && dialog().findViewById(R.id.wheel_picker) != null);
        pick(1);
        save(d);
        waitFor(d::isFinishing);
        assertEquals("维修工单提交成功", toast());
        String car = row("vehicles", "PLATE_NUM", "粤B12345", "VEHICLE_ID", "VIN_NO", "VEHICLE_MODEL");
        assertTrue(car, car.endsWith("|LGBH52E05K1234567|比亚迪秦 2019款"));
        // The first value is the new vehicle's id, linking the saved order to the car that the
        // save filed; status 10201001 is a new order.
        assertEquals(car.split("\\|")[0] + "|10201001|12000|异响|10191003|10521003|货车-载质量≤0.75吨-P|李师傅|王顺达|2030-01-02 10:00:00|孙丽|13955556666",
                row("workOrders", "PLATE_NUM", "粤B12345", "VEHICLE_ID", "STATUS", "MILEAGE", "FAULT_DESC", "REPAIR_TYPE", "VEHICLE_TYPE",
                        "VEHICLE_TYPE_CODE", "REPAIR_PERSON", "FOLLOW_PERSON", "COME_DATE", "GIVE_REPAIR_PERSON", "TELPHONE"));
        // the OK goes back up the chain and the main menu opens the order list
        deliverResult(vin, d);
        deliverResult(menu, vin);
        assertNotNull(open(RepairVihechActivity.class));
        // a filed car whose model was changed: the vehicle-file decision; adding its plate again is refused, updating saves
        click(menu, R.id.iv_repair);
        scanPlate(menu, "沪C24680");
        d = detail();
        type(d, R.id.tv_vehicle_type, "雅阁 2020款");
        type(d, R.id.ev_vehicle_freight, "46000");
        type(d, R.id.ev_vehicle_desc, "保养");
        save(d);
        assertEquals("请选择新增或更新车辆档案", msg());
        // tv_cancle chooses adding a new vehicle file; the plate is already filed, so the server
        // refuses it.
        tap(R.id.tv_cancle);
        waitFor(() -> "该车牌号已建档".equals(toast()));
        save(d);
        // tv_commit chooses updating the existing file, which saves.
        tap(R.id.tv_commit);
        waitFor(d::isFinishing);
        assertEquals("雅阁 2020款", row("vehicles", "VEHICLE_ID", "3", "VEHICLE_MODEL"));
        // The saved order points to the updated vehicle 3 and carries the new model.
        assertEquals("3|雅阁 2020款", row("workOrders", "MILEAGE", "46000", "VEHICLE_ID", "VEHICLE_MODEL"));
        // a filed car scanned again to a plate not on file: the draft files that plate as a new car and leaves the old one alone
        String filed = row("vehicles", "PLATE_NUM", "京B67890", "VEHICLE_ID", "VIN_NO");
        click(menu, R.id.iv_repair);
        scanPlate(menu, "京B67890");
        d = detail();
        // Rescanning inside the draft to a plate that is not filed leads to the VIN camera again.
        click(d, R.id.iv_vehicle_scan);
        scanPlate(d, "粤A99999");
        vin = open(VinCameraActivity.class);
        type(vin, R.id.et_input, "LGBH52E06K7654321");
        click(vin, R.id.tv_commit);
        waitFor(vin::isFinishing);
        deliverResult(d, vin);
        type(d, R.id.ev_vehicle_freight, "8000");
        type(d, R.id.ev_vehicle_desc, "异响");
        save(d);
        waitFor(d::isFinishing);
        assertEquals("LGBH52E06K7654321", row("vehicles", "PLATE_NUM", "粤A99999", "VIN_NO"));
        assertEquals(filed, row("vehicles", "PLATE_NUM", "京B67890", "VEHICLE_ID", "VIN_NO"));
    }

    @Test
    public void job38_addItemsFromCatalogue() throws Exception {
        // A catalogue item with charge type 10141001 and zero hours, which therefore prices at
        // 0.00.
        copy("repairItems", "ITEM_ID", "20", "TYPE_ID", "8", "ITEM_NO", "JX009", "NAME", "免费检测", "CHARGE_TYPE", "10141001", "REPAIR_TIME", "0", "SORT", "20");
        VehicleRepairDetailActivity d = newOrder();
        RepairProjectListActivity list = footer(d, R.id.recycle_vehicle_project, RepairProjectListActivity.class).get();
        // The chosen car type and its code are passed to the catalogue as text extras.
        assertEquals("轿车|轿车-排量<1.6升-A", list.getIntent().getStringExtra("carType") + "|" + list.getIntent().getStringExtra("carDaiHao"));
        assertEquals("编号：BY001|名称：更换机油机滤|标准工时：1|分类：保养|油漆面数：0|计费标准：工时|标准金额：0.00",
                String.join("|", visibleTexts(rowOf(list, R.id.recycle_view, "名称：更换机油机滤"))));
        // Carburettor items are hidden until that engine type is chosen.
        assertFalse(rows(list, R.id.recycle_view).toString().contains("清洗化油器"));
        tick(list, "更换机油机滤", "前保险杠喷漆", "四轮定位", "免费检测");
        // carburettor items only for engine type 化油器
        click(list, R.id.ln_project_type);
        tap(R.id.ln_huayouqi);
        tap(R.id.tv_commit);
        assertEquals("化油器", text(list, R.id.tv_project_type));
        waitFor(() -> rows(list, R.id.recycle_view).toString().contains("清洗化油器"));
        // nothing found: the empty layout, no commit
        type(list, R.id.et_search, "不存在的项目");
        click(list, R.id.iv_search);
        waitFor(() -> list.findViewById(R.id.ll_layot).getVisibility() == View.VISIBLE);
        // The empty layout shows and the commit button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.tv_commit).getVisibility());
        // an expired session on this call sends the user to the login
        SPUtil.put(list, "ACCESS_TOKEN", "expired");
        click(list, R.id.iv_search);
        waitFor(() -> "登录过期，请重新登录".equals(toast()));
        assertNotNull(open(LoginActivity.class));
        // the selection comes back priced by the shop's rates: 1 h x 100, 1 paint x 350, fixed 150, no price 0
        close(list, R.id.tv_commit, d);
        // The total is 100 + 350 + 150 + 0 = 600.
        assertEquals("[更换机油机滤|优惠¥0.00|¥100.00, 前保险杠喷漆|优惠¥0.00|¥350.00, 四轮定位|优惠¥0.00|¥150.00, 免费检测|优惠¥0.00|¥0.00] ¥600.00",
                lines(d, R.id.recycle_vehicle_project));
    }

    @Test
    public void job39_customItem() throws Exception {
        VehicleRepairDetailActivity d = newOrder();
        ActivityController<RepairProjectListActivity> c = footer(d, R.id.recycle_vehicle_project, RepairProjectListActivity.class);
        RepairProjectListActivity list = c.get();
        // empty search box: NewlyBuildActivity (ln_add leads there as rel_add does)
        click(list, R.id.ln_add);
        NewlyBuildActivity newly = open(NewlyBuildActivity.class);
        // The extras hold the car type, code and project type as codes.
        assertEquals("3|A|2", newly.getIntent().getStringExtra("carType") + "|" + newly.getIntent().getStringExtra("carDaiHao")
                + "|" + newly.getIntent().getStringExtra("projectType"));
        click(newly, R.id.tv_commit);
        assertEquals("请输入项目名称", toast());
        // Padding spaces are trimmed from the name when it is stored.
        type(newly, R.id.et_input, " 底盘装甲 ");
        click(newly, R.id.tv_commit);
        waitFor(newly::isFinishing);
        // The new-item screen returns result code 1001.
        assertEquals(1001, shadowOf(newly).getResultCode());
        deliverResult(list, newly);
        // On resume the list searches for the new name and shows only that item.
        c.pause().resume();
        assertEquals("底盘装甲", text(list, R.id.et_search));
        waitFor(() -> rows(list, R.id.recycle_view).size() == 1 && rows(list, R.id.recycle_view).get(0).contains("名称：底盘装甲|"));
        // typed name: NewlyDialog, then the list shows the new item
        type(list, R.id.et_search, "玻璃镀膜");
        click(list, R.id.rel_add);
        assertEquals("确认新增此维修项目吗？", msg());
        tap(R.id.btn_sure);
        waitFor(() -> rows(list, R.id.recycle_view).toString().contains("名称：玻璃镀膜|"));
        // Each custom item the shop adds is stored in shopItems, which now holds two.
        assertEquals(2, table("shopItems").size());
        // a coach: the shop imported no custom type for it
        click(list, R.id.iv_back);
        click(d, R.id.ln_car_type);
        // Wheel entry 1 is the coach type.
        pick(1);
        RepairProjectListActivity coach = footer(d, R.id.recycle_vehicle_project, RepairProjectListActivity.class).get();
        type(coach, R.id.et_search, "测试项目");
        click(coach, R.id.rel_add);
        tap(R.id.btn_sure);
        waitFor(() -> "当前门店未导入“自定义”维修项目类型，请联系客服先行导入！".equals(toast()));
        // The refused add leaves shopItems unchanged.
        assertEquals(2, table("shopItems").size());
    }

    @Test
    public void job40_editOrRemoveItemLine() throws Exception {
        VehicleRepairDetailActivity d = newOrder();
        RepairProjectListActivity list = footer(d, R.id.recycle_vehicle_project, RepairProjectListActivity.class).get();
        tick(list, "更换机油机滤", "四轮定位");
        close(list, R.id.tv_commit, d);
        rowOf(d, R.id.recycle_vehicle_project, "更换机油机滤").performClick();
        RepairProjectDetailActivity edit = open(RepairProjectDetailActivity.class);
        waitFor(() -> text(edit, R.id.tv_banzu).equals("机修组"));
        // One hour at 100 gives a 100.00 subtotal, and with no discount the amount after discount
        // is also 100.00.
        assertEquals("编辑维修项目|100.00|100.00", texts(edit, R.id.tv_title, R.id.tv_xiaoji, R.id.tv_youhui));
        click(edit, R.id.ln_banzu);
        pick(1);
        assertEquals("钣喷组", text(edit, R.id.tv_banzu));
        // each basis zeroes the others: amount 88, paint 2 x 350, hours 2 x 100
        typeFocused(edit, R.id.et_money, "88");
        assertEquals("88.00", text(edit, R.id.tv_xiaoji));
        // Two paint faces at 350 give 700, and the amount field is reset to 0.00.
        typeFocused(edit, R.id.et_youqi, "2");
        assertEquals("700.00|0.00", texts(edit, R.id.tv_xiaoji, R.id.et_money));
        // A lone "." counts as zero hours.
        typeFocused(edit, R.id.et_gongshi, ".");
        assertEquals("0.00", text(edit, R.id.tv_xiaoji));
        typeFocused(edit, R.id.et_gongshi, "2");
        // Two hours at 100 give 200, and the paint field is reset to "0".
        assertEquals("200.00|0", texts(edit, R.id.tv_xiaoji, R.id.et_youqi));
        typeFocused(edit, R.id.et_youhui, "300");
        assertEquals("优惠金额不能大于总金额", toast());
        // A 300 discount exceeds the 200 subtotal, so it is refused and cleared.
        assertEquals("", text(edit, R.id.et_youhui));
        type(edit, R.id.et_youhui, "20");
        // 200 - 20 = 180.
        assertEquals("180.00", text(edit, R.id.tv_youhui));
        close(edit, R.id.tv_commit, d);
        // The order total is (200 - 20) + 150 = 330.
        assertEquals("[更换机油机滤|优惠¥20.00|¥200.00, 四轮定位|优惠¥0.00|¥150.00] ¥330.00", lines(d, R.id.recycle_vehicle_project));
        // a line changed only in its note keeps its amount after discount
        rowOf(d, R.id.recycle_vehicle_project, "四轮定位").performClick();
        RepairProjectDetailActivity note = open(RepairProjectDetailActivity.class);
        type(note, R.id.et_desc, "复查");
        close(note, R.id.tv_commit, d);
        assertEquals("150.00", ReflectionHelpers.<List<RepairProjectData>>getField(d, "repairProjectDataList").get(1).getITEM_LAST_MONEY());
        rowOf(d, R.id.recycle_vehicle_project, "四轮定位").performClick();
        close(open(RepairProjectDetailActivity.class), R.id.tv_delete, d);
        // With that line removed, only the 180 line remains.
        assertEquals("[更换机油机滤|优惠¥20.00|¥200.00] ¥180.00", lines(d, R.id.recycle_vehicle_project));
        // saved, the backend holds the line and the same total
        type(d, R.id.ev_vehicle_freight, "33000");
        type(d, R.id.ev_vehicle_desc, "刹车异响");
        save(d);
        waitFor(d::isFinishing);
        String order = row("workOrders", "MILEAGE", "33000", "REPAIR_ID", "REPAIR_ITEM_MONEY", "REPAIR_ITEM_DERATE_MONEY", "SUM_MONEY");
        assertTrue(order, order.endsWith("|200.00|20.00|180.00"));
        // The stored line uses the hourly charge type, the 2.0 hours last typed and the 20.00
        // discount.
        assertEquals("10141002|2.0|20.00", row("orderItems", "REPAIR_ID", order.split("\\|")[0], "CHARGE_TYPE", "REPAIR_TIME", "ITEM_DERATE_MONEY"));
        // a line of a dispatched order opens read-only
        RepairVihechActivity orders = orderList(menu);
        type(orders, R.id.et_search, "京B67890");
        waitFor(() -> rows(orders, R.id.recycle_view).toString().contains("已派工")
                && rows(orders, R.id.recycle_view).stream().allMatch(r -> r.contains("京B67890")));
        rowOf(orders, R.id.recycle_view, "已派工").findViewById(R.id.ln_holder).performClick();
        VehicleRepairDetailActivity sent = open(VehicleRepairDetailActivity.class);
        waitFor(() -> rows(sent, R.id.recycle_vehicle_project).size() == 3);
        rowOf(sent, R.id.recycle_vehicle_project, "四轮定位").performClick();
        RepairProjectDetailActivity ro = open(RepairProjectDetailActivity.class);
        // Both commit and delete are hidden on a dispatched order's line.
        assertEquals(View.GONE, ro.findViewById(R.id.tv_commit).getVisibility());
        assertEquals(View.GONE, ro.findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void job41_addParts() throws Exception {
        VehicleRepairDetailActivity d = newOrder();
        RepairPartsListActivity list = parts(d).get();
        assertEquals("编号：PJ0001|名称：美孚1号全合成机油 4L|采购价：¥260.00|分类：油品|销售价：¥380.00|品牌：美孚|包装单位：件",
                String.join("|", visibleTexts(rowOf(list, R.id.recycle_view, "名称：美孚1号全合成机油 4L"))));
        // A line ticked before the search stays selected through it.
        tick(list, "空调滤芯");
        search(list, "机油", 2);
        tick(list, "美孚1号全合成机油 4L", "机油滤清器");
        // A second tick clears the oil filter, so only two parts come back.
        tick(list, "机油滤清器");
        close(list, R.id.tv_commit, d);
        // The total is 45 + 380 = 425.
        assertEquals("[空调滤芯|优惠¥0.00|¥45.00, 美孚1号全合成机油 4L|优惠¥0.00|¥380.00] ¥425.00", lines(d, R.id.recycle_vehicle_parts));
    }

    @Test
    public void job42_newPartRecord() throws Exception {
        ActivityController<RepairPartsListActivity> c = parts(newOrder());
        RepairPartsListActivity list = c.get();
        // ln_add leads to the new part record as rel_add does
        click(list, R.id.ln_add);
        NewAccessoriesActivity add = open(NewAccessoriesActivity.class);
        assertEquals("新增配件档案", text(add, R.id.tv_title));
        click(add, R.id.rel_type);
        // Wheel entry 4 is the type shown later as 车身附件, and entry 0 is the unit 个.
        pick(4);
        click(add, R.id.rel_company);
        pick(0);
        type(add, R.id.ed_parts, "雨刮片");
        // Commit stays disabled until a selling price is entered.
        assertFalse(add.findViewById(R.id.tv_commit).isEnabled());
        type(add, R.id.ed_selling_price, "05");
        // A leading zero followed by a digit keeps only the zero.
        assertEquals("0", text(add, R.id.ed_selling_price));
        type(add, R.id.ed_selling_price, "12.345");
        // Digits beyond two decimals are dropped.
        assertEquals("12.34", text(add, R.id.ed_selling_price));
        assertTrue(add.findViewById(R.id.tv_commit).isEnabled());
        type(add, R.id.ed_purchase_price, ".");
        // A lone "." becomes "0.", which the server then refuses as a purchase price.
        assertEquals("0.", text(add, R.id.ed_purchase_price));
        click(add, R.id.tv_commit);
        waitFor(() -> "请输入正确的进货价格".equals(toast()));
        type(add, R.id.ed_purchase_price, "8.5");
        click(add, R.id.tv_commit);
        waitFor(add::isFinishing);
        deliverResult(list, add);
        // On resume the list searches for the new part, which gets the next code, PJ0008.
        c.pause().resume();
        assertEquals("雨刮片", text(list, R.id.et_search));
        waitFor(() -> rows(list, R.id.recycle_view).size() == 1);
        assertEquals("编号：PJ0008|名称：雨刮片|采购价：¥8.50|分类：车身附件|销售价：¥12.34|品牌：|包装单位：个", rows(list, R.id.recycle_view).get(0));
    }

    @Test
    public void job43_editOrRemovePartLine() throws Exception {
        VehicleRepairDetailActivity d = newOrder();
        RepairPartsListActivity list = parts(d).get();
        tick(list, "机油滤清器", "火花塞");
        close(list, R.id.tv_commit, d);
        rowOf(d, R.id.recycle_vehicle_parts, "机油滤清器").performClick();
        RepairPartsDetailActivity edit = open(RepairPartsDetailActivity.class);
        assertEquals("编辑维修配件|1|45.00|个", texts(edit, R.id.tv_title, R.id.tv_num, R.id.tv_xiaoji, R.id.tv_type));
        click(edit, R.id.iv_delete);
        // The minus button stops at a count of 1.
        assertEquals("1", text(edit, R.id.tv_num));
        click(edit, R.id.iv_add);
        type(edit, R.id.et_money, "50");
        // Two at 50 give a subtotal of 100.
        assertEquals("2|100.00", texts(edit, R.id.tv_num, R.id.tv_xiaoji));
        type(edit, R.id.et_youhui, "120");
        // A 120 discount exceeds the 100 subtotal, so it is refused and cleared.
        assertEquals("优惠金额不能大于小计金额", toast());
        assertEquals("", text(edit, R.id.et_youhui));
        type(edit, R.id.et_youhui, "60");
        // 100 - 60 = 40.
        assertEquals("40.00", text(edit, R.id.tv_youhui));
        // one fewer leaves the discount above the subtotal: commit is refused
        click(edit, R.id.iv_delete);
        // The toast is reset so the check below sees a toast raised by the commit and not the
        // earlier one.
        ShadowToast.reset();
        click(edit, R.id.tv_commit);
        // At a count of one the subtotal is 50, below the 60 discount, so the commit is refused
        // and the screen stays open.
        assertEquals("优惠金额不能大于小计金额", toast());
        assertFalse(edit.isFinishing());
        click(edit, R.id.iv_add);
        close(edit, R.id.tv_commit, d);
        // The total is 40 + 35 = 75.
        assertEquals("[机油滤清器|优惠¥60.00|¥100.00, 火花塞|优惠¥0.00|¥35.00] ¥75.00", lines(d, R.id.recycle_vehicle_parts));
        rowOf(d, R.id.recycle_vehicle_parts, "火花塞").performClick();
        close(open(RepairPartsDetailActivity.class), R.id.tv_delete, d);
        // With the spark plug removed, only the 40 line remains.
        assertEquals("[机油滤清器|优惠¥60.00|¥100.00] ¥40.00", lines(d, R.id.recycle_vehicle_parts));
    }
}
