/*
 * Sends three repair-project requests to RetrofitHelper and passes each reply to the view: listing
 * projects by keyword and type filters, fetching data for a new entry by car type, and creating a
 * new item. All three follow one pattern. An OAObserver is subscribed, and a reply whose success
 * flag is set goes to a dedicated view callback. Code "808" shows a fixed message and also calls
 * tokenUnAuth, other failures show the reply's title, and ApiException errors show their display
 * message. Each subscription is handed to the base class through addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;
import com.soltavex.goodfix.model.bean.RepairProjectListData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.RepairProjectListContract;

import javax.inject.Inject;

import rx.Subscription;

public class RepairProjectListPresenter extends RxPresenter<RepairProjectListContract.View> implements RepairProjectListContract.Presenter {

    /**
     * Set once by the injected constructor and shared by all three request methods. It is
     * package-private and not final.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public RepairProjectListPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void getRepairProjectList(String keyword, String cartype_eq, String CLASS_TYPE_eq, String ENGINE_TYPE_eq) {
        // The four filters are passed through unchanged; nothing here checks, trims or defaults
        // them, so how null or empty values behave is up to RetrofitHelper.
        Subscription rxSubscription = retrofitHelper.getRepairProjectList(keyword, cartype_eq, CLASS_TYPE_eq, ENGINE_TYPE_eq)

                .subscribe(new OAObserver<RepairProjectListData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Errors arrive through OAObserver's ApiException overload, so only its
                        // display message reaches the view and no success or tokenUnAuth callback
                        // runs.
                        mView.showError(ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(RepairProjectListData repairProjectListData) {
                        if (repairProjectListData.isSuccess()) {
                            mView.getREpairProjectListSuccess(repairProjectListData);
                        } else {
                            // The null check comes first so a reply without a code never reaches
                            // equals. Such a reply, or one with any code other than "808", falls
                            // to the else branch and shows its title field.
                            if (repairProjectListData.getCode() != null && repairProjectListData.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(repairProjectListData.title);
                            }
                        }

                    }
                });
        // The subscription is stored only through the base class's addSubscribe, so this presenter
        // keeps no handle of its own for cancelling a single request.
        addSubscribe(rxSubscription);
    }

    @Override
    public void getNewBuildData(String CAR_TYPE) {
        // Only the car type is sent. A successful NewlyBuildDataBean goes to
        // getNewlyDataBuildSuccess, while failures follow the same "808"-or-title split as the
        // list request.
        Subscription rxSubscriptiobn = retrofitHelper.updateData(CAR_TYPE)
                .subscribe(new OAObserver<NewlyBuildDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(NewlyBuildDataBean newlyBuildDataBean) {
                        if (newlyBuildDataBean.isSuccess()) {
                            mView.getNewlyDataBuildSuccess(newlyBuildDataBean);
                        } else {
                            if (newlyBuildDataBean.getCode() != null && newlyBuildDataBean.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(newlyBuildDataBean.title);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(rxSubscriptiobn);
    }

    @Override
    public void getNewBuild(String ITEM_NAME, String CAR_TYPE, String CLASS_TYPE, String ENGINE_TYPE) {
        // Sends the item name together with the same car, class and engine type fields that the
        // list request uses as filters. A successful NewlyBuildBean reply goes to
        // getNewlyBuildSuccess.
        Subscription rxSubscription = retrofitHelper.updatenewly(ITEM_NAME, CAR_TYPE, CLASS_TYPE, ENGINE_TYPE)

                .subscribe(new OAObserver<NewlyBuildBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(NewlyBuildBean newlyBuildBean) {
                        if (newlyBuildBean.isSuccess()) {
                            mView.getNewlyBuildSuccess(newlyBuildBean);
                        } else {
                            if (newlyBuildBean.getCode() != null && newlyBuildBean.getCode().equals("808")) {
                                mView.showError("登录失效，请重新登录");
                                mView.tokenUnAuth();
                            } else {
                                mView.showError(newlyBuildBean.title);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        mView.showError(ex.getDisplayMessage());
                    }
                });
        addSubscribe(rxSubscription);
    }
}
