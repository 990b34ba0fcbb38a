package com.soltavex.goodfix.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;

/**
 * In-app browser: shows the page of the "url" extra under the "title" extra.
 */
public class CommWebActivity extends SimpleActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int getLayout() {
        return R.layout.activity_comm_web;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_back)
    void setBack() {
        finish();
    }
}
