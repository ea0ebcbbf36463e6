/*
 * Fills four ChooseStorePresenter fields, mApplication, mErrorHandler, mImageLoader and
 * mAppManager, after construction. Each is set by one direct assignment with no null check, so a
 * null argument leaves its field null.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link ChooseStorePresenter}.
 */
public final class ChooseStorePresenterMembersInjector {
    public static void setApplication(ChooseStorePresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void setErrorHandler(ChooseStorePresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void setImageLoader(ChooseStorePresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void setAppManager(ChooseStorePresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
