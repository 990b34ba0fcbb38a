/*
 * Turns each repair-detail request from the view into a RetrofitHelper call and sends the single
 * reply back to the view. Every public method follows the same path: subscribe an OAObserver to
 * the helper's observable, then pass the Subscription to addSubscribe from RxPresenter. In onNext,
 * a reply whose isSuccess() is true goes to a method-specific success callback on mView. Otherwise
 * a code of "808" shows a re-login message and calls tokenUnAuth(), and any other failure shows a
 * text taken from the reply. Errors delivered to onError show the ApiException's display message,
 * and no state is kept between calls apart from the injected helper.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CustomerDetailsData;
import com.soltavex.goodfix.model.bean.RepairGuWenListData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.ResultData;
import com.soltavex.goodfix.model.bean.ResultPartsListData;
import com.soltavex.goodfix.model.bean.ResultProjectListData;
import com.soltavex.goodfix.model.bean.UpdateCarResultData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.VehicleRepairDetailContract;

import javax.inject.Inject;

import rx.Subscription;

/**所有维修信息详情有关的
 */
public class VehicleRepairDetailPresenter extends RxPresenter<VehicleRepairDetailContract.View>
        implements VehicleRepairDetailContract.Presenter {
    /**
     * Set once by the constructor and used by every request method; none of them checks it for
     * null.
     */
    RetrofitHelper retrofitHelper;

    /**
     * Constructor injection supplies the helper. Every callback below calls mView directly, so
     * replies are only handled properly while the base presenter holds a view.
     */
    @Inject
    public VehicleRepairDetailPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Requests the advisor list. The caller's limit, start and page values are passed through
     * unchanged; no paging arithmetic happens here.
     */
    @Override
    public void getRepiarGuWen(int limit, int start, int page) {
        Subscription subscription = retrofitHelper.getVehicleRepairGuWen(limit, start, page)
                .subscribe(new OAObserver<RepairGuWenListData>() {
                    // Completion needs no handling, because each reply is fully dealt with in
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(RepairGuWenListData repairGuWenListData) {
                        // The reply's own success flag picks the branch, so a reply that arrived
                        // without a stream error can still be reported as a failure.
                        if (repairGuWenListData.isSuccess()) {
                            mView.getRepiarGuWenSuccess(repairGuWenListData);
                        } else {
                            // getCode() is checked for null before equals, so a failure reply
                            // without a code falls through to the title message instead of
                            // throwing.
                            if (repairGuWenListData.getCode() != null && repairGuWenListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                // Both steps run for an "808" reply, with the message shown first
                                // and tokenUnAuth() called after it.
                                mView.tokenUnAuth();
                            } else {
                                // Any failure other than "808" uses the reply's title as the error
                                // text.
                                mView.showError(repairGuWenListData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Errors raised in the stream arrive here as ApiException; the view gets
                        // the display message and no success callback runs.
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        // The request already started at subscribe above; this only hands its Subscription to the
        // base presenter.
        addSubscribe(subscription);
    }

    /**
     * Loads the project list of one work order by its id. A successful reply goes, whole, to
     * getWorkOrderOfIdDataSuccess.
     */
    @Override
    public void getWorkOrderOfProjjectListData(String workOrderId) {
        Subscription subscription = retrofitHelper.getWorkOderOfProjectListData(workOrderId)
                .subscribe(new OAObserver<ResultProjectListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultProjectListData resultProjectListData) {
                        if (resultProjectListData.isSuccess()) {
                            mView.getWorkOrderOfIdDataSuccess(resultProjectListData);
                        } else {
                            if (resultProjectListData.getCode() != null && resultProjectListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(resultProjectListData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Same flow for the work order's parts list. The onNext parameter is named
     * resultProjectListData but holds a ResultPartsListData.
     */
    @Override
    public void getWorkOrderOfPartsListData(String workOrderId) {
        Subscription subscription = retrofitHelper.getWorkOderOfPartsListData(workOrderId)
                .subscribe(new OAObserver<ResultPartsListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultPartsListData resultProjectListData) {
                        if (resultProjectListData.isSuccess()) {
                            mView.getWorkOrderOfPartsDataSuccess(resultProjectListData);
                        } else {
                            if (resultProjectListData.getCode() != null && resultProjectListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(resultProjectListData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Saves or submits a work order. All five strings go to saveOrSubmitOrder unchanged, and this
     * presenter neither builds nor checks them.
     */
    @Override
    public void saveOrSubmitWorkOrder(String data, String items, String parts, String itemGroups, String sign) {
        Subscription subscription = retrofitHelper.saveOrSubmitOrder(data, items, parts, itemGroups, sign)
                .subscribe(new OAObserver<ResultData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mView.saveOrSubmitSuccess(resultData);
                        } else {
                            if (resultData.getCode() != null && resultData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                // Unlike the other methods here, the failure text comes from the
                                // reply's exception message. A failure reply that is not "808"
                                // therefore has to carry an exception object for this line to run.
                                mView.showError(resultData.getException().message);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Finishes the repair named by repairId and reports success through finishiOrderSuccess with
     * the whole ResultData.
     */
    @Override
    public void finishOrder(String repairId) {
        Subscription subscription = retrofitHelper.finishOrder(repairId)
                .subscribe(new OAObserver<ResultData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mView.finishiOrderSuccess(resultData);
                        } else {
                            if (resultData.getCode() != null && resultData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(resultData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Adds a vehicle record. The fifteen values are forwarded by position to getAddVehicleResult
     * in the order declared here, so the two parameter lists must stay in the same order.
     */
    @Override
    public void addCar(String ADDRESS, String BIRTHDAY, String CUSTOMER_ID, String ENGINE_NO, String LEAVE_FACTORY_DATE, String MOBILE_PHONE, String NAME, String PLATE_NUM, String QQ_NO, String TID, String VEHICLE_COLOR, String VEHICLE_ID, String VEHICLE_MODEL, String VIN_NO, String WEIXIN_NO) {
        Subscription subscription = retrofitHelper.getAddVehicleResult(ADDRESS,BIRTHDAY,CUSTOMER_ID,ENGINE_NO,LEAVE_FACTORY_DATE,MOBILE_PHONE,NAME,PLATE_NUM,QQ_NO,TID,VEHICLE_COLOR,VEHICLE_ID,VEHICLE_MODEL,VIN_NO,WEIXIN_NO)
                .subscribe(new OAObserver<ResultAddVehicleData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ResultAddVehicleData resultAddVehicleData) {
                        if (resultAddVehicleData.isSuccess()) {
                            // Only the reply's data field is handed on here; the other success
                            // callbacks in this presenter receive the whole reply object.
                            mView.addCarSuccess(resultAddVehicleData.data);
                        } else {
                            if (resultAddVehicleData.getCode() != null && resultAddVehicleData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(resultAddVehicleData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Updates a vehicle from a single data string, passed unchanged to updateCar; success hands
     * the whole UpdateCarResultData to updateCarSuccess.
     */
    @Override
    public void updateCar(String data) {
        Subscription subscription = retrofitHelper.updateCar(data)
                .subscribe(new OAObserver<UpdateCarResultData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(UpdateCarResultData updateCarResultData) {
                        if (updateCarResultData.isSuccess()) {
                            mView.updateCarSuccess(updateCarResultData);
                        } else {
                            if (updateCarResultData.getCode() != null && updateCarResultData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(updateCarResultData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }

    /**
     * Fetches customer details for a vehicle id and passes the full reply to showCustomerDetail on
     * success.
     */
    @Override
    public void CustomerDetail(String VEHICLE_ID) {
        Subscription subscription = retrofitHelper.CustomerDetail(VEHICLE_ID)
                .subscribe(new OAObserver<CustomerDetailsData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CustomerDetailsData customerDetailsData) {
                        if (customerDetailsData.isSuccess()) {
                            mView.showCustomerDetail(customerDetailsData);
                        } else {
                            if (customerDetailsData.getCode() != null && customerDetailsData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(customerDetailsData.getTitle());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(subscription);
    }
}
