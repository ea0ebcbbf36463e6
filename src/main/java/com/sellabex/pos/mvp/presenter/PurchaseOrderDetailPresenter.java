package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ScanContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only the injected collaborators and issues no requests of its own. onDestroy() releases them after
 * the base class's onDestroy() runs.
 */
public class PurchaseOrderDetailPresenter extends BasePresenter<ScanContract.Model, ScanContract.View2> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    com.jess.arms.http.imageloader.ImageLoader mImageLoader;
    com.jess.arms.integration.AppManager mAppManager;


    public PurchaseOrderDetailPresenter(ScanContract.Model model, ScanContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
