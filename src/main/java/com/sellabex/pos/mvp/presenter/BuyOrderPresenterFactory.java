/*
 * Builds BuyOrderPresenter objects for Dagger from six Providers. Each build takes the
 * PrintContract model and View2 view for the constructor, then sets the error handler,
 * Application, image loader and AppManager through BuyOrderPresenter_MembersInjector. get()
 * answers the Factory interface and newBuyOrderPresenter repeats those steps for providers passed
 * in. create only wraps providers, and provideBuyOrderPresenter hands the stored ones to the
 * static builder. The four injected parts are absent while the presenter's constructor runs.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.PrintContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyOrderPresenterFactory implements Factory<BuyOrderPresenter> {
  /**
   * Source of the PrintContract.Model, read once for every presenter built.
   */
  private final Provider<PrintContract.Model> modelProvider;

  /**
   * Source of the PrintContract.View2 that is handed to the constructor next to the model.
   */
  private final Provider<PrintContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six providers without calling any of them.
   */
  public BuyOrderPresenterFactory(
      Provider<PrintContract.Model> modelProvider,
      Provider<PrintContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BuyOrderPresenter get() {
    // Every call constructs a new presenter. Any sharing of its parts comes from the providers,
    // not from this factory.
    BuyOrderPresenter instance =
        new BuyOrderPresenter(modelProvider.get(), viewProvider.get());
    // These four setters run after construction and in this order. An exception from a provider
    // aborts the build before return.
    BuyOrderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BuyOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BuyOrderPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BuyOrderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same steps as get(), with the providers supplied by the caller instead of read from fields.
   */
  public static BuyOrderPresenter newBuyOrderPresenter(
      Provider<PrintContract.Model> modelProvider,
      Provider<PrintContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    BuyOrderPresenter instance =
        new BuyOrderPresenter(modelProvider.get(), viewProvider.get());
    BuyOrderPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BuyOrderPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BuyOrderPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BuyOrderPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory that calls the providers later, when get() runs.
   */
  public static BuyOrderPresenterFactory create(
      Provider<PrintContract.Model> modelProvider,
      Provider<PrintContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyOrderPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Equivalent to get(), because it passes the stored providers to newBuyOrderPresenter.
   */
  public BuyOrderPresenter provideBuyOrderPresenter() {
    return newBuyOrderPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
