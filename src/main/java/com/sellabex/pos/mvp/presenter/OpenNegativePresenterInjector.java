/*
 * Sets the error handler, application, image loader and app manager on an already constructed
 * OpenNegativePresenter, one field per static method, in the order OpenNegativePresenterFactory
 * calls them.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OpenNegativePresenterInjector {
  public static void injectRxErrorHandler(
      OpenNegativePresenter instance, RxErrorHandler rxErrorHandler) {
    // Direct assignment to a package-private field; a null argument is stored as is.
    instance.mErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(OpenNegativePresenter instance, Application application) {
    instance.mApplication     = application;
  }

  public static void injectImageLoader(
      OpenNegativePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.mImageLoader     = imageLoader;
  }

  public static void injectAppManager(OpenNegativePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.mAppManager     = appManager;
  }
}
