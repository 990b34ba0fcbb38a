/*
 * Covers plate and VIN recognition with manual correction, the customer and vehicle files, and the
 * brand, series and model picker; the class runs on a 3000dp-tall screen via the h3000dp
 * qualifier. The recognition SDK returns LICENSE_REFUSED in these tests, so each camera screen
 * falls back to its on-screen keyboard, driven with keys, where "<" deletes one character. Flows
 * start either from the logged-in main menu's iv_repair button with camera permissions granted, or
 * from a new appointment opened through AppointmentTest.openList. Results go back up the chain
 * with deliverResult, innermost activity first, and stored data is checked through the backend
 * tables with get and row.
 */
package com.soltavex.goodfix.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kernal.plateid.RecogService;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.OrderServeActivity;
import com.soltavex.goodfix.ui.activity.orderserve.OrderServeDetailActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.ScanResultActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.CustomerDetailsActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.weight.SideBar;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Calendar;

import utills.Devcode;

import static com.soltavex.goodfix.jobs.AppointmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 28-33: plate and VIN identification, vehicle files and the model picker (helpers in AppointmentTest). */
@Config(qualifiers = "h3000dp")
public class VehicleTest extends AppTest {
    /**
     * Granted together before iv_repair so the menu starts the camera without asking;
     * scanPlateWithManualEntry instead denies the first requested permission.
     */
    static final String CAMERA_PERMS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    /**
     * Launches the app and logs in as the owner through AppointmentTest's login.
     */
    static MainMenuActivity menu() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        return menu.get();
    }

    /** Main menu "iv_repair" with the permissions granted, the plate typed into the camera; returns what the menu starts. */
    static <T extends Activity> T scanFromMenu(MainMenuActivity menu, String plate) throws Exception {
        shadowOf(app()).grantPermissions(CAMERA_PERMS);
        click(menu, R.id.iv_repair);
        scanPlate(menu, plate);
        // What starts depends on the plate: the filed plate 沪C24680 opens
        // VehicleRepairDetailActivity, the unfiled 京E55555 opens VinCameraActivity, hence the
        // generic return.
        return AppTest.<T>next(menu).get();
    }

    @Test
    public void scanPlateWithManualEntry() throws Exception {
        MainMenuActivity menu = menu();
        click(menu, R.id.iv_repair);
        ShadowActivity.PermissionsRequest ask = shadowOf(menu).getLastRequestedPermission();
        // Result 0 is PERMISSION_GRANTED, so only the first permission is denied and the menu
        // starts nothing.
        menu.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        idle(10);
        assertNull(shadowOf(menu).peekNextStartedActivity().getComponent()); // onDenied: only the permission request
        shadowOf(app()).grantPermissions(CAMERA_PERMS);
        click(menu, R.id.iv_repair);
        MemoryCameraActivity cam = AppTest.<MemoryCameraActivity>next(menu).get();
        // The licence refusal is what switches the camera to manual entry with the toast and
        // keyboard checked next.
        assertEquals(RecogService.LICENSE_REFUSED, RecogService.initSDK(cam, Devcode.DEVCODE));
        assertEquals("车牌识别未授权，请手动输入车牌", toast());
        assertTrue(cam.findViewById(R.id.ln_input).isShown() && cam.findViewById(R.id.ln_keyboard_view).isShown());
        // "京A1" is too short for a plate, so commit is rejected; typing "2345" appends to it,
        // giving 京A12345.
        keys(cam, R.id.ln_keyboard_view, "京A1");
        click(cam, R.id.tv_commit);
        assertEquals("车牌号格式不正确", toast());
        keys(cam, R.id.ln_keyboard_view, "2345");
        click(cam, R.id.tv_commit);
        waitFor(cam::isFinishing);
        Intent back = shadowOf(cam).getResultIntent();
        // SCANLISTRESULT holds a JSON array of the filed cars for the plate; 京A12345 has one,
        // owned by 张伟.
        CarListData.CarData[] cars = new Gson().fromJson(back.getStringExtra("SCANLISTRESULT"), CarListData.CarData[].class);
        assertEquals("京A12345 1 张伟", back.getStringExtra("SCANRESULT") + " " + cars.length + " " + cars[0].getCUSTOMER_NAME());
        deliverResult(menu, cam);
        // Given the filed car, the menu opens the work order filled with its plate and filed VIN.
        VehicleRepairDetailActivity w = AppTest.<VehicleRepairDetailActivity>next(menu).get();
        assertEquals("京A12345 LFV2A21K2K1003456", text(w, R.id.tv_vehicle_number) + " " + text(w, R.id.tv_vin_number));

        click(menu, R.id.rn_indicator);
        cam = opened(menu);
        keys(cam, R.id.ln_keyboard_view, "京B67890");
        click(cam, R.id.tv_commit);
        waitFor(cam::isFinishing);
        // For 京B67890 the camera starts the next page itself, passing the plate and the owner's
        // mobile, instead of returning a result.
        Intent quote = shadowOf(cam).getNextStartedActivity();
        assertEquals("京B67890 13911110002", quote.getStringExtra("vehicleNumber") + " " + quote.getStringExtra("mobile"));
    }

    @Test
    public void scanVinAndCorrectIt() throws Exception {
        // An unfiled plate goes on to the VIN camera, which keeps the plate in planNumResult.
        VinCameraActivity vin = scanFromMenu(menu(), "京E55555");
        assertEquals("京E55555", vin.getIntent().getStringExtra("planNumResult"));
        assertEquals("VIN识别未授权，请手动输入VIN码", toast());
        keys(vin, R.id.ln_keyboard_view, "LFV2A21K0L1234567");
        click(vin, R.id.tv_commit);
        assertEquals("VIN码格式不正确", toast());
        // Nine deletions turn LFV2A21K0L1234567 into LFV2A21K, and 2L1234567 completes
        // LFV2A21K2L1234567, which passes the format check.
        keys(vin, R.id.ln_keyboard_view, "<<<<<<<<<2L1234567");
        click(vin, R.id.tv_commit);
        // The result page is started only after the VIN lookup answers, so the test waits for it.
        waitStarted(vin, ScanResultActivity.class);
        ScanResultActivity res = AppTest.<ScanResultActivity>next(vin).get();
        assertEquals("查询结果", text(res, R.id.tv_title));
        assertEquals("LFV2A21K2L1234567", text(res, R.id.vin_tv));
        assertEquals("车辆型号：速腾 2019款 1.4T 自动舒适型", text(res, R.id.tv_car_type));
        click(res, R.id.vin_tv);
        ((EditText) res.findViewById(R.id.vin_tv)).setSelection(17);
        keys(res, R.id.ln_keyboard_view, "<<<<<<<<<<<<<<<<<");
        assertFalse(res.findViewById(R.id.tv_commit).isEnabled());
        click(res, R.id.tv_sure);
        assertEquals("VIN码格式不正确", toast());
        click(res, R.id.vin_tv);
        keys(res, R.id.ln_keyboard_view, "LZZ1A21K9L1234567");
        click(res, R.id.tv_sure);
        // Commit is re-enabled only once the lookup for the new VIN answers; here it finds no
        // model and hides the info block.
        waitFor(() -> res.findViewById(R.id.tv_commit).isEnabled());
        assertEquals("未查询到该VIN码对应的车型", toast());
        assertFalse(res.findViewById(R.id.ln_info).isShown());
        click(res, R.id.tv_commit);
        VehicleRepairDetailActivity w = AppTest.<VehicleRepairDetailActivity>next(res).get();
        // The work order takes the plate from the first camera and the corrected VIN.
        assertEquals("京E55555 LZZ1A21K9L1234567", text(w, R.id.tv_vehicle_number) + " " + text(w, R.id.tv_vin_number));
    }

    /**
     * Opens the appointment list and its add button, returning the new appointment form.
     */
    static OrderServeDetailActivity newAppointment() throws Exception {
        OrderServeActivity list = openList().get();
        click(list, R.id.ln_add);
        return AppTest.<OrderServeDetailActivity>next(list).get();
    }

    @Test
    public void pickFiledCarBySearchAndColour() throws Exception {
        OrderServeDetailActivity d = newAppointment();
        click(d, R.id.iv_plan);
        CarListActivity cars = AppTest.<CarListActivity>next(d).get();
        // The car list is started with request code 20000 passed as an extra.
        assertEquals(20000, cars.getIntent().getIntExtra("requestCode", 0));
        View rv = cars.findViewById(R.id.recycle_view);
        waitFor(() -> texts(rv, R.id.tv_car_plan_no).contains("车牌号：京B67890"));
        type(cars, R.id.et_search, "张伟");
        // Searching by owner name keeps that owner's two cars, in the order asserted.
        waitFor(() -> texts(rv, R.id.tv_car_plan_no).equals(Arrays.asList("车牌号：京A88888", "车牌号：京A12345")));
        click(cars, R.id.tv_next);
        deliverResult(d, cars);
        // With no car tapped, tv_next sends back only the search text, so the name lands in
        // tv_plan and et_name stays empty; saving then fails the plate format check.
        assertEquals("张伟|", text(d, R.id.tv_plan) + "|" + text(d, R.id.et_name));
        click(d, R.id.tv_save);
        assertEquals("车牌号格式不正确", toast());

        click(d, R.id.iv_plan);
        CarListActivity again = AppTest.<CarListActivity>next(d).get();
        View rv2 = again.findViewById(R.id.recycle_view);
        waitFor(() -> texts(rv2, R.id.tv_car_plan_no).size() == 2);
        click(again, R.id.ln_choose_color);
        // The colour popup filters the list, leaving only the blue 京A88888.
        tap(popup(), "蓝色");
        tap(popup(), "确定");
        assertEquals("蓝色", text(again, R.id.tv_choose_color));
        waitFor(() -> texts(rv2, R.id.tv_car_plan_no).equals(Arrays.asList("车牌号：京A88888")));
        assertEquals(Arrays.asList("车辆颜色：蓝色"), texts(rv2, R.id.tv_color));
        tap(rv2, "车牌号：京A88888");
        click(again, R.id.tv_next);
        deliverResult(d, again);
        // The model shown must equal the VEHICLE_MODEL of vehicle row 4, read from the backend.
        assertEquals("京A88888 张伟 " + get("vehicles", "VEHICLE_ID", "4", "VEHICLE_MODEL"),
                text(d, R.id.tv_plan) + " " + text(d, R.id.et_name) + " " + text(d, R.id.tv_type));
    }

    @Test
    public void pickModelByBrandSeriesAndType() throws Exception {
        OrderServeDetailActivity d = newAppointment();
        click(d, R.id.ln_type);
        Activity brands = AppTest.next(d).get();
        ListView lv = brands.findViewById(R.id.carseries_listview);
        // The brand list loads five brands sorted by initial letter.
        waitFor(() -> lv.getCount() == 5);
        assertEquals(Arrays.asList("本田", "大众", "丰田", "解放", "宇通"), texts(lv, R.id.tv_name));
        assertEquals(Arrays.asList("B", "D", "F", "J", "Y"), texts(lv, R.id.tv_letter));
        SideBar bar = brands.findViewById(R.id.carseries_sidebar);
        // A touch at 9.5/27 of the bar height lands in the middle of the tenth of 27 equal slots,
        // which shows J; the list then selects position 3, 解放, the first brand under J.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 9.5f / 27, 0));
        assertEquals("J", text(brands, R.id.dialog));
        assertEquals(3, lv.getSelectedItemPosition());
        type(brands, R.id.et_search, "奔驰");
        assertEquals(0, lv.getCount());
        // The filter applies after the main looper runs, so the test idles before reading "田"'s
        // matches, 本田 and 丰田.
        type(brands, R.id.et_search, "田");
        idle(10);
        assertEquals(Arrays.asList("本田", "丰田"), texts(lv, R.id.tv_name));
        type(brands, R.id.et_search, "");
        idle(10);
        int pos = lv.getPositionForView(find(lv, "大众"));
        lv.performItemClick(null, pos, pos);
        Activity groups = AppTest.next(brands).get();
        assertEquals("大众", text(groups, R.id.tv_title));
        ExpandableListView ex = groups.findViewById(R.id.recycle_view);
        // Models of a series group stay hidden until the group 一汽-大众 is clicked and expanded.
        assertNull(find(ex, "速腾"));
        ex.performItemClick(find(ex, "一汽-大众"), 0, 0);
        idle(10);
        tap(ex, "迈腾");
        Activity models = AppTest.next(groups).get();
        assertEquals("迈腾", text(models, R.id.tv_title));
        String model = "迈腾 2019款 330TSI DSG 豪华型";
        waitFor(() -> find(models.getWindow().getDecorView(), model) != null);
        tap(models.getWindow().getDecorView(), model);
        // Each picker returns to the one that started it, so results are delivered from the model
        // list outward to the appointment form.
        deliverResult(groups, models);
        deliverResult(brands, groups);
        deliverResult(d, brands);
        assertEquals(model, text(d, R.id.tv_type));
    }

    @Test
    public void customerDetailsEditAndHistory() throws Exception {
        // 沪C24680 is filed, so the menu opens its work order directly.
        VehicleRepairDetailActivity w = scanFromMenu(menu(), "沪C24680");
        // lin_history is visible by default: wait for the CustomerDetail answer (it closes the loading dialog)
        waitFor(() -> !ReflectionHelpers.<android.app.Dialog>getField(w, "loadingDialog").isShowing()
                && w.findViewById(R.id.lin_history).isShown());
        click(w, R.id.lin_history);
        CustomerDetailsActivity c = AppTest.<CustomerDetailsActivity>next(w).get();
        waitFor(() -> text(c, R.id.ed_customer).equals("陈静"));
        assertEquals("沪C24680 银色", text(c, R.id.tv_car_number) + " " + text(c, R.id.tv_colours));
        View rv = c.findViewById(R.id.recycle_vehicle_parts);
        assertEquals(Arrays.asList("钣金喷漆"), texts(rv, R.id.tv_type));
        // Fields are read-only until lin_added switches the page to edit mode and relabels it 保存.
        assertFalse(c.findViewById(R.id.ed_customer).isEnabled());
        click(c, R.id.lin_added);
        assertEquals("保存", text(c, R.id.tv_added));
        type(c, R.id.ed_customer, "");
        click(c, R.id.lin_added);
        assertEquals("请输入客户名称", toast());
        type(c, R.id.ed_customer, "陈静怡");
        type(c, R.id.ed_address, "北京市海淀区学院路2号");
        click(c, R.id.rel_colour);
        // The fourth wheel entry is 红色, stored later as colour code 10131004.
        wheel(3);
        assertEquals("红色", text(c, R.id.tv_colours));
        click(c, R.id.iv_vin_scan);
        VinCameraActivity vin = AppTest.<VinCameraActivity>next(c).get();
        keys(vin, R.id.ln_keyboard_view, "LFV2A21K2L1234567");
        click(vin, R.id.tv_commit);
        waitStarted(vin, ScanResultActivity.class);
        ScanResultActivity res = AppTest.<ScanResultActivity>next(vin).get();
        // Opened from the customer page, the result page labels commit 确认 and returns the VIN and
        // model rather than opening a work order.
        assertEquals("确认", text(res, R.id.tv_commit));
        click(res, R.id.tv_commit);
        deliverResult(vin, res);
        deliverResult(c, vin);
        assertEquals("LFV2A21K2L1234567 速腾 2019款 1.4T 自动舒适型", text(c, R.id.tv_vin) + " " + text(c, R.id.ed_car_type));
        click(c, R.id.lin_added);
        // Saving writes customer 3 and vehicle 3 and returns the page to 编辑 mode.
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("编辑", text(c, R.id.tv_added));
        assertEquals("陈静怡 北京市海淀区学院路2号", get("customers", "CUSTOMER_ID", "3", "NAME") + " " + get("customers", "CUSTOMER_ID", "3", "ADDRESS"));
        JsonObject v = row("vehicles", "VEHICLE_ID", "3");
        assertEquals("10131004 LFV2A21K2L1234567 速腾 2019款 1.4T 自动舒适型", v.get("VEHICLE_COLOR").getAsString() + " "
                + v.get("VIN_NO").getAsString() + " " + v.get("VEHICLE_MODEL").getAsString());
        // The customer list field is refreshed after the save, so the test waits for the new name
        // before using the history row.
        waitFor(() -> ReflectionHelpers.<List<CustomerDetailsData.CustomerDetailsBean.CustomListBean>>getField(c, "customlist")
                .get(0).getName().equals("陈静怡"));
        tap(rv, "钣金喷漆");
        // A history row opens the old work order read-only, titled 工单详情 and without its own
        // history link.
        VehicleRepairDetailActivity old = opened(c);
        assertEquals("工单详情", text(old, R.id.tv_title));
        assertFalse(old.findViewById(R.id.lin_history).isShown());
        // The back key finishes the page with the updated customer as the customdata result.
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(c.isFinishing());
        assertEquals("陈静怡", ((CustomerDetailsData.CustomerDetailsBean.CustomListBean) shadowOf(c).getResultIntent()
                .getSerializableExtra("customdata")).getName());
        deliverResult(w, c);
        assertEquals("沪C24680", text(w, R.id.tv_vehicle_number));
    }

    @Test
    public void addVehicleRecordWithChecks() throws Exception {
        // Only logs in; the vehicle form is then built directly.
        menu();
        shadowOf(app()).grantPermissions(CAMERA_PERMS);
        CarDetailActivity car = Robolectric.buildActivity(CarDetailActivity.class).setup().get();
        assertEquals("新增车辆", text(car, R.id.tv_title));
        // tv_status checks name, phone format, plate, model and VIN in that order, with one toast
        // for each missing or wrong value.
        click(car, R.id.tv_status);
        assertEquals("请填写客户名称", toast());
        type(car, R.id.et_name, "周八");
        type(car, R.id.et_phone, "1396666");
        click(car, R.id.tv_status);
        assertEquals("手机号码格式错误", toast());
        type(car, R.id.et_phone, "13966667777");
        click(car, R.id.tv_status);
        assertEquals("请获取车牌号码", toast());
        click(car, R.id.ln_plan);
        scanPlate(car, "京K12345");
        assertEquals("京K12345", text(car, R.id.et_plan));
        click(car, R.id.tv_status);
        assertEquals("请选择车辆型号", toast());
        pickModel(car, R.id.ln_type, "本田", "雅阁", "雅阁 2018款 230TURBO 舒适版");
        click(car, R.id.tv_status);
        assertEquals("请获取车架号", toast());
        click(car, R.id.ln_vin);
        VinCameraActivity vin = AppTest.<VinCameraActivity>next(car).get();
        keys(vin, R.id.ln_keyboard_view, "LHGCV1641K1234567");
        click(vin, R.id.tv_commit);
        // Opened from the vehicle form, the VIN camera finishes at once with its result instead of
        // starting a result page.
        assertTrue(vin.isFinishing());
        deliverResult(car, vin);
        assertEquals("LHGCV1641K1234567", text(car, R.id.et_vin));
        type(car, R.id.et_fdj, "R20A123");
        click(car, R.id.ln_color);
        // The fifth wheel entry is stored as colour code 10131005.
        wheel(4);
        click(car, R.id.ln_date);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        // A date two days ahead is rejected; Calendar months count from 0, so set(2019, 2, 1) is
        // March 1, shown as 2019-03-01.
        pickDate(day);
        assertEquals("所选日期不能大于当前日期", toast());
        day.set(2019, 2, 1);
        pickDate(day);
        assertEquals("2019-03-01", text(car, R.id.tv_date));
        click(car, R.id.tv_status);
        waitFor(car::isFinishing);
        assertEquals("车辆档案添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(car).getResultCode());
        JsonObject v = row("vehicles", "PLATE_NUM", "京K12345");
        assertEquals("LHGCV1641K1234567 雅阁 2018款 230TURBO 舒适版 R20A123 10131005", v.get("VIN_NO").getAsString() + " "
                + v.get("VEHICLE_MODEL").getAsString() + " " + v.get("ENGINE_NO").getAsString() + " " + v.get("VEHICLE_COLOR").getAsString());
        // The stored factory date only needs to start with the picked day.
        assertTrue(v.get("LEAVE_FACTORY_DATE").getAsString().startsWith("2019-03-01"));
        // The new vehicle's CUSTOMER_ID points at a customer row holding the typed name.
        assertEquals("周八", get("customers", "CUSTOMER_ID", v.get("CUSTOMER_ID").getAsString(), "NAME"));
    }
}
