/*
 * Declares the app's remote HTTP API as a Retrofit interface. Each method binds one form-encoded
 * POST endpoint, sends its parameters as named form fields and returns the parsed response bean as
 * an RxJava Observable. The calls cover phone or shop-number login, tenant switching, vehicles and
 * customers, service orders and work orders with their items and parts, wallet and payment
 * operations, coupons and password change. Every method except the two login calls sends an
 * access_token field. List calls page through results with some mix of limit, page and start.
 * Composite records are sent as strings in fields such as data, items and parts.
 */
package com.soltavex.goodfix.model.http.api;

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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime. The paths have no leading slash, so they
 * resolve against the path of the configured base URL. Form field names are case-sensitive and
 * must match the server exactly; KEYWORD and KEY_WORD, for example, are different fields. Retrofit
 * leaves out a field whose argument is null. The String[] itemGroups parameter becomes one
 * repeated itemGroups entry per element. getScanResult and queryCarList post to the same
 * vehicle-list path with different fields. Each returned Observable sends its request only when
 * subscribed, and sends it again for each new subscription.
 */
public interface IApiService {
    /**
     * @Description: 手机号登录
     * @return
     */
    @FormUrlEncoded
    @POST("telphoneLogin.do")
    Observable<LoginData> phoneLogin(
            @Field("password") String password,
            @Field("telphone") String telphone,
            @Field("telpass") String telpass,
            @Field("is_memory") String is_memory);

    /**
     * @Description: 店铺编号登录
     * @return
     */
    @FormUrlEncoded
    @POST("tenantLogin.do")
    Observable<LoginData> shopNumberLogin(
            @Field("password") String password,
            @Field("userCode") String userCode,
            @Field("tenantId") String tenantId,
            @Field("is_memory") String is_memory);

    /**
     * @Description: 登录获取用户信息
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/common/getLoginUser")
    Observable<UserData> loadUserData(
            @Field("access_token") String access_token);

    /**
     * 获取店铺列表
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("register/tenantregister/list")
    Observable<TenantListData> getTenantList(
            @Field("access_token") String access_token,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start
    );

    /**
     * 店铺选择登录
     *
     * @param access_token
     * @param tenantId
     * @return
     */
    @FormUrlEncoded
    @POST("register/tenantregister/changeTenant")
    Observable<ResultTenantCheckData> tenantCheckedSuccess(
            @Field("access_token") String access_token,
            @Field("tenantId") String tenantId
    );

