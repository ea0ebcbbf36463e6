/*
 * Assembles an OpenNegativePresenter in two stages: the ConfigContract model and View2 from their
 * providers go into its constructor, then OpenNegativePresenterInjector writes the error handler,
 * application, image loader and app manager onto its fields. get() forwards the stored providers
 * to the static newOpenNegativePresenter, which holds the only copy of these steps, and create
 * mirrors the constructor.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ConfigContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OpenNegativePresenter from six providers. Nothing is cached here: every get() constructs
 * a new presenter and calls get() on each provider again.
 */
public final class OpenNegativePresenterFactory implements dagger.internal.Factory<OpenNegativePresenter> {
  /**
   * Only this provider and the view provider reach the constructor; the other four are consumed by
   * field injection afterwards.
   */
  private final javax.inject.Provider<ConfigContract.Model> modelProvider;

  private final javax.inject.Provider<ConfigContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers as given; none is validated, so a null one fails with a
   * NullPointerException on the first get().
   */
  public OpenNegativePresenterFactory(
      javax.inject.Provider<ConfigContract.Model> modelProvider,
      javax.inject.Provider<ConfigContract.View2> viewProvider,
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
  public OpenNegativePresenter get() {
    return newOpenNegativePresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static OpenNegativePresenterFactory create(
      javax.inject.Provider<ConfigContract.Model> modelProvider,
      javax.inject.Provider<ConfigContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new OpenNegativePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Reads each provider once per call, model first and app manager last, so a provider that builds
   * a new object on each get() gives every presenter its own collaborator.
   */
  public static OpenNegativePresenter newOpenNegativePresenter(
      javax.inject.Provider<ConfigContract.Model> modelProvider,
      javax.inject.Provider<ConfigContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Construction must come first, since the injector methods need an existing instance to write
    // into.
    OpenNegativePresenter instance = new OpenNegativePresenter(modelProvider.get(), viewProvider.get());
    // Because these writes follow the constructor, the four injected fields are still null while
    // the OpenNegativePresenter constructor runs.
    OpenNegativePresenterInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OpenNegativePresenterInjector.injectApplication(instance, applicationProvider.get());
    OpenNegativePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OpenNegativePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
