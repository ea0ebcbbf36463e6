/*
 * Static setters that assign the four framework parts to fields of a BuyOrderPresenter.
 * BuyOrderPresenterFactory calls them in sequence after construction, which means the presenter
 * lacks these values inside its constructor.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyOrderPresenter_MembersInjector {
  /**
   * Writes the field errorHandler, whatever the method name suggests.
   */
  public static void injectRxErrorHandler(BuyOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BuyOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BuyOrderPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BuyOrderPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
