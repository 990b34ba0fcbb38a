/*
 * Finds a vehicle plate either from camera frames run through the plate recogniser or from text
 * typed on the custom keyboard, then asks the presenter to look it up. Both routes meet in commit,
 * which stores the accepted plate in the plate field. While that field is non-empty, frames are no
 * longer recognised, and showError empties it again. The presenter's success callback either
 * returns the plate and matching cars to the caller or opens the insurance quote page, and it
 * finishes the screen in both cases. When the recogniser licence check fails at start-up, the
 * manual entry panel opens at once.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.kernal.plateid.RecogService;
import com.soltavex.goodfix.Native.InsurancequotesActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.MemoryCameraPresenter;
import com.soltavex.goodfix.precenter.contract.MemoryCameraContract;
import com.soltavex.goodfix.ui.weight.CameraPreview;
import com.soltavex.goodfix.util.KeyboardUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.VINCheckUtils;

import java.util.ArrayList;
import java.util.List;

import utills.Devcode;

/**
 * Plate scan: camera preview with plate recognition, or manual entry on the plate keyboard. The
 * plate is looked up in the vehicle file and handed back as "SCANRESULT" (plate) and
 * "SCANLISTRESULT" (JSON list of the matching cars, "[]" for none). Started with "planteIntent" = 1
 * nobody waits for a result, so the plate goes on to the insurance quote page.
 */
public class MemoryCameraActivity extends BaseActivity<MemoryCameraPresenter> implements MemoryCameraContract.View,
        CameraPreview.FrameCallback, View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.line_input)
    LinearLayout line_input;
    @BindView(R.id.line_light)
    LinearLayout line_light;
    @BindView(R.id.ln_input)
    LinearLayout ln_input;
    @BindView(R.id.memory)
    LinearLayout memory;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.ln_keyboard_view)
    LinearLayout ln_keyboard_view;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;

    KeyboardUtil keyboardUtil;
    CameraPreview cameraPreview;
    /** Whether the OCR SDK accepted its licence; without it only manual entry works. */
    boolean licensed;
    /**
     * Plate of the lookup in flight. An empty value lets onFrame keep recognising; commit sets it
     * and showError clears it.
     */
    String plate = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_memory_camera;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The keyboard types into et_input and is shown inside ln_keyboard_view, the container
        // that showInput makes visible.
        keyboardUtil = new KeyboardUtil(this, false, et_input, ln_keyboard_view);
        // Typed on the custom keyboard only (it opens on a tap and closes on its sure key), never on the system one.
        et_input.setShowSoftInputOnFocus(false);
        back.setOnClickListener(this);
        line_input.setOnClickListener(this);
        line_light.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        // The preview view is found by id rather than bound, and this activity is passed as the
        // frame callback, so every preview frame arrives in onFrame.
        cameraPreview = new CameraPreview((SurfaceView) findViewById(R.id.camera_preview), this);
        // Only a return code of 0 counts as licensed. Any other code leaves licensed false, which
        // also keeps onFrame from ever calling recognize.
        licensed = RecogService.initSDK(this, Devcode.DEVCODE) == 0;
        if (!licensed) {
            ToastUtil.shortShow("车牌识别未授权，请手动输入车牌");
            showInput();
        }
    }

    /**
     * Used both by the input button and after a failed licence check. It does not stop the camera,
     * so with a licence a recognised frame can still fill et_input while the panel is open.
     */
    void showInput() {
        memory.setVisibility(View.GONE);
        ln_input.setVisibility(View.VISIBLE);
        ln_keyboard_view.setVisibility(View.VISIBLE);
        et_input.requestFocus();
        keyboardUtil.showKeyboard();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.line_input:
                showInput();
                break;
            case R.id.line_light:
                cameraPreview.toggleLight();
                break;
            case R.id.tv_commit:
                commit(et_input.getText().toString());
                break;
        }
    }

    @Override
    public void onFrame(byte[] nv21, int width, int height) {
        // Recognition runs only when licensed and no lookup is pending. A null result, or skipping
        // recognition, leaves the frame ignored.
        String result = licensed && plate.isEmpty() ? RecogService.recognize(this, Devcode.DEVCODE, nv21, width, height) : null;
        if (result != null) {
            // The recognised text is put in the field before commit, so the user sees it and can
            // edit it by hand if needed.
            et_input.setText(result);
            commit(result);
        }
    }

    /**
     * Checks the plate's format and looks it up in the vehicle file.
     */
    void commit(String text) {
        // Normalised before checking and storing. For example, " abc " becomes "ABC".
        String input = text.trim().toUpperCase();
        if (VINCheckUtils.checkPlateNumberFormat2(input)) {
            ToastUtil.shortShow("车牌号格式不正确");
            return;
        }
        // Stored before the query, so onFrame stops recognising while it runs and the success
        // callback knows which plate was asked for.
        plate = input;
        showLoadingDialog("正在查询");
        mPresenter.getScanResult(plate, 10, 0, 1);
    }

    @Override
    public void getScanResultSuccess(CarListData data) {
        dissLoadingDialog();
        // A null list from the response is replaced by an empty one, so cars.size() and the JSON
        // conversion below never see null.
        List<CarListData.CarData> cars = data.getData() == null ? new ArrayList<CarListData.CarData>() : data.getData();
        if (getIntent().getIntExtra("planteIntent", 0) == 1) {
            // The tenant is parsed from the JSON saved under "LOGIN_TENANT". A missing entry makes
            // Gson return null, which gives an empty tenantId.
            UserData.UserInfo.Tenant tenant = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
            Intent intent = new Intent(mContext, InsurancequotesActivity.class);
            intent.putExtra("vehicleNumber", plate);
            // The owner's phone is passed only when exactly one car matches. Zero or several
            // matches give an empty string.
            intent.putExtra("mobile", cars.size() == 1 ? cars.get(0).getMOBILE_PHONE() : "");
            intent.putExtra("userid", SPUtil.getString(mContext, "userId"));
            intent.putExtra("tenantId", tenant == null ? "" : tenant.getTenantId());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("SCANRESULT", plate);
            intent.putExtra("SCANLISTRESULT", new Gson().toJson(cars));
            // Only this branch sets RESULT_OK. The quote branch sets no result for the caller.
            setResult(RESULT_OK, intent);
        }
        // Reached on both branches, so the scan screen closes after every successful lookup.
        finish();
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Clearing plate re-enables camera recognition and lets the user commit another plate.
        plate = "";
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
