package com.soltavex.goodfix.ui.activity.home;

import com.soltavex.goodfix.app.Constants;

/**
 * Shares the app itself: its download page instead of a link handed in.
 */
public class ShareActivity2 extends ShareActivity {

    @Override
    protected String getShareUrl() {
        return Constants.APK_DOWNLOAD_HOST;
    }

    @Override
    protected String getShareMsg() {
        return "好修修：汽修门店管理App，欢迎下载使用";
    }
}
