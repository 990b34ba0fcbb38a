/*
 * Runs the home screen: it shows who is logged in, a banner carousel, order and repair badge
 * counts, and the entry points to the repair, wash, scan and wallet screens. Network calls run on
 * OkHttp threads and post their results as Messages to handlers on the main thread, and only those
 * handlers touch views. On startup the screen restores the saved tenant and user from preferences,
 * requests banners and version info, and shows the consent dialog on first launch. Each onResume
 * with a stored token reloads the user, and that load in turn asks the presenter for the badge
 * counts. Camera and scan flows ask for permissions first, then start activities for results that
 * onActivityResult chains to the next screen by request code.
 */
package com.soltavex.goodfix.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.core.VersionFileProvider;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.Native.WashCarActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.imageload.Banner;
import com.soltavex.goodfix.imageload.GlideImageLoader;
import com.soltavex.goodfix.model.bean.BannerBean;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.SmscodeData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.bean.VesionData;
import com.soltavex.goodfix.precenter.MainMenuPresenter;
import com.soltavex.goodfix.precenter.contract.MainMenuContract;
import com.soltavex.goodfix.ui.activity.home.AgreementActivity;
import com.soltavex.goodfix.ui.activity.home.CouponActivity;
import com.soltavex.goodfix.ui.activity.home.InsuranceShareActivity;
import com.soltavex.goodfix.ui.activity.home.MineActivity;
import com.soltavex.goodfix.ui.activity.home.OrderServeActivity;
import com.soltavex.goodfix.ui.activity.home.PrivacyActivity;
import com.soltavex.goodfix.ui.activity.home.RepairVihechActivity;
import com.soltavex.goodfix.ui.activity.home.VerificationPhoneActivity;
import com.soltavex.goodfix.ui.activity.home.WalletActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.WashMemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.dialog.DownloadNewVesionDialog;
import com.soltavex.goodfix.ui.dialog.VerificationPhoneDialog;
import com.soltavex.goodfix.ui.orc.ORCActivity;
import com.soltavex.goodfix.ui.weight.RoundImageView;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.SystemUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.youth.banner.listener.OnBannerClickListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Describe:  主界面
 */
public class MainMenuActivity extends BaseActivity<MainMenuPresenter> implements MainMenuContract.View, OnBannerClickListener {

