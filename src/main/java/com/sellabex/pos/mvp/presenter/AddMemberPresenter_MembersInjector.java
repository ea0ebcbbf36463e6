/*
 * Static helpers that write an error handler, the Application, an image loader and an AppManager
 * straight onto fields of an AddMemberPresenter that already exists. Each helper sets one field,
 * so those fields cannot be private to the presenter.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddMemberPresenter_MembersInjector {
  /**
   * Replaces any earlier value, and no null check is made.
   */
  public static void injectErrorHandler(AddMemberPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AddMemberPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AddMemberPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AddMemberPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
