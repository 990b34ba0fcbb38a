/*
 * Base for the app's screens, built on a React Native activity. onCreate runs in a set order:
 * window setup, layout, view binding, injection, presenter attach, registration with App, the
 * subclass's initEventAndData, then a React Native preload and two login receivers. onDestroy
 * undoes the presenter, bindings, registration and receivers. Subclasses supply the layout, the
 * injection, their setup and whether the status bar is transparent.
 */
package com.soltavex.goodfix.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.react.ReactActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.soltavex.goodfix.Native.ReactNativePreLoader;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.dagger.component.ActivityComponent;
import com.soltavex.goodfix.dagger.component.DaggerActivityComponent;
import com.soltavex.goodfix.dagger.module.ActivityModule;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.LoadingDialog;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.SystemUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import javax.inject.Inject;

/**
 * Description:Activity基类
 */

public abstract class BaseActivity<T extends BasePresenter> extends ReactActivity implements BaseView {

    /**
     * Set only by the subclass's initInject; it stays null when nothing is injected, which is why
     * attach and detach are both guarded.
     */
    @Inject
    protected T mPresenter;
    /**
     * Assigned in onCreate after layout and binding, so getLayout and isTranslate cannot rely on
     * it; the login receiver uses it as its start context.
     */
    protected Activity mContext;

    protected InputMethodManager inputManager;
    private Unbinder mUnBinder;
    protected ImmersionBar mImmersionBar;   //实现沉浸式相关
    private BroadcastReceiver loginOtherReceiver;
    /**
     * Inflated with no parent and hidden; the null check comes after ButterKnife.bind, so a value
     * set before that check is kept.
     */
    protected LinearLayout feetView;

    //loading加载
    LoadingDialog loadingDialog;

    //收到登录广播后跳转到登陆页
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent mIntent = new Intent(mContext, LoginActivity.class);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because translateStatusBar calls requestFeature, which
        // Android rejects once content has been added.
        if (isTranslate()) {
            translateStatusBar();
        }
        // The light-icon flag is OR-ed onto the current flags, so it must come after
        // translateStatusBar, whose setSystemUiVisibility replaces all flags and would otherwise
        // drop it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        if (feetView == null) {
            feetView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.feet_view, null);
        }
        feetView.setVisibility(View.GONE);

        mContext = this;
        // Injection must come before attachView; until initInject runs, mPresenter is null and
        // would be skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        App.getInstance().addActivity(this);

        // Subclass setup runs with the presenter attached and mContext set, but before this class
        // assigns inputManager or registers the receivers.
        initEventAndData();

        inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        ReactNativePreLoader.preLoad(mContext, "screen");

        initBroadcastReceiver();
        App.currentActivity = SystemUtil.getRunningActivityName(App.getInstance());
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent.login");
        registerReceiver(broadcastReceiver, filter);
    }

    private void initBroadcastReceiver() {
        // Kept in a field so onDestroy can unregister it; it reacts only to
        // BROADCAST_LOGIN_IN_OTHER and hands off to loginOther.
        loginOtherReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals(Constants.BROADCAST_LOGIN_IN_OTHER)) {
                    loginOther();
                }
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(loginOtherReceiver,
                new IntentFilter(Constants.BROADCAST_LOGIN_IN_OTHER));
    }

    protected void loginOther() {
        finish();
    }

    protected void translateStatusBar() {
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //优先执行requestFeature
        // 让布局延伸到透明的状态栏下方
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Clears the translucent flags, lays content out under the status bar and enables
            // system bar backgrounds, which setStatusBarColor needs to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 获取全局Component
     */
    protected ActivityComponent getActivityComponent() {
        // Builds a new component on each call, from the application component and this activity's
        // module.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * 返回布局layout资源
     */
    protected abstract int getLayout();

    /***
     * dagger注入
     */
    protected abstract void initInject();

    /***
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /***
     * 判断是否需要子类实现状态栏透明
     */
    protected abstract boolean isTranslate();


    protected abstract int setTitleRes();

    protected abstract int setIvBackRes();

    /**
     * Clears the stored access token by writing an empty string, then opens LoginActivity in a new
     * task; this screen stays open.
     */
    public void intentLogin() {
        SPUtil.put(mContext, Constants.ACCESS_TOKEN, "");
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.detachView();
        mUnBinder.unbind();  //ButterKnife
        App.getInstance().removeActivity(this);

        // The local receiver is guarded because only onCreate creates it; the global login
        // receiver after this block is unregistered without a check, matching its registration in
        // onCreate.
        if (loginOtherReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginOtherReceiver);
        }
        //注销跳转到登陆页的广播
        unregisterReceiver(broadcastReceiver);

        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }


    @Override
    public void userNightMode(boolean isNight) {
        if (isNight) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // setDefaultNightMode applies to the whole process; recreate runs onDestroy and onCreate
        // again so this screen shows the new mode at once.
        recreate();
    }

    /**
     * 初始化recycleView
     *
     * @param superRecyclerView1
     */
    public void initRecycleView(SuperRecyclerView superRecyclerView1) {
        superRecyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is looked up by R.id.empty_view in this activity's layout; findViewById
        // returns null when the layout has none.
        superRecyclerView1.setEmptyView(createEmptyViewForRecyclerView());
        superRecyclerView1.setRefreshEnabled(true);
        superRecyclerView1.setLoadMoreEnabled(true);
        superRecyclerView1.setRefreshProgressStyle(22);
        superRecyclerView1.setLoadingMoreProgressStyle(2);
        superRecyclerView1.setArrowImageView(R.mipmap.iconfont_downgrey);
    }

    private View createEmptyViewForRecyclerView() {
        View emptyView = findViewById(R.id.empty_view);
        return emptyView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isOk = true;
        // Back finishes the activity directly instead of using the default back handling; all
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            isOk = false;
        } else {
            isOk = super.onKeyDown(keyCode, event);
        }
        return isOk;
    }

    /**
     * 展示加载进度对话窗
     *
     * @param hint
     */
    public void showLoadingDialog(String hint) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(mContext, hint);
        loadingDialog.show();
    }

    /**
     * 隐藏进度对话窗
     */
    public void dissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
