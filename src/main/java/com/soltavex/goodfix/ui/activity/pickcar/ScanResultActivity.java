/*
 * Shows the VIN read from a camera capture, a crop of that capture and the vehicle details, and
 * lets the user correct the VIN with an in-app keyboard, look it up again and pass the result on.
 * On start, initEventAndData reads the intent extras, has saveHttpPic rotate, crop and save the
 * photo as a JPEG, loads that file into the image view, and fills the labels from the JSON-decoded
 * VinData. Any edit to the VIN disables commit and shows the query button. A query goes through
 * the presenter, and its success or failure callback re-enables commit and either replaces or
 * clears vinData. Commit returns the data to the caller when requestCode is 1002 and otherwise
 * opens the repair detail screen; a RESULT_OK from that screen closes this one too.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kernal.smartvisionocr.utils.Utills;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.imageload.GlideImageLoader;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.precenter.ScanResultPresenter;
import com.soltavex.goodfix.precenter.contract.ScanResultContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.util.KeyboardUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.VINCheckUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScanResultActivity extends BaseActivity<ScanResultPresenter> implements ScanResultContract.View {
    final String TAG = ScanResultActivity.class.getSimpleName();

    @BindView(R.id.vin_img)
    ImageView vin_img;
    @BindView(R.id.vin_tv)
    EditText vin_tv;
    @BindView(R.id.tv_car_type)
    TextView car_type;
    @BindView(R.id.tv_car_pailiang)
    TextView car_pailiang;
    @BindView(R.id.tv_car_guochan)
    TextView car_guochan;
    @BindView(R.id.tv_car_niankuan)
    TextView car_niankuan;
    @BindView(R.id.tv_car_fdj)
    TextView car_fdj;
    @BindView(R.id.tv_car_date)
    TextView car_date;
    @BindView(R.id.tv_car_ranyou)
    TextView car_ranyou;
    @BindView(R.id.tv_car_qudong)
    TextView car_qudong;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ln_info)
    LinearLayout ln_info;

    @BindView(R.id.ln_keyboard_view)
    LinearLayout ln_keyboard_view;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    /**
     * Custom keyboard helper tied to vin_tv and the ln_keyboard_view container; it is created at
     * the top of initEventAndData, before any listener that uses it is registered.
     */
    KeyboardUtil keyboardUtil;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Local path of the captured photo, read from the httpPath extra and opened as a File in
     * saveHttpPic.
     */
    String httpPath = "";
    /**
     * Clockwise rotation in degrees for the photo; only 90, 180 and 270 rotate it, and the -1 used
     * when the extra is missing leaves it unrotated.
     */
    int rotation = 0;


    /**
     * Crop box as {left, top, right, bottom} in the coordinates of the rotated photo; the crop
     * width is right minus left and the height is bottom minus top.
     */
    private int regionPos[];
    /**
     * Current vehicle data: decoded from the intent, replaced by a successful lookup, set to null
     * by a failed one, and passed on as it stands by commit.
     */
    ResultVinData.VinData vinData;
    OrderServiceListData.OrderServiceData orderServiceData;

    String planNumber = "";
    /**
     * Holds the VIN with a five-character label in front: initEventAndData strips it with
     * substring(5) for the edit box, and commit adds it back.
     */
    String vinNumber = "";
    String vinDataResult = "";
    Bitmap bitmap = null;

    /**
     * Path of the saved JPEG; only saveHttpPic sets it, and only when the photo file exists.
     */
    String SavePicPath = "";

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_result;
    }

    /**
     * Overwritten from the intent in initEventAndData; 1002 means hand the result back to the
     * caller, and any other value, including 0 when the extra is absent, opens the repair detail
     * screen.
     */
    int requestCode = 1000;

    @Override
    protected void initEventAndData() {
        tv_title.setText("查询结果");
        keyboardUtil = new KeyboardUtil(this, true, vin_tv, ln_keyboard_view);

        requestCode = getIntent().getIntExtra("requestCode", 0);
        orderServiceData = (OrderServiceListData.OrderServiceData) getIntent().getSerializableExtra("orderServiceData");
        if (requestCode == 1002)
            tv_commit.setText("确认");
        vinNumber = getIntent().getStringExtra("vinResult");
        planNumber = getIntent().getStringExtra("planNumResult");
        vinDataResult = getIntent().getStringExtra("vinData");

        // The vinData extra must hold JSON for a VinData, because its getters are read a few lines
        // below.
        vinData = new Gson().fromJson(vinDataResult, ResultVinData.VinData.class);
        httpPath = getIntent().getStringExtra("httpPath");
        rotation = getIntent().getIntExtra("rotation", -1);
        regionPos = getIntent().getIntArrayExtra("regionPos");

        // The photo is saved first so that SavePicPath points at the cropped JPEG before it is
        // loaded into vin_img.
        saveHttpPic(httpPath);
        new GlideImageLoader().displayImage(mContext, SavePicPath, vin_img);
        // Drops the five-character label, so a stored value made of the label and a 17-character
        // VIN shows only those 17 characters; the extra must be at least five characters long.
        vin_tv.setText(vinNumber.substring(5, vinNumber.length()));
        car_type.setText("车辆型号：" + vinData.getMODEL_NAME());
        car_pailiang.setText("排量：" + vinData.getPLL());
        car_guochan.setText("国产/进口：" + vinData.getJK_NAME());
        car_niankuan.setText("年款：" + vinData.getPRODUCE_YEAR());
        car_fdj.setText("发动机：" + vinData.getFDJ());
        car_date.setText("上市日期：" + vinData.getSXSJ());
        car_ranyou.setText("燃油形式：" + vinData.getRYXS());
        car_qudong.setText("驱动形式：" + vinData.getQDFS());

        // Registered after the initial setText, so filling the field on open does not disable
        // commit; every later edit shows the query button and disables commit until a lookup
        // callback arrives.
        vin_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_sure.setVisibility(View.VISIBLE);
                tv_commit.setBackgroundResource(R.drawable.commit_bg);
                tv_commit.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        vin_tv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 显示自定义键盘，隐藏系统软键盘
                ln_keyboard_view.setVisibility(View.VISIBLE);
                keyboardUtil.changeKeyboard(true);
                keyboardUtil.showKeyboard();
                hideSoftInputMethod();
                InputMethodManager imm = (InputMethodManager) ScanResultActivity.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive() && ScanResultActivity.this.getCurrentFocus() != null) {
                    if (ScanResultActivity.this.getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(ScanResultActivity.this.getCurrentFocus()
                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor while input comes from the custom keyboard.
                return false;
            }
        });
        // The custom keyboard's confirm key hides any system keyboard still attached to the window
        // and collapses the custom keyboard container.
        keyboardUtil.setOnClickSure(new KeyboardUtil.OnClickSure() {
            @Override
            public void clickSure() {
                View view = getWindow().peekDecorView();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                ln_keyboard_view.setVisibility(View.GONE);

            }
        });
    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    /**
     * Handles the query, back and commit views, which the generated binding wires to this method.
     */
    @OnClick({R.id.tv_commit, R.id.tv_sure, R.id.iv_back})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_sure:
                ln_keyboard_view.setVisibility(View.GONE);
                String vin = vin_tv.getText().toString().trim();
                // Only a VIN that passes checkVIN2 is sent. The loading dialog shown next is
                // closed by whichever presenter callback arrives, success or failure.
                if (!VINCheckUtils.checkVIN2(vin)) {
                    ToastUtil.shortShow("VIN码格式不正确");
                    break;
                }
                showLoadingDialog("");
                mPresenter.getVinScanResult(vin);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Adds the label back so that the value passed on has the same form as the
                // vinResult extra this screen received.
                vinNumber = "VIN码：" + vin_tv.getText().toString().trim();
                // For request code 1002, vinData, the labelled VIN and the plate go back to the
                // caller and this screen closes.
                if (requestCode == 1002) {
                    Intent intent = new Intent();
                    intent.putExtra("vinData", vinData);
                    intent.putExtra("vinResult", vinNumber);
                    intent.putExtra("planNumResult", planNumber);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                    if (orderServiceData != null)
                        intent.putExtra("orderServiceData", orderServiceData);
                    intent.putExtra("vinData", vinData);
                    intent.putExtra("vinResult", vinNumber);
                    intent.putExtra("planNumResult", planNumber);
                    // Started for a result so that onActivityResult can close this screen when the
                    // detail screen reports success.
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else ToastUtil.shortShow(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    //截取出符合比例的图片
    public void saveHttpPic(String path) {
        // Does nothing if the file does not exist. Otherwise it decodes the file, rotates it,
        // crops it to regionPos, writes a JPEG under DCIM/Camera on external storage and asks the
        // media scanner to index that file.
        File httpImage = new File(path);
        if (httpImage.exists()) {
            bitmap = BitmapFactory.decodeFile(path);
            Matrix matrix = new Matrix();
            matrix.reset();


            if (rotation == 90) {
                matrix.setRotate(90);
            } else if (rotation == 180) {
                matrix.setRotate(180);
            } else if (rotation == 270) {
                matrix.setRotate(270);
            }

            // The photo is rotated with filtering, and the crop that follows uses coordinates in
            // the rotated photo; for example, regionPos {100, 200, 500, 300} cuts a 400 by 100
            // strip starting at x 100, y 200, and the box must lie inside the rotated bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            bitmap = Bitmap.createBitmap(bitmap, regionPos[0], regionPos[1],
                    regionPos[2] - regionPos[0], regionPos[3] - regionPos[1]);


            SavePicPath = "";
            String PATH = Environment.getExternalStorageDirectory().toString()
                    + "/DCIM/Camera/";
            File destDir = new File(PATH);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            String picName = Utills.pictureName();
            // The file name is Android_VIN_ followed by Utills.pictureName() and .jpg; an existing
            // file with that name is deleted before writing.
            SavePicPath = PATH + "Android_" + "VIN" + "_" + picName + ".jpg";

            File saveFile = new File(SavePicPath);

            if (saveFile.exists()) {
                saveFile.delete();
            }
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(
                        new FileOutputStream(saveFile));
                // Quality 100 keeps the crop at the highest JPEG quality. Write errors are only
                // logged, the stream is still closed in finally, and the scan broadcast is sent
                // regardless.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + SavePicPath)));
        }
    }

    @Override
    public void getVinScanresultSuccess(ResultVinData resultVinData) {
        dissLoadingDialog();
        ln_info.setVisibility(View.VISIBLE);
        tv_commit.setEnabled(true);
        tv_sure.setVisibility(View.GONE);
        tv_commit.setBackgroundResource(R.drawable.commit_select_bg);
        vinData = resultVinData.getData();
        car_type.setText("车辆型号：" + vinData.getMODEL_NAME());
        car_pailiang.setText("排量：" + vinData.getPLL());
        car_guochan.setText("国产/进口：" + vinData.getJK_NAME());
        car_niankuan.setText("年款：" + vinData.getPRODUCE_YEAR());
        car_fdj.setText("发动机：" + vinData.getFDJ());
        car_date.setText("上市日期：" + vinData.getSXSJ());
        car_ranyou.setText("燃油形式：" + vinData.getRYXS());
        car_qudong.setText("驱动形式：" + vinData.getQDFS());
    }

    @Override
    public void getVinScanResultFailed() {
        dissLoadingDialog();
        ln_info.setVisibility(View.GONE);
        tv_sure.setVisibility(View.GONE);
        vinData = null;
        tv_commit.setEnabled(true);
        tv_commit.setBackgroundResource(R.drawable.commit_select_bg);
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * Keeps vin_tv focusable and editable by the custom keyboard while stopping the system
     * keyboard from opening. On API 16 and up it calls setShowSoftInputOnFocus through reflection,
     * on API 14 and 15 it calls setSoftInputShownOnFocus, and below that it falls back to
     * TYPE_NULL.
     */
    public void hideSoftInputMethod() {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            vin_tv.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod also finds public methods that EditText inherits; passing false stops
                // the system keyboard from appearing on focus. If the method cannot be found the
                // field falls back to TYPE_NULL, and other reflection failures are only logged.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(vin_tv, false);
            } catch (NoSuchMethodException e) {
                vin_tv.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }



}
