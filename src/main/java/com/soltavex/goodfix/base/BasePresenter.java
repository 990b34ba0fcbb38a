/*
 * Presenter contract; BaseActivity attaches the view in onCreate and detaches it in onDestroy.
 */
package com.soltavex.goodfix.base;

/**
 * Description:Presenter基类
 */

public interface BasePresenter<T extends BaseView> {

    void attachView(T baseView);

    void detachView();
}
