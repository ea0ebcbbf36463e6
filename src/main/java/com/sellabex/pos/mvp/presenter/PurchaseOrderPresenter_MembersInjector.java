/*
 * Static setters that assign the four framework parts to the m-prefixed fields of a
 * PurchaseOrderPresenter. PurchaseOrderPresenterFactory calls them in sequence right after
 * construction, so the presenter does not have them inside its constructor.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderPresenter_MembersInjector {
  /**
   * Sets mErrorHandler; a second call simply replaces the first value.
   */
  public static void injectRxErrorHandler(
      PurchaseOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(PurchaseOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(PurchaseOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(PurchaseOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
