/*
 * Holds app-wide constants: server and web addresses, SharedPreferences keys, dictionary and
 * status codes, payment settings, broadcast actions, cache paths and adapter view types. Most
 * members are compile-time constants. HOST, APIHOST and INSURANCE_HOST are mutable statics that
 * AppHelper.setDebug overwrites, and OUTTRADENO and MONEY are mutable shared state. The cache
 * paths are computed during class initialization from the App instance.
 */
package com.soltavex.goodfix.app;

import java.io.File;

/**
 * Description:App常量相关
 */

public class Constants {

    /*****调试********************************************************/
    public static final String HOST_DEBUG = "https://api.main.example/";// 测试服

    public static final String HOST_INSURANCE_DEBUG = "https://api.insurance.example/";//保险测试服
    public static final String API_HOST_DEBUG = "https://api.steward.example/";// 测试服

    /****** 生产服*******************************************************/
    public static final String HOST_RELEASE = "https://api.main.example/";

    /**
     * Mutable: starts at the release host and is replaced by AppHelper.setDebug, so a value copied
     * from it before that call keeps the release host.
     */
    public static String HOST = HOST_RELEASE;

    public static final String HOST_INSURANCE_RELEASE = "https://api.insurance.example/";//保险生产服

    public static final String API_HOST_RELECE = "https://api.steward.example/";//连接管家服务器

    public static String INSURANCE_HOST = HOST_INSURANCE_RELEASE;

    /**
     * Starts at HOST_RELEASE, not API_HOST_RELECE, and takes one of the API_HOST values only once
     * AppHelper.setDebug has run.
     */
    public static  String APIHOST = HOST_RELEASE;

    public static String APK_DOWNLOAD_HOST = "https://download.app.example/app/download.html";//APK下载地址

    public static String USER_AGREEMENT_HOST = "https://web.main.example/";//用户协议

    public static final int TYPE_JOB = 102;


    // sp的key
    public static final String SP_HAS_TOKEN = "has_token";
    public static final String SP_NIGHT_MODE = "night_mode";
    public static final String SP_NO_IMAGE = "no_image";
    public static final String SP_AUTO_CACHE = "auto_cache";
    public static final String SP_CURRENT_ITEM = "current_item";
    public static final String SP_VERSION_POINT = "version_point";
    public static final String SP_MANAGER_POINT = "manager_point";
    public static final String SP_LIKE_POINT = "like_point";
    public static final String SP_MSGS = "msgs";
    public static final String SP_URLS = "urls";
    public static final String SP_LOGO_URL = "logo_url";

    public static final String SP_HAS_SYSTOKEN = "sp_has_systoken";


    /**
     * Key under which the access token is stored; BaseActivity.intentLogin writes an empty string
     * here before opening LoginActivity.
     */
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String LOGIN_USERID = "userId";
    public static final String LOGIN_DISK = "LOGIN_DIST";
    public static final String LOGIN_USER = "LOGIN_USER";
    public static final String LOGIN_USERINFO = "LOGIN_USERINFO";
    public static final String LOGIN_TENANT = "LOGIN_TENANT";
    public static final String LOGIN_TENANT_USERS = "LOGIN_TENANT_USERS";

    // 下拉列表字典代码
    public static final String PAY_CODE_GROUP = "1010";  // 付费方式
    public static final String CAR_OF_COLOR_GROUP = "1013";  // 车辆颜色
    public static final String CAR_TYPE_GROUP = "1052";  // 车辆类型
    public static final String REPAIR_PARTS_UNIT_CODE = "1015";  // 配件单位
    public static final String REPAIR_PARTS_BRAND_CODE = "1016";  // 配件品牌
    public static final String REPAIR_JIFEI_CODE = "1014";  // 计费方式
    public static final String ORDER_VEHICLE_REPAIR_GROUP = "1019";  // 修车类型
    public static final String ORDER_STATUS_GROUP = "1020";  // 订单状态
    public static final String ORDER_SERVE_GROUP_CODE = "1042";  // 订单服务类型
    public static final String ORDER_SERVE_TYPE_GROUP_CODE = "1041";  // 订单服务分类

