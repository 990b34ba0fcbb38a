/*
 * Shows a splash image that grows from nothing and fades in over 2000 ms. When that animation
 * ends, a handler waits another 2000 ms, then opens MainMenuActivity and finishes this screen.
 * Destroying the activity removes the pending runnable, so leaving early does not launch the menu.
 * getLayout also makes the status bar transparent, with content drawn beneath it on API 21 and
 * above. An auth failure sends the user to login.
 */
package com.soltavex.goodfix.ui.activity;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.precenter.WelComePresenter;
import com.soltavex.goodfix.precenter.contract.WelComContract;
import com.soltavex.goodfix.util.SPUtil;

public class WellComeActivity extends BaseActivity<WelComePresenter> implements WelComContract.View {

    /**
     * Used both as the animation length and as the pause after it, so the splash lasts about 4000
     * ms in total.
     */
    private final int ANIMATION_DURATION = 2000;
    @BindView(R.id.iv_welcome)
    ImageView iv_welcome;

    /**
     * 动画监听器
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // handler and runnable are declared further down, but they are instance fields set
            // during construction, so they are non-null by the time any animation ends.
            handler.postDelayed(runnable, ANIMATION_DURATION);

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    /**
     * A Handler built without a looper uses the creating thread's looper, here the main thread, so
     * the runnable runs on the UI thread.
     */
    Handler handler = new Handler();
    /*
  runnable 跳转到主菜单并关闭欢迎页
  */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            SPUtil.startActivity(WellComeActivity.this,MainMenuActivity.class);
            // Finishing after the start call removes the splash from the back stack, so pressing
            // back from the menu does not return here.
            finish();
        }
    };

    //动画
    private void playAnimation() {
        // Passing true makes both child animations share the set's interpolator, so scale and fade
        // progress in step.
        AnimationSet set = new AnimationSet(true);
        set.setAnimationListener(animationListener);

        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // With both pivots at 0.5 relative to itself, the image grows from zero to full size
        // around its own centre.
        scaleAnimation.setDuration(ANIMATION_DURATION);
        set.addAnimation(scaleAnimation);

        // 渐显动画
         AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
         // Same duration as the scale, so the image reaches full size and full opacity together.
         alphaAnimation.setDuration(ANIMATION_DURATION);
        set.addAnimation(alphaAnimation);
        // Starting the set triggers the listener; its end callback begins the delayed jump to the
        // main menu.
        iv_welcome.startAnimation(set);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending runnable so that a destroyed activity does not start the menu or
        // call finish.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        Window window = getWindow();
        // Drawing under the status bar and setting its color need API 21, so older devices keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= 21){
            //内容布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(0);
        }

        return R.layout.activity_well_come;
    }

    @Override
    protected void initEventAndData() {
        // The animation is the only work done at start; all navigation follows from its end
        // callback.
        playAnimation();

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
    protected boolean isTranslate() {
        return  false;
    }


}
