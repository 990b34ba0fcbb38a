/*
 * Lets a user change their password through three fields: the old password, the new one and its
 * repeat. Each field's text watcher refreshes a cached, trimmed copy of its text. It then shows or
 * hides that field's clear and eye icons, and calls checkPhoneLogin to enable or disable the
 * submit button. Focusing a field slides its underline view in from the right and recolors it. A
 * submit click runs JudgePassword over the cached strings and, if every rule passes, hands them to
 * the presenter, whose reply arrives in showupdatePass or showError.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.UpdatePassBeanData;
import com.soltavex.goodfix.precenter.UpdatePasswordPresenter;
import com.soltavex.goodfix.precenter.contract.UpdatePasswordContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.EditTextUtils;
import com.soltavex.goodfix.util.SystemUtil;
import com.soltavex.goodfix.util.ToastUtil;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter> implements UpdatePasswordContract.View{
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.et_oldpassword)
    EditText et_oldpassword;
    @BindView(R.id.iv_oldpassword)
    ImageView iv_oldpassword;

    @BindView(R.id.iv_oldpasddisplay)
    ImageView iv_oldpasddisplay;

    @BindView(R.id.et_newpassword)
    EditText et_newpassword;
    @BindView(R.id.iv_newpassword)
    ImageView iv_newpassword;
    @BindView(R.id.iv_newpasddisplay)
    ImageView iv_newpasddisplay;


    @BindView(R.id.et_newpassword2)
    EditText et_newpassword2;
    @BindView(R.id.iv_newpassword2)
    ImageView iv_newpassword2;
    @BindView(R.id.iv_newpasddisplay2)
    ImageView iv_newpasddisplay2;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;


    @BindView(R.id.tv_commit)
    TextView tv_commit;
    /**
     * Trimmed text caches, written only by checkEtOld, checkEtPassword and checkEtPassword2.
     * JudgePassword reads these rather than the EditTexts, so they hold whatever the last text
     * change left.
     */
    String oldpassword,newpassword,newpassword2;

    /**
     * One flag is set by all three eye icons. Each icon decides from its own field's current
     * transformation method, not from this flag.
     */
    boolean passwordIsShown = false;//密码显示标志
    boolean phoneOrAccountLogin = false;

    @Override
    public void showError(String msg) {
        // The loading dialog is dismissed first in both branches.
        dissLoadingDialog();
        // Only this exact message text is treated as an expired login: it shows a re-login toast
        // and opens LoginActivity without finishing this screen. Any other message is toasted as
        // is.
        if(msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(UpdatePasswordActivity.this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for injection, which supplies the
        // presenter that JudgePassword calls.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_update_password;
    }


    @Override
    protected void initEventAndData() {
        tv_title.setText("");
        // All focus and text listeners are attached here, so the submit button's state only starts
        // tracking input after this call.
        initView();
    }

    private void initView() {
        et_oldpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    // Slides view1 from a translationX equal to the screen width back to 0, for
                    // example from 1080 to 0 on a 1080-pixel-wide screen, so the underline enters
                    // from the right each time the field gains focus. Losing focus only restores
                    // the idle color.
                    startTranslationAnimtorOut(view1,SystemUtil.getScreenWidth(mContext),0);
                    view1.setBackgroundColor(getResources().getColor(R.color.title));
                }else {
                    view1.setBackgroundColor(getResources().getColor(R.color.toast_bg));
                }
            }
        });
        et_oldpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, and checkEtOld also refreshes oldpassword. The icons
                // appear once the trimmed text is non-empty, so a text of only spaces keeps them
                // hidden.
                if(checkEtOld()){
                    iv_oldpasddisplay.setVisibility(View.VISIBLE);
                    iv_oldpassword.setVisibility(View.VISIBLE);

                }else {
                    iv_oldpasddisplay.setVisibility(View.GONE);
                    iv_oldpassword.setVisibility(View.GONE);
                }
                //改变提交按钮的状态
                checkPhoneLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_newpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    // Same slide-in and recolor as the old-password field, applied to view2.
                    startTranslationAnimtorOut(view2,SystemUtil.getScreenWidth(mContext),0);
                    view2.setBackgroundColor(getResources().getColor(R.color.title));
                }else {
                    view2.setBackgroundColor(getResources().getColor(R.color.toast_bg));
                }
            }
        });
        et_newpassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same icon rule as the old-password field; checkEtPassword refreshes newpassword
                // before the submit state is recomputed.
                if(checkEtPassword()){
                    iv_newpasddisplay.setVisibility(View.VISIBLE);
                    iv_newpassword.setVisibility(View.VISIBLE);

                }else {
                    iv_newpasddisplay.setVisibility(View.GONE);
                    iv_newpassword.setVisibility(View.GONE);
                }
                //改变提交按钮的状态
                checkPhoneLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_newpassword2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    // Same slide-in and recolor, applied to view3.
                    startTranslationAnimtorOut(view3,SystemUtil.getScreenWidth(mContext),0);
                    view3.setBackgroundColor(getResources().getColor(R.color.title));
                }else {
                    view3.setBackgroundColor(getResources().getColor(R.color.toast_bg));
                }
            }
        });
        et_newpassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same icon rule; checkEtPassword2 refreshes newpassword2 before the submit state
                // is recomputed.
                if(checkEtPassword2()){
                    iv_newpasddisplay2.setVisibility(View.VISIBLE);
                    iv_newpassword2.setVisibility(View.VISIBLE);

                }else {
                    iv_newpasddisplay2.setVisibility(View.GONE);
                    iv_newpassword2.setVisibility(View.GONE);
                }
                //改变提交按钮的状态
                checkPhoneLogin();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 开始动画
     * @param view
     * @param startX
     * @param toX
     */
    private void startTranslationAnimtorOut(View view,int startX, int toX) {
        // Animates the view's TranslationX property from startX to toX over 1000 ms. The values
        // are pixel offsets from the view's laid-out position, so ending at 0 leaves it where the
        // layout put it.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "TranslationX", startX,toX);
        objAnimator.setDuration(1000);
        objAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        objAnimator.start();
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


    /**
     * Single click handler for the back arrow, the submit button, and the clear and eye icons of
     * all three fields, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_commit,R.id.iv_oldpassword,R.id.iv_oldpasddisplay,R.id.iv_newpassword,R.id.iv_newpasddisplay,R.id.iv_newpassword2,R.id.iv_newpasddisplay2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                JudgePassword();
                break;
            case R.id.iv_oldpassword:
                // Clearing fires this field's text watcher, which hides both of its icons and
                // disables the submit button.
                et_oldpassword.setText("");
                break;
            case R.id.iv_oldpasddisplay:
                // The field's own transformation method decides the toggle.
                // HideReturnsTransformationMethod means the text is visible, so it is masked again
                // and the icon becomes icon_hide; otherwise the text is revealed with icon_show.
                if(et_oldpassword.getTransformationMethod() instanceof HideReturnsTransformationMethod){
                    passwordIsShown = false;
                    iv_oldpasddisplay.setImageResource(R.mipmap.icon_hide);
                    et_oldpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏内容

                }else {
                    passwordIsShown = true;
                    iv_oldpasddisplay.setImageResource(R.mipmap.icon_show);
                    et_oldpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示内容

                }

                break;
            case R.id.iv_newpassword:
                et_newpassword.setText("");
                break;
            case R.id.iv_newpasddisplay:
                // Same toggle as for the old password, applied to the new-password field and its
                // icon.
                if(et_newpassword.getTransformationMethod() instanceof HideReturnsTransformationMethod){
                    passwordIsShown = false;
                    iv_newpasddisplay.setImageResource(R.mipmap.icon_hide);
                    et_newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏内容

                }else {
                    passwordIsShown = true;
                    iv_newpasddisplay.setImageResource(R.mipmap.icon_show);
                    et_newpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示内容

                }
                break;
            case R.id.iv_newpassword2:
                et_newpassword2.setText("");
                break;
            case R.id.iv_newpasddisplay2:
                // Same toggle, applied to the repeat field and its icon.
                if(et_newpassword2.getTransformationMethod() instanceof HideReturnsTransformationMethod){
                    passwordIsShown = false;
                    iv_newpasddisplay2.setImageResource(R.mipmap.icon_hide);
                    et_newpassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏内容

                }else {
                    passwordIsShown = true;
                    iv_newpasddisplay2.setImageResource(R.mipmap.icon_show);
                    et_newpassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示内容

                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断原密码是否已输入
     * @return
     */
    private boolean checkEtOld(){
        // Caches the trimmed text as a side effect, so calling this is what keeps oldpassword
        // current. For example, "  " trims to empty and returns false.
        oldpassword = et_oldpassword.getText().toString().trim();
        if(oldpassword.isEmpty()){
            return false;
        }else{
            return true;
        }
    }

    /**
     * 判断新密码是否已输入
     * @return
     */
    private boolean checkEtPassword(){
        // Same as checkEtOld, but it caches into newpassword.
        newpassword = et_newpassword.getText().toString().trim();
        if(newpassword.isEmpty()){
            return false;
        }else{
            return true;
        }
    }

    private boolean checkEtPassword2(){
        // Same again, caching into newpassword2 for the match check in JudgePassword.
        newpassword2 = et_newpassword2.getText().toString().trim();
        if(newpassword2.isEmpty()){
            return false;
        }else{
            return true;
        }
    }

    /**
     * 按照要求判断密码
     * 6到18位字符空格
     */
    private void JudgePassword(){


        // Rules run in this order and only the first failure is toasted. The three cached strings
        // must be non-empty, the new password must be 6 to 18 characters after trimming, and
        // containSpace must not flag it. The repeat must then match it, and it must differ from
        // the old one. For example, a new password "abc12" stops at the length check (5 < 6) even
        // if the repeat differs. Because the strings are trimmed, leading and trailing spaces
        // never reach containSpace.
        if(oldpassword.isEmpty()){
            ToastUtil.shortShow("请输入原密码");
        }else if(newpassword.isEmpty()){
            ToastUtil.shortShow("请输入新密码");
        }else if(newpassword2.isEmpty()){
            ToastUtil.shortShow("请再次输入新密码");
        }else if(newpassword.length()<6){
            ToastUtil.shortShow("输入密码长度最少6位");
        }else if(newpassword.length()>18){
            ToastUtil.shortShow("输入密码长度最多18位");
        }else if(EditTextUtils.containSpace(newpassword)){
            ToastUtil.shortShow("不能输入空格");
        }else if(!newpassword.equals(newpassword2)){
            ToastUtil.shortShow("两次密码不相同");
        }else if(oldpassword.equals(newpassword)){
            ToastUtil.shortShow("原密码不能与新密码相同");
        }else{
            // The loading dialog is shown only once every rule passes; showupdatePass or showError
            // dismisses it.
            showLoadingDialog("");
            mPresenter.updatePass(oldpassword,newpassword,newpassword2);
        }
    }

    /**
     * 改变提交按钮状态
     */
    private void checkPhoneLogin(){
        // The && short-circuits, so a false earlier check skips the later ones. That is harmless
        // because each watcher has just refreshed its own field's cache before calling here.
        // Selected drives the button's look and enabled drives its clickability, and the two
        // always change together.
        if(checkEtOld()&&checkEtPassword()&&checkEtPassword2()){//如果符合要求
            tv_commit.setSelected(true);//按钮颜色改变

            tv_commit.setEnabled(true);//按钮可点击
        }else{
            tv_commit.setSelected(false);//按钮颜色不改变
            tv_commit.setEnabled(false);//按钮不可点击

        }
    }


    @Override
    public void showupdatePass(UpdatePassBeanData updatePassBeanData) {
        dissLoadingDialog();
        // A data string of "false" means the old password was rejected, and the screen stays open
        // for another try. Any other value counts as success and closes the activity.
        if(updatePassBeanData.data.equals("false")){
            ToastUtil.shortShow("原密码错误");
        }else{
            ToastUtil.shortShow("修改完成");
            finish();
        }

    }


    @Override
    public void tokenUnAuth() {
        // Called when the presenter reports an unauthorized token; it delegates to the base
        // class's intentLogin.
        intentLogin();
    }
}
