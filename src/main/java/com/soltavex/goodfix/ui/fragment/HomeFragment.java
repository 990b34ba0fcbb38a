/*
 * Drives the home screen: a banner, a grid menu whose badges show order and repair totals, and a
 * title that shows the logged-in user's name or a login prompt. A stored ACCESS_TOKEN preference
 * decides two things: whether menu taps open feature screens or the login screen, and whether user
 * info and order totals are fetched. User info comes from a direct OkHttp POST whose result is
 * handed to a Handler, which fills the title, areaId and the cached user, tenant and params
 * preferences. Each time a total or areaId changes, mAdapters is cleared and initRecycleView
 * rebuilds the menu from the presenter. A background version check can raise an update dialog that
 * downloads the package and then starts the system installer.
 */
package com.soltavex.goodfix.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ReactPageActivity;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseFragment;
import com.soltavex.goodfix.imageload.GlideImageLoader;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.bean.VesionData;
import com.soltavex.goodfix.precenter.HomePresenter;
import com.soltavex.goodfix.precenter.contract.HomeContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainActivity;
import com.soltavex.goodfix.ui.activity.home.ApproveCenterActivity;
import com.soltavex.goodfix.ui.activity.home.MineActivity;
import com.soltavex.goodfix.ui.activity.home.OrderServeActivity;
import com.soltavex.goodfix.ui.activity.home.RepairVihechActivity;
import com.soltavex.goodfix.ui.activity.home.WalletActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.adapter.BaseDelegateAdapter;
import com.soltavex.goodfix.ui.dialog.DownloadNewVesionDialog;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.SystemUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.youth.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseFragment.OnClickListener {
    String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    MainActivity mainActivity;
    DownloadNewVesionDialog downloadNewVesionDialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private List<DelegateAdapter.Adapter> mAdapters;
    // 请求登录
    public final int REQUESTLOGINCODE = 10000;
    /**
     * Totals reported by the presenter callbacks; both start at 0 and are passed to initHomeGvMenu
     * on every rebuild.
     */
    int orderCount = 0;
    int repairCount = 0;
    /**
     * Version numbers with the dots removed, so "1.2.3" becomes 123; both are filled by the
     * background check in initEventAndData.
     */
    int currentVesion = 0;
    /**
     * First entry of the server version list; its URL, state and version drive the update dialog
     * and the download.
     */
    VesionData vesionData;
    int newVesion = 0;
    /**
     * Set when a download succeeds, so onActivityResult can install the same file after the
     * install permission is granted.
     */
    File downloadFile = null;
    /**
     * Passed to the menu builder; it stays "1" until the user-info Handler replaces it with the
     * tenant's area id.
     */
    String areaId = "1";

    @Override
    public void showError(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // Sizes the banner to the height SystemUtil reports for the banner1 image, before any
        // images load.
        ViewGroup.LayoutParams params  =  banner.getLayoutParams();
        params.height  =  SystemUtil.getResouceHeight(mContext,R.mipmap.banner1);
        banner.setLayoutParams(params);
        mainActivity = (MainActivity) getActivity();
        mAdapters = new LinkedList<>();
        mPresenter.setActivity(mainActivity);
        // The first build uses the fresh empty list, so no clear is needed here.
        initRecycleView();
        initBanner();
        swipeRefreshLayout.setOnRefreshListener(this);
        setOnClickListener(this);
        // A null or empty token means logged out: the title shows the login prompt instead of
        // fetching user info.
        if (SPUtil.getString(getActivity(), "ACCESS_TOKEN") != null && !SPUtil.getString(getActivity(), "ACCESS_TOKEN").isEmpty()) {
            loadInfo();
        } else {
            tv_title.setText("请登录");
        }
        // The version check runs on its own thread because requestVesionCode blocks; only the
        // dialog step is posted back through mhandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String responce = requestVesionCode(Constants.APIHOST + "Query?code=7008");
                    Log.i(TAG, "======" + responce);
                    List<VesionData> vesionDataList = new Gson().fromJson(responce, new TypeToken<List<VesionData>>() {
                    }.getType());
                    vesionData = vesionDataList.get(0);
                    // Dots are stripped and the digits read as one integer: server "1.2.10" gives
                    // 1210 and installed "1.2.9" gives 129.
                    newVesion = Integer.parseInt(vesionDataList.get(0).getVesion().replace(".", ""));
                    currentVesion = Integer.parseInt(SystemUtil.getVersionName(mContext).replace(".", ""));
                    // Any difference, not only a newer server version, raises the dialog.
                    if (newVesion!= currentVesion) {
                        Log.i(TAG, currentVesion + "---" + newVesion);
                        mhandler.sendEmptyMessage(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Totals are refreshed on every resume while logged in; each success callback stores its
        // total and rebuilds the menu.
        if (SPUtil.getString(getActivity(), "ACCESS_TOKEN") != null && !SPUtil.getString(getActivity(), "ACCESS_TOKEN").isEmpty()) {
            mPresenter.queryWorkOrder("", "", "", "", 10000, 1, 0, "10201001");
            mPresenter.getOrderServiceListData("", "", "", 10000, 1, 0, "10421001");
        }
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }


    @Override
    public void initBanner() {
        // Image addresses come from the localUrl array resource; each pull to refresh repeats this
        // whole setup.
        String[] urls = getResources().getStringArray(R.array.localUrl);
        List<String> list = Arrays.asList(urls);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(list);
        //设置自动轮播及轮播间隔时间
        banner.isAutoPlay(true);
        banner.setDelayTime(5000);
        banner.setIndicatorGravity(Gravity.CENTER);
        //所有设置参数方法都放在此方法之前执行
        banner.start(); //banner设置方法全部调用完毕时最后调用
    }

    @Override
    public void loadInfoSuccess(UserData userData) {
        Log.i(TAG, new Gson().toJson(userData));
        // On failure only the response title is toasted, and the cached values stay as they were.
        if (userData.isSuccess()) {
            tv_title.setText(userData.getData().getUser().getUserName());
            SPUtil.put(mContext, "LOGIN_TENANT", new Gson().toJson(userData.getData().getTenant()));
            SPUtil.put(mContext, "LOGIN_USER", new Gson().toJson(userData.getData().getUser()));
            // Both ids are checked for each param, so if an id appears twice the last value is
            // kept.
            for (int i = 0; i < userData.getData().getParams().size(); i++) {
                if (userData.getData().getParams().get(i).getPARAM_ID().equals("P1001")) {
                    SPUtil.put(mContext, "project_time_danjia", userData.getData().getParams().get(i).getPARAM_VALUE());
                }
                if (userData.getData().getParams().get(i).getPARAM_ID().equals("P1002")) {
                    SPUtil.put(mContext, "project_qimian_danjia", userData.getData().getParams().get(i).getPARAM_VALUE());
                }
            }
        } else {
            SPUtil.showToast(mContext, userData.getTitle());
        }
    }


    @Override
    public void queryWorkOrderSuccess(int total) {
        repairCount = total;
        // Clearing first matters: initRecycleView appends one menu adapter, so without the clear
        // each update would stack another menu.
        mAdapters.clear();
        initRecycleView();
    }

    @Override
    public void getOrderServiceListDataSuccess(int total) {
        orderCount = total;
        // Same clear-and-rebuild as queryWorkOrderSuccess, this time with the new order total.
        mAdapters.clear();
        initRecycleView();
    }

    @Override
    public void loadInfoFailed() {
        // An empty token makes every later token check treat the user as logged out.
        SPUtil.put(mContext, "ACCESS_TOKEN", "");
    }

    @Override
    public void setHomeMenuOnClick(int position) {
        // Positions 0 to 5 each open one screen and any other position does nothing. Without a
        // token the login screen opens for a result, and onActivityResult reloads user info when
        // it returns OK.
        if (SPUtil.getString(getActivity(), "ACCESS_TOKEN") != null && !SPUtil.getString(getActivity(), "ACCESS_TOKEN").isEmpty()) {
            switch (position) {
                case 0:
                    SPUtil.startActivity(mContext, OrderServeActivity.class);
                    break;
                case 1:
                    SPUtil.startActivity(mContext, RepairVihechActivity.class);
                    break;
                case 2:
                    SPUtil.startActivity(mContext, WalletActivity.class);
                    break;
                case 3:
                    Intent intent = new Intent(mContext, MemoryCameraActivity.class);
                    // Position 3 opens the camera screen with the planteIntent and camera extras
                    // set.
                    intent.putExtra("planteIntent",1);
                    intent.putExtra("camera",true);
                    startActivity(intent);
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), ReactPageActivity.class));
                    break;
                case 5:
                    SPUtil.startActivity(mContext, ApproveCenterActivity.class);
                    break;

            }
        } else {
            ToastUtil.shortShow("请先登录");
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivityForResult(intent, REQUESTLOGINCODE);
        }

    }


    /**
     * Starts the system installer for the downloaded package. On API 26 and above, if the app may
     * not yet install packages, it opens the unknown-sources settings with request code 10086 and
     * returns; onActivityResult calls it again with downloadFile once the permission is granted.
     */
    private void installProgress(File result) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 26) {
            boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                Intent intentPermission = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intentPermission, 10086);
                return;
            }
        }
        Uri uri;
        // Below API 24 the installer gets a plain file Uri.
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(result);
            //兼容版本处理
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            //如果SDK版本 > = 24及7.0以上，那么必须申明provider
            uri = Uri.fromFile(result);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // From API 24 the file is shared as a content Uri through the FileProvider authority,
            // replacing the file Uri set just above; the read grant lets the installer open it.
            uri = FileProvider.getUriForFile(mContext, "com.soltavex.goodfix.fileprovider", result);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Log.i(TAG, uri + "----" + vesionData.getUrl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void tokenUnAuth() {

    }


    @OnClick({R.id.tv_title, R.id.iv_user})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // The title opens login only while it shows the login prompt; once a user name is
                // shown, a tap does nothing.
                if (tv_title.getText().toString().trim().equals("请登录")) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, REQUESTLOGINCODE);
                }
                break;

            case R.id.iv_user:
                // The user icon opens the profile screen when logged in, and otherwise the login
                // screen for a result.
                if (SPUtil.getString(getActivity(), "ACCESS_TOKEN") != null && !SPUtil.getString(getActivity(), "ACCESS_TOKEN").isEmpty()) {
                    SPUtil.startActivity(getActivity(), MineActivity.class);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent, REQUESTLOGINCODE);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh only reloads the banner; the spinner is stopped after a fixed 3000 ms
        // whatever happens.
        initBanner();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 3000);
    }

    private void initRecycleView() {
        // The presenter supplies the list's DelegateAdapter and one menu adapter built from the
        // current order total, repair total and areaId. Every call after the first build must
        // clear mAdapters beforehand.
        DelegateAdapter delegateAdapter = mPresenter.initRecycleView(recyclerView);
        BaseDelegateAdapter menuAdapter = mPresenter.initHomeGvMenu(orderCount, repairCount, areaId);
        mAdapters.add(menuAdapter);
        //加入到总的Adapter中
        delegateAdapter.setAdapters(mAdapters);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds when the result is OK, or when the request was the install-permission screen
        // and, on API 26 and above, the permission is now granted. In that second case the install
        // retry runs even when the settings screen does not return OK.
        if (resultCode == Activity.RESULT_OK || (requestCode == 10086 && Build.VERSION.SDK_INT >= 26 && mContext.getPackageManager().canRequestPackageInstalls())) {
            switch (requestCode) {
                case REQUESTLOGINCODE:
                    loadInfo();
                    break;
                case 10086:
                    installProgress(downloadFile);
                    break;
            }
        }
    }

    // 最新版本提示框

    Handler mhandler = new Handler() {
        // Runs on the thread that created the fragment after the version check posts message 0,
        // and builds and shows the update dialog.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            downloadNewVesionDialog = new DownloadNewVesionDialog(mContext, "发现新版本");
            downloadNewVesionDialog.setClickListenner(new DownloadNewVesionDialog.ClickListenner() {
                @Override
                public void cancle() {
                    // Cancel only dismisses the dialog when the version state is not 0; with state
                    // 0 the dialog stays open until commit is chosen.
                    if (vesionData.getState()!=0){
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
     * Loads user info through the presenter, a separate path from the direct request in loadInfo.
     */
    public void loadUserInfo() {
        mPresenter.loadInfo();
    }

    @Override
    public void onComplete() {
        // Same token check as initEventAndData: fetch user info when logged in, otherwise show the
        // login prompt.
        if (SPUtil.getString(getActivity(), "ACCESS_TOKEN") != null && !SPUtil.getString(getActivity(), "ACCESS_TOKEN").isEmpty()) {
            loadInfo();
        } else {
            tv_title.setText("请登录");
        }
    }

    @Override
    public void onLoginOutSuccess() {
        // Repeats the token check from onComplete, so after logout the title falls back to the
        // login prompt.
        if (SPUtil.getString(getActivity(), "ACCESS_TOKEN") != null && !SPUtil.getString(getActivity(), "ACCESS_TOKEN").isEmpty()) {
            loadInfo();
        } else {
            tv_title.setText("请登录");
        }
    }

    // 获取版本号
    private String requestVesionCode(String url) throws IOException {
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .build();
        //new call
        Response response = mOkHttpClient.newCall(request).execute();
        //请求执行成功
        if (response.isSuccessful()) {
            //获取返回数据 可以是String，bytes ,byteStream
            return response.body().string();
        } else {
            // A non-success response is closed and turned into an IOException, which the version
            // thread catches.
            response.close();
            throw new IOException("Unexpected code " + response);
        }
    }

    // 下载最新版本
    private void loadNewVersionProgress() {
        ProgressDialog pd = new ProgressDialog(mContext);        //进度条，在下载的时候实时更新进度，提高用户友好度
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        try {
            pd.setTitle("最新版本: " + SystemUtil.getVersionName(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        pd.setMessage("正在下载最新版本");
        pd.setCancelable(false);//设置是否可以通过点击Back键取消
        // The range 0 to 100 matches the percentage computed in onLoading.
        pd.setMax(100);
        pd.show();
        // The download starts once the non-cancelable dialog is visible; onFinished dismisses the
        // dialog.
        DownloadUpdate(pd, vesionData.getUrl());
    }

    private void DownloadUpdate(ProgressDialog pd, String url) {
        // The package is kept in this app's own storage, where no other app can replace it before
        // installation. Before Android 7 the installer is handed a file Uri, so it goes to the
        // app-specific external folder there.
        String savePath = (Build.VERSION.SDK_INT >= 24 ? mContext.getFilesDir() : mContext.getExternalFilesDir(null)) + "/hxx.apk";//设置下载后局部地址
        // xUtils saves the file to savePath and reports progress, success, error and finish
        // through the callback below.
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        params.setAutoRename(true);
        params.setAutoResume(true);//是否在下载是自动断点续传
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Multiplies before dividing so whole percentages survive: 512 of 2048 bytes gives
                // 512*100/2048 = 25.
                int progress = (int) (current * 100 / total);
                pd.setProgress(progress);
            }

            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onSuccess(File result) {
                // Stored before installing, because installProgress may return early to ask for
                // the install permission.
                downloadFile = result;
                installProgress(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                ToastUtil.shortShow("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                pd.dismiss();//下载完成收回进度条
            }
        });
    }


    // 请求登录用户信息
    public void loadInfo(){
        // Posts the stored token as the access_token form field to the getLoginUser endpoint.
        // Enqueue runs the callback on an OkHttp worker thread, so results are passed to the
        // handler for the UI work.
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenant/common/getLoginUser";
        RequestBody formBody = new FormBody.Builder()
                .add("access_token",SPUtil.getString(mContext, "ACCESS_TOKEN"))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure sends message 1 with no object, which the handler treats like
                // an unparsable reply and answers with the failure toast.
                handler.sendEmptyMessage(1);
                Log.i("bbbbbbbbbbbbbbbbbbbbbbb",String.valueOf(e.getMessage()));
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText = response.body().string();
                Log.i("nnnnnnnnnnnnnnnnn",responseText);
                UserData userData = null;
                // A malformed body leaves userData null instead of throwing, so the handler still
                // receives a message.
                try {
                    userData = new Gson().fromJson(responseText, UserData.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 1;
                message.obj = userData;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Handles loadInfo results on the thread that created the fragment. A null result or missing
     * data shows the failure toast. Otherwise it fills the title, takes the tenant's areaId,
     * rebuilds the menu and caches tenant, user and params in preferences, as loadInfoSuccess
     * does.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UserData userData = (UserData) msg.obj;
            if (userData == null || userData.getData() == null) {
                ToastUtil.shortShow("获取用户信息失败");
                return;
            }
            tv_title.setText(userData.getData().getUser().getUserName());
            areaId = userData.getData().getTenant().getAreaId();
            Log.i("nnnnnnnnnnnnnnnnnn",areaId);
            // Rebuilds the menu so that it uses the new areaId.
            mAdapters.clear();
            initRecycleView();
            SPUtil.put(mContext, "LOGIN_TENANT", new Gson().toJson(userData.getData().getTenant()));
            SPUtil.put(mContext, "LOGIN_USER", new Gson().toJson(userData.getData().getUser()));
            for (int i =0 ;i<userData.getData().getParams().size();i++){
                if (userData.getData().getParams().get(i).getPARAM_ID().equals("P1001")){
                    SPUtil.put(mContext, "project_time_danjia", userData.getData().getParams().get(i).getPARAM_VALUE());
                }
                if (userData.getData().getParams().get(i).getPARAM_ID().equals("P1002")){
                    SPUtil.put(mContext, "project_qimian_danjia", userData.getData().getParams().get(i).getPARAM_VALUE());
                }
            }
        }
    };
}