    /**
     * 获取验证码
     *
     * @param access_token
     * @param telphone
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/sms/getsmscode")
    Observable<SmscodeData> getSmscode(
            @Field("access_token") String access_token,
            @Field("telphone") String telphone
    );

    /**
     * 绑定手机号码
     *
     * @param access_token
     * @param telphone
     * @param smsCode
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/bindtel/bind")
    Observable<QueryTradeBean> getBind(
            @Field("access_token") String access_token,
            @Field("telphone") String telphone,
            @Field("smsCode") String smsCode,
            @Field("password") String password,
            @Field("telSession") String telSession
    );

    /**
     * 进场车辆列表
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/ttvehiclefile/list")
    Observable<CarListData> getScanResult(
            @Field("access_token") String access_token,
            @Field("KEYWORD") String KEYWORD,
            @Field("limit") int limit,
            @Field("start") int start,
            @Field("page") int page
    );

    /**
     * 新增VIN扫码车辆信息
     *
     * @param access_token
     * @param vin
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/ttvehiclefile/get_vehicle_model")
    Observable<ResultVinData> getVinScanResult(
            @Field("access_token") String access_token,
            @Field("vin") String vin);

    /**
     * 创建服务单
     *
     * @param access_token
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairorder/saveOrSubmit")
    Observable<ResultOrderServeData> saveOrderServe(
            @Field("access_token") String access_token,
            @Field("data") String data,
            @Field("itemGroups") String itemGroups,
            @Field("items") String items,
            @Field("parts") String parts
    );


    /**
     * 获取服务单列表
     *
     * @param access_token
     * @param STATUS_eq
     * @param start
     * @param limit
     * @param KEYWORD
     * @param ORDER_DATE_gte
     * @param ORDER_DATE_lte
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairorder/list")
    Observable<OrderServiceListData> getOrderSeviceListData(
            @Field("access_token") String access_token,
            @Field("ORDER_DATE_gte") String ORDER_DATE_gte,
            @Field("ORDER_DATE_lte") String ORDER_DATE_lte,
            @Field("KEYWORD") String KEYWORD,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start,
            @Field("STATUS_eq") String STATUS_eq
    );

    /**
     * 删除服务单
     *
     * @param access_token
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairorder/delete")
    Observable<ResultData> deleteOrderSevice(
            @Field("access_token") String access_token,
            @Field("ids") String ids
    );

    /**
     * 工单列表
     *
     * @param access_token
     * @param KEYWORD
     * @param GD_TYPE_eq
     * @param STATUS
     * @param start
     * @param limit
     * @param ACCOUNT_TIME_gte
     * @param ACCOUNT_TIME_lte
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/list")
    Observable<VehicleRepairListData> queryWorkOrder(
            @Field("dc") String dc,
            @Field("access_token") String access_token,
            @Field("ACCOUNT_TIME_gte") String ACCOUNT_TIME_gte,
            @Field("ACCOUNT_TIME_lte") String ACCOUNT_TIME_lte,
            @Field("GD_TYPE_eq") String GD_TYPE_eq,
            @Field("KEYWORD") String KEYWORD,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start,
            @Field("STATUS") String STATUS
    );

    /**
     * 删除工单
     *
     * @param access_token
     * @param ids
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/delete")
    Observable<ResultData> deleteWorkOrder(
            @Field("access_token") String access_token,
            @Field("ids") String ids
    );

    /**
     * 新增服务单获取车辆列表
     *
     * @param _dc
     * @param access_token
     * @param KEYWORD
     * @param VEHICLE_COLOR_eq
     * @param limit
     * @param start
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/ttvehiclefile/list")
    Observable<CarListData> queryCarList(
            @Field("_dc") String _dc,
            @Field("access_token") String access_token,
            @Field("KEYWORD") String KEYWORD,
            @Field("VEHICLE_COLOR_eq") String VEHICLE_COLOR_eq,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start
    );

    /**
     * 获取新增汽车类型
     *
     * @param _dc
     * @param access_token
     * @param mdid
     * @param mdtype
     * @param KEYWORD
     * @param start
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/vehiclemodel/list")
    Observable<CarTypeListData> queryCarTypeList(
            @Field("_dc") String _dc,
            @Field("access_token") String access_token,
            @Field("KEYWORD") String KEYWORD,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start,
            @Field("mdid") String mdid,
            @Field("mdtype") String mdtype
    );

    /**
     * 获取工单中的顾问信息
     *
     * @param access_token
     * @param start
     * @param limit
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/getEmployeeList")
    Observable<RepairGuWenListData> getRepairGuWen(
            @Field("access_token") String access_token,
            @Field("limit") int limit,
            @Field("start") int start,
            @Field("page") int page
    );

    /**
     * 获取客户基础信息
     *
     * @param access_token
     * @param vehicleId
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/getCustomerInfo")
    Observable<ResultCustormInfo> getCustormInfo(
            @Field("access_token") String access_token,
            @Field("vehicleId") String vehicleId
    );

    /**
     * 获取班组列表
     *
     * @param access_token
     * @param node
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/getShopClassList")
    Observable<BanZuListData> getBanZuList(
            @Field("access_token") String access_token,
            @Field("node") String node
    );

    /**
     * 获取配件列表
     *
     * @param access_token
     * @param KEYWORD
     * @param TYPE_ID_eq
     * @param limit
     * @param start
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/partinfo/infolist")
    Observable<RepairPeiJianListData> getRepairPartsList(
            @Field("access_token") String access_token,
            @Field("KEYWORD") String KEYWORD,
            @Field("TYPE_ID_eq") String TYPE_ID_eq,
            @Field("limit") int limit,
            @Field("start") int start,
            @Field("page") int page
    );

    /**
     * 获取维修项目列表
     *
     * @param access_token
     * @param KEYWORD
     * @param cartype_eq
     * @param CLASS_TYPE_eq
     * @param ENGINE_TYPE_eq
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/repairiteminfo/infolist1")
    Observable<RepairProjectListData> getRepairProjectList(
            @Field("access_token") String access_token,
            @Field("KEYWORD") String KEYWORD,
            @Field("cartype_eq") String cartype_eq,
            @Field("CLASS_TYPE_eq") String CLASS_TYPE_eq,
            @Field("ENGINE_TYPE_eq") String ENGINE_TYPE_eq
    );

    /**
     * 新增/编辑工单
     *
     * @param access_token
     * @param data
     * @param items
     * @param parts
     * @param itemGroups
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/saveOrSubmit")
    Observable<ResultData> saveOrSubmit(
            @Field("access_token") String access_token,
            @Field("data") String data,
            @Field("items") String items,
            @Field("parts") String parts,
            @Field("itemGroups") String[] itemGroups,
            @Field("sign") String sign
    );

    /***
     * 获取工单配件的信息列表
     * @param dc
     * @param access_token
     * @param limit
     * @param start
     * @param page
     * @param repairId
     * @return
     */

    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/getParts")
    Observable<ResultPartsListData> getWorkOderOfPartsList(
            @Field("dc") String dc,
            @Field("access_token") String access_token,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start,
            @Field("repairId") String repairId
    );


