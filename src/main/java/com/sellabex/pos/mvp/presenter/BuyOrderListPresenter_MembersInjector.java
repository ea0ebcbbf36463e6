/*
 * Static setters that write the four framework parts onto fields of a BuyOrderListPresenter.
 * BuyOrderListPresenterFactory calls them right after the constructor, so the fields hold these
 * values only from that point on.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyOrderListPresenter_MembersInjector {
  /**
   * The method is named for RxErrorHandler, but the field it writes is errorHandler.
   */
  public static void injectRxErrorHandler(
      BuyOrderListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BuyOrderListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BuyOrderListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BuyOrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
