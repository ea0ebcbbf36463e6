/*
 * Fills four ChangeShiftsPresenter fields after construction, each by a single direct assignment
 * with no null check, so a null argument leaves its field null. The targets carry the m prefix
 * (mApplication, mErrorHandler, mImageLoader, mAppManager), unlike the CashPresenter fields.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link ChangeShiftsPresenter}.
 */
public final class ChangeShiftsPresenterMembersInjector {
    public static void setApplication(ChangeShiftsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void setErrorHandler(ChangeShiftsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void setImageLoader(ChangeShiftsPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void setAppManager(ChangeShiftsPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
