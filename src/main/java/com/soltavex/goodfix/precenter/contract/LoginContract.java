/*
 * Contract for login: the presenter offers phone-with-code login, shop-number-with-password login
 * and loading the user info. The view receives LoginData on a successful login and UserData once
 * user info loads.
 */
package com.soltavex.goodfix.precenter.contract;

import com.soltavex.goodfix.base.BasePresenter;
import com.soltavex.goodfix.base.BaseView;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.UserData;

public interface LoginContract {
    //代表View，与业务相关的方法 比如说进度条显示，隐藏，错误代码显示，页面跳转，等
    interface View extends BaseView{
        /**
         * 登录成功
         */
        void loginSuccess(LoginData loginData);
        /**
         * 用户信息加载成功
         */
         void loadUserInfo(UserData userResult);

        void tokenUnAuth();
    }

    //与业务无关的方法 比如说网络请求预处理，就写在这个地方
    interface Precenter extends BasePresenter<View>{

        /**
         * Phone login takes only the phone number and a code.
         */
        void  phoneLogin(String phone,String code );
        /**
         * Shop-number login takes a third value, a code, besides the login name and password.
         */
        void shopNumberLogin(String loginName, String password,String code);

        /**
         * 加载用户信息
         */
        void loadingUserInfo();

    }
}