    /***
     * 获取工单项目的信息列表
     * @param dc
     * @param access_token
     * @param limit
     * @param start
     * @param page
     * @param repairId
     * @return
     */

    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/getItems")
    Observable<ResultProjectListData> getWorkOderOfProjectList(
            @Field("dc") String dc,
            @Field("access_token") String access_token,
            @Field("limit") int limit,
            @Field("page") int page,
            @Field("start") int start,
            @Field("repairId") String repairId
    );

    /**
     * 工单收款
     *
     * @param access_token
     * @param CUSTOMER_ID
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/savePay")
    Observable<ResultData> repairCollections(
            @Field("access_token") String access_token,
            @Field("CUSTOMER_ID") String CUSTOMER_ID,
            @Field("data") String data
    );

    /**
     * 工单结算
     *
     * @param access_token
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/saveAccount")
    Observable<ResultData> repairSettle(
            @Field("access_token") String access_token,
            @Field("data") String data
    );

    /**
     * 更新修改车辆
     *
     * @param access_token
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/ttvehiclefile/save")
    Observable<UpdateCarResultData> updateCar(
            @Field("access_token") String access_token,
            @Field("data") String data
    );

    /**
     * 添加新车辆
     *
     * @param access_token
     * @param data
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/basedata/ttvehiclefile/save_vehicle_customer")
    Observable<ResultAddVehicleData> addVehicle(
            @Field("access_token") String access_token,
            @Field("data") String data
    );

    /**
     * 工单完工
     *
     * @param access_token
     * @param repairId
     * @return
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/saveFinish")
    Observable<ResultData> finishOrder(
            @Field("access_token") String access_token,
            @Field("repairId") String repairId
    );

    /**
     * 获取钱包信息
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/accountList")
    Observable<AccountListData> AccountList(@Field("access_token") String access_token);

    /**
     * 获取绑定的银行卡信息
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/banklist")
    Observable<AccountData> BankList(@Field("access_token") String access_token);

    /**
     * /获取交易明细
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/cashFlow")
    Observable<CashFlowData> CashFlowList(@Field("access_token") String access_token, @Field("page") int page, @Field("limit") int limit);

    /**
     * 关联保险信息列表
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/insuranceList")
    Observable<InsuranceListData> InsuranceList(@Field("access_token") String access_token, @Field("state") String state, @Field("page") int page, @Field("limit") int limit);

    /**
     * /充值
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/hxxpay/incomePay")
    Observable<IncomePayData> IncomePay(@Field("access_token") String access_token,
                                        @Field("total_amount") String total_amount,
                                        @Field("subject") String subject,
                                        @Field("boby") String boby,
                                        @Field("pay_type") String pay_type,
                                        @Field("deviceType") String deviceType);

    /**
     * /提现接口
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/saveCash")
    Observable<QueryTradeBean> SaveCash(@Field("access_token") String access_token,
                                        @Field("bankCard") String bankCard,
                                        @Field("cashAmount") String cashAmount);

    /**
     * /查询交易接口
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/hxxpay/queryTrade")
    Observable<QueryTradeBean> QueryTrade(@Field("access_token") String access_token,
                                          @Field("out_trade_no") String out_trade_no);

    /**
     * /删除银行卡
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/deleteBank")
    Observable<QueryTradeBean> DeleteBank(@Field("access_token") String access_token,
                                          @Field("id") String id);

    /**
     * 添加银行卡信息
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/saveBankAccount")
    Observable<QueryTradeBean> SaveBankAccount(@Field("access_token") String access_token,
                                               @Field("bankCard") String bankCard,
                                               @Field("bankName") String bankName,
                                               @Field("bankUser") String bankUser,
                                               @Field("bankAddress") String bankAddress,
                                               @Field("bankId") String bankId);

    /**
     * 第三方支付宝支付
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/hxxpay/zfbPay")
    Observable<AliPayData> AliPay(@Field("access_token") String access_token,
                                  @Field("total_amount") String total_amount,
                                  @Field("subject") String subject,
                                  @Field("boby") String boby,
                                  @Field("pay_type") String pay_type,
                                  @Field("deviceType") String deviceType);

    /**
     * 第三方微信支付
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/hxxpay/wxPay")
    Observable<WeiXinPay> AliWX(@Field("access_token") String access_token,
                                @Field("total_amount") String total_amount,
                                @Field("subject") String subject,
                                @Field("boby") String boby,
                                @Field("pay_type") String pay_type,
                                @Field("deviceType") String deviceType);

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/orderDetail")
    Observable<OrderDetailData> OrderDetail(@Field("access_token") String access_token);

    /**
     * 获取地区
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/listRegion")
    Observable<ProvinceData> RegionList(@Field("access_token") String access_token);

    /**
     * 获取绑定的银行卡信息 /tenant/hxxpay/detail/getBankinfo
     */
    @FormUrlEncoded
    @POST("tenant/hxxpay/detail/getBankinfo")
    Observable<BankCardData> getBankinfo(@Field("access_token") String access_token);

