package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ConfigContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OpenNegativePresenter from six providers. Nothing is cached here: every get() constructs
 * a new presenter and calls b() on each provider again.
 */
public final class OpenNegativePresenterFactory implements a.a.b_2 {
  private final javax.a.a_2<ConfigContract.Model> modelProvider;

  private final javax.a.a_2<ConfigContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public OpenNegativePresenterFactory(
      javax.a.a_2<ConfigContract.Model> modelProvider,
      javax.a.a_2<ConfigContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * b() delegates here, so both methods return a new, unshared presenter on every call.
   */
  public OpenNegativePresenter get() {
    return newOpenNegativePresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Equivalent to the constructor. It exists so that callers can obtain the factory without using
   * new.
   */
  public static OpenNegativePresenterFactory create(
      javax.a.a_2<ConfigContract.Model> modelProvider,
      javax.a.a_2<ConfigContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new OpenNegativePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OpenNegativePresenter newOpenNegativePresenter(
      javax.a.a_2<ConfigContract.Model> modelProvider,
      javax.a.a_2<ConfigContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    // The constructor receives only model and view. The other four fields are written afterwards
    // by OpenNegativePresenterInjector, so they are still unset while the constructor runs.
    OpenNegativePresenter instance = new OpenNegativePresenter(modelProvider.b(), viewProvider.b());
    OpenNegativePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.b());
    OpenNegativePresenterInjector.injectApplication(instance, applicationProvider.b());
    OpenNegativePresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    OpenNegativePresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }
}
