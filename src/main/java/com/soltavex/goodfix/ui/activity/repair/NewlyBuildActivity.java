/*
 * Screen for adding a custom repair item. It reads car and item-type values from its launching
 * Intent; on commit it checks that a name was typed and calls the presenter's getNewBuildData with
 * carType. When getNewlyDataBuildSuccess reports success with non-empty data, it calls getNewBuild
 * with the name and those values, and getNewlyBuildSuccess returns the name to the caller with
 * result code 1001 and closes. A tap outside the focused input field hides the soft keyboard.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;
import com.soltavex.goodfix.precenter.NewlyBuildPresenter;
import com.soltavex.goodfix.precenter.contract.NewlyBuildContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.ToastUtil;

/**
 * 功能： 新建项目
 */

public class NewlyBuildActivity extends BaseActivity<NewlyBuildPresenter> implements NewlyBuildContract.View {


    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * etInput holds the trimmed name from the last commit and is reused by the later callbacks, so
     * they send and return the name as it was when commit was pressed.
     */
    String carType = "", carDaiHao = "", etInput;
    String projectType = "2";
    String number = "0";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_newly_build;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("新增维修项目");
        // These assignments replace the field defaults, including projectType's "2", with the
        // Intent's extras; getStringExtra gives null for an absent extra.
        carType = getIntent().getStringExtra("carType");
        carDaiHao = getIntent().getStringExtra("carDaiHao");
        projectType = getIntent().getStringExtra("projectType");
    }


    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                // Input of only spaces trims to empty and is rejected with a toast, so no request
                // is made.
                etInput = et_input.getText().toString().trim();
                if (etInput != null && !etInput.equals("")) {
                    number = "1";
                    mPresenter.getNewBuildData(carType);
                } else {
                    ToastUtil.shortShow("请输入项目名称");
                }
                break;
        }
    }

    @Override
    public void getNewlyDataBuildSuccess(NewlyBuildDataBean buildDataBean) {
        // The second request runs only on success with non-empty data; otherwise a toast says the
        // store has not imported the custom item type.
        if (buildDataBean.isSuccess() && !buildDataBean.getData().isEmpty()){
            showLoadingDialog("");
            mPresenter.getNewBuild(etInput,carType,carDaiHao,projectType);
        }else {
            ToastUtil.shortShow("当前门店未导入“自定义”维修项目类型，请联系客服先行导入！");
        }
    }

    @Override
    public void getNewlyBuildSuccess(NewlyBuildBean newlyBuildBean) {
        dissLoadingDialog();
        // Reusing the launching Intent hands its original extras back along with number and
        // etInput.
        Intent intent=getIntent();
        intent.putExtra("number",number);
        intent.putExtra("etInput",etInput);
        setResult(1001,intent);
        finish();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Only this exact message is treated as an expired login and opens LoginActivity; any
        // other text is shown as is, after the loading dialog is dismissed.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard may be hidden before the default dispatch; other actions go
        // straight to the window's view tree, falling back to onTouchEvent when nothing consumes
        // them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its window box: an
     * EditText at (40, 200) sized 300 by 60 spans x 40–340, y 200–260, so a touch at (100, 230)
     * gives false and (100, 400) gives true. Edges count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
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
}
