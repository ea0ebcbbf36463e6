/*
 * Static setters that write the four framework parts into the m-prefixed fields of a
 * SettlementPresenter. SettlementPresenterFactory calls them one by one after the constructor, so
 * those fields are unset while it runs.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlementPresenter_MembersInjector {
  /**
   * Writes mErrorHandler, replacing whatever it held, with no null check.
   */
  public static void injectRxErrorHandler(
      SettlementPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectApplication(SettlementPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectImageLoader(SettlementPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectAppManager(SettlementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
