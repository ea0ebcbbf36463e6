/*
 * Sets the four shared collaborators on an already constructed NewPurchaseOrderPresenter, one
 * field per static method, which NewPurchaseOrderPresenterFactory calls in sequence.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewPurchaseOrderPresenterInjector {
  public static void injectRxErrorHandler(
      NewPurchaseOrderPresenter instance, RxErrorHandler rxErrorHandler) {
    // Writes the package-private field directly with no null check, so passing null leaves the
    // presenter without an error handler.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(NewPurchaseOrderPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(
      NewPurchaseOrderPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(NewPurchaseOrderPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
