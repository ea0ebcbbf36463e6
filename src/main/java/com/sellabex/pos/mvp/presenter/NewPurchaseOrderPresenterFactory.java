package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.HistoryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NewPurchaseOrderPresenter from six providers. Nothing is cached here: every get()
 * constructs a new presenter and calls b() on each provider again.
 */
public final class NewPurchaseOrderPresenterFactory implements a.a.b_2 {
  private final javax.a.a_2<HistoryContract.Model> modelProvider;

  private final javax.a.a_2<HistoryContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public NewPurchaseOrderPresenterFactory(
      javax.a.a_2<HistoryContract.Model> modelProvider,
      javax.a.a_2<HistoryContract.View2> viewProvider,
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
  public NewPurchaseOrderPresenter get() {
    return newPurchaseOrderPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Equivalent to the constructor. It exists so that callers can obtain the factory without using
   * new.
   */
  public static NewPurchaseOrderPresenterFactory create(
      javax.a.a_2<HistoryContract.Model> modelProvider,
      javax.a.a_2<HistoryContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new NewPurchaseOrderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NewPurchaseOrderPresenter newPurchaseOrderPresenter(
      javax.a.a_2<HistoryContract.Model> modelProvider,
      javax.a.a_2<HistoryContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    // The constructor receives only model and view. The other four fields are written afterwards
    // by NewPurchaseOrderPresenterInjector, so they are still unset while the constructor runs.
    NewPurchaseOrderPresenter instance = new NewPurchaseOrderPresenter(modelProvider.b(), viewProvider.b());
    NewPurchaseOrderPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.b());
    NewPurchaseOrderPresenterInjector.injectApplication(instance, applicationProvider.b());
    NewPurchaseOrderPresenterInjector.injectImageLoader(instance, imageLoaderProvider.b());
    NewPurchaseOrderPresenterInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }
}
