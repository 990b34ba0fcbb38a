// Stand-in for CheckVersionLib's DownloadBuilder: on excuteMission sends the version request (if any), shows the
// version dialog, downloads the APK when the user confirms and opens the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final RequestVersionBuilder mRequest;
    private final RequestVersionListener mRequestListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private UIData mUiData;
    private boolean mForceRedownload;
    private boolean mShowDownloadingDialog = true;
    private boolean mShowDownloadFailDialog = true;
    private boolean mSilentDownload;
    private CustomVersionDialogListener mCustomDialogListener;
    private ForceUpdateListener mForceUpdateListener;

    public DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener, UIData uiData) {
        mRequest = request;
        mRequestListener = listener;
        mUiData = uiData;
    }

    public DownloadBuilder setForceRedownload(boolean force) {
        mForceRedownload = force;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        mShowDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        mShowDownloadFailDialog = show;
        return this;
    }

    public DownloadBuilder setSilentDownload(boolean silent) {
        mSilentDownload = silent;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder builder) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        mCustomDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        mForceUpdateListener = listener;
        return this;
    }

    public void excuteMission(final Context context) {
        if (mRequest == null) {
            showVersion(context);
            return;
        }
        mRequest.send(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mMain.post(() -> mRequestListener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String body = response.body() != null ? response.body().string() : "";
                final String message = "HTTP " + response.code();
                mMain.post(() -> {
                    if (!ok) {
                        mRequestListener.onRequestVersionFailure(message);
                        return;
                    }
                    UIData uiData = mRequestListener.onRequestVersionSuccess(body);
                    if (uiData != null) {
                        mUiData = uiData;
                        showVersion(context);
                    }
                });
            }
        });
    }

    private void showVersion(final Context context) {
        if (mSilentDownload) {
            download(context);
            return;
        }
        final Dialog dialog;
        if (mCustomDialogListener != null) {
            dialog = mCustomDialogListener.getCustomVersionDialog(context, mUiData);
            View commit = dialog.findViewById(libraryId(context, "versionchecklib_version_dialog_commit"));
            View cancel = dialog.findViewById(libraryId(context, "versionchecklib_version_dialog_cancel"));
            if (commit != null) {
                commit.setOnClickListener(v -> {
                    dialog.dismiss();
                    download(context);
                });
            }
            if (cancel != null) {
                cancel.setOnClickListener(v -> dialog.cancel());
            }
        } else {
            dialog = new AlertDialog.Builder(context).setTitle(mUiData.getTitle()).setMessage(mUiData.getContent())
                    .setPositiveButton("立即更新", (d, w) -> download(context))
                    .setNegativeButton("取消", (d, w) -> d.cancel()).create();
        }
        dialog.setOnCancelListener(d -> {
            if (mForceUpdateListener != null) {
                mForceUpdateListener.onShouldForceUpdate();
            }
        });
        dialog.show();
    }

    private static int libraryId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.NO_ID;
    }

    private void download(final Context context) {
        final File dir = context.getExternalFilesDir(null);
        final File apk = new File(dir != null ? dir : context.getFilesDir(), "update.apk");
        if (!mForceRedownload && apk.exists()) {
            install(context, apk);
            return;
        }
        final ProgressDialog progress = mShowDownloadingDialog ? ProgressDialog.show(context, null, "正在下载…") : null;
        new OkHttpClient().newCall(new Request.Builder().url(mUiData.getDownloadUrl()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMain.post(() -> failed(context, progress));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                if (ok) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    } catch (IOException e) {
                        ok = false;
                    }
                }
                response.close();
                final boolean done = ok;
                mMain.post(() -> {
                    if (!done) {
                        failed(context, progress);
                        return;
                    }
                    if (progress != null) {
                        progress.dismiss();
                    }
                    install(context, apk);
                });
            }
        });
    }

    private void failed(Context context, ProgressDialog progress) {
        if (progress != null) {
            progress.dismiss();
        }
        if (mShowDownloadFailDialog) {
            new AlertDialog.Builder(context).setMessage("下载失败").setPositiveButton("重试", (d, w) -> download(context))
                    .setNegativeButton("取消", null).show();
        }
    }

    private static void install(Context context, File apk) {
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