    // 工单类型
    public static final String ORDER_JIEAN_CODE = "10201005";  // 接案
    /**
     * Each work-order code is the order-status group code 1020 followed by four digits; for
     * example, ORDER_JIESUAN_CODE is 1020 followed by 1004.
     */
    public static final String ORDER_JIESUAN_CODE = "10201004";  // 结算
    public static final String OREDER_FINISH_CODE = "10201003";  // 完工
    public static final String SAVE_AND_SUBMIT = "10201002";  // 保存并提交
    public static final String NEW_CREAT_NO_PAIGONG = "10201001";  // 新建不派工
    public static final String ORDER_UPLOAD_CODE = "10201006";  // 提交
    public static final String ORDER_ZUOFEI_CODE = "10201007";  // 作废
    // 报修类型
    public static final String REPAIR_NEED_REPAIR_TAOCAN = "10041001";  // 预约维修套餐
    public static final String REPAIR_DISS_NEED_REPAIR_TAOCAN = "10041002";  // 事故维修套餐
    public static final String REPAIR_OPEN_ORDER = "10181001";  // 开单
    public static final String REPAIR_FAST_ORDER = "10181002";  // 快速开单
    // 付费方式
    public static final String PAY_CODE_MONEY = "10101001";  // 现金
    /**
     * Like the other payment codes, this one begins with PAY_CODE_GROUP: 10101004 is 1010 followed
     * by 1004.
     */
    public static final String PAY_CODE_STORED_CARD = "10101004";  // 储值卡
    public static final String PAY_CODE_CREDIT_CARD = "10101002";  // 信用卡
    public static final String PAY_CODE_WEIXIN = "10101007";  // 微信支付
    public static final String PAY_CODE_ALIPAY = "10101008";  // 支付宝支付
    public static final String PAY_CODE_TRANSFER = "10101006";  // 银行转账

    // 用户信息保存的工时提成单价和工时提成钱
    public static final String USERINFO_REPAIRPROJECT_QIMIAN_MONEY = "project_qimian_danjia";
    public static final String USERINFO_REPAIRPROJECT_TIME_MONEY = "project_time_danjia";

    //微信APPid
    public static final String WXAppid = "YOUR_WX_APP_ID";

    //微信商户号
    public static final String MERCHANT = "YOUR_MERCHANT_ID";

    //支付宝APPid
    public static final String AliPayAppid = "YOUR_ALIPAY_APP_ID";

    /**
     * Mutable and shared across the whole process, starting empty; readers see whatever value a
     * caller wrote last.
     */
    public static String OUTTRADENO = "";
    public static String MONEY = "";

    //微信商户号密钥
    public static final String PASSWORD = "YOUR_PASSWORD";


    /********管家登陆账号********************************************************/
    public static final String ACCOUNT = "demo_user";

    /**
     * Computed once when Constants is initialized, which the first access to a non-constant member
     * such as HOST triggers, so App.getInstance() must already return the application by then. The
     * result is the app cache directory plus a data subfolder.
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Built from PATH_DATA, so it is fixed at the same moment; for a cache directory /c it is
     * /c/data/NetCache.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    public static final String CALLING = "Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?";


    public static final String AUTOMOBILE_INSURANCE = "https://pay.insurer.example/mobile/modules/car/html/index.html?did=YOUR_DID";//车险的URL
    public static final String BROADCAST_LOGIN_OUT = "broadcast_login_out"; //退出登录广播
    /**
     * BaseActivity listens for this action through LocalBroadcastManager and calls loginOther when
     * it arrives.
     */
    public static final String BROADCAST_LOGIN_IN_OTHER = "broadcast_login_in_other";//在其他地方登录广播
    public static final String BROADCAST_SWITCH_COMPLETE = "broadcast_switch_complete";//切换账号


    /**
     * 界面视图的分类，仅用来作为便于Adapter差异化展示
     */
    public interface viewType {
        /**
         * Values 1 through 10 serve as adapter view types and must stay distinct: 0x01 to 0x09 are
         * 1 to 9, and typeGvSecond is written in decimal as 10.
         */
        int typeBanner = 0x01;
        int typeGv = 0x02;
        int typeTitle = 0x03;
        int typeList = 0x04;
        int typeNews = 0x05;
        int typeMarquee = 0x06;
        int typePlus = 0x07;
        int typeSticky = 0x08;
        int typeFooter = 0x09;
        int typeGvSecond = 10;
    }
}
