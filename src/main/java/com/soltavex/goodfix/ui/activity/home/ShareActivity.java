/*
 * initEventAndData creates and registers api before any tap can reach share, which depends on it;
 * the two share taps differ only in the scene they pass. getShareUrl and getShareMsg read the
 * intent by default, and ShareActivity2 overrides them to share a fixed link and message.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.SimpleActivity;
import com.soltavex.goodfix.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share sheet: sends the link "urls" with the text "msgs" to a WeChat chat or to Moments.
 */
public class ShareActivity extends SimpleActivity {

    /**
     * Created in initEventAndData and null until then, so share must not run earlier.
     */
    IWXAPI api;

    @Override
    protected int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void initEventAndData() {
        api = WXAPIFactory.createWXAPI(this, Constants.WXAppid, true);
        api.registerApp(Constants.WXAppid);
    }

    protected String getShareUrl() {
        return getIntent().getStringExtra("urls");
    }

    protected String getShareMsg() {
        return getIntent().getStringExtra("msgs");
    }

    @OnClick(R.id.ll_wechat)
    void setWeChat() {
        share(SendMessageToWX.Req.WXSceneSession);
    }

    @OnClick(R.id.ll_friends)
    void setFriends() {
        share(SendMessageToWX.Req.WXSceneTimeline);
    }

    @OnClick(R.id.btn_cancel)
    void setCancel() {
        finish();
    }

    /**
     * A tap on lin_parent closes the sheet just like btn_cancel, without sharing.
     */
    @OnClick(R.id.lin_parent)
    void setParent() {
        finish();
    }

    /**
     * Shares only when getShareUrl returns a non-empty string; otherwise a toast is shown and the
     * activity stays open.
     */
    void share(int scene) {
        // The link is null until InsuranceShareActivity has received it.
        if (getShareUrl() == null || getShareUrl().isEmpty()) {
            ToastUtil.shortShow("暂无分享链接");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = getShareMsg();
        message.description = getShareMsg();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" followed by the current milliseconds, e.g. 123456789 gives
        // "webpage123456789", so requests made at different times carry different tags.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // If sendReq returns true the request was handed on and the sheet closes; if it returns
        // false the sheet stays open and an error toast is shown.
        if (api.sendReq(req)) {
            finish();
        } else {
            ToastUtil.shortShow("分享失败，请确认已安装微信");
        }
    }
}
