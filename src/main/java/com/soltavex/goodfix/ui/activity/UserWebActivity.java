/*
 * Loads the agreement page from Constants.USER_AGREEMENT_HOST and waits for the accept button.
 * Accepting copies the two extras into SPUtil storage, then sends broadcast_switch_complete
 * locally and closes the screen, so the values are stored before the broadcast goes out.
 */
package com.soltavex.goodfix.ui.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.precenter.UserWebPresenter;
import com.soltavex.goodfix.precenter.contract.UserWebContract;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;

/**
 * User agreement shown after a first login. Accepting stores the token and user id LoginActivity
 * passed along (extras "TokenStr", "userid"), which logs the user in; going back leaves them out.
 */
public class UserWebActivity extends BaseActivity<UserWebPresenter> implements UserWebContract.View {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_web;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Without a WebViewClient, links would open in an outside browser; with this one they load
        // in this view.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript stays off, the WebView default, unlike CommWebActivity.
        webView.loadUrl(Constants.USER_AGREEMENT_HOST);
    }

    @OnClick(R.id.tv_agreement)
    void setAgreement() {
        // The extras are read at click time from the intent that started this screen.
        SPUtil.put(mContext, Constants.ACCESS_TOKEN, getIntent().getStringExtra("TokenStr"));
        SPUtil.put(mContext, Constants.LOGIN_USERID, getIntent().getStringExtra("userid"));
        // LocalBroadcastManager delivers only to receivers inside this app's process.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("broadcast_switch_complete"));
        finish();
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
        ToastUtil.shortShow(msg);
    }
}
