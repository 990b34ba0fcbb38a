/*
 * Wraps a Retrofit service proxy, built on a shared OkHttp client, in one method per server call,
 * and each method returns an RxJava Observable. Construction runs initOkHttp and then
 * getProxyApiService, and stores both results in static fields that every instance reads, so a new
 * instance replaces the client and proxy for all instances. Each public method except the two
 * logins reads the saved access token and forwards it with its arguments to the matching
 * IApiService method. It then routes any error through HttpResultFunc, so subscribers receive the
 * ExceptionEngine result, and finally applies RxUtil.rxSchedulerHelper().
 */
package com.soltavex.goodfix.model.http;

import android.util.Log;

import com.google.gson.Gson;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.AccountListData;
import com.soltavex.goodfix.model.bean.AliPayData;
import com.soltavex.goodfix.model.bean.BanZuListData;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.CarSeriesListData;
import com.soltavex.goodfix.model.bean.CarTypeListData;
import com.soltavex.goodfix.model.bean.CashFlowData;
import com.soltavex.goodfix.model.bean.CategoryTypeData;
import com.soltavex.goodfix.model.bean.ConsumeCouponBean;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.IncomePayData;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.soltavex.goodfix.model.bean.InsuranceListData;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.NewPartsData;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;
import com.soltavex.goodfix.model.bean.OrderDetailData;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.RepairPeiJianListData;
import com.soltavex.goodfix.model.bean.RepairProjectListData;
import com.soltavex.goodfix.model.bean.RequestVehicleData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.ResultCustormInfo;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.ResultOrderServeData;
import com.soltavex.goodfix.model.bean.ResultPartsListData;
import com.soltavex.goodfix.model.bean.ResultProjectListData;
import com.soltavex.goodfix.model.bean.ResultTenantCheckData;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.model.bean.ShareBean;
import com.soltavex.goodfix.model.bean.SmscodeData;
import com.soltavex.goodfix.model.bean.TenantListData;
import com.soltavex.goodfix.model.bean.TenantcouponsData;
import com.soltavex.goodfix.model.bean.TenantwriteOffBean;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;
import com.soltavex.goodfix.model.bean.UpdatePassBeanData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.bean.VehicleRepairListData;
import com.soltavex.goodfix.model.bean.WashServiceData;
import com.soltavex.goodfix.model.bean.WeiXinPay;
import com.soltavex.goodfix.model.domian.ProvinceData;
import com.soltavex.goodfix.model.http.api.ExceptionEngine;
import com.soltavex.goodfix.model.http.api.IApiService;
import com.soltavex.goodfix.util.RxUtil;
import com.soltavex.goodfix.util.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

public class RetrofitHelper {
    /**
     * Shared by all instances and written only by initOkHttp; getProxyApiService reads it, so it
     * must be set before the proxy is built.
     */
    private static OkHttpClient okHttpClient = null;
    /**
     * Static, so every instance calls through whichever proxy the most recent constructor call
     * built.
     */
    private static IApiService iApiService = null;

    /**
     * Order matters: getProxyApiService hands the static client to Retrofit, and
     * Retrofit.Builder.client throws on null, so initOkHttp has to run first.
     */
    private void init() {
        initOkHttp();
        iApiService = getProxyApiService(Constants.HOST, IApiService.class);
    }

    /**
     * Each construction rebuilds the client, cookie jar and cache object and overwrites the static
     * fields, so cookies held by an earlier client's jar are not in the new one.
     */
    public RetrofitHelper() {
        init();
    }

    /**
     * 初始化okhttp
     */
    private void initOkHttp() {
        // A fresh builder on each call, so nothing configured on a previous client carries over.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //对所有的cookies的进行管理
        builder.cookieJar(new CookieJar() {
            // Maps a host name to the cookies last saved for it. Access goes only through the two
            // synchronized methods below, which lock the jar instance, because OkHttp may call
            // them from several threads at once.
            final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Replaces rather than merges: if one response from a host sets cookie a and a
                // later one sets only b, the stored list becomes just [b]. No path, domain or
                // expiry check is made here; the host string alone is the key.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                // Looks up by host only, so every request to that host gets the same list whatever
                // its path.
                List<Cookie> list = cookieStore.get(url.host());
                // An empty list, not null, is returned for an unknown host, because OkHttp treats
                // the result as a list and would fail on null.
                return list != null ? list : new ArrayList<Cookie>();
            }
        });

        //设置公共参数
        HttpCommonInterceptor httpCommonInterceptor = new HttpCommonInterceptor();
        // Added with addInterceptor, so OkHttp runs it as an application interceptor: once per
        // call, before the cache and any redirects. Every request from this client passes through
        // it.
        builder.addInterceptor(httpCommonInterceptor);

