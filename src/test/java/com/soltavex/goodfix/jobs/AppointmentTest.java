/*
 * Robolectric tests of the appointment list and its detail screen, which the owner reaches from
 * the main menu after logging in. Static helpers find and tap views by their shown text, type on
 * the app's own plate keyboard, and drive the date, wheel and car-model screens. Other helpers
 * read or seed rows of the backend's JSON tables, and VehicleTest reuses these helpers. Tests seed
 * extra rows with add before openList, because the list loads as it opens; they then act through
 * the UI and check both the screen and the tables. The h3000dp qualifier makes the screen 3000dp
 * tall, so a whole page of rows can be shown at once.
 */
package com.soltavex.goodfix.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter.CalendarDay;
import com.codbking.widget.DatePickDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.itheima.wheelpicker.WheelPicker;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.OrderServeActivity;
import com.soltavex.goodfix.ui.activity.orderserve.OrderServeDetailActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22-27: appointments, from the main menu's 预约单 entry. Helpers are shared with VehicleTest. */
@Config(qualifiers = "h3000dp")
public class AppointmentTest extends AppTest {



    /**
     * row returns null when nothing matches, which deleteAppointment relies on, so get then throws
     * a NullPointerException.
     */
    static String get(String table, String key, String value, String field) throws Exception {
        return row(table, key, value).get(field).getAsString();
    }

    /** Adds a copy of a stored row with some fields changed (test data). */
    static void add(String table, String key, String from, String... values) throws Exception {
        // deepCopy leaves the source row unchanged. values are read as key and value pairs, so an
        // odd count throws on the last key. For example, add("bookings", "ORDER_ID", "4",
        // "ORDER_ID", "90", ...) copies booking 4 as booking 90.
        JsonObject o = row(table, key, from).deepCopy();
        for (int i = 0; i < values.length; i += 2) o.addProperty(values[i], values[i + 1]);
        // The copy is appended to the live table without the lock, which is why tests call this
        // before the app starts sending requests.
        table(table).add(o);
    }

