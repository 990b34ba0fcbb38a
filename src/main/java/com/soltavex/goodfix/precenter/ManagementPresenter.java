/*
 * Fetches data for a ManagementContract view: the info-item tree, and the repair items for given
 * type ids. Both methods call RetrofitHelper and subscribe an OAObserver. It routes success to a
 * view callback, code "808" to a re-login message plus tokenUnAuth, other replies to showError and
 * request failures to their display message. The subscription is then passed to addSubscribe.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.http.OAObserver;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.model.http.exception.ApiException;
import com.soltavex.goodfix.precenter.contract.ManagementContract;

import javax.inject.Inject;

import rx.Subscription;

public class ManagementPresenter extends RxPresenter<ManagementContract.View> implements ManagementContract.Presenter{
    RetrofitHelper retrofitHelper;

    @Inject
    public ManagementPresenter(RetrofitHelper retrofitHelper){
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Takes no filter; on success the whole InfoitemTreeData response goes to showInfoitemTree.
     */
    @Override
    public void InfoitemTree() {
        Subscription rxSubscription = retrofitHelper.InfoitemTree().subscribe(new OAObserver<InfoitemTreeData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(InfoitemTreeData infoitemTreeData) {
                if (infoitemTreeData.isSuccess()){
                    mView.showInfoitemTree(infoitemTreeData);
                }else if (infoitemTreeData.getCode()!= null&&infoitemTreeData.getCode().equals("808")){
                    // The null check on the code comes first, so a reply without a code shows its
                    // title instead of throwing.
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    // Reads the title through getTitle() here, where the other presenters read the
                    // title field directly.
                    mView.showError(infoitemTreeData.getTitle());
                }
            }

            @Override
            protected void onError(ApiException ex) {
                mView.showError(ex.getDisplayMessage());
            }
        });
        addSubscribe(rxSubscription);
    }

    /**
     * typeIds is forwarded as one string, with no parsing or checks. The QueryTradeBean reply is
     * shown through showRepairItem on success.
     */
    @Override
    public void RepairItem(String typeIds) {
        Subscription rxSubscription = retrofitHelper.RepairItem(typeIds).subscribe(new OAObserver<QueryTradeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(QueryTradeBean queryTradeBean) {
                if (queryTradeBean.isSuccess()){
                    mView.showRepairItem(queryTradeBean);
                }else if (queryTradeBean.getCode()!= null&&queryTradeBean.getCode().equals("808")){
                    mView.showError("登录失效，请重新登录");
                    mView.tokenUnAuth();
                }else{
                    mView.showError(queryTradeBean.getTitle());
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
