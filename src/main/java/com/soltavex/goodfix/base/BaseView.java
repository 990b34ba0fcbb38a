/*
 * Contract that presenters call on their view; BaseActivity implements night mode by recreating
 * itself.
 */
package com.soltavex.goodfix.base;

/**
 * Description:View基类
 */

public interface BaseView {

    void userNightMode(boolean is);

    void showError(String msg);

}
