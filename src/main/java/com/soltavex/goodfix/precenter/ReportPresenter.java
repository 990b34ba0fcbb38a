/*
 * Holds an injected RetrofitHelper for the report view but defines no presenter methods of its
 * own; any behaviour comes from the RxPresenter base it extends.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.contract.ReportContract;

import javax.inject.Inject;

public class ReportPresenter extends RxPresenter<ReportContract.View> implements ReportContract.Presenter {
    RetrofitHelper retrofitHelper;

    @Inject
    public ReportPresenter(RetrofitHelper retrofitHelper) {
        this.retrofitHelper = retrofitHelper;
    }

}
