/*
 * Reads a VIN from camera frames or the custom keyboard and, depending on the requestCode extra,
 * either returns it at once or has the presenter look up the vehicle model. Both input routes meet
 * in commit, which stores the accepted VIN in the vin field. While that field is non-empty, frames
 * are not recognised; showError or a cancelled next screen clears it. handOver decides whether to
 * open the next screen or return straight away, and onActivityResult relays any OK result of that
 * screen to this screen's caller. The planNumResult and orderServiceData extras received at start
 * are passed on unchanged.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.kernal.smartvisionocr.RecogService;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.precenter.VinCameraPresenter;
import com.soltavex.goodfix.precenter.contract.VinCameraContract;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.weight.CameraPreview;
import com.soltavex.goodfix.util.KeyboardUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.VINCheckUtils;

import utills.Devcode;

/**
 * VIN scan: camera preview with VIN recognition, or manual entry on the VIN keyboard. A VIN is
 * handed on as "VIN码：" + VIN: started with "requestCode" 1000 (CarDetailActivity) it comes back
 * at once as "SCANRESULT"; otherwise its model is looked up and ScanResultActivity shows it for
 * correcting, whose OK result this screen passes back ("vinResult", "planNumResult", "vinData" for
 * requestCode 1002). A VIN whose model is not found goes on without "vinData".
 */
public class VinCameraActivity extends BaseActivity<VinCameraPresenter> implements VinCameraContract.View,
        CameraPreview.FrameCallback, View.OnClickListener {

    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.iv_camera_back)
    ImageView iv_camera_back;
    @BindView(R.id.scanHorizontalLineImageView)
    ImageView scanHorizontalLineImageView;
    /** Bound to R.id.line_light (torch). */
    @BindView(R.id.line_light)
    LinearLayout ln_light;
    /** Bound to R.id.line_input (button that opens manual entry). */
    @BindView(R.id.line_input)
    LinearLayout ln_input;
    /** Bound to R.id.ln_input (the manual entry panel). */
    @BindView(R.id.ln_input)
    LinearLayout line_input;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.surfaceview_camera)
    SurfaceView surfaceView;
    @BindView(R.id.ln_keyboard_view)
    LinearLayout ln_keyboard_view;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    KeyboardUtil keyboardUtil;
    CameraPreview cameraPreview;
    boolean licensed;
    /**
     * Read from the caller's "requestCode" extra, 0 when absent. The value 1000 triggers the early
     * return in commit, and 1002 the early return in handOver.
     */
    int requestCode;
    /**
     * Taken from the starting intent and may be null. It is only forwarded, never read.
     */
    String planNumber;
    OrderServiceListData.OrderServiceData orderServiceData;
    /**
     * VIN of the lookup in flight. Empty means camera frames are still recognised.
     */
    String vin = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_vin_camera;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        requestCode = getIntent().getIntExtra("requestCode", 0);
        planNumber = getIntent().getStringExtra("planNumResult");
        orderServiceData = (OrderServiceListData.OrderServiceData) getIntent().getSerializableExtra("orderServiceData");
        keyboardUtil = new KeyboardUtil(this, true, et_input, ln_keyboard_view);
        et_input.setShowSoftInputOnFocus(false);
        iv_camera_back.setOnClickListener(this);
        ln_light.setOnClickListener(this);
        ln_input.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        cameraPreview = new CameraPreview(surfaceView, this);
        // A return code of 0 means licensed. Otherwise onFrame never calls recognize and only
        // manual entry remains.
        licensed = RecogService.initSDK(this, Devcode.DEVCODE) == 0;
        if (!licensed) {
            ToastUtil.shortShow("VIN识别未授权，请手动输入VIN码");
            showInput();
        }
    }

    /**
     * Hides the scan line image and shows the entry panel and keyboard. The camera keeps running.
     */
    void showInput() {
        scanHorizontalLineImageView.setVisibility(View.GONE);
        line_input.setVisibility(View.VISIBLE);
        ln_keyboard_view.setVisibility(View.VISIBLE);
        et_input.requestFocus();
        keyboardUtil.showKeyboard();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_camera_back:
                finish();
                break;
            case R.id.line_light:
                cameraPreview.toggleLight();
                break;
            case R.id.line_input:
                showInput();
                break;
            case R.id.tv_commit:
                commit(et_input.getText().toString());
                break;
        }
    }

    @Override
    public void onFrame(byte[] nv21, int width, int height) {
        // Recognition runs only with a licence and while no VIN is pending. A null result leaves
        // the frame ignored.
        String result = licensed && vin.isEmpty() ? RecogService.recognize(this, Devcode.DEVCODE, nv21, width, height) : null;
        if (result != null) {
            et_input.setText(result);
            commit(result);
        }
    }

    void commit(String text) {
        String input = text.trim().toUpperCase();
        // The VIN must pass checkVIN2 after trimming and upper-casing. If it fails, vin stays
        // empty and scanning continues.
        if (!VINCheckUtils.checkVIN2(input)) {
            ToastUtil.shortShow("VIN码格式不正确");
            return;
        }
        vin = input;
        // For requestCode 1000 the lookup is skipped entirely: the prefixed VIN is returned and
        // the screen closes.
        if (requestCode == 1000) {
            Intent intent = new Intent();
            intent.putExtra("SCANRESULT", "VIN码：" + vin);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        showLoadingDialog("正在查询");
        // Both getVinScanresultSuccess and getVinScanResultFailed end in handOver, so a failed
        // lookup still moves the flow on.
        mPresenter.getVinScanResult(vin);
    }

    @Override
    public void getVinScanresultSuccess(ResultVinData resultVinData) {
        dissLoadingDialog();
        // A response without data reaches handOver as null and is treated the same way as a failed
        // lookup.
        handOver(resultVinData.getData());
    }

    @Override
    public void getVinScanResultFailed() {
        dissLoadingDialog();
        handOver(null);
    }

    /**
     * With a model: ScanResultActivity. Without: straight back to a 1002 caller, else on to the
     * work order the way ScanResultActivity would go.
     */
    void handOver(ResultVinData.VinData vinData) {
        // The target class is chosen here. The extras that ScanResultActivity reads are added only
        // when there is a model.
        Intent intent = new Intent(mContext, vinData != null ? ScanResultActivity.class : VehicleRepairDetailActivity.class);
        if (vinData != null) {
            intent.putExtra("requestCode", requestCode);
            intent.putExtra("vinData", new Gson().toJson(vinData));
            intent.putExtra("httpPath", "");
        }
        if (orderServiceData != null) {
            intent.putExtra("orderServiceData", orderServiceData);
        }
        // Every path carries the prefixed VIN. For example, vin "1ABC" is sent as "VIN码：1ABC".
        intent.putExtra("vinResult", "VIN码：" + vin);
        intent.putExtra("planNumResult", planNumber);
        // With no model and requestCode 1002, the intent built for VehicleRepairDetailActivity is
        // used only as result data, and this screen closes. In every other case the next screen is
        // started with request code 1000.
        if (vinData == null && requestCode == 1002) {
            setResult(RESULT_OK, intent);
            finish();
        } else {
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter shadows the field and is not checked, because this class starts child
        // screens only with code 1000. An OK result is relayed with the child's own data. Any
        // other result clears vin so the camera recognises again.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        } else {
            vin = "";
        }
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Clearing vin lets camera recognition and manual commit run again after the error.
        vin = "";
        ToastUtil.shortShow(msg);
    }

    @Override
    public void tokenUnAuth() {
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
