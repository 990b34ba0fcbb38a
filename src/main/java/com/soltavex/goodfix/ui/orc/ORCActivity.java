/*
 * CameraPreview pushes every frame into onFrame, which decodes it with the shared QRCodeReader and
 * passes a hit to onDecoded. The handling flag then blocks further frames until showError clears
 * it or the activity finishes. onDecoded treats text without a JSON "code" as plain text and
 * returns it at once. Otherwise it posts a form on OkHttp's background thread and comes back
 * through runOnUiThread to showCoupon or showError. showCoupon builds the result intent and, when
 * CouponActivity made the request, also starts a new CouponActivity.
 */
package com.soltavex.goodfix.ui.orc;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.precenter.ORCPresenter;
import com.soltavex.goodfix.precenter.contract.ORCContract;
import com.soltavex.goodfix.ui.activity.home.CouponActivity;
import com.soltavex.goodfix.ui.weight.CameraPreview;
import com.soltavex.goodfix.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Coupon QR scanner. Camera frames are decoded with zxing; a coupon code (JSON with code, lng,
 * lat) is looked up with the "token" and "tenantId" extras and handed back as "codedContent" plus
 * "license", "beginTime", "endTime", "name", "isuse". Any other text goes back as "codedContent"
 * alone.
 */
public class ORCActivity extends BaseActivity<ORCPresenter> implements ORCContract.View, CameraPreview.FrameCallback {

    /**
     * A single reader is shared by all decode calls; decoding runs on whatever thread the camera
     * callback arrives on.
     */
    QRCodeReader reader = new QRCodeReader();
    CameraPreview cameraPreview;
    /** Set while a decoded text is being handled, so further frames are ignored. */
    boolean handling;

    @Override
    protected int getLayout() {
        return R.layout.activity_orc;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.tv_title)).setText("扫一扫");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // CameraPreview registers on the SurfaceView's holder, so the camera opens only once the
        // surface exists.
        cameraPreview = new CameraPreview((SurfaceView) findViewById(R.id.orc_preview), this);
    }

    @Override
    public void onFrame(byte[] nv21, int width, int height) {
        // Frames keep arriving during the network lookup; without this check each frame would
        // decode again and start another lookup.
        if (handling) return;
        String text = decode(nv21, width, height);
        if (text != null) onDecoded(text);
    }

    /**
     * QR text in a camera frame whose first width*height bytes are luminance (NV21), or null.
     */
    public String decode(byte[] data, int width, int height) {
        // The crop is the whole frame with no mirroring. Only the first width*height bytes, the
        // luminance plane, are read; for example, a 1280x720 frame uses 921600 bytes and ignores
        // the colour bytes after them.
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    /**
     * QR text in a picture, or null.
     */
    public String decode(Bitmap bitmap) {
        // getPixels fills one ARGB int per pixel, row by row, with stride equal to the width; a
        // 200x100 bitmap gives 20000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
    }

    String decode(LuminanceSource source) {
        try {
            // HybridBinarizer turns luminance into black and white. Every ReaderException, whether
            // the code was not found or failed its checksum or format, becomes null.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reader is reset in finally, on both success and failure, so nothing from one
            // frame carries into the next decode.
            reader.reset();
        }
    }

    /**
     * Handles a decoded text: a coupon code is looked up, any other text is handed back as it is.
     */
    public void onDecoded(final String text) {
        // handling is set before anything else so frames arriving meanwhile are dropped; the
        // plain-text path finishes the activity instead of clearing it.
        handling = true;
        final JSONObject qr;
        try {
            qr = new JSONObject(text);
            // getString throws when there is no "code" key, so such JSON is handled like text that
            // is not a JSON object.
            qr.getString("code");
        } catch (JSONException e) {
            Intent data = new Intent();
            data.putExtra("codedContent", text);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        showLoadingDialog("正在查询");
        // String.valueOf sends a missing extra as the text "null" instead of handing null to the
        // form builder; optString gives "" for a missing lng or lat.
        FormBody body = new FormBody.Builder()
                .add("access_token", String.valueOf(getIntent().getStringExtra("token")))
                .add("TENANT_ID", String.valueOf(getIntent().getStringExtra("tenantId")))
                .add("CODE", qr.optString("code"))
                .add("BUSINESS_TYPE", "1")
                .add("LONGITUDE", qr.optString("lng"))
                .add("LATITUDE", qr.optString("lat"))
                .build();
        Request request = new Request.Builder().url(Constants.HOST + "tenant/coupon/returncouponmsg").post(body).build();
        // The callback runs on OkHttp's worker thread, so dialogs and views are touched only
        // inside runOnUiThread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showError("请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String str;
                try {
                    // A failure while reading the body is routed to onFailure, so the user sees
                    // the same error and scanning resumes.
                    str = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCoupon(text, qr, str);
                    }
                });
            }
        });
    }

    /**
     * Runs on the UI thread. A "code" of "808" sends the user to login; otherwise the first "data"
     * element must exist, "success" must be true, and the element's "error" must be "0".
     */
    void showCoupon(String text, JSONObject qr, String str) {
        dissLoadingDialog();
        JSONObject coupon;
        try {
            JSONObject json = new JSONObject(str);
            if ("808".equals(json.optString("code"))) {
                showError("登录失效，请重新登录");
                tokenUnAuth();
                return;
            }
            // A missing or empty "data" array makes these calls throw, which leads to the same
            // not-found message as a failed check.
            coupon = json.getJSONArray("data").getJSONObject(0);
            if (!json.optBoolean("success") || !"0".equals(coupon.optString("error"))) {
                showError("没有查询到该优惠券");
                return;
            }
        } catch (JSONException e) {
            showError("没有查询到该优惠券");
            return;
        }
        Intent data = new Intent();
        data.putExtra("codedContent", text);
        data.putExtra("license", coupon.optString("license"));
        data.putExtra("beginTime", coupon.optString("begin_time"));
        data.putExtra("endTime", coupon.optString("end_time"));
        data.putExtra("name", coupon.optString("name"));
        // optInt gives 0 when "isuse" is absent or not a number.
        data.putExtra("isuse", coupon.optInt("isuse"));
        setResult(RESULT_OK, data);
        // CouponActivity closes itself right after starting a new scan, so nobody gets this
        // result there: open the coupon screen from here.
        ComponentName caller = getCallingActivity();
        // getCallingActivity is non-null only when the caller expects a result. In that case, the
        // new CouponActivity gets the result extras plus tenantId and the scanned code, lng and
        // lat.
        if (caller != null && caller.getClassName().equals(CouponActivity.class.getName())) {
            startActivity(new Intent(mContext, CouponActivity.class).putExtras(data)
                    .putExtra("tenantId", getIntent().getStringExtra("tenantId"))
                    .putExtra("code", qr.optString("code"))
                    .putExtra("lng", qr.optString("lng"))
                    .putExtra("lat", qr.optString("lat")));
        }
        finish();
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        ToastUtil.shortShow(msg);
        // Clearing handling resumes scanning, so the same code can be read from the next frame and
        // looked up again.
        handling = false;
    }

    @Override
    public void tokenUnAuth() {
        // The "808" path first shows its message through showError and then comes here to open the
        // login screen.
        intentLogin();
    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }
}