    /**
     * Avatar; set to the logged-in icon by the user-info handler and back to the default icon by
     * onResume when no token is stored.
     */
    @BindView(R.id.iv_head)
    RoundImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * Badge for the work-order total; queryWorkOrderSuccess shows it only when the total is above
     * zero.
     */
    @BindView(R.id.tv_repair_num)
    TextView tv_repair_num;
    /**
     * Both order badges always show the same service-order total and are shown or hidden together.
     */
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_num2)
    TextView tv_order_num2;
    /**
     * Carousel; initEventAndData sets its height to the height of the banner1 resource, and
     * onStart/onStop start and stop autoplay.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rn_order)
    RelativeLayout rn_order;
    @BindView(R.id.rn_order2)
    RelativeLayout rn_order2;
    @BindView(R.id.rn_share)
    RelativeLayout rn_share;
    @BindView(R.id.rn_write)
    RelativeLayout rn_write;
    @BindView(R.id.rn_write2)
    RelativeLayout rn_write2;
    /**
     * Entry whose click branches on tenantnum, which is only filled once a user load succeeds.
     */
    @BindView(R.id.rn_indicator)
    RelativeLayout rn_indicator;
    @BindView(R.id.ln_notifycation)
    LinearLayout ln_notyfycation;
    @BindView(R.id.lin_write)
    LinearLayout lin_write;

    String TAG = MainMenuActivity.class.getSimpleName();
    //判断版本
    int currentVesion = 0;
    /**
     * Server version with the dots removed and parsed as an int, e.g. "2.1.0" becomes 210; it is
     * compared with currentVesion only by inequality, so any difference counts as an update.
     */
    int newVesion = 0;
    /**
     * File from the last successful download, kept so that request code 10086 can run
     * installProgress on it again.
     */
    File downloadFile = null;
    /**
     * Image URLs rebuilt from bannerBeans on every initBanner call, in the same order, so carousel
     * positions line up with bannerBeans entries.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Replaced wholesale by bannerhandler; OnBannerClick indexes it with position - 1.
     */
    List<BannerBean> bannerBeans = new ArrayList<>();
    /**
     * onActivityResult has no case for this code; the screen refreshes through onResume after
     * LoginActivity returns.
     */
    public final int REQUESTLOGINCODE = 10000;


    public final int REQUESTPICKCARPLANCODE = 10001;//扫码车牌结果回来
    public final int REQUESTPICKCARFINISH = 10002;//上传车辆信息结果回来
    public final int REQUESTPICKCARWASH = 10003;//洗车
    /**
     * Result of ORCActivity, whose codedContent extra is parsed as JSON into a coupon request.
     */
    public final int REQUEST_CODE_SCAN = 111;
    public final int VERIFICATION_PHONE = 222;

    private boolean showDialog = true;

    /**
     * Plate recognised by the camera screen; planNumListResult holds a JSON array of known cars
     * for it and is the string "[]" when there is none.
     */
    String planNumResult = "";
    String planNumListResult = "";
    /**
     * These ids start empty and are filled either from preferences in initEventAndData or by the
     * user-info handler.
     */
    String areaId = "";
    String userid = "";
    String tenantId = "";
    String tenantnum = "";
    /**
     * 0 means the account has no bound phone, which makes the user-info handler open
     * VerificationPhoneActivity.
     */
    int isbanding = 0;
    /**
     * Session value returned with the SMS code; getBind sends it back with the phone, code and
     * password.
     */
    String telSession = "";
    String type = "";
    /**
     * The version callback runs on an OkHttp thread, so it only sends an empty message here and
     * the dialog is built on the main thread.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //有新版本，跳转下载
            downloadNewVesionDialog = new DownloadNewVesionDialog(mContext, "发现新版本");
            downloadNewVesionDialog.setClickListenner(new DownloadNewVesionDialog.ClickListenner() {
                @Override
                public void cancle() {
                    //0强制，1不强制
                    if (vesionData.getState() != 0) {
                        downloadNewVesionDialog.dismiss();
                    }
                }

                @Override
                public void commit() {
                    downloadNewVesionDialog.dismiss();
                    loadNewVersionProgress();
                }
            });
            downloadNewVesionDialog.show();
        }
    };
    /**
     * Created afresh on every version message; the listener above closes over this field.
     */
    DownloadNewVesionDialog downloadNewVesionDialog;
    /**
     * Restored from the JSON that the user-info handler saved, and used only to seed tenantId and
     * mobile at startup.
     */
    UserData.UserInfo.Tenant tenant;
    UserData.UserInfo.User user;
    String mobile;
    /**
     * First element of the version response; the dialog listener and the download read it after
     * the callback has set it.
     */
    VesionData vesionData;
    /**
     * Receives loadInfo results on the main thread: what 1 carries a UserData, any other what
     * carries a String that is toasted.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //查询工单
                mPresenter.queryWorkOrder("","","","",10000, 1, 0,"10201001");
                //查询服务订单
                mPresenter.getOrderServiceListData("","", "",10000, 1, 0,"10421001");
                UserData userData = (UserData) msg.obj;
                tv_name.setText(userData.getData().getTenant().getTenantName());
                tv_desc.setText("点击进入用户中心");
                iv_head.setImageResource(R.mipmap.icon_login_head);
                areaId = userData.getData().getTenant().getAreaId();
                tenantnum = userData.getData().getTenant().getTenantNum();
                isbanding = userData.getData().getIsbanding();
                Log.i("type--", isbanding + "");
                // loadInfo runs on every onResume, so while the phone stays unbound the
                // verification screen opens again each time this screen comes back.
                if (isbanding == 0) {
                    Intent intent = new Intent(mContext, VerificationPhoneActivity.class);
                    startActivityForResult(intent, VERIFICATION_PHONE);
                }
                // Saved as JSON so the next initEventAndData can restore tenant and user before
                // any request finishes.
                SPUtil.put(mContext, "LOGIN_TENANT", new Gson().toJson(userData.getData().getTenant()));
                SPUtil.put(mContext, "LOGIN_USER", new Gson().toJson(userData.getData().getUser()));
                SPUtil.put(mContext, "LOGIN_USERINFO", new Gson().toJson(userData.getData()));
                // The ids that the scan, coupon and wash screens are given, also after a login
                // made while this screen was open.
                userid = SPUtil.getString(mContext, "userId");
                tenantId = userData.getData().getTenant().getTenantId();
                mobile = userData.getData().getUser().getUserCode();
                // Only the entries with ids P1001 and P1002 are stored, each under its own
                // preference key; other ids are ignored, and a repeated id keeps the last value.
                for (int i = 0; i < userData.getData().getParams().size(); i++) {
                    if (userData.getData().getParams().get(i).getPARAM_ID().equals("P1001")) {
                        SPUtil.put(mContext, "project_time_danjia", userData.getData().getParams().get(i).getPARAM_VALUE());
                    }
                    if (userData.getData().getParams().get(i).getPARAM_ID().equals("P1002")) {
                        SPUtil.put(mContext, "project_qimian_danjia", userData.getData().getParams().get(i).getPARAM_VALUE());
                    }
                }

            } else {
                ToastUtil.shortShow((String) msg.obj);
            }
        }
    };

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main_menu;
    }

    @Override
    protected void initEventAndData() {
        // Order matters: the userid and tenantId restore must come before getshowBanner, which
        // chooses its form fields from them, and time must exist before getSmscodeSuccess or
        // onDestroy use it.
        App.WXPAYCODE = "";
        // The first receiver reloads user info whenever this action is broadcast.
        IntentFilter intentFilter = new IntentFilter("com.check.shop.success");
        handleFirstEnterApp();
        registerReceiver(broadcastReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter("com.sure");
        registerReceiver(broadcastReceiver2, intentFilter2);

        // Restores only when a userId is stored; otherwise userid and tenantId stay "", and the
        // banner request goes out in its logged-out form.
        if (SPUtil.getString(mContext, "userId") != null && !SPUtil.getString(mContext, "userId").isEmpty()) {
            userid = SPUtil.getString(mContext, "userId");
            tenant = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
            user = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_USER"), UserData.UserInfo.User.class);
            tenantId = tenant.getTenantId();
            mobile = user.getUserCode();
        }
        // Arguments are code, type, userid and tenantId, in the order getshowBanner declares them.
        getshowBanner("7021", "0", userid, tenantId);
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams(); //取控件banner当前的布局参数
        linearParams.height = SystemUtil.getResouceHeight(mContext, R.mipmap.banner1);// 控件的高设成图片资源的高度
        banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件banner
        requestVesionCode();
        // 60 s countdown ticking every 1000 ms; getSmscodeSuccess starts it and onTick writes the
        // seconds left onto the code button.
        time = new TimeCount(60000, 1000);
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
    public void showError(String msg) {
        // Closes any loading dialog before the toast, so a failed presenter call never leaves the
        // spinner up.
        dissLoadingDialog();
        ToastUtil.shortShow(msg);
    }

    @Override
    public void initBanner() {
        // Clears first so a second banner response replaces the images instead of appending to
        // them.
        images.clear();
        for (BannerBean b : bannerBeans) {
            images.add(b.getPIC());
        }
        //通过图片链接加载图片
        banner.setImages(images).setImageLoader(new GlideImageLoader()).setOnBannerClickListener(this).start();
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadInfo();
        }
    };

    BroadcastReceiver broadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // With a token the views are refreshed by loadInfo; without one they reset, and the
        // "请点击登录" name text becomes the marker that click() checks to send every tap to login.
        if (SPUtil.getString(mContext, "ACCESS_TOKEN") != null && !SPUtil.getString(mContext, "ACCESS_TOKEN").isEmpty()) {
            loadInfo();
        } else {
            iv_head.setImageResource(R.mipmap.icon_head);
            tv_name.setText("请点击登录");
            tv_desc.setText("登录后更精彩");
            tv_order_num.setVisibility(View.GONE);
            tv_order_num2.setVisibility(View.GONE);
            tv_repair_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryWorkOrderSuccess(int total) {
        // Example: total 3 shows "3"; 0 or a negative total hides the badge.
        if (total>0){
            tv_repair_num.setVisibility(View.VISIBLE);
            tv_repair_num.setText(total+"");
        }else {
            tv_repair_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderServiceListDataSuccess(int total) {
        if (total>0){
            tv_order_num.setVisibility(View.VISIBLE);
            tv_order_num2.setVisibility(View.VISIBLE);
            tv_order_num.setText(total+"");
            tv_order_num2.setText(total+"");
        }else {
            tv_order_num.setVisibility(View.GONE);
            tv_order_num2.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSmscodeSuccess(SmscodeData smscodeData) {
        dissLoadingDialog();
        telSession = smscodeData.getData().getTelSession();
        time.start();
    }

    @Override
    public void getBindSuccess(QueryTradeBean queryTradeBean) {
        dissLoadingDialog();
        // On success the dialog closes and loadInfo runs again, so isbanding and the views reflect
        // the new binding.
        if (queryTradeBean.isData()) {
            verificationPhoneDialog.dismiss();
            loadInfo();
        } else {
            ToastUtil.shortShow("验证失败");
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * Posts code 7008 and type 0 to the Query endpoint and expects a JSON array of version
     * records; only the first record is used.
     */
    private void requestVesionCode() {
        OkHttpClient client = new OkHttpClient();
        String url = Constants.APIHOST + "Query";
        RequestBody formBody = new FormBody.Builder()
                .add("code", "7008")
                .add("type", "0")
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, "==========" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp thread; a parse failure returns without any message, so no
                // update dialog appears.
                String json = response.body().string();
                Log.i(TAG, "--------" + json);
                List<VesionData> vesionDataList;
                try {
                    vesionDataList = new Gson().fromJson(json, new TypeToken<List<VesionData>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    return;
                }
                vesionData = vesionDataList.get(0);
                // Example: server "2.1.0" gives 210 and a local "2.0.9" gives 209, so the values
                // differ and the dialog is shown.
                newVesion = Integer.parseInt(vesionDataList.get(0).getVesion().replace(".", ""));
                try {
                    // If the local version cannot be read or parsed, currentVesion stays 0 and any
                    // server version counts as different.
                    currentVesion = Integer.parseInt(SystemUtil.getVersionName(mContext).replace(".", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (newVesion != currentVesion) {
                    //有新版本，跳转下载
                    Log.i(TAG, currentVesion + "---" + newVesion);
                    mhandler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * The progress dialog is shown before the storage permission is asked, and it cannot be
     * cancelled, so each outcome of the request must close it.
     */
    private void loadNewVersionProgress() {
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(mContext);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        try {
            // Guarded so that a failure reading the version only leaves the dialog without its
            // title.
            pd.setTitle("最新版本: " + vesionData.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        pd.setMessage("正在下载最新版本");
        pd.setCancelable(false);
        pd.setMax(100);
        pd.show();
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Downloads from the URL in the same version record whose number triggered
                        // the dialog.
                        DownloadUpdate(pd, vesionData.getUrl());
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // No download follows, so the progress dialog that cannot be cancelled
                        // closes here.
                        pd.dismiss();
                    }
                });
    }

    private void DownloadUpdate(final ProgressDialog pd, String url) {
        // Saved in this app's own storage so that no other app can swap the package between the
        // signature check and the install. Before Android 7 the installer gets a file Uri, so the
        // app-specific external folder is used there.
        String target = (Build.VERSION.SDK_INT >= 24 ? getFilesDir() : getExternalFilesDir(null)) + "/hxx.apk";
        // Downloaded through xUtils with auto-rename and auto-resume enabled, so the file used
        // afterwards is the one passed to onSuccess rather than target.
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(target);
        params.setAutoRename(true);
        params.setAutoResume(true);
        x.http().get(params, new org.xutils.common.Callback.ProgressCallback<File>() {

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                ToastUtil.shortShow("下载失败");
            }

            @Override
            public void onFinished() {
                // Called after success or error, so the progress dialog closes in both cases.
                Log.i(TAG, "Error");
                pd.dismiss();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onSuccess(File result) {
                Log.i(TAG, new Gson().toJson(result));
                downloadFile = result;
                // The file goes through the signature check in installProgress before any
                // installer is started.
                installProgress(result);
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                Log.i(TAG, "onLoading" + current);
                // Percent from bytes, e.g. 5242880 of 10485760 gives 50; the product is taken as a
                // long before narrowing to int.
                pd.setProgress((int) (current * 100 / total));
            }

            @Override
            public void onStarted() {
            }

            @Override
            public void onWaiting() {
            }

        });
    }

    /**
     * Returns true only when the archive parses, names this app's package, and has exactly the
     * same set of signatures as the installed app; sets make the order of signatures irrelevant.
     */
    private boolean isSignedAsThisApp(File apk) {
        if (apk == null || !apk.isFile()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // Any missing archive info, or a package name other than this app's, rejects the file
        // before the installed package is looked up.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(own.signatures)).equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Fails closed: a file that does not pass the check is never handed to the installer, and only
     * a toast is shown.
     */
    private void installProgress(File result) {
        if (!isSignedAsThisApp(result)) {
            ToastUtil.shortShow("安装包校验失败");
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        Uri    uri;
        // From API 24 the installer gets a content Uri under the packageName + ".versionProvider"
        // authority with read permission granted; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            //适配Android 7.0文件权限，这里需要转换
            uri = VersionFileProvider.getUriForFile(mContext, getPackageName() + ".versionProvider", result);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(result);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Posts the stored access token to getLoginUser; every outcome goes through handler, so views
     * are only touched on the main thread.
     */
    public void loadInfo() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenant/common/getLoginUser";
        RequestBody formBody = new FormBody.Builder()
                .add("access_token", SPUtil.getString(mContext, "ACCESS_TOKEN"))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                message.obj = "请求失败";
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // success true gives a UserData message with what 1; success false with data
                    // code "808" toasts expiry and opens login; any other non-null data gives a
                    // generic failure.
                    boolean success = (boolean) jsonObject.get("success");
                    if (!success) {
                        // A response with no data key makes get throw, which ends in the catch
                        // below and shows nothing.
                        if (jsonObject.get("data") != null) {
                            // The code must be the JSON string "808"; equals on the Object from
                            // opt means a numeric 808 takes the generic branch.
                            if (jsonObject.optJSONObject("data") != null && "808".equals(jsonObject.optJSONObject("data").opt("code"))) {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = "登录过期，请重新登录";
                                handler.sendMessage(message);
                                intentLogin();
                            }else {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = "请求失败";
                                handler.sendMessage(message);
                            }
                        }
                    } else {
                        UserData userData = new Gson().fromJson(str, UserData.class);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = userData;
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.ln_user, R.id.rn_repair, R.id.rn_order, R.id.rn_order2, R.id.rn_share, R.id.rn_write, R.id.rn_write2, R.id.rn_wallet,
            R.id.iv_repair, R.id.rn_indicator, R.id.rel_carwash})
    public void click(View view) {
        // Login gate: while the name text is the logged-out marker, a tap on any bound view opens
        // login instead of its own target.
        if (tv_name.getText().toString().trim().equals("请点击登录")) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivityForResult(intent, REQUESTLOGINCODE);
        } else {
            switch (view.getId()) {
                case R.id.ln_user:
                    SPUtil.startActivity(mContext, MineActivity.class);
                    break;
                case R.id.rn_repair:
                    SPUtil.startActivity(mContext, RepairVihechActivity.class);
                    break;
                case R.id.rel_carwash:
                    // Asks for storage, camera and phone-state permissions first; the token is
                    // checked again once they are granted, and a denial does nothing.
                    Acp.getInstance(this).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    if (SPUtil.getString(mContext, "ACCESS_TOKEN") != null && !SPUtil.getString(mContext, "ACCESS_TOKEN").isEmpty()) {
                                        //洗车
                                        Intent intent = new Intent(mContext, WashMemoryCameraActivity.class);
                                        intent.putExtra("camera", true);
                                        // The wash camera returns its plate as SCANRESULT, which
                                        // the REQUESTPICKCARWASH case forwards to WashCarActivity.
                                        startActivityForResult(intent, REQUESTPICKCARWASH);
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
                case R.id.rn_indicator:
                    // One specific tenant number opens a web page; every other tenant gets the
                    // plate camera with planteIntent 1, started without a result.
                    if (tenantnum.equals("T04612")) {
                        Intent webIntent = new Intent(this, CommWebActivity.class);
                        webIntent.putExtra("url", "https://insurance.example/mobile/modules/car/html/index.html?did=28583");
                        webIntent.putExtra("title", "车险服务");
                        startActivity(webIntent);
                    } else {
                        Acp.getInstance(this).request(new AcpOptions.Builder()
                                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                                        .build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        Intent intent = new Intent(mContext, MemoryCameraActivity.class);
                                        intent.putExtra("planteIntent", 1);
                                        intent.putExtra("camera", true);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {

                                    }
                                });
                    }
                    break;
                case R.id.iv_repair:
                    // The repair camera returns the plate together with the list of matching cars,
                    // which REQUESTPICKCARPLANCODE then routes.
                    Acp.getInstance(this).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    if (SPUtil.getString(mContext, "ACCESS_TOKEN") != null && !SPUtil.getString(mContext, "ACCESS_TOKEN").isEmpty()) {
                                        //维修预约,拍照扫描车牌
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
                case R.id.rn_order2:
                // Both order entries open the same screen, just as their badges show the same
                // total.
                case R.id.rn_order:
                    SPUtil.startActivity(mContext, OrderServeActivity.class);
                    break;
                case R.id.rn_wallet:
                    //我的钱包
                    SPUtil.startActivity(mContext, WalletActivity.class);

                    break;
                case R.id.rn_share:
                    Intent shareIntent = new Intent(mContext, InsuranceShareActivity.class);
                    startActivity(shareIntent);
                    break;
                case R.id.rn_write:
                case R.id.rn_write2:
                    // Both write entries start the scanner with the tenant id and token; a denial
                    // opens this app's system settings page so the user can grant access there.
                    Acp.getInstance(this).request(new AcpOptions.Builder()
                                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                                    .build(),
                            new AcpListener() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(mContext, ORCActivity.class);
                                    intent.putExtra("tenantId", tenantId);
                                    intent.putExtra("token", SPUtil.getString(mContext, "ACCESS_TOKEN"));
                                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                                }

                                @Override
                                public void onDenied(List<String> permissions) {
                                    Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    ToastUtil.shortShow("没有权限无法扫描呦");
                                }
                            });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled child screen leaves this one unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    if (data != null) {
                        String url = "";
                        try {
                            // codedContent must be JSON with code, lng and lat strings; if it is
                            // not JSON or a key is missing, the catch toasts the raw content
                            // instead.
                            url = data.getStringExtra("codedContent");
                            String license = data.getStringExtra("license");
                            String beginTime = data.getStringExtra("beginTime");
                            String endTime = data.getStringExtra("endTime");
                            String name = data.getStringExtra("name");
                            int isuse = data.getIntExtra("isuse", 0);
                            JSONObject jsonObject = new JSONObject(url);
                            String code = jsonObject.getString("code");
                            String lng = jsonObject.getString("lng");
                            String lat = jsonObject.getString("lat");
                            Intent intentscan = new Intent(mContext, CouponActivity.class);
                            intentscan.putExtra("tenantId", tenantId);
                            intentscan.putExtra("license", license);
                            intentscan.putExtra("beginTime", beginTime);
                            intentscan.putExtra("endTime", endTime);
                            intentscan.putExtra("code", code);
                            intentscan.putExtra("lng", lng);
                            intentscan.putExtra("lat", lat);
                            intentscan.putExtra("isuse", isuse);
                            intentscan.putExtra("name", name);
                            startActivity(intentscan);
                            Log.i("tenantId--", tenantId);
                        } catch (Exception e) {
                            ToastUtil.shortShow(url);
                        }
                    }
                    break;
                case VERIFICATION_PHONE:
                    // Only kept in type and logged; the screen is refreshed by the onResume that
                    // follows.
                    type = data.getStringExtra("type");
                    Log.i("type--", type);
                    break;
                case REQUESTPICKCARPLANCODE:
                    //添加车辆获取车牌回调
                    planNumListResult = data.getStringExtra("SCANLISTRESULT");
                    planNumResult = data.getStringExtra("SCANRESULT");
                    Log.i(TAG, planNumListResult);
                    // "[]" means no known car, which goes to VIN collection. One car with the same
                    // plate opens its repair details, one car with another plate goes to
                    // collection, and several cars open a list with requestCode 1001.
                    if (planNumListResult.equals("[]")) {
                        //走车辆采集
                        Intent cameraIntent = new Intent(mContext, VinCameraActivity.class);
                        cameraIntent.putExtra("planNumResult", planNumResult);
                        startActivityForResult(cameraIntent, REQUESTPICKCARFINISH);
                    } else {
                        //走车辆维护
                        List<CarListData.CarData> carDataList = new Gson().fromJson(planNumListResult, new TypeToken<List<CarListData.CarData>>() {
                        }.getType());
                        if (carDataList.size() == 1) {
                            if (carDataList.get(0).getPLATE_NUM().equals(planNumResult)) {
                                Intent detailIntent = new Intent(mContext, VehicleRepairDetailActivity.class);
                                detailIntent.putExtra("carData", carDataList.get(0));
                                startActivityForResult(detailIntent, REQUESTPICKCARFINISH);
                            } else {
                                //走车辆采集
                                Intent cameraIntent = new Intent(mContext, VinCameraActivity.class);
                                cameraIntent.putExtra("planNumResult", planNumResult);
                                startActivityForResult(cameraIntent, REQUESTPICKCARFINISH);
                            }
                        } else {
                            Intent listIntent = new Intent(mContext, CarListActivity.class);
                            listIntent.putExtra("requestCode", 1001);
                            listIntent.putExtra("SCANRESULT", planNumResult);
                            startActivityForResult(listIntent, REQUESTPICKCARFINISH);
                        }

                    }
                    break;
                case REQUESTPICKCARFINISH:
                    // Each path started from the plate result reports back under this code, and
                    // all of them end on the repair screen.
                    Intent repairIntent = new Intent(mContext, RepairVihechActivity.class);
                    startActivity(repairIntent);
                    break;
                case REQUESTPICKCARWASH:
                    // Passes the stored token and the ids held on this screen, so the wash screen
                    // gets the values from the latest user load.
                    String token = SPUtil.getString(App.getInstance(), "ACCESS_TOKEN");
                    planNumResult = data.getStringExtra("SCANRESULT");
                    Intent intentwash = new Intent(mContext, WashCarActivity.class);
                    intentwash.putExtra("accessToken", token);
                    intentwash.putExtra("license", planNumResult);
                    intentwash.putExtra("mobile", mobile);
                    intentwash.putExtra("userId", userid);
                    intentwash.putExtra("tenantId", tenantId);
                    startActivity(intentwash);
                    break;
                case 10086:
                    // Request code 10086 runs the install again on the file kept from the last
                    // download.
                    installProgress(downloadFile);
                    break;
            }
        }
    }

    /**
     * True for 2000 ms after the first back press; mHandler clears it.
     */
    boolean flag;
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            flag = false;
        }
    };

    /**
     * Example: a press at 0 ms shows the toast and schedules the reset for 2000 ms; a second press
     * at 1500 ms exits, while one at 2500 ms starts over.
     */
    public void exit() {
        if (!flag) {
            flag = true;
            SPUtil.showToast(mContext, "再按一次退出程序");
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            App.exitApp();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only by exit() and never reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    Handler bannerhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    dissLoadingDialog();
                    // Replaces the list used by OnBannerClick before initBanner rebuilds the
                    // images from it, so clicks and images come from the same response.
                    bannerBeans = (List<BannerBean>) msg.obj;
                    Log.i(TAG, new Gson().toJson(bannerBeans) + "++++++++");
                    initBanner();
                    break;
                case 2:
                    dissLoadingDialog();
                    ToastUtil.shortShow((String) msg.obj);
                    break;
            }
        }
    };

    //首页轮播图
    private void getshowBanner(String code, String type, String userid, String tenant) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.APIHOST + "Query";
        RequestBody formBody;
        Log.i(TAG, " banneruserid-----------");
        if (userid.isEmpty()) {
            //用户未登录
            formBody = new FormBody.Builder()
                    .add("code", code)
                    .add("type", type)
                    .build();
        } else {
            Log.i(TAG, userid);
            Log.i(TAG + "=====", tenant);
            Log.i(TAG + "=====", type);
            formBody = new FormBody.Builder()
//                    已登录
                    .add("code", code)
                    .add("type", type)
                    .add("userid", userid)
                    .add("tenantId", tenant)
                    .build();
        }
        final Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, " bannerjsonfailure-----------");
                Log.i(TAG, String.valueOf(e.getMessage()));
                Message message = new Message();
                message.what = 2;
                message.obj = "请求失败";
                bannerhandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                Log.i(TAG, str + " bannerjson-----------");
                List<BannerBean> bannerBeans;
                try {
                    // A body that is not a JSON array of banners ends in the what 2 failure
                    // message rather than an empty carousel.
                    bannerBeans = new Gson().fromJson(str, new TypeToken<List<BannerBean>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = "请求失败";
                    bannerhandler.sendMessage(message);
                    return;
                }
                Message message = new Message();
                message.what = 1;
                message.obj = bannerBeans;
                bannerhandler.sendMessage(message);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
//开始轮播
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
//结束轮播
        banner.stopAutoPlay();
    }


    @Override
    public void OnBannerClick(int position) {
        Log.i(TAG, position + "----");
        if (SPUtil.getString(mContext, "ACCESS_TOKEN") != null && !SPUtil.getString(mContext, "ACCESS_TOKEN").isEmpty()) {
            // Subtracts 1 before indexing, so position 1 maps to the first entry; clicks do
            // nothing without a token or when the URL is empty.
            if (!bannerBeans.get(position - 1).getURL().isEmpty()) {
                Intent intent = new Intent(this, CommWebActivity.class);
                intent.putExtra("url", bannerBeans.get(position - 1).getURL());
                intent.putExtra("title", "");
                startActivity(intent);
            }
        }
    }


    /**
     * On first launch the flag is cleared before the dialog opens; the dialog's buttons and links
     * then set it again to decide whether it returns on the next launch.
     */
    private void handleFirstEnterApp() {
        boolean firstEnterApp = isFirstEnterApp();
        if (firstEnterApp) {
            saveFirstEnterApp();
            startDialog();
        } else {
            checkIsShowScroll();
        }
    }

    private static final String SP_IS_FIRST_ENTER_APP = "SP_IS_FIRST_ENTER_APP";


    public static boolean isFirstEnterApp() {
        // Defaults to true, so a fresh install, or a flag that the dialog set back to true, counts
        // as a first launch.
        return SPUtil.getBoolean(App.getInstance(), SP_IS_FIRST_ENTER_APP, true);
    }

    public static boolean checkIsShowScroll() {
        return true;
    }

    public static void saveFirstEnterApp() {
        SPUtil.put(App.getInstance(), SP_IS_FIRST_ENTER_APP, false);
    }

    /**
     * The dialog must be shown before its window content is set, and it cannot be cancelled, so
     * one of its buttons or links has to close it.
     */
    private void startDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) return;//一定要先show()然后再找布局，否则找不到
        window.setContentView(R.layout.dialog_intimate);
        window.setGravity(Gravity.CENTER);
        final TextView textView = (TextView) window.findViewById(R.id.tv_1);
        final TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tvAgree = (TextView) window.findViewById(R.id.tv_agree);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining sets the flag back to true so the dialog appears again on the next
                // launch, then closes this screen.
                SPUtil.put(App.getInstance(), SP_IS_FIRST_ENTER_APP, true);
                dialog.cancel();
                finish();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtil.put(App.getInstance(), SP_IS_FIRST_ENTER_APP, false);
                checkIsShowScroll();
                dialog.cancel();
            }
        });
        String str = "感谢您选择好修修!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，您点击\"同意并继续”即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";
        textView.setText(str);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(str);
        // Each link covers 6 characters from a "《": the first from indexOf, "《隐私政策》", and the
        // second from lastIndexOf, "《用户协议》".
        int start = str.indexOf("《");
        //设置文本点击事件
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                dialog.cancel();
                // Opening either document sets the flag back to true, so consent is asked again on
                // the next launch.
                SPUtil.put(App.getInstance(), SP_IS_FIRST_ENTER_APP, true);
                Intent privacyIntent = new Intent(mContext, PrivacyActivity.class);
                startActivity(privacyIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(getResources().getColor(R.color.yellow));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, start, start + 6, 0);
        final int end = str.lastIndexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                dialog.cancel();
                SPUtil.put(App.getInstance(), SP_IS_FIRST_ENTER_APP, true);
                Intent agreementIntent = new Intent(mContext, AgreementActivity.class);
                startActivity(agreementIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字的颜色
                ds.setColor(getResources().getColor(R.color.yellow));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, end, end + 6, 0);
        //设置文本点击事件的必要步骤
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set earlier; with the movement method set above, the spans react
        // to taps.
        textView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    VerificationPhoneDialog verificationPhoneDialog;

    /**
     * Checks the phone, then the code, then the password, and toasts for the first one that is
     * empty; only a complete set shows the spinner and calls getBind.
     */
    private void showVerificationPhone() {
        verificationPhoneDialog = new VerificationPhoneDialog(mContext, "平台登录方式更新为使用手机号登录");
        verificationPhoneDialog.setClickListenner(new VerificationPhoneDialog.ClickListenner() {
            @Override
            public void commit(String phone, String code, String password) {
                if (phone != null && !phone.isEmpty()) {
                    if (code != null && !code.isEmpty()) {
                        if (password != null && !password.isEmpty()) {
                            showLoadingDialog("");
                            mPresenter.getBind(phone, code, password, telSession);
                        } else {
                            ToastUtil.shortShow("请输入密码");
                        }
                    } else {
                        ToastUtil.shortShow("请输入验证码");
                    }
                } else {
                    ToastUtil.shortShow("请输入手机号");
                }
            }

            @Override
            public void btnCode(String phone, Button btnCode) {
                // Keeps the button so TimeCount can disable it and show the countdown once the SMS
                // request succeeds.
                Code = btnCode;
                if (phone != null && !phone.isEmpty()) {
                    showLoadingDialog("");
                    mPresenter.getSmscode(phone);
                } else {
                    ToastUtil.shortShow("请输入手机号");
                }
            }
        });
        verificationPhoneDialog.show();
    }

    Button Code;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick runs against the button after the activity is gone.
        time.cancel();
        time = null;
    }

    TimeCount time;

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {    //计时器计时结束时调用的方法
            Code.setText("获取验证码");
            Code.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 45000 ms left shows "(45s)重新获取"; ticks do nothing while no button has been
            // saved.
            if (Code != null) {
                Code.setEnabled(false);
                //防止计时过程中重复点击
                Code.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
            }
        }
    }
}
