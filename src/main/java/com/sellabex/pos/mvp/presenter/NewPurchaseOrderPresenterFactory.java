/*
 * Assembles a NewPurchaseOrderPresenter in two stages: the HistoryContract model and View2 from
 * their providers go into its constructor, then NewPurchaseOrderPresenterInjector writes the error
 * handler, application, image loader and app manager onto its fields. Both get() and the static
 * newPurchaseOrderPresenter reach that same code path, and create mirrors the constructor as a
 * static entry point.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.HistoryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NewPurchaseOrderPresenter from six providers. Nothing is cached here: every get()
 * constructs a new presenter and calls get() on each provider again.
 */
public final class NewPurchaseOrderPresenterFactory implements dagger.internal.Factory<NewPurchaseOrderPresenter> {
  /**
   * The model and view providers are consumed by the constructor call; the remaining four supply
   * the field injection that follows it.
   */
  private final javax.inject.Provider<HistoryContract.Model> modelProvider;

  private final javax.inject.Provider<HistoryContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Keeps the six providers as given with no null checks, so a missing provider surfaces as a
   * NullPointerException only when a presenter is built.
   */
  public NewPurchaseOrderPresenterFactory(
      javax.inject.Provider<HistoryContract.Model> modelProvider,
      javax.inject.Provider<HistoryContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Delegates to the static builder, so every call returns a new, unshared presenter.
   */
  public NewPurchaseOrderPresenter get() {
    return newPurchaseOrderPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static NewPurchaseOrderPresenterFactory create(
      javax.inject.Provider<HistoryContract.Model> modelProvider,
      javax.inject.Provider<HistoryContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new NewPurchaseOrderPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each provider is read exactly once per call, in parameter order from model to app manager.
   */
  public static NewPurchaseOrderPresenter newPurchaseOrderPresenter(
      javax.inject.Provider<HistoryContract.Model> modelProvider,
      javax.inject.Provider<HistoryContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The model and view must come first, because the constructor is the only place they are
    // handed over and the injector needs an existing instance.
    NewPurchaseOrderPresenter instance = new NewPurchaseOrderPresenter(modelProvider.get(), viewProvider.get());
    // These setters run after construction, so the presenter's constructor cannot rely on
    // mErrorHandler, mApplication, mImageLoader or mAppManager; they are still null there.
    NewPurchaseOrderPresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NewPurchaseOrderPresenterInjector.injectApplication(instance, applicationProvider.get());
    NewPurchaseOrderPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewPurchaseOrderPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
