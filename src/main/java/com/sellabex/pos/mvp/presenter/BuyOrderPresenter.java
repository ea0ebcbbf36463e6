/*
 * Connects a PrintContract.Model to a PrintContract.View2 through the base presenter and defines
 * no requests of its own; it only holds four injected helpers until it is destroyed.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.PrintContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BuyOrderPresenter extends BasePresenter<PrintContract.Model, PrintContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public BuyOrderPresenter(PrintContract.Model model, PrintContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown runs, the four injected helper fields are set to null, so this
     * presenter no longer references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
