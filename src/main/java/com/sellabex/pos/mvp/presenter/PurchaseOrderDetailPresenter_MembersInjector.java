/*
 * Static setters that put the four framework parts into the m-prefixed fields of a
 * PurchaseOrderDetailPresenter. PurchaseOrderDetailPresenterFactory calls them one after another
 * once the constructor has returned, so the values are absent during construction.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderDetailPresenter_MembersInjector {
  /**
   * Writes mErrorHandler, and overwrites any value already there.
   */
  public static void injectRxErrorHandler(
      PurchaseOrderDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(
      PurchaseOrderDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(PurchaseOrderDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(PurchaseOrderDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