    /**
     * 获取套餐列表
     */
    @FormUrlEncoded
    @POST("tenant/basedata/repairproject/appRepairTypeTree")
    Observable<InfoitemTreeData> InfoitemTree(@Field("access_token") String access_token);

    /**
     * 导入套餐明细
     */
    @FormUrlEncoded
    @POST("tenant/basedata/repairproject/appImportRepairItem")
    Observable<QueryTradeBean> RepairItem(@Field("access_token") String access_token,
                                          @Field("typeIds") String selecttext);

    /**
     * 获取配件分类
     */
    @FormUrlEncoded
    @POST("tenant/basedata/partinfo/appPartTypeTree")
    Observable<CategoryTypeData> PartTypeTree(@Field("access_token") String access_token);

    /**
     * 新增配件
     */
    @FormUrlEncoded
    @POST("tenant/basedata/partinfo/appSavePart")
    Observable<NewPartsData> Partsave(@Field("access_token") String access_token,
                                      @Field("TYPE_ID") String TYPE_ID,
                                      @Field("NAME") String NAME,
                                      @Field("FACTORY_NO") String FACTORY_NO,
                                      @Field("PURCHASE_PRICE") String PURCHASE_PRICE,
                                      @Field("SALES_PRICE") String SALES_PRICE,
                                      @Field("UNIT") String UNIT,
                                      @Field("BRAND") String BRAND,
                                      @Field("FORMAT") String FORMAT,
                                      @Field("THREE_EXPIRATION_DATE") String THREE_EXPIRATION_DATE,
                                      @Field("EXPIRATION_DATE") String EXPIRATION_DATE,
                                      @Field("PART_SOURCE") String PART_SOURCE);

    /**
     * 获取优惠发放信息
     */
    @FormUrlEncoded
    @POST("tenant/coupon/tenantcoupons")
    Observable<TenantcouponsData> getTenantcoupons(@Field("access_token") String access_token,
                                                   @Field("TENANT_ID") String TENANT_ID,
                                                   @Field("start") int start,
                                                   @Field("page") int page,
                                                   @Field("BUSINESS_TYPE") String BUSINESS_TYPE);

    /**
     * 获取消费查询核销码
     */
    @FormUrlEncoded
    @POST("tenant/coupon/tenantwriteoff")
    Observable<TenantwriteOffBean> getTenantwriteoff(@Field("access_token") String access_token,
                                                     @Field("TENANT_ID") String TENANT_ID,
                                                     @Field("start") int start,
                                                     @Field("page") int page,
                                                     @Field("type") String type,
                                                     @Field("spendingTime") String spendingTime,
                                                     @Field("BUSINESS_TYPE") String BUSINESS_TYPE,
                                                     @Field("beginTime") String beginTime,
                                                     @Field("endTime") String endTime);


