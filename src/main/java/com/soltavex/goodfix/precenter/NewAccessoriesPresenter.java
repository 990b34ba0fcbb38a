/*
 * Loads the part category tree and submits a new part record, turning each server reply into one
 * of three view callbacks. Both methods subscribe to an observable from the injected
 * RetrofitHelper and register the returned Subscription through addSubscribe from the RxPresenter
 * base. A reply whose isSuccess() is true goes to the matching success callback. A reply with code
 * "808" shows the login-expired message and calls tokenUnAuth, and any other reply shows a message
 * taken from the reply. Transport failures reach onError as an ApiException and show its display
 * message.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.CategoryTypeData;
import com.soltavex.goodfix.model.bean.NewPartsData;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.NewAccessoriesContract;

import javax.inject.Inject;

import rx.Subscription;

public class NewAccessoriesPresenter extends RxPresenter<NewAccessoriesContract.View> implements NewAccessoriesContract.Presenter {
    /**
     * Shared by both requests and set once by the injected constructor.
     */
    RetrofitHelper retrofitHelper;

    @Inject
    public NewAccessoriesPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

    @Override
    public void PartTypeTree() {
        // Subscribing starts the request, and the returned Subscription is kept so it can be
        // registered below.
        Subscription subscription = retrofitHelper.PartTypeTree().subscribe(new OAObserver<CategoryTypeData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }


            @Override
            public void onNext(CategoryTypeData categoryTypeData) {
                if (categoryTypeData.isSuccess()) {//请求成功
                    mView.getShowCategorySuccess(categoryTypeData);
                } else if (categoryTypeData.getCode() != null && categoryTypeData.getCode().equals("808")) {
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                } else {
                    // The failure text here comes from the reply's public title field.
                    mView.showError(categoryTypeData.title);
                }
            }
        });
        addSubscribe(subscription);
    }

    @Override
    public void Partsave(String TYPE_ID, String NAME, String FACTORY_NO, String PURCHASE_PRICE, String SALES_PRICE, String UNIT, String BRAND, String FORMAT, String THREE_EXPIRATION_DATE, String EXPIRATION_DATE, String PART_SOURCE) {
        // All eleven values pass to RetrofitHelper.Partsave unchanged and in this order, and since
        // every one is a String, a swapped pair would still compile.
        Subscription subscription = retrofitHelper.Partsave(TYPE_ID, NAME, FACTORY_NO, PURCHASE_PRICE, SALES_PRICE, UNIT, BRAND, FORMAT, THREE_EXPIRATION_DATE, EXPIRATION_DATE, PART_SOURCE).subscribe(new OAObserver<NewPartsData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }


            @Override
            public void onNext(NewPartsData newPartsData) {
                if (newPartsData.isSuccess()) {//请求成功
                    mView.getShowPartsaveSuccess(newPartsData);
                } else if (newPartsData.getCode() != null && newPartsData.getCode().equals("808")) {
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                } else {
                    // Unlike PartTypeTree, the failure text here is read from the reply's
                    // exception object, not its title.
                    mView.showError(newPartsData.getException().message);
                }
            }
        });
        addSubscribe(subscription);
    }
}
