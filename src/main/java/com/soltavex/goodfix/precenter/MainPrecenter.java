/*
 * Presenter for a MainContract view that makes no requests of its own; it only inherits
 * RxPresenter and needs no injected dependency.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.base.RxPresenter;
import com.soltavex.goodfix.precenter.contract.MainContract;

import javax.inject.Inject;

public class MainPrecenter extends RxPresenter<MainContract.View> implements MainContract.Precenter{

    @Inject
    public MainPrecenter(){}

}
