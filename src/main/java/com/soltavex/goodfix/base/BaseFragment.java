/*
 * Base for MVP fragments. onCreateView inflates getLayoutId(), then onViewCreated binds views with
 * ButterKnife, calls initInject so a subclass can fill mPresenter, attaches the presenter,
 * registers a local receiver for the switch-complete and logout broadcasts, and finally runs
 * initEventAndData. onDestroyView undoes these steps: it unregisters the receiver, detaches the
 * presenter and unbinds the views. The two broadcasts are forwarded to the optional
 * OnClickListener.
 */
package com.soltavex.goodfix.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.dagger.component.DaggerFragmentComponent;
import com.soltavex.goodfix.dagger.component.FragmentComponent;

import javax.inject.Inject;

/**
 * Description:Fragment基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    /**
     * Set in onViewCreated from getActivity(); it is null before that point.
     */
    protected Activity mContext;
    private Unbinder mUnBinder;
    private OnClickListener onClickListener;

    /**
     * Login broadcasts (account switched, logged out) reach the fragment through this listener.
     */
    public interface OnClickListener {
        void onComplete();

        void onLoginOutSuccess();
    }

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while no listener is set are dropped.
            if (onClickListener == null) {
                return;
            }
            if (Constants.BROADCAST_SWITCH_COMPLETE.equals(intent.getAction())) {
                onClickListener.onComplete();
            } else if (Constants.BROADCAST_LOGIN_OUT.equals(intent.getAction())) {
                onClickListener.onLoginOutSuccess();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        mUnBinder = ButterKnife.bind(this, view);
        // Must come before attachView, because mPresenter stays null until a subclass's initInject
        // injects it; a fragment without injection simply skips attaching.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        IntentFilter filter = new IntentFilter(Constants.BROADCAST_SWITCH_COMPLETE);
        filter.addAction(Constants.BROADCAST_LOGIN_OUT);
        // Registered through mContext; onDestroyView unregisters through the same context.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(loginReceiver, filter);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a view recreated within the same
        // fragment registers once again rather than twice.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(loginReceiver);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnBinder.unbind();
    }

    /**
     * Builds a new component on every call from the app-wide component, which exists only after
     * App.onCreate.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .build();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void userNightMode(boolean isNight) {
        AppCompatDelegate.setDefaultNightMode(isNight ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        // Recreating the activity applies the new default night mode.
        getActivity().recreate();
    }

    protected abstract void initInject();

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected abstract int setTitleRes();
}
