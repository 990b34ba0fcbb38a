/*
 * Asks a server whether a newer app version exists and, if so, starts a download shown in a custom
 * dialog. checkVersion works only when a network is available; it posts the current version name
 * and APP_TYPE as JSON to checkUrl. On success the body goes to downloadApk, which parses it,
 * calls buildDownLoadApk, and then hands the version data to the consumer; on failure the consumer
 * gets a placeholder. The constructor's context is used for package lookups, the connectivity
 * check and to run the library's missions.
 */
package com.soltavex.goodfix.util;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.soltavex.goodfix.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新
 *
 */

public class UpdateTools {

    /**
     * Sent as the app_type request parameter.
     */
    public static final String APP_TYPE = "A";
    public String TAG = getClass().getSimpleName();
    private Context context; //在其它的地方传入的上下文
    private String checkUrl; //更新请求的url地址

    public UpdateTools(@NonNull Context context, @NonNull String url) {//通过这里传入检查更新的url进行请求
        this.context = context;
        this.checkUrl = url;
    }

    /**
     * 获取versionCode
     *
     */
    public int getVersionCode() {
        // Stays 1 if the package lookup fails.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = getPackageInfo();
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ignore) {
            ignore.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取versionName
     *
     */
    public String getVersionName() {
        // Fallback name used only when the package lookup fails.
        String versionName = "1.0.0Bate";
        try {
            versionName = getPackageInfo().versionName;
        } catch (PackageManager.NameNotFoundException ignore) {
            ignore.printStackTrace();
        }

        return versionName;
    }


    /**
     * 获取包信息
     *
     * @return pi
     * @throws PackageManager.NameNotFoundException pme
     */
    private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for the basic package fields only, which is enough for the version code and
        // name.
        return packageManager.getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * 检查网络
     *
     * @return 网络是否可用
     */
    private boolean checkNetWork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // The null check covers the case where no network is active at all.
        return null != activeNetInfo && activeNetInfo.isAvailable();
    }

    /**
     * 请求版本
     *
     * @param consumer 消费者
     */
    public void checkVersion(final Consumer<UIData> consumer) {
        // With no network nothing is sent and the consumer is never called.
        if (checkNetWork()) {//检查网络
            // Despite its name, this holds the version name sent as current_version.
            String url = getVersionName();
            HttpParams params = new HttpParams();
            params.put("app_type", APP_TYPE);
            params.put("current_version", url);
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("Content-Type", "application/json;charset=UTF-8");
            httpHeaders.put("Accept", "application/json");
            AllenVersionChecker.getInstance()
                    .requestVersion()
                    .setRequestMethod(HttpRequestMethod.POSTJSON)
                    .setHttpHeaders(httpHeaders)
                    .setRequestParams(params)
                    .setRequestUrl(checkUrl).
                    request(new RequestVersionListener() {
                        @Nullable
                        @Override
                        public UIData onRequestVersionSuccess(String result) {//请求成功回调方法
                            // The update work is done inside downloadApk, and no UIData is
                            // returned from here.
                            downloadApk(result, consumer);
                            return null;
                        }

                        @Override
                        public void onRequestVersionFailure(String message) {//请求失败回调方法
                            // On failure the consumer receives content "failed", title "version"
                            // and the check URL as the download URL, so callers can recognise a
                            // failed request by its content.
                            UIData uiData = UIData.create();//更新版本信息
                            uiData.setContent("failed");
                            uiData.setTitle("version");
                            uiData.setDownloadUrl(checkUrl);

                            if (consumer != null) {
                                consumer.accept(uiData);
                            }
                        }
                    })
                    .excuteMission(context); //注意！没有调用这个方法不会起效果
        }
    }

    /**
     * 检查更新
     *
     * @param result   结果
     * @param consumer 消费者
     * @return 是否未做处理
     */
    private boolean downloadApk(String result, Consumer<UIData> consumer) {
        // An empty or null body returns true without calling the consumer.
        if (result == null || result.length() == 0) return true; //返回数据没数据不做处理
        Log.i(TAG, result);
        try {
            // Expects a top-level "status" and a "data" object holding hasNew, message, url, title
            // and enforceUpdate.
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonData = jsonObject.getJSONObject("data");
            if (!"成功".equals(jsonObject.getString("status")) || !jsonData.getBoolean("hasNew")) { //没有新版本客户端不做处理
                // A non-matching status or hasNew false also skips the consumer.
                return true;
            }
            UIData uiData = UIData.create();
            uiData.setContent(jsonData.getString("message"));
            String url = jsonData.getString("url");  //url由后台传过来
            uiData.setTitle(jsonData.getString("title"));//title由后台传过来
            uiData.setDownloadUrl(url);
            boolean flag = jsonData.getBoolean("enforceUpdate"); //是否强制更新
            // The download and its dialog are started before the consumer is told.
            buildDownLoadApk(uiData, flag);
            if (consumer != null) {
                // The consumer gets the server message with a newline and checkUrl appended.
                consumer.accept(uiData.setContent(uiData.getContent() + "\n" + checkUrl)); //如果有监听则进行数据返回
            }
        } catch (JSONException e) {
            // A missing key or wrong type ends here: the error is printed, the consumer is not
            // called, and false is still returned.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 下载更新文件
     *
     * @param uiData 新版本信息
     */
    private void buildDownLoadApk(UIData uiData, boolean flag) {
        // Starts from the parsed UIData rather than a new request; the notification is off, while
        // the downloading and failure dialogs are shown.
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(uiData)
                .setForceRedownload(true)  //设置强制重新，避免缓存
                .setShowNotification(false)
                .setShowDownloadingDialog(true)
                .setShowDownloadFailDialog(true)
                .setSilentDownload(false)
                .setNotificationBuilder(NotificationBuilder.create()
                        .setIcon(R.mipmap.ic_logo)
                        .setContentText("更新版本")
                        .setRingtone(true)
                        .setTicker("更新版本")
                );

        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {//自定义Dialog
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                String message = versionBundle.getContent();
                // The dialog uses the fragment_upgrade layout, and its tv view shows the content,
                // or the find_upgrade string when the content is null.
                UpgradeDialog upgradeDialog = new UpgradeDialog(context, R.style.dialog, R.layout.fragment_upgrade);
                TextView tv = (TextView) upgradeDialog.findViewById(R.id.tv);
                if (message == null) message = context.getString(R.string.find_upgrade);
                tv.setText(message);
                return upgradeDialog;
            }
        });

        // The force-update listener is only added when the server set enforceUpdate.
        if (flag) {
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    Log.e(TAG, "强制更新未实现..");
                }
            });
        }
        // Runs the download mission with the context given to the constructor.
        builder.excuteMission(context);
    }
}
