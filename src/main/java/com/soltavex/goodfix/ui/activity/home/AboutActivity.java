/*
 * Shows the about screen: it blanks the title, fills the edition text from the app's installed
 * version name, and closes when the back button is tapped.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;
import com.soltavex.goodfix.util.AppUtil;

public class AboutActivity extends SimpleActivity {

    @BindView(R.id.tv_edition)
    TextView tv_edition;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int getLayout() {return R.layout.activity_about;}

    @Override
    protected void initEventAndData() {
        tv_title.setText("");
        // The "V" prefix is joined directly, with no space, to whatever AppUtil returns.
        tv_edition.setText("V" + AppUtil.getLocalVersionName(this));
    }

    @OnClick(R.id.iv_back)
    void setBack(){
        finish();
    }
}
