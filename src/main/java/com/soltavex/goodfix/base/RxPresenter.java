/*
 * Holds the attached view and a lazily created CompositeSubscription. detachView nulls the view,
 * unsubscribes every added request and drops the composite.
 */
package com.soltavex.goodfix.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter基类: keeps the view and the running requests, which are unsubscribed on detach.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    private CompositeSubscription mCompositeSubscription;

    /**
     * Adding after a detach still works: a new composite is created and stays live until the next
     * detachView.
     */
    protected void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
