/*
 * Binds a MemberContract model and view to the base presenter and adds no request methods. Its
 * only own behaviour is clearing four framework references when destroyed.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.MemberContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChoooseProductPresenter extends BasePresenter<MemberContract.Model, MemberContract.View2> {
    com.jess.arms.integration.AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;
    RxErrorHandler mErrorHandler;

    public ChoooseProductPresenter(MemberContract.Model model, MemberContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
