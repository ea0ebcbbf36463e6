/*
 * Fills four ChoooseProductPresenter fields, mApplication, mErrorHandler, mImageLoader and
 * mAppManager, each with one direct assignment and no null check. This lets the factory complete a
 * presenter after its constructor has run. Passing null leaves the field null.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link ChoooseProductPresenter}.
 */
public final class ChoooseProductPresenterMembersInjector {
    public static void setApplication(ChoooseProductPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void setErrorHandler(ChoooseProductPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void setImageLoader(ChoooseProductPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void setAppManager(ChoooseProductPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