    /** The text of each shown TextView with this id under root, in order. */
    static List<String> texts(View root, int id) {
        // Depth first with the parent before its children, so the texts follow layout order.
        // isShown also checks ancestors, so rows inside a hidden parent are left out. A matching
        // view that is not a TextView makes the cast throw.
        List<String> l = new ArrayList<>();
        if (root.getId() == id && root.isShown()) l.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) l.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        return l;
    }

    static View find(View root, String text) {
        // Returns the first shown TextView, depth first, whose text is exactly equal, or null when
        // there is none.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** Taps the shown text (or its nearest ancestor that listens for clicks). */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Lets the work posted by the click run before the caller looks at the result.
        idle(10);
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View popup() {
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    /** Types on the app's own plate/VIN keyboard in the given container ('<' = 删除, '>' = ABC). */
    static void keys(Activity a, int keyboard, String text) {
        // Each character is one key, tapped by its label. For example, "<<" deletes twice and
        // ">99" taps ABC, then 9, then 9.
        for (char c : text.toCharArray()) tap(a.findViewById(keyboard), c == '<' ? "删除" : c == '>' ? "ABC" : String.valueOf(c));
    }

    /** Turns the wheels of the open DatePickDialog to the date and confirms. */
    static void pickDate(Calendar c) {
        ((DatePickDialog) ShadowDialog.getLatestDialog()).setCurrentDate(c.getTime());
        // The date is set on the dialog directly rather than by scrolling its wheels, then the
        // dialog is confirmed by tapping its button text.
        tap(dialog(), "确定");
    }

    /** Turns the open StringWheelpickerDialog to the index and confirms. */
    static void wheel(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((WheelPicker) d.findViewById(R.id.wheel_picker)).setValue(index);
        d.findViewById(R.id.tv_commit).performClick();
        idle(10);
    }

    /** Job 31's chain: brand, series, model through CarSeriesActivity, CarSeries2Activity, CarTypeActivity. */
    static void pickModel(Activity from, int entry, String brand, String series, String model) throws Exception {
        // Each screen in the chain is started for a result by the one before it. After the model
        // tap, the results go back in reverse order (models to groups, groups to brands, brands to
        // the caller), so the chosen model reaches the caller.
        click(from, entry);
        Activity brands = AppTest.next(from).get();
        ListView lv = brands.findViewById(R.id.carseries_listview);
        // The brand list loads asynchronously, and the item click needs the brand's adapter
        // position, which is also passed as its id.
        waitFor(() -> find(lv, brand) != null);
        int pos = lv.getPositionForView(find(lv, brand));
        lv.performItemClick(null, pos, pos);
        Activity groups = AppTest.next(brands).get();
        tap(groups.getWindow().getDecorView(), series);
        Activity models = AppTest.next(groups).get();
        waitFor(() -> find(models.getWindow().getDecorView(), model) != null);
        tap(models.getWindow().getDecorView(), model);
        deliverResult(groups, models);
        deliverResult(brands, groups);
        deliverResult(from, brands);
    }

    /** Waits until the activity has started this screen for a result (the backend's answer decides it). */
    static void waitStarted(Activity from, Class<?> screen) throws Exception {
        // peek leaves the intent in the queue, so a later next can still take that same screen.
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null && screen.getName().equals(
                shadowOf(from).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
    }

    /** Opens the screen the activity started without asking for a result. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the queue. A new controller is built from
        // it and set up, with no link back to the caller for a result.
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** The plate camera as its callers open it: the OCR stand-in refuses, so the plate is typed on its keyboard. */
    static void scanPlate(Activity from, String plate) throws Exception {
        // The camera must be opened with the camera extra set to true. Typing the plate and
        // committing finishes it, and its result is passed back so the caller can act on the
        // plate.
        MemoryCameraActivity cam = AppTest.<MemoryCameraActivity>next(from).get();
        assertTrue(cam.getIntent().getBooleanExtra("camera", false));
        keys(cam, R.id.ln_keyboard_view, plate);
        click(cam, R.id.tv_commit);
        waitFor(cam::isFinishing);
        deliverResult(from, cam);
    }

    static ActivityController<OrderServeActivity> openList() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        click(menu.get(), R.id.rn_order);
        ActivityController<OrderServeActivity> list = AppTest.next(menu.get());
        // The list counts as loaded once at least one plate is shown.
        waitFor(() -> !plates(list.get()).isEmpty());
        return list;
    }

    static List<String> plates(OrderServeActivity list) {
        // Idling first lets posted list updates draw before the plates are read.
        idle(10);
        return texts(list.findViewById(R.id.recycle_view), R.id.tv_plan);
    }

    static OrderServeDetailActivity openRow(OrderServeActivity list, String plate) throws Exception {
        tap(list.findViewById(R.id.recycle_view), plate);
        return AppTest.<OrderServeDetailActivity>next(list).get();
    }

    /** A swipe button (tv_action / tv_delete) of the row that shows this text. */
    static TextView button(OrderServeActivity list, String row, int id) {
        // Climbs from the row's text up to its swipeMenuLayout and then looks only inside that
        // row, so each button belongs to the right row.
        View v = find(list.findViewById(R.id.recycle_view), row);
        while (v.getId() != R.id.swipeMenuLayout) v = (View) v.getParent();
        return v.findViewById(id);
    }

    static void action(OrderServeActivity list, String row, int id) {
        // performClick returns true only when a listener ran, so this also checks that the button
        // is wired.
        assertTrue(button(list, row, id).performClick());
        idle(10);
    }

    @Test
    public void listSearchesFiltersAndPages() throws Exception {
        // Adds eight copies of booking 4 dated in 2020 and three dated in January 2019, where the
        // 2019 copy with i equal to 2 gets a different status.
        for (int i = 0; i < 8; i++)
            add("bookings", "ORDER_ID", "4", "ORDER_ID", "9" + i, "PLATE_NUM", "粤B1000" + i, "ORDER_DATE", "2020-05-1" + i + " 09:00:00");
        for (int i = 1; i <= 3; i++)
            add("bookings", "ORDER_ID", "4", "ORDER_ID", "6" + i, "PLATE_NUM", "粤C2000" + i, "ORDER_DATE", "2019-01-1" + i + " 09:00:00",
                    "STATUS", i == 2 ? "10421001" : "10421002");
        // Counts the rows of tenant 1001, the number that paging through the whole list should
        // reach.
        int all = 0;
        for (int i = 0; i < table("bookings").size(); i++)
            if (table("bookings").get(i).getAsJsonObject().get("TENANT_ID").getAsString().equals("1001")) all++;
        OrderServeActivity list = openList().get();
        // The first page holds 10 rows. The test expects the first loadMore to fetch the rest and
        // a second one to return false.
        assertEquals(10, plates(list).size());
        SuperRecyclerView rv = list.findViewById(R.id.recycle_view);
        assertTrue(rv.loadMore());
        int total = all;
        waitFor(() -> rv.getAdapter().getItemCount() == total);
        assertFalse(rv.loadMore());
        // after a load-more, a filter must start again from page 1 and replace the rows
        click(list, R.id.ln_finish_date);
        // Months are zero-based, so month 0 is January. The days are clicked end first (13th) and
        // then start (11th), yet the header reads 2019-01-11至2019-01-13, so the range comes out
        // ordered.
        DayPickerView days = popup().findViewById(R.id.choose_daypickerview);
        days.mAdapter.onDayClick(new CalendarDay(2019, 0, 13));
        days.mAdapter.onDayClick(new CalendarDay(2019, 0, 11));
        tap(popup(), "确定");
        assertEquals("2019-01-11至2019-01-13", text(list, R.id.tv_choose_date));
        // Only the three January 2019 rows remain, newest first.
        waitFor(() -> plates(list).equals(Arrays.asList("粤C20003", "粤C20002", "粤C20001")));
        click(list, R.id.ln_status);
        assertEquals(Arrays.asList("全部", "待确认", "待到店"), texts(popup(), R.id.tv_status));
        tap(popup(), "待到店");
        tap(popup(), "确定");
        assertEquals("待到店", text(list, R.id.tv_choose_status));
        // 粤C20002 was seeded with the other status, so the status filter drops it.
        waitFor(() -> plates(list).equals(Arrays.asList("粤C20003", "粤C20001")));
        type(list, R.id.et_search, "粤C20003");
        waitFor(() -> plates(list).equals(Arrays.asList("粤C20003")));
        // a day tapped, then the popup closed without 确定: searches keep the confirmed range
        click(list, R.id.ln_finish_date);
        ((DayPickerView) popup().findViewById(R.id.choose_daypickerview)).mAdapter.onDayClick(new CalendarDay(2020, 4, 11));
        // Tapping pop_parent closes the popup without 确定, so the day tapped there is dropped.
        popup().findViewById(R.id.pop_parent).performClick();
        // The prefix search matches both remaining rows, which shows that the confirmed date range
        // and status filter still apply.
        type(list, R.id.et_search, "粤C2000");
        waitFor(() -> plates(list).equals(Arrays.asList("粤C20003", "粤C20001")));
    }

    @Test
    public void createAppointment() throws Exception {
        ActivityController<OrderServeActivity> c0 = openList();
        OrderServeActivity list = c0.get();
        click(list, R.id.ln_add);
        OrderServeDetailActivity d = AppTest.<OrderServeDetailActivity>next(list).get();
        assertEquals("新增预约单", text(d, R.id.tv_title));
        click(d, R.id.ln_date);
        // Yesterday is refused with a toast. Adding 2 days to yesterday then gives tomorrow at
        // 10:30, which the screen shows with zero seconds.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(c);
        assertEquals("所选日期不能小于当前日期", toast());
        c.add(Calendar.DAY_OF_MONTH, 2);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 30);
        pickDate(c);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        assertEquals(day + " 10:30:00", text(d, R.id.tv_date));
        click(d, R.id.ln_order_type);
        wheel(2);
        assertEquals("上门取车", text(d, R.id.tv_order_type));
        click(d, R.id.tv_plan);
        // A five-character plate, 京D123, is refused as malformed on save. Typing 45 afterwards
        // makes it 京D12345.
        keys(d, R.id.ln_keyboard_view, "京D123");
        type(d, R.id.et_name, "赵六");
        type(d, R.id.et_phone, "13955556666");
        type(d, R.id.et_melige, "1200");
        type(d, R.id.et_desc, "换机油");
        click(d, R.id.tv_save);
        assertEquals("车牌号格式不正确", toast());
        click(d, R.id.tv_plan);
        keys(d, R.id.ln_keyboard_view, "45");
        String model = "雅阁 2018款 230TURBO 舒适版";
        pickModel(d, R.id.ln_type, "本田", "雅阁", model);
        assertEquals(model, text(d, R.id.tv_type));
        click(d, R.id.tv_save);
        waitFor(d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // Saving creates a vehicle row and a booking row for the plate, and the two are linked by
        // VEHICLE_ID.
        JsonObject car = row("vehicles", "PLATE_NUM", "京D12345"), b = row("bookings", "PLATE_NUM", "京D12345");
        assertEquals(model, car.get("VEHICLE_MODEL").getAsString());
        assertEquals(car.get("VEHICLE_ID").getAsString(), b.get("VEHICLE_ID").getAsString());
        // Status, order type and person are joined into one string so that a single assertion
        // checks all three.
        assertEquals("10421001 10411003 赵六", b.get("STATUS").getAsString() + " " + b.get("ORDER_TYPE").getAsString() + " "
                + b.get("ORDER_PERSON").getAsString());
        assertTrue(b.get("ORDER_DATE").getAsString().startsWith(day + " 10:30"));
        // The result goes back to the list, and the pause and resume cycle makes it reload so the
        // new plate appears.
        deliverResult(list, d);
        c0.pause().resume();
        waitFor(() -> plates(list).contains("京D12345"));
    }

    @Test
    public void viewAndEditByStatus() throws Exception {
        OrderServeActivity list = openList().get();
        // The three bookings opened here show three states: one with an action label but no save,
        // one fully read-only, and one that can be edited.
        OrderServeDetailActivity d = openRow(list, "京B67890");
        assertEquals("预约单详情", text(d, R.id.tv_title));
        assertFalse(shown(d, R.id.tv_save));
        assertEquals("到店接车", text(d, R.id.tv_status));
        d = openRow(list, "沪C24680");
        assertFalse(shown(d, R.id.tv_save) || shown(d, R.id.tv_status) || d.findViewById(R.id.et_name).isFocusable());
        d = openRow(list, "京A12345");
        assertEquals("张伟", text(d, R.id.et_name));
        assertEquals("确认接单", text(d, R.id.tv_status));
        assertTrue(shown(d, R.id.tv_save));
        click(d, R.id.tv_plan);
        ((EditText) d.findViewById(R.id.tv_plan)).setSelection(7);
        keys(d, R.id.ln_keyboard_view, "<<");
        click(d, R.id.tv_save);
        assertEquals("车牌号格式不正确", toast());
        click(d, R.id.tv_plan);
        keys(d, R.id.ln_keyboard_view, ">99");
        click(d, R.id.tv_save);
        assertNotNull(find(dialog(), "请选择新增或更新车辆档案"));
        // Choosing 更新 rewrites vehicle 1 instead of adding a vehicle, so both the vehicle row and
        // booking 1 get the new plate.
        tap(dialog(), "更新");
        waitFor(d::isFinishing);
        assertEquals("京A12399", get("vehicles", "VEHICLE_ID", "1", "PLATE_NUM"));
        assertEquals("京A12399", get("bookings", "ORDER_ID", "1", "PLATE_NUM"));
    }

    @Test
    public void confirmAppointment() throws Exception {
        OrderServeActivity list = openList().get();
        // onAction sets STATUS on the row object in place before saving: wait for the reload that follows the save
        List<OrderServiceListData.OrderServiceData> rows = org.robolectric.util.ReflectionHelpers.getField(list, "orderServiceDataList");
        // The row object is captured before the action, so the wait below can tell it apart from
        // the objects the reload creates.
        OrderServiceListData.OrderServiceData old = rows.stream().filter(o -> "京C11111".equals(o.getPLATE_NUM())).findFirst().get();
        action(list, "京C11111", R.id.tv_action);
        // The == check passes only once no list entry is the captured object, and the button must
        // also show its next label.
        waitFor(() -> rows.stream().noneMatch(o -> o == old)
                && button(list, "京C11111", R.id.tv_action).getText().equals("到店接车"));
        assertEquals("10421002", get("bookings", "ORDER_ID", "3", "STATUS"));
        click(list, R.id.ln_add);
        OrderServeDetailActivity d = AppTest.<OrderServeDetailActivity>next(list).get();
        type(d, R.id.et_name, "孙七");
        click(d, R.id.tv_plan);
        // 京E1 is too short and is refused. After three deletes the plate is empty, and the status
        // tap then goes through and saves the booking.
        keys(d, R.id.ln_keyboard_view, "京E1");
        click(d, R.id.tv_status);
        assertEquals("车牌号格式不正确", toast());
        click(d, R.id.tv_plan);
        keys(d, R.id.ln_keyboard_view, "<<<");
        click(d, R.id.tv_status);
        waitFor(() -> text(d, R.id.tv_status).equals("到店接车"));
        // The status tap moves the new booking on to its next state without finishing the screen,
        // and it hides save.
        assertFalse(shown(d, R.id.tv_save) || d.isFinishing());
        assertEquals("10421002", get("bookings", "ORDER_PERSON", "孙七", "STATUS"));
    }

    @Test
    public void receiveCarIntoWorkOrder() throws Exception {
        // Changed in place before the list opens, so the work order created later has to carry
        // this type.
        row("bookings", "ORDER_ID", "2").addProperty("REPAIR_TYPE", "10191002"); // 保养, not the dictionary's first type
        // Booking 80 has neither a plate nor a VIN, so each receive action has to open the plate
        // camera.
        add("bookings", "ORDER_ID", "2", "ORDER_ID", "80", "PLATE_NUM", "", "VIN_NO", "", "ORDER_PERSON", "无牌客户",
                "ORDER_DATE", "2020-04-01 09:00:00");
        // A single filed car, 京F12345D, only partly matches a scanned 京F12345. The two cars
        // 京G12345D and 京G12345F both match 京G12345.
        add("vehicles", "VEHICLE_ID", "3", "VEHICLE_ID", "81", "PLATE_NUM", "京F12345D");
        add("vehicles", "VEHICLE_ID", "3", "VEHICLE_ID", "82", "PLATE_NUM", "京G12345D");
        add("vehicles", "VEHICLE_ID", "3", "VEHICLE_ID", "83", "PLATE_NUM", "京G12345F");
        OrderServeActivity list = openList().get();
        // no filed car, one exact match, one other match, several matches
        Object[][] routes = {{"京E55555", VinCameraActivity.class}, {"沪C24680", VehicleRepairDetailActivity.class},
                {"京F12345", VinCameraActivity.class}, {"京G12345", CarListActivity.class}};
        for (Object[] r : routes) {
            // The row is found by its person label, because it shows no plate.
            action(list, "预约人：无牌客户", R.id.tv_action);
            scanPlate(list, (String) r[0]);
            Intent next = shadowOf(list).getNextStartedActivity();
            assertEquals(((Class<?>) r[1]).getName(), next.getComponent().getClassName());
            assertEquals("80", ((OrderServiceListData.OrderServiceData) next.getSerializableExtra("orderServiceData")).getORDER_ID());
            CarListData.CarData car = (CarListData.CarData) next.getSerializableExtra("carData");
            // The scanned plate comes back either inside carData or as a string extra. The extra's
            // key is SCANRESULT when CarListActivity is started and planNumResult otherwise.
            assertEquals(r[0], car != null ? car.getPLATE_NUM() : next.getStringExtra(r[1] == CarListActivity.class ? "SCANRESULT" : "planNumResult"));
        }
        OrderServeDetailActivity d = openRow(list, "京B67890");
        click(d, R.id.tv_status);
        // Which screen gets started depends on the backend's answer, so the test waits for it to
        // appear.
        waitStarted(d, VehicleRepairDetailActivity.class);
        VehicleRepairDetailActivity w = AppTest.<VehicleRepairDetailActivity>next(d).get();
        assertEquals("刘洋 刹车异响", text(w, R.id.ev_vehicle_owner) + " " + text(w, R.id.ev_vehicle_desc));
        click(w, R.id.tv_save);
        tap(dialog(), "确定");
        waitFor(w::isFinishing);
        // The work order keeps the booking's 10191002 repair type, and the booking's status is
        // then advanced.
        assertEquals("京B67890 10191002", get("workOrders", "ORDER_ID", "2", "PLATE_NUM") + " " + get("workOrders", "ORDER_ID", "2", "REPAIR_TYPE"));
        assertEquals("10421003", get("bookings", "ORDER_ID", "2", "STATUS"));
        deliverResult(d, w);
        // Delivering the work order's result closes the detail screen with RESULT_OK.
        assertTrue(d.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }

    @Test
    public void deleteAppointment() throws Exception {
        add("bookings", "ORDER_ID", "1", "ORDER_ID", "70", "PLATE_NUM", "京H70000", "ORDER_DATE", "2020-04-02 09:00:00");
        OrderServeActivity list = openList().get();
        action(list, "京H70000", R.id.tv_delete);
        assertNotNull(find(dialog(), "确定删除该预约单？"));
        // Cancel leaves booking 70 in the table.
        tap(dialog(), "取消");
        assertNotNull(row("bookings", "ORDER_ID", "70"));
        action(list, "京H70000", R.id.tv_delete);
        tap(dialog(), "确定");
        waitFor(() -> !plates(list).contains("京H70000"));
        assertNull(row("bookings", "ORDER_ID", "70"));
        // The 沪C24680 row has no shown delete button.
        assertFalse(button(list, "沪C24680", R.id.tv_delete).isShown());
    }
}
