/*
 * Robolectric tests for the coupon write-off scanner, the write-off record list and two share
 * sheets, each run against the backend data set up by the AppTest base. The static helpers are
 * also used by HubTest. loggedIn restarts the menu after login. showQr feeds a generated QR frame
 * to the scanner's camera. row and shown search the view tree for texts. pickDays drives the date
 * popup. Each test walks the screens in the order a user would, so every step depends on the
 * screen that the step before it opened.
 */
package com.soltavex.goodfix.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andexert.calendarlistview.library.DayPickerView;
import com.andexert.calendarlistview.library.SimpleMonthAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.soltavex.goodfix.AppTest;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.home.CouponActivity;
import com.soltavex.goodfix.ui.activity.home.CouponCancellationActivity;
import com.soltavex.goodfix.ui.activity.home.InsuranceShareActivity;
import com.soltavex.goodfix.ui.activity.home.ShareActivity;
import com.soltavex.goodfix.ui.activity.home.ShareActivity2;
import com.soltavex.goodfix.ui.activity.home.WriteOffRecordActivity;
import com.soltavex.goodfix.ui.dialog.CouponDialog;
import com.soltavex.goodfix.ui.orc.ORCActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CouponShareTest extends AppTest {
    /**
     * HubTest imports these three permissions too. Granting them before a tap lets the scanner and
     * plate cameras open without a permission prompt.
     */
    static final String[] CAMERA = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    /** Logs in, then starts the app again: the menu reads the stored shop only when it is created. */
    static ActivityController<MainMenuActivity> loggedIn() throws Exception {
        ActivityController<MainMenuActivity> first = startApp();
        login(first, OWNER_PHONE, OWNER_PASSWORD);
        // The first menu is fully destroyed, so only the second, freshly created menu is live and
        // read by later steps.
        first.pause().stop().destroy();
        ActivityController<MainMenuActivity> menu = startApp();
        // The header shows SHOP_NAME only once the stored login has been read on creation, so this
        // wait marks the menu as ready.
        waitFor(() -> text(menu.get(), R.id.tv_name).equals(SHOP_NAME));
        return menu;
    }

    /** Shows a QR code of text, made with zxing, to the camera the scanner opened, as one NV21 preview frame. */
    static void showQr(Activity scanner, String text) throws Exception {
        // The fake holder never creates a surface by itself. Calling surfaceCreated on every
        // callback makes the scanner open its camera. The loop iterates a copy, so it stays valid
        // if a callback adds or removes callbacks while it runs.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) scanner.findViewById(R.id.orc_preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
        // Reads the private chain cameraPreview.camera by reflection, so renaming either field in
        // the scanner breaks this helper.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(scanner, "cameraPreview"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // An NV21 frame is a full-size luminance plane followed by interleaved chroma at a quarter
        // of the size. For example, a 640x480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++)
                frame[y * size.width + x] = (byte) (x < 300 && y < 300 && qr.get(x, y) ? 0 : 255);
        // Hands the frame to the preview callback the scanner registered, as if the camera had
        // produced it.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    /** The row (view with the id) whose texts hold text, e.g. a list row to tap. */
    static View row(View root, int id, String text) {
        // Depth-first search in which a parent is tested before its children, so an enclosing
        // match wins. The method returns null if no view with the id holds the text.
        if (root.getId() == id && visibleTexts(root).contains(text)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = row(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) return v;
            }
        return null;
    }

    static List<String> shown(Activity a) {
        // Tests read neighbouring entries of this list, e.g. the count that follows a coupon
        // kind's name.
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** Picks the days (first then last) in the date popup the screen opened and confirms. */
    static void pickDays(SimpleMonthAdapter.CalendarDay... days) {
        // Must be called right after the tap that opens the date popup, because it takes the
        // latest popup window.
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        DayPickerView picker = pop.findViewById(R.id.choose_daypickerview);
        // Calls the adapter directly instead of touching the calendar. CalendarDay months are
        // zero-based: (2020, 3, 5) is shown as 2020-04-05.
        for (SimpleMonthAdapter.CalendarDay d : days) picker.mAdapter.onDayClick(d);
        pop.findViewById(R.id.tv_status_commit).performClick();
    }

    /** Job 61: permission refused, then a scanned coupon shown and written off once; a second write-off and a non-coupon code. */
    @Test
    public void writeOffCoupon() throws Exception {
        ActivityController<MainMenuActivity> menu = loggedIn();
        MainMenuActivity m = menu.get();
        click(m, R.id.rn_write);
        // The tap asked for permissions. The reply below refuses the first requested one and
        // grants the other two, since 0 is PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest ask = shadowOf(m).getLastRequestedPermission();
        m.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        idle(100);
        assertEquals("没有权限无法扫描呦", ShadowToast.getTextOfLatestToast());
        // After the refusal the menu sends the user to this app's system settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(m).getNextStartedActivity().getAction());

        // With the permissions granted beforehand, rn_write2 opens the scanner straight away.
        shadowOf(app()).grantPermissions(CAMERA);
        click(m, R.id.rn_write2);
        ORCActivity orc = AppTest.<ORCActivity>next(m).get();
        // The scanner is given the logged-in shop's tenant id.
        assertEquals("1001", orc.getIntent().getStringExtra("tenantId"));
        // The coupon payload is JSON with the redeem code and a position.
        showQr(orc, "{\"code\":\"HX10010001\",\"lng\":\"116.35\",\"lat\":\"39.99\"}");
        waitFor(orc::isFinishing);
        // The finished scanner's result goes back to the menu, which then opens the coupon screen
        // for the scanned code.
        deliverResult(m, orc);
        CouponActivity coupon = AppTest.<CouponActivity>next(m).get();
        assertEquals("免费洗车券", text(coupon, R.id.tv_name));
        assertEquals("可使用", text(coupon, R.id.tv_status));
        assertEquals("2020.01.01-2099.12.31", text(coupon, R.id.tv_time));
        assertEquals("京A12345", text(coupon, R.id.tv_license));
        assertEquals("HX10010001", text(coupon, R.id.tv_redeem_code));
        click(coupon, R.id.tv_confirm);
        // Confirming shows a CouponDialog, and its sure button performs the write-off and closes
        // the screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CouponDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(coupon.isFinishing());

        // Rebuilds the screen with the same intent to try the same code again. The backend now has
        // the coupon as used, so only the toast comes back.
        CouponActivity again = Robolectric.buildActivity(CouponActivity.class, coupon.getIntent()).setup().get();
        click(again, R.id.tv_confirm);
        waitFor(() -> "已经核销，无法重复核销".equals(ShadowToast.getTextOfLatestToast()));

        click(m, R.id.rn_write);
        orc = AppTest.<ORCActivity>next(m).get();
        showQr(orc, "https://shop.example/not-a-coupon");
        // A code that is not coupon JSON ends the scanner at once, without waiting.
        assertTrue(orc.isFinishing());
        deliverResult(m, orc);
        // The menu shows the raw scanned text as a toast.
        assertEquals("https://shop.example/not-a-coupon", ShadowToast.getTextOfLatestToast());
    }

    /** Job 62: the shop's coupon kinds, then the write-offs of one kind, filtered by a date range picked backwards. */
    @Test
    public void writeOffRecords() throws Exception {
        login(startApp(), OWNER_PHONE, OWNER_PASSWORD);
        // Built directly after login, not reached through the menu.
        CouponCancellationActivity list = Robolectric.buildActivity(CouponCancellationActivity.class).setup().get();
        waitFor(() -> shown(list).contains("保养抵用券50元"));
        List<String> kinds = shown(list);
        // The entry right after a kind's name is its write-off count, here 0.
        assertEquals("0", kinds.get(kinds.indexOf("保养抵用券50元") + 1));
        // performClick returns true only if a click listener ran, so this also checks that the row
        // is tappable.
        assertTrue(row(list.getWindow().getDecorView(), R.id.rel_coupon, "免费洗车券").performClick());
        WriteOffRecordActivity records = AppTest.<WriteOffRecordActivity>next(list).get();
        // The tapped kind reaches the record list as type "1".
        assertEquals("1", records.getIntent().getStringExtra("type"));
        waitFor(() -> shown(records).contains("HX10010002"));
        assertTrue(shown(records).containsAll(Arrays.asList("京B67890", "2020.01.01-2099.12.31", "2020.04.03 10:20")));
        // A copy of the row objects from before the date filter, used to tell the filtered
        // reload's answer apart from the first load.
        List<?> beforeRange = new ArrayList<>(ReflectionHelpers.<List<?>>getField(records, "offDataList"));
        click(records, R.id.ln_opening_date);
        // The days are picked last first: 04-05 and then 04-01. The screen still shows the earlier
        // date first.
        pickDays(new SimpleMonthAdapter.CalendarDay(2020, 3, 5), new SimpleMonthAdapter.CalendarDay(2020, 3, 1));
        assertEquals("2020-04-01至2020-04-05", text(records, R.id.tv_opening_date));
        // the row is already listed: wait for the range reload's own answer (new row objects) before the next pick
        waitFor(() -> {
            List<?> now = ReflectionHelpers.getField(records, "offDataList");
            return !now.isEmpty() && !beforeRange.contains(now.get(0)) && shown(records).contains("HX10010002");
        });
        click(records, R.id.ln_opening_date);
        // A single picked day gives a single-date label instead of a range.
        pickDays(new SimpleMonthAdapter.CalendarDay(2020, 3, 4));
        assertEquals("2020-04-04", text(records, R.id.tv_opening_date));
        waitFor(() -> records.findViewById(R.id.lin_record).isShown());
        // The row was written off on 2020.04.03, outside 04-04, so it is gone and the lin_record
        // view is shown instead.
        assertFalse(shown(records).contains("HX10010002"));
    }

    /** Job 63: the shop's insurance link as a QR code, handed to the share sheet, which hands it to the WeChat SDK. */
    @Test
    public void shareInsuranceQrCode() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        // Logs in on the running menu instead of restarting it.
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        click(menu.get(), R.id.rn_share);
        InsuranceShareActivity share = AppTest.<InsuranceShareActivity>next(menu.get()).get();
        assertEquals("车险分享二维码", text(share, R.id.tv_title));
        ImageView qrView = share.findViewById(R.id.iv_qr_code);
        // The image is set only once the shop's link has come back, so the wait is for an
        // 800-pixel-wide bitmap.
        waitFor(() -> qrView.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) qrView.getDrawable()).getBitmap().getWidth() == 800);
        Bitmap qr = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
        int[] pixels = new int[800 * 800];
        qr.getPixels(pixels, 0, 800, 0, 0, 800, 800);
        // Decodes the shown bitmap with zxing so the link itself is checked, not just the presence
        // of an image.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(800, 800, pixels)))).getText();
        assertEquals("https://insurance.example/mobile/share.html?userId=1&tenantId=1001", url);

        click(share, R.id.tv_share);
        ShareActivity sheet = AppTest.<ShareActivity>next(share).get();
        // The sheet receives the link and the message text as the extras "urls" and "msgs".
        assertEquals(url, sheet.getIntent().getStringExtra("urls"));
        assertEquals("顺达汽修中心 王顺达 为您提供车险报价服务", sheet.getIntent().getStringExtra("msgs"));
        click(sheet, R.id.ll_wechat);
        // No messenger app is installed under Robolectric, so the send fails with a toast and the
        // sheet stays open.
        assertEquals("分享失败，请确认已安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isFinishing());
        // Tapping the sheet's outer layout closes it.
        click(sheet, R.id.lin_parent);
        assertTrue(sheet.isFinishing());

        // tv_share tapped before the link has arrived sends no link
        ShareActivity early = Robolectric.buildActivity(ShareActivity.class, new Intent(share, ShareActivity.class)
                .putExtra("urls", (String) null).putExtra("msgs", (String) null)).setup().get();
        click(early, R.id.ll_friends);
        assertEquals("暂无分享链接", ShadowToast.getTextOfLatestToast());
    }

    /** Job 64: the app's share sheet from the settings has its own link, so it goes to the WeChat SDK; cancel closes it. */
    @Test
    public void shareApp() throws Exception {
        ActivityController<MainMenuActivity> menu = startApp();
        login(menu, OWNER_PHONE, OWNER_PASSWORD);
        click(menu.get(), R.id.ln_user);
        // Reached through the user centre and then its setup screen.
        Activity mine = next(menu.get()).get();
        click(mine, R.id.rel_setup);
        Activity setUp = next(mine).get();
        click(setUp, R.id.rel_share);
        ShareActivity2 sheet = AppTest.<ShareActivity2>next(setUp).get();
        click(sheet, R.id.ll_friends);
        assertEquals("分享失败，请确认已安装微信", ShadowToast.getTextOfLatestToast());
        // The cancel button finishes the sheet.
        click(sheet, R.id.btn_cancel);
        assertTrue(sheet.isFinishing());
    }
}
