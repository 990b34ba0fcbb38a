/*
 * Hosts the home and report tabs and starts the one-key vehicle intake flow. initEventAndData()
 * asks for storage, camera and phone-state permissions, creates both fragments and shows the home
 * one. The tab buttons then swap fragments with hide/show through switchFragment(), which tracks
 * the visible one in currentFragment. The one-key button sends the user either to login or to a
 * plate camera, and onActivityResult() passes the returned scan data on to manual entry, a vehicle
 * detail page or a vehicle list, ending at the repair screen. The back key goes through exit(),
 * which needs a second press within two seconds, timed by mHandler clearing flag.
 */
package com.soltavex.goodfix.ui.activity;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.precenter.MainPrecenter;
import com.soltavex.goodfix.precenter.contract.MainContract;
import com.soltavex.goodfix.ui.activity.home.RepairVihechActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.fragment.HomeFragment;
import com.soltavex.goodfix.ui.fragment.ReportFragment;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class MainActivity extends BaseActivity<MainPrecenter> implements MainContract.View {
    @BindView(R.id.check_home)
    TextView check_home;
    @BindView(R.id.check_report)
    TextView check_report;
    @BindView(R.id.iv_one_key)
    ImageView iv_one_key;

    final String TAG = MainActivity.class.getSimpleName();

    HomeFragment homeFragment;
    ReportFragment reportFragment;
    Fragment currentFragment;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the three
     * must stay distinct.
     */
    public final int REQUESTLOGINCODE = 10000;
    public final int REQUESTPICKCARPLANCODE = 10001;
    public final int REQUESTPICKCARFINISH = 10002;

    /**
     * Hold the last plate result and its vehicle-list JSON from the plate camera; both are
     * overwritten on each REQUESTPICKCARPLANCODE result.
     */
    String planNumResult = "";
    String planNumListResult = "";

    /**
     * True during the two-second window after the first back press; exit() sets it and mHandler's
     * delayed message clears it.
     */
    boolean flag;
    /**
     * Created without a Looper argument, this Handler binds to the thread that constructs the
     * activity; every message it receives only resets flag, so message content is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            flag = false;
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        // Besides naming the layout, this makes the status bar transparent on API 21+ and lets
        // content draw under it; LAYOUT_STABLE keeps the insets steady when the system bars
        // change.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        // Permission outcomes are not acted on here because both callbacks are empty; the one-key
        // button asks again before it opens the camera.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
        // The fragments must exist before switchFragment() runs, because it dereferences
        // targetFragment.
        initFragment();
        check_home.setSelected(true);
        check_report.setSelected(false);

        // On this first call currentFragment is null and homeFragment is not yet added, so the
        // transaction only adds it to main_framelayout.
        switchFragment(homeFragment).commit();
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

    @Override
    public void tokenUnAuth() {

    }

    @Override
    public void showError(String msg) {
        // msg must be non-null, since equals is called on it.
        dissLoadingDialog();
        // Only this exact Android exception text is treated as an expired session: a login-expired
        // toast is shown and LoginActivity starts; any other message is shown as given.
        if (msg.equals("Calling startActivity() from outside of an Activity "
                + " context requires the FLAG_ACTIVITY_NEW_TASK flag." + " Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    /**
     * 获取fragment
     */
    private void initFragment() {
        homeFragment = new HomeFragment();
        reportFragment = new ReportFragment();
    }

    /**
     * Returns the transaction uncommitted, so each caller must call commit(). Fragments stay added
     * and are toggled with hide/show, so each keeps its state across tab switches. Example: with
     * home visible, the first tap on report hides home, adds report and makes it current; tapping
     * home then hides report and shows home.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            // 第一次使用switchFragment()时currentFragment为null，所以要判断一下
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.main_framelayout, targetFragment);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated before commit, so currentFragment already names the fragment this transaction
        // will show.
        currentFragment = targetFragment;
        return transaction;
    }

    @OnClick({R.id.check_home, R.id.check_report, R.id.iv_one_key})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_home:
                check_home.setSelected(true);
                check_home.setTextColor(getResources().getColor(R.color.main_color));
                check_report.setSelected(false);
                check_report.setTextColor(getResources().getColor(R.color.dark_grey));
                switchFragment(homeFragment).commit();
                break;
            case R.id.check_report:
                check_home.setSelected(false);
                check_home.setTextColor(getResources().getColor(R.color.dark_grey));
                check_report.setSelected(true);
                check_report.setTextColor(getResources().getColor(R.color.main_color));
                switchFragment(reportFragment).commit();
                break;
            case R.id.iv_one_key:
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {

                                // A stored, non-empty ACCESS_TOKEN counts as logged in and opens
                                // the plate camera with camera=true. Otherwise login opens first,
                                // and a successful login only reloads the home fragment rather
                                // than going on to the camera.
                                if (SPUtil.getString(mContext, "ACCESS_TOKEN") != null &&
                                        !SPUtil.getString(mContext, "ACCESS_TOKEN").isEmpty()) {
                                    Intent intent = new Intent(mContext, MemoryCameraActivity.class);
                                    intent.putExtra("camera", true);
                                    startActivityForResult(intent, REQUESTPICKCARPLANCODE);
                                } else {
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(intent, REQUESTLOGINCODE);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions) {

                            }
                        });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTLOGINCODE:
                    homeFragment.loadInfo();
                    break;
                case REQUESTPICKCARPLANCODE:
                    // data must carry both extras. The list is matched as the literal text "[]",
                    // so an empty list written with other spacing takes the JSON path and, with
                    // size 0, reaches CarListActivity.
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumResult = data.getStringExtra("SCANRESULT");
                    Log.i(TAG, planNumListResult);
                    if (planNumListResult.equals("[]")) {//手动输入
                        Intent intent = new Intent(mContext, VinCameraActivity.class);
                        intent.putExtra("planNumResult", planNumResult);
                        startActivityForResult(intent, REQUESTPICKCARFINISH);
                    } else {
                        Gson gson = new Gson();
                        List<CarListData.CarData> carDataList = gson.fromJson(planNumListResult, new TypeToken<List<CarListData.CarData>>() {
                        }.getType());
                        // Trace: one car whose PLATE_NUM equals the scanned plate opens its detail
                        // page; one car with another plate goes to manual entry, as in the empty
                        // case; two or more cars open CarListActivity with requestCode 1001 and
                        // the scanned plate.
                        if (carDataList.size() == 1) {//如果只有一辆车则直接跳到车辆详情页
                            if (carDataList.get(0).getPLATE_NUM().equals(planNumResult)) {
                                Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
                                intent.putExtra("carData", carDataList.get(0));
                                startActivityForResult(intent, REQUESTPICKCARFINISH);
                            } else {//当只有一辆车，但是又与输入车牌号不一致时，一样进入手动输入页面
                                Intent intent = new Intent(mContext, VinCameraActivity.class);
                                intent.putExtra("planNumResult", planNumResult);
                                startActivityForResult(intent, REQUESTPICKCARFINISH);
                            }
                        } else {//其他时候进入车辆选择页面
                            Intent intent = new Intent(mContext, CarListActivity.class);
                            intent.putExtra("requestCode", 1001);
                            intent.putExtra("SCANRESULT", planNumResult);
                            startActivityForResult(intent, REQUESTPICKCARFINISH);
                        }
                    }
                    break;
                case REQUESTPICKCARFINISH:
                    // Every branch above waits on REQUESTPICKCARFINISH, so an OK from manual
                    // entry, the detail page or the car list ends at the repair screen, which
                    // starts without waiting for a result.
                    Intent intent = new Intent(mContext, RepairVihechActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    /*再按一次退出程序*/
    public void exit() {
        // Example: back at t=0 shows the toast and schedules the reset for t=2000 ms; back at
        // t=1500 ms calls App.exitApp(); back at t=2500 ms starts the cycle again.
        if (!flag) {
            flag = true;
            SPUtil.showToast(mContext, "再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            App.exitApp();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = false;
        // Back is routed to exit() without calling super.onKeyDown, so the default back handling
        // there is skipped and false is returned; other keys keep the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