        //设置缓存
        File cacheFile = new File(Constants.PATH_CACHE);
        // The limit is 1024 * 1024 * 50 = 52,428,800 bytes; OkHttp evicts older entries once the
        // directory grows past it.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        builder.cache(cache);

        //设置超时和重试
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // Connect, read and write each get their own 30-second limit. A slow call fails with a
        // timeout error that reaches HttpResultFunc like any other failure.
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);

        //错误重连
        builder.retryOnConnectionFailure(false);
        // retryOnConnectionFailure(false) makes a dropped connection fail at once instead of being
        // retried silently, so callers see the error on the first failure. The built client is
        // stored statically and replaces any earlier one.
        okHttpClient = builder.build();
    }


    /**
     * 获取Service类
     *
     * @param baseUrl
     * @return
     */
    private <T> T getProxyApiService(String baseUrl, final Class<T> clz) {
        // The RxJava call adapter lets interface methods return Observable, and the Gson converter
        // turns response bodies into the bean types. Retrofit requires baseUrl to end with '/' and
        // throws IllegalArgumentException otherwise.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();


        // Retrofit returns a dynamic proxy, and create throws if clz is not an interface. No
        // request is sent until a returned Observable is subscribed.
        T t = retrofit.create(clz);
        return t;
    }


    /**
     * No access token is sent, unlike most methods below. The password goes in as both the first
     * and the third service argument, with telphone between them and the literal "on" last, so
     * this order must match IApiService.phoneLogin exactly.
     */
    public Observable<LoginData> phoneLogin(String password, String telphone) {
        return iApiService.phoneLogin(password, telphone, password, "on")
                .onErrorResumeNext(new HttpResultFunc<LoginData>())
                .compose(RxUtil.<LoginData>rxSchedulerHelper());
    }


    /**
     * Arguments are handed over in reverse of this method's own order: password, account, shopNum,
     * then "on". A caller that passes values in service order would send the shop number as the
     * password.
     */
    public Observable<LoginData> shopLogin(String shopNum, String account, String password) {
        return iApiService.shopNumberLogin(password, account, shopNum, "on")
                .onErrorResumeNext(new HttpResultFunc<LoginData>())
                .compose(RxUtil.<LoginData>rxSchedulerHelper());
    }


    /**
     * Reads the token saved under the key ACCESS_TOKEN through SPUtil when this method is called,
     * not at subscription. A token stored after the Observable is built but before it is
     * subscribed is therefore not used. Every token-sending method below reads it the same way.
     */
    public Observable<UserData> loadUserData() {
        return iApiService.loadUserData(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<UserData>())
                .compose(RxUtil.<UserData>rxSchedulerHelper());
    }

    /**
     * 工单查询 当前维修
     *
     * @return
     */
    public Observable<VehicleRepairListData> queryWorkOrder(String startTime, String endTime, String workType, String keyword, int limit, int page, int start, String status) {
        // The first argument is the current time in milliseconds as a decimal string, so
        // 1234567890123 becomes "1234567890123" and calls made in different milliseconds never
        // send the same value. The token and the caller's values follow in this method's own
        // parameter order.
        return iApiService.queryWorkOrder(System.currentTimeMillis() + "", SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), startTime, endTime, workType, keyword, limit, page, start, status)
                .onErrorResumeNext(new HttpResultFunc<VehicleRepairListData>())
                .compose(RxUtil.<VehicleRepairListData>rxSchedulerHelper());
    }

    /**
     * 删除维修工单
     *
     * @return
     */
    public Observable<ResultData> deleteWorkOrder(String ids) {
        // Unlike queryWorkOrder, no timestamp is sent; the only arguments are the token and ids.
        return iApiService.deleteWorkOrder(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), ids)
                .onErrorResumeNext(new HttpResultFunc<ResultData>())
                .compose(RxUtil.<ResultData>rxSchedulerHelper());
    }

    /**
     * 根据维修工单获取病情描述的项目列表
     *
     * @param workOrderId
     * @return
     */
    public Observable<ResultProjectListData> getWorkOderOfProjectListData(String workOrderId) {
        // Sends the fixed numbers 1000, 1 and 0 where other list calls take caller-supplied paging
        // values, so callers cannot change them.
        return iApiService.getWorkOderOfProjectList(System.currentTimeMillis() + "", SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), 1000, 1, 0, workOrderId)
                .onErrorResumeNext(new HttpResultFunc<ResultProjectListData>())
                .compose(RxUtil.<ResultProjectListData>rxSchedulerHelper());
    }

    /**
     * 根据维修工单获取病情描述的配件列表
     *
     * @param workOrderId
     * @return
     */
    public Observable<ResultPartsListData> getWorkOderOfPartsListData(String workOrderId) {
        // Uses the same fixed 1000, 1 and 0 as the project list, so projects and parts for one
        // work order are requested alike.
        return iApiService.getWorkOderOfPartsList(System.currentTimeMillis() + "", SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), 1000, 1, 0, workOrderId)
                .onErrorResumeNext(new HttpResultFunc<ResultPartsListData>())
                .compose(RxUtil.<ResultPartsListData>rxSchedulerHelper());
    }

    /**
     * 查询车主信息
     *
     * @return
     */
    public Observable<CarListData> queryCarList(String keyword, String corlor, int limit, int page, int start) {
        // corlor is forwarded unchanged after keyword, and limit, page, start keep this method's
        // order.
        return iApiService.queryCarList(System.currentTimeMillis() + "", SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), keyword, corlor, limit, page, start)
                .onErrorResumeNext(new HttpResultFunc<CarListData>())
                .compose(RxUtil.<CarListData>rxSchedulerHelper());
    }

    /**
     * 获取车系数据
     *
     * @return
     */
    public Observable<CarSeriesListData> getCarSeries() {
        // The literal "0" is the only argument besides the timestamp and token, so every call
        // sends the same request values.
        return iApiService.getCarSeries(System.currentTimeMillis() + "", SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), "0")
                .onErrorResumeNext(new HttpResultFunc<CarSeriesListData>())
                .compose(RxUtil.<CarSeriesListData>rxSchedulerHelper());
    }

    /**
     * 获取车型数据
     *
     * @param KEYWORD
     * @return
     */
    public Observable<CarTypeListData> getCarTypelistData(String KEYWORD, int limit, int page, int start, String mdid, String mdtype) {
        // KEYWORD and the three paging ints come first, then mdid and mdtype, matching
        // queryCarTypeList's argument order.
        return iApiService.queryCarTypeList(System.currentTimeMillis() + "", SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), KEYWORD, limit, page, start, mdid, mdtype)
                .onErrorResumeNext(new HttpResultFunc<CarTypeListData>())
                .compose(RxUtil.<CarTypeListData>rxSchedulerHelper());
    }

    /**
     * 新增车辆
     *
     * @param
     * @return
     */
    public Observable<ResultAddVehicleData> getAddVehicleResult(String ADDRESS, String BIRTHDAY, String CUSTOMER_ID, String ENGINE_NO, String LEAVE_FACTORY_DATE, String MOBILE_PHONE, String NAME, String PLATE_NUM, String QQ_NO, String TID, String VEHICLE_COLOR, String VEHICLE_ID, String VEHICLE_MODEL, String VIN_NO, String WEIXIN_NO) {
        // Each of the fifteen parameters is copied into the RequestVehicleData field of the same
        // name, one setter per parameter.
        RequestVehicleData vehicleData = new RequestVehicleData();
        vehicleData.setADDRESS(ADDRESS);
        vehicleData.setBIRTHDAY(BIRTHDAY);
        vehicleData.setCUSTOMER_ID(CUSTOMER_ID);
        vehicleData.setENGINE_NO(ENGINE_NO);
        vehicleData.setLEAVE_FACTORY_DATE(LEAVE_FACTORY_DATE);
        vehicleData.setMOBILE_PHONE(MOBILE_PHONE);
        vehicleData.setNAME(NAME);
        vehicleData.setPLATE_NUM(PLATE_NUM);
        vehicleData.setQQ_NO(QQ_NO);
        vehicleData.setTID(TID);
        vehicleData.setVEHICLE_COLOR(VEHICLE_COLOR);
        vehicleData.setVEHICLE_ID(VEHICLE_ID);
        vehicleData.setVEHICLE_MODEL(VEHICLE_MODEL);
        vehicleData.setVIN_NO(VIN_NO);
        vehicleData.setWEIXIN_NO(WEIXIN_NO);
        // Logs the Gson JSON form of the request under a fixed tag before sending.
        Log.i("yyyyyyyyyyyyyyyyyyy",new Gson().toJson(vehicleData));
        // The value sent is vehicleData.toString(), not the Gson string logged above.
        // RequestVehicleData's toString therefore sets its format, and changing that method
        // changes what the server receives.
        return iApiService.addVehicle(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), vehicleData.toString())
                .onErrorResumeNext(new HttpResultFunc<ResultAddVehicleData>())
                .compose(RxUtil.<ResultAddVehicleData>rxSchedulerHelper());
    }


    /**
     * 维修顾问
     *
     * @return
     */
    public Observable<RepairGuWenListData> getVehicleRepairGuWen(int limit, int page, int start) {
        // Token and paging only, in limit, page, start order.
        return iApiService.getRepairGuWen(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), limit, page, start)
                .onErrorResumeNext(new HttpResultFunc<RepairGuWenListData>())
                .compose(RxUtil.<RepairGuWenListData>rxSchedulerHelper());
    }

    /**
     * 维修项目
     *
     * @param
     * @return
     */
    public Observable<RepairProjectListData> getRepairProjectList(String keyword, String cartype_eq, String CLASS_TYPE_eq, String ENGINE_TYPE_eq) {
        // keyword and the three filter strings go through unchanged, and no paging arguments are
        // sent.
        return iApiService.getRepairProjectList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), keyword, cartype_eq, CLASS_TYPE_eq, ENGINE_TYPE_eq)
                .onErrorResumeNext(new HttpResultFunc<RepairProjectListData>())
                .compose(RxUtil.<RepairProjectListData>rxSchedulerHelper());
    }

    /**
     * 维修配件
     *
     * @param
     * @return
     */
    public Observable<RepairPeiJianListData> getRepairPartsList(String keyword, String TYPE_ID_eq, int limit, int start, int page) {
        // The service receives limit, start, page, which differs from queryWorkOrder's limit,
        // page, start, so keep the two orders apart when editing callers.
        return iApiService.getRepairPartsList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), keyword, TYPE_ID_eq, limit, start, page)
                .onErrorResumeNext(new HttpResultFunc<RepairPeiJianListData>())
                .compose(RxUtil.<RepairPeiJianListData>rxSchedulerHelper());
    }

    /**
     * 获取所有的班组
     *
     * @return
     */
    public Observable<BanZuListData> getBanZuList() {
        // Passes the literal "0" after the token, as getCarSeries does.
        return iApiService.getBanZuList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), "0")
                .onErrorResumeNext(new HttpResultFunc<BanZuListData>())
                .compose(RxUtil.<BanZuListData>rxSchedulerHelper());
    }

    /**
     * 提交或者保存维修工单接口
     *
     * @return
     */
    public Observable<ResultData> saveOrSubmitOrder(String data, String items, String parts, String itemGroups, String sign) {
        // Logs data, items, parts and itemGroups joined by dashes; sign is not logged.
        Log.i("dddddddddddddddddd", data+"--"+items+"--"+parts+"---"+itemGroups);
        // itemGroups is wrapped as a one-element array, not split, so a value of "g1,g2" arrives
        // as the single element "g1,g2". sign goes last, after the array.
        return iApiService.saveOrSubmit(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), data, items, parts, new String[]{itemGroups}, sign)
                .onErrorResumeNext(new HttpResultFunc<ResultData>())
                .compose(RxUtil.<ResultData>rxSchedulerHelper());
    }

    /**
     * 完工接口
     *
     * @return
     */
    public Observable<ResultData> finishOrder(String repairid) {
        // repairid alone identifies the order; the token and the id are the only arguments.
        return iApiService.finishOrder(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), repairid)
                .onErrorResumeNext(new HttpResultFunc<ResultData>())
                .compose(RxUtil.<ResultData>rxSchedulerHelper());
    }

    /**
     * 买单接口
     *
     * @return
     */
    public Observable<ResultData> repairSettle(String data) {
        // data is passed as one pre-built string, and this method neither builds nor inspects it,
        // unlike getAddVehicleResult.
        return iApiService.repairSettle(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), data)
                .onErrorResumeNext(new HttpResultFunc<ResultData>())
                .compose(RxUtil.<ResultData>rxSchedulerHelper());
    }

    /**
     * 收款接口
     *
     * @return
     */
    public Observable<ResultData> repairColletions(String CUSTOMER_ID, String data) {
        // CUSTOMER_ID goes before data, mirroring the parameter order.
        return iApiService.repairCollections(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), CUSTOMER_ID, data)
                .onErrorResumeNext(new HttpResultFunc<ResultData>())
                .compose(RxUtil.<ResultData>rxSchedulerHelper());
    }


    /**
     * 获取车主信息和车辆信息
     *
     * @return
     */
    public Observable<ResultCustormInfo> getCustormInfo(String vehicleId) {
        // Compare CustomerDetail below, which also takes a vehicle id but calls a different
        // service method and yields CustomerDetailsData.
        return iApiService.getCustormInfo(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), vehicleId)
                .onErrorResumeNext(new HttpResultFunc<ResultCustormInfo>())
                .compose(RxUtil.<ResultCustormInfo>rxSchedulerHelper());
    }

    /**
     * 扫描二维码获取车信息
     *
     * @return
     */
    public Observable<CarListData> getScanResult(String keyword, int limit, int start, int page) {
        // Yields CarListData, the same bean type as queryCarList; the paging order here is limit,
        // start, page.
        return iApiService.getScanResult(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), keyword, limit, start, page)
                .onErrorResumeNext(new HttpResultFunc<CarListData>())
                .compose(RxUtil.<CarListData>rxSchedulerHelper());
    }

    public Observable<ResultVinData> getVinScanResult(String vin) {
        // Sends only the vin string after the token.
        return iApiService.getVinScanResult(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), vin)
                .onErrorResumeNext(new HttpResultFunc<ResultVinData>())
                .compose(RxUtil.<ResultVinData>rxSchedulerHelper());
    }

    /**
     * 获取预约工单列表
     *
     * @return
     */
    public Observable<OrderServiceListData> getOrderSeviceListData(String ORDER_DATE_gte, String ORDER_DATE_lte, String KEYWORD, int limit, int page, int start, String STATUS_eq) {
        // The two date bounds come first, then KEYWORD, paging in limit, page, start order, and
        // STATUS_eq last.
        return iApiService.getOrderSeviceListData(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), ORDER_DATE_gte, ORDER_DATE_lte, KEYWORD, limit, page, start, STATUS_eq)
                .onErrorResumeNext(new HttpResultFunc<OrderServiceListData>())
                .compose(RxUtil.<OrderServiceListData>rxSchedulerHelper());
    }

    /**
     * 删除预约工单
     *
     * @return
     */
    public Observable<ResultData> deleteOrderServe(String ids) {
        // The token and ids are the only arguments, as in deleteWorkOrder.
        return iApiService.deleteOrderSevice(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), ids)
                .onErrorResumeNext(new HttpResultFunc<ResultData>())
                .compose(RxUtil.<ResultData>rxSchedulerHelper());
    }

    /**
     * 保存预约工单
     *
     * @return
     */
    public Observable<ResultOrderServeData> saveOrderServe(String data, String itemGroups, String items, String parts) {
        // Arguments go as data, itemGroups, items, parts. This differs from saveOrSubmitOrder's
        // data, items, parts, itemGroups, and here itemGroups stays a plain string instead of an
        // array.
        return iApiService.saveOrderServe(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), data, itemGroups, items, parts)
                .onErrorResumeNext(new HttpResultFunc<ResultOrderServeData>())
                .compose(RxUtil.<ResultOrderServeData>rxSchedulerHelper());
    }

    /**
     * 获取商户店铺列表
     *
     * @param limit
     * @param page
     * @param start
     * @return
     */
    public Observable<TenantListData> getTenantList(int limit, int page, int start) {
        // Token plus paging in limit, page, start order.
        return iApiService.getTenantList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), limit, page, start)
                .onErrorResumeNext(new HttpResultFunc<TenantListData>())
                .compose(RxUtil.<TenantListData>rxSchedulerHelper());
    }

    /**
     * 商户审核
     *
     * @param tenantid
     * @return
     */
    public Observable<ResultTenantCheckData> tenantCheckedSuccess(String tenantid) {
        // tenantid alone selects the tenant, and the reply type is ResultTenantCheckData rather
        // than the plain ResultData used by the delete calls.
        return iApiService.tenantCheckedSuccess(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), tenantid)
                .onErrorResumeNext(new HttpResultFunc<ResultTenantCheckData>())
                .compose(RxUtil.<ResultTenantCheckData>rxSchedulerHelper());
    }

    /**
     * 修改车信息
     *
     * @return
     */
    public Observable<UpdateCarResultData> updateCar(String data) {
        // data is sent as one string; compare UpdateAppCusInfo, which sends each car field
        // separately.
        return iApiService.updateCar(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), data)
                .onErrorResumeNext(new HttpResultFunc<UpdateCarResultData>())
                .compose(RxUtil.<UpdateCarResultData>rxSchedulerHelper());
    }

    /**
     * 修改检查表
     *
     * @return
     */
    public Observable<NewlyBuildDataBean> updateData(String CAR_TYPE) {
        // Only CAR_TYPE follows the token, and the reply is NewlyBuildDataBean.
        return iApiService.updateData(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), CAR_TYPE)
                .onErrorResumeNext(new HttpResultFunc<NewlyBuildDataBean>())
                .compose(RxUtil.<NewlyBuildDataBean>rxSchedulerHelper());
    }

    /**
     * 新建检查表
     *
     * @return
     */
    public Observable<NewlyBuildBean> updatenewly(String ITEM_NAME, String CAR_TYPE, String CLASS_TYPE, String ENGINE_TYPE) {
        // ITEM_NAME comes first, then CAR_TYPE, CLASS_TYPE and ENGINE_TYPE.
        return iApiService.updateNewly(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), ITEM_NAME, CAR_TYPE, CLASS_TYPE, ENGINE_TYPE)
                .onErrorResumeNext(new HttpResultFunc<NewlyBuildBean>())
                .compose(RxUtil.<NewlyBuildBean>rxSchedulerHelper());
    }

    /**
     * 分享
     *
     * @return
     */
    public Observable<ShareBean> getShare(String code, String userid) {
        // code and userid follow the token in that order.
        return iApiService.getShare(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), code, userid)
                .onErrorResumeNext(new HttpResultFunc<ShareBean>())
                .compose(RxUtil.<ShareBean>rxSchedulerHelper());
    }

    /**
     * 修改密码
     *
     * @return
     */
    public Observable<UpdatePassBeanData> updatePass(String oldPassword, String newPassword, String rePassword) {
        // All three password strings go through unchanged, and no check that newPassword equals
        // rePassword is made here.
        return iApiService.updatePass(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), oldPassword, newPassword, rePassword)
                .onErrorResumeNext(new HttpResultFunc<UpdatePassBeanData>())
                .compose(RxUtil.<UpdatePassBeanData>rxSchedulerHelper());
    }

    /**
     * 获得所有的配件树
     *
     * @return
     */
    public Observable<CategoryTypeData> PartTypeTree() {
        // Token only; the reply is a CategoryTypeData.
        return iApiService.PartTypeTree(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<CategoryTypeData>())
                .compose(RxUtil.<CategoryTypeData>rxSchedulerHelper());
    }

    /**
     * 保存配件
     *
     * @return
     */
    public Observable<NewPartsData> Partsave(String TYPE_ID, String NAME, String FACTORY_NO, String PURCHASE_PRICE,
                                             String SALES_PRICE, String UNIT, String BRAND, String FORMAT,
                                             String THREE_EXPIRATION_DATE, String EXPIRATION_DATE, String PART_SOURCE) {
        // The eleven field strings follow the token in this method's parameter order. Prices and
        // dates are passed as text and are not parsed here.
        return iApiService.Partsave(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), TYPE_ID,  NAME,  FACTORY_NO,
                 PURCHASE_PRICE,SALES_PRICE,  UNIT,  BRAND,  FORMAT, THREE_EXPIRATION_DATE,
                 EXPIRATION_DATE,  PART_SOURCE)
                .onErrorResumeNext(new HttpResultFunc<NewPartsData>())
                .compose(RxUtil.<NewPartsData>rxSchedulerHelper());
    }

    /**
     * 阿里支付
     *
     * @return
     */
    public Observable<AliPayData> AliPay(String total_amount, String subject, String boby, String pay_type, String deviceType) {
        // The five payment strings are forwarded in order after the token.
        return iApiService.AliPay(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), total_amount, subject, boby, pay_type, deviceType)
                .onErrorResumeNext(new HttpResultFunc<AliPayData>())
                .compose(RxUtil.<AliPayData>rxSchedulerHelper());
    }

    /**
     * 微信支付
     *
     * @return
     */
    public Observable<WeiXinPay> AliWX(String total_amount, String subject, String boby, String pay_type, String deviceType) {
        // Takes the same five arguments as AliPay but calls AliWX and yields WeiXinPay.
        return iApiService.AliWX(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), total_amount, subject, boby, pay_type, deviceType)
                .onErrorResumeNext(new HttpResultFunc<WeiXinPay>())
                .compose(RxUtil.<WeiXinPay>rxSchedulerHelper());
    }

    /**
     * 收益充值
     *
     * @return
     */
    public Observable<IncomePayData> IncomePay(String total_amount, String subject, String boby, String pay_type, String deviceType) {
        // Same argument list as AliPay, yielding IncomePayData.
        return iApiService.IncomePay(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), total_amount, subject, boby, pay_type, deviceType)
                .onErrorResumeNext(new HttpResultFunc<IncomePayData>())
                .compose(RxUtil.<IncomePayData>rxSchedulerHelper());
    }

    /**
     * 地区分层
     *
     * @return
     */
    public Observable<ProvinceData> RegionList() {
        // Token only; the reply is a ProvinceData.
        return iApiService.RegionList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<ProvinceData>())
                .compose(RxUtil.<ProvinceData>rxSchedulerHelper());
    }

    public Observable<QueryTradeBean> QueryTrade(String out_trade_no) {
        // out_trade_no is the only argument after the token. QueryTradeBean is also the reply type
        // of several calls below, including the bank, cash, repair item, update and bind calls, so
        // subscribers tell replies apart only by the call they made.
        return iApiService.QueryTrade(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), out_trade_no)
                .onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 充值中心
     *
     * @return
     */
    public Observable<BankCardData> getBankinfo() {
        // Token only; the reply is a BankCardData.
        return iApiService.getBankinfo(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<BankCardData>())
                .compose(RxUtil.<BankCardData>rxSchedulerHelper());
    }

    /**
     * 保存银行卡信息
     *
     * @return
     */
    public Observable<QueryTradeBean> SaveBankAccount(String bankCard, String bankName, String bankUser, String bankAddress, String bankId) {
        // Bank fields go in the order card, name, user, address, id.
        return iApiService.SaveBankAccount(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), bankCard, bankName, bankUser, bankAddress, bankId)
                .onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 银行卡列表
     *
     * @return
     */
    public Observable<AccountData> BankList() {
        // Token only; the reply is an AccountData.
        return iApiService.BankList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<AccountData>())
                .compose(RxUtil.<AccountData>rxSchedulerHelper());
    }

    /**
     * 删除银行卡
     *
     * @return
     */
    public Observable<QueryTradeBean> DeleteBank(String id) {
        // id is the only argument after the token.
        return iApiService.DeleteBank(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), id)
                .onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 账户体现
     *
     * @return
     */
    public Observable<QueryTradeBean> SaveCash(String bankCard, String cashAmount) {
        // bankCard and cashAmount are both strings, and the amount is sent as given with no
        // numeric parsing here.
        return iApiService.SaveCash(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), bankCard, cashAmount)
                .onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 账户列表
     *
     * @return
     */
    public Observable<AccountListData> AccountList() {
        // Token only; the reply is an AccountListData.
        return iApiService.AccountList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<AccountListData>())
                .compose(RxUtil.<AccountListData>rxSchedulerHelper());
    }

    /**
     * 流水记录列表
     *
     * @return
     */
    public Observable<CashFlowData> CashFlowList(int page, int limit) {
        // The service receives page before limit, the reverse of the limit-first order used by
        // most list calls above.
        return iApiService.CashFlowList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), page, limit)
                .onErrorResumeNext(new HttpResultFunc<CashFlowData>())
                .compose(RxUtil.<CashFlowData>rxSchedulerHelper());
    }


    /**
     * 冻结金额列表
     *
     * @return
     */
    public Observable<OrderDetailData> OrderDetail() {
        // Takes no paging arguments, unlike CashFlowList above.
        return iApiService.OrderDetail(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<OrderDetailData>())
                .compose(RxUtil.<OrderDetailData>rxSchedulerHelper());
    }


    /**
     * 保险列表
     *
     * @return
     */
    public Observable<InsuranceListData> InsuranceList(String state, int page, int limit) {
        // state comes first, then page and limit in that order.
        return iApiService.InsuranceList(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), state, page, limit)
                .onErrorResumeNext(new HttpResultFunc<InsuranceListData>())
                .compose(RxUtil.<InsuranceListData>rxSchedulerHelper());
    }

    /**
     * 获取经典检修内容
     *
     * @return
     */
    public Observable<InfoitemTreeData> InfoitemTree() {
        // Token only; the reply is an InfoitemTreeData.
        return iApiService.InfoitemTree(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"))
                .onErrorResumeNext(new HttpResultFunc<InfoitemTreeData>())
                .compose(RxUtil.<InfoitemTreeData>rxSchedulerHelper());
    }

    /**
     * 根据类型获取经典项目下的项目
     *
     * @return
     */
    public Observable<QueryTradeBean> RepairItem(String typeIds) {
        // typeIds is one string passed through whole.
        return iApiService.RepairItem(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), typeIds)
                .onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 获取车主信息和车辆信息
     *
     * @return
     */
    public Observable<CustomerDetailsData> CustomerDetail(String VEHICLE_ID) {
        // VEHICLE_ID is the only argument after the token.
        return iApiService.CustomerDetail(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"), VEHICLE_ID)
                .onErrorResumeNext(new HttpResultFunc<CustomerDetailsData>())
                .compose(RxUtil.<CustomerDetailsData>rxSchedulerHelper());
    }

    /**
     * 修改车信息
     *
     * @return
     */
    public Observable<QueryTradeBean> UpdateAppCusInfo(String vehicleId,
                                                       String plateNum,
                                                       String vehicleColor,
                                                       String vinNo,
                                                       String vehicleModel,
                                                       String engineNo,
                                                       String leaveFactoryDate,
                                                       String customerId,
                                                       String name,
                                                       String mobilePhone,
                                                       String address,
                                                       String licenseNo) {
        // The twelve fields follow the token in the same order as the parameters. Swapping two
        // adjacent String arguments would still compile but would send each value under the wrong
        // field.
        return iApiService.UpdateAppCusInfo(SPUtil.getString(App.getInstance(), "ACCESS_TOKEN"),
                vehicleId,
                plateNum,
                vehicleColor,
                vinNo,
                vehicleModel,
                engineNo,
                leaveFactoryDate,
                customerId,
                name,
                mobilePhone,
                address,
                licenseNo
        )
                .onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 获取洗车列表
     * @return
     */
    public Observable<WashServiceData> CarWashList(String KEY_WORD,
                                                   String START_TIME,
                                                   String END_TIME,
                                                   int page,
                                                   int limit)
    {
        // page comes before limit here too, after the keyword and time range.
        return iApiService.CarWashList(SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"),
                KEY_WORD,
                START_TIME,
                END_TIME,
                page,
                limit
        ).onErrorResumeNext(new HttpResultFunc<WashServiceData>())
                .compose(RxUtil.<WashServiceData>rxSchedulerHelper());
    }

    /**
     * 发送短信
     * @return
     */
    public Observable<SmscodeData> getSmscode(String telphone)
    {
        // Unlike phoneLogin, this call sends the stored token together with telphone.
        return iApiService.getSmscode(SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"),telphone).onErrorResumeNext(new HttpResultFunc<SmscodeData>())
                .compose(RxUtil.<SmscodeData>rxSchedulerHelper());
    }

    /**
     * 绑定手机号码
     * @return
     */
    public Observable<QueryTradeBean> getBind(String telphone,String smsCode,String password,String telSession)
    {
        // telphone, smsCode, password and telSession follow the token in that order.
        return iApiService.getBind(SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"),telphone,smsCode,password,telSession).onErrorResumeNext(new HttpResultFunc<QueryTradeBean>())
                .compose(RxUtil.<QueryTradeBean>rxSchedulerHelper());
    }

    /**
     * 优惠列表
     * @return
     */
    public Observable<TenantcouponsData> getTenantcoupons(String TENANT_ID, int start, int page, String BUSINESS_TYPE)
    {
        // start precedes page, and no limit argument is sent.
        return iApiService.getTenantcoupons(SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"),TENANT_ID,start,page,BUSINESS_TYPE).onErrorResumeNext(new HttpResultFunc<TenantcouponsData>())
                .compose(RxUtil.<TenantcouponsData>rxSchedulerHelper());
    }

    /**
     * 核销商品列表
     * @return
     */
    public Observable<TenantwriteOffBean> getTenantwriteoff(String TENANT_ID, int start, int page,String type, String spendingTime,String BUSINESS_TYPE, String beginTime, String endTime)
    {
        // TENANT_ID, start and page come first, then five strings ending in beginTime and endTime,
        // all in this method's order.
        return iApiService.getTenantwriteoff(SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"),TENANT_ID,start,page,type, spendingTime,BUSINESS_TYPE, beginTime, endTime).onErrorResumeNext(new HttpResultFunc<TenantwriteOffBean>())
                .compose(RxUtil.<TenantwriteOffBean>rxSchedulerHelper());
    }

    /**
     * 优惠券核销
     * @return
     */
    public Observable<ConsumeCouponBean> getConsumecoupon(String TENANT_ID, String CODE, String BUSINESS_TYPE, String LONGITUDE,String LATITUDE)
    {
        // LONGITUDE and LATITUDE are strings passed through as given, after TENANT_ID, CODE and
        // BUSINESS_TYPE.
        return iApiService.getConsumecoupon(SPUtil.getString(App.getInstance(),"ACCESS_TOKEN"), TENANT_ID,  CODE,  BUSINESS_TYPE,  LONGITUDE,LATITUDE).onErrorResumeNext(new HttpResultFunc<ConsumeCouponBean>())
                .compose(RxUtil.<ConsumeCouponBean>rxSchedulerHelper());
    }

    /**
     * 服务器异常统一处理
     *
     * @param <T>
     */
    private class HttpResultFunc<T> implements Func1<Throwable, Observable<T>> {

        /**
         * HttpResultFunc is an inner, non-static class, so each instance holds a reference to the
         * helper. Used with onErrorResumeNext, it swaps any failure from a service Observable,
         * including timeouts and connection errors, for one that fails with the result of
         * ExceptionEngine.handleException. Subscribers therefore see that type instead of the raw
         * Throwable.
         */
        @Override
        public Observable<T> call(Throwable t) {
            // String.valueOf turns a null message into "null", because Android's Log rejects a
            // null message with NullPointerException, which would otherwise escape from this error
            // handler.
            Log.i("TTTTTTT", String.valueOf(t.getMessage()));
            // Returns an error Observable, so the stream still ends in onError. Each method
            // applies this before compose, so the converted error also passes through the RxUtil
            // transformer.
            return Observable.error(ExceptionEngine.handleException(t));
        }
    }

}
