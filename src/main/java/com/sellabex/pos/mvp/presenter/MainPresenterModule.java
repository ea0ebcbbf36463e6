/*
 * Supplies MainPresenter objects for dependency injection: create keeps six providers, and every
 * get() builds a presenter from a model and a view, then fills four framework fields from the
 * remaining providers.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sellabex.pos.mvp.contract.DailySummaryContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MainPresenter on every get() from the model and view, then sets its error handler,
 * application, image loader and app manager.
 */
public final class MainPresenterModule implements Factory<MainPresenter> {
  /**
   * Model and view are typed by DailySummaryContract's Model and View2, so whatever is bound to
   * those types is what the presenter receives.
   */
  private final Provider<DailySummaryContract.Model> modelProvider;
  private final Provider<DailySummaryContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * Private, so create is the only way to get an instance; it stores providers, not values, so
   * each get() asks all six again.
   */
  private MainPresenterModule(Provider<DailySummaryContract.Model> modelProvider, Provider<DailySummaryContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The model provider is called before the view provider, because Java evaluates arguments left
    // to right.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    // These four fields are set only after construction, so they are null inside the constructor
    // and in anything it calls.
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  public static MainPresenterModule create(Provider<DailySummaryContract.Model> modelProvider, Provider<DailySummaryContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainPresenterModule(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