    /**
     * 消费核销信息确定
     */
    @FormUrlEncoded
    @POST("tenant/coupon/returncouponmsg")
    Observable<ConsumeCouponBean> getreturncouponmsg(@Field("access_token") String access_token,
                                                     @Field("TENANT_ID") String TENANT_ID,
                                                     @Field("CODE") String CODE,
                                                     @Field("BUSINESS_TYPE") String BUSINESS_TYPE,
                                                     @Field("LONGITUDE") String LONGITUDE,
                                                     @Field("LATITUDE") String LATITUDE);

    /**
     * 获取消费码校验优惠信息接口
     */
    @FormUrlEncoded
    @POST("tenant/coupon/consumecoupon")
    Observable<ConsumeCouponBean> getConsumecoupon(@Field("access_token") String access_token,
                                                   @Field("TENANT_ID") String TENANT_ID,
                                                   @Field("CODE") String CODE,
                                                   @Field("BUSINESS_TYPE") String BUSINESS_TYPE,
                                                   @Field("LONGITUDE") String LONGITUDE,
                                                   @Field("LATITUDE") String LATITUDE);


    /**
     * 分享，回调
     */
    @FormUrlEncoded
    @POST("Query")
    Observable<ShareBean> getShare(@Field("access_token") String access_token,
                                   @Field("code") String code,
                                   @Field("userid") String userid);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("tenant/index/updatePass")
    Observable<UpdatePassBeanData> updatePass(@Field("access_token") String access_token,
                                              @Field("oldPassword") String oldPassword,
                                              @Field("newPassword") String newPassword,
                                              @Field("rePassword") String rePassword);

    /**
     * 汽车车系类型
     */
    @FormUrlEncoded
    @POST("tenant/basedata/vehiclemodel/tree")
    Observable<CarSeriesListData> getCarSeries(@Field("_dc") String _dc,
                                               @Field("access_token") String access_token,
                                               @Field("node") String node);

    /**
     * 审核一级标签
     */
    @FormUrlEncoded
    @POST("tenant/basedata/repairadditem/check_item")
    Observable<NewlyBuildDataBean> updateData(@Field("access_token") String access_token,
                                              @Field("CAR_TYPE") String CAR_TYPE);

    /**
     * 添加一级标签
     */
    @FormUrlEncoded
    @POST("tenant/basedata/repairadditem/add_item")
    Observable<NewlyBuildBean> updateNewly(@Field("access_token") String access_token,
                                           @Field("ITEM_NAME") String ITEM_NAME,
                                           @Field("CAR_TYPE") String CAR_TYPE,
                                           @Field("CLASS_TYPE") String CLASS_TYPE,
                                           @Field("ENGINE_TYPE") String ENGINE_TYPE);

    /**
     * 修改客户信息
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/updateAppCusInfo")
    Observable<QueryTradeBean> UpdateAppCusInfo(@Field("access_token") String access_token,
                                                @Field("vehicleId") String vehicleId,
                                                @Field("plateNum") String plateNum,
                                                @Field("vehicleColor") String vehicleColor,
                                                @Field("vinNo") String vinNo,
                                                @Field("vehicleModel") String vehicleModel,
                                                @Field("engineNo") String engineNo,
                                                @Field("leaveFactoryDate") String leaveFactoryDate,
                                                @Field("customerId") String customerId,
                                                @Field("name") String name,
                                                @Field("mobilePhone") String mobilePhone,
                                                @Field("address") String address,
                                                @Field("licenseNo") String licenseNo

    );


    /**
     * 洗车列表
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/carWashList")
    Observable<WashServiceData> CarWashList(@Field("access_token") String access_token,
                                            @Field("KEY_WORD") String KEY_WORD,
                                            @Field("START_TIME") String START_TIME,
                                            @Field("END_TIME") String END_TIME,
                                            @Field("page") int page,
                                            @Field("limit") int limit);


    /**
     * 客户详情
     */
    @FormUrlEncoded
    @POST("tenant/repair/ttrepairworkorder/appCustomerDetail")
    Observable<CustomerDetailsData> CustomerDetail(@Field("access_token") String access_token,
                                                   @Field("VEHICLE_ID") String VEHICLE_ID);


}
