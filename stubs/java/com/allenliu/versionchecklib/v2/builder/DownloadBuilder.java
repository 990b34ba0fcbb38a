// Stand-in for CheckVersionLib's DownloadBuilder (plain): excuteMission sends the version request, if any, hands the
// answer to the listener and shows the version dialog the caller builds; the library's downloader is not rebuilt.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadBuilder {
    private final RequestVersionBuilder mRequest;
    private final RequestVersionListener mRequestListener;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private UIData mUiData;
    private CustomVersionDialogListener mCustomDialogListener;
    private ForceUpdateListener mForceUpdateListener;

    public DownloadBuilder(RequestVersionBuilder request, RequestVersionListener listener, UIData uiData) {
        mRequest = request;
        mRequestListener = listener;
        mUiData = uiData;
    }

    /**
     * This setter and the four after it ignore their argument and only return this, while the
     * library stores each option for its downloader.
     */
    public DownloadBuilder setForceRedownload(boolean force) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        return this;
    }

    public DownloadBuilder setSilentDownload(boolean silent) {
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

    private void showVersion(Context context) {
        // With no custom dialog listener this stub shows nothing, whereas the library falls back
        // to its own default version dialog.
        if (mCustomDialogListener == null) {
            return;
        }
        Dialog dialog = mCustomDialogListener.getCustomVersionDialog(context, mUiData);
        dialog.setOnCancelListener(d -> {
            if (mForceUpdateListener != null) {
                mForceUpdateListener.onShouldForceUpdate();
            }
        });
        dialog.show();
    }
}
