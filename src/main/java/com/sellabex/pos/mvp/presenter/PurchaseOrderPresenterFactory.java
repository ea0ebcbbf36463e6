/*
 * Builds PurchaseOrderPresenter objects for Dagger from six Providers. Each build hands the
 * AccountContract model and View2 view to the constructor, then sets the error handler,
 * Application, image loader and AppManager through PurchaseOrderPresenter_MembersInjector. get()
 * fulfils the Factory interface and newPurchaseOrderPresenter runs the same steps on providers
 * passed in. create packages providers into a factory, and providePurchaseOrderPresenter sends the
 * stored providers to the static builder. The presenter's constructor finishes before any of the
 * four parts is injected.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.AccountContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderPresenterFactory
    implements Factory<PurchaseOrderPresenter> {
  /**
   * Provides the AccountContract.Model, requested once for every presenter built.
   */
  private final Provider<AccountContract.Model> modelProvider;

  /**
   * Provides the AccountContract.View2 passed beside the model to the constructor.
   */
  private final Provider<AccountContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the six providers only; calling them waits until a build.
   */
  public PurchaseOrderPresenterFactory(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View2> viewProvider,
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
  public PurchaseOrderPresenter get() {
    // A fresh presenter per call. Whether its parts are shared with other presenters is up to the
    // providers.
    PurchaseOrderPresenter instance =
        new PurchaseOrderPresenter(modelProvider.get(), viewProvider.get());
    // Injection runs after construction in this order. If a provider throws, the build ends there
    // and nothing is returned.
    PurchaseOrderPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Identical to get() apart from where the providers come from.
   */
  public static PurchaseOrderPresenter newPurchaseOrderPresenter(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    PurchaseOrderPresenter instance =
        new PurchaseOrderPresenter(modelProvider.get(), viewProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PurchaseOrderPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Creates the factory only; the providers are first called inside get().
   */
  public static PurchaseOrderPresenterFactory create(
      Provider<AccountContract.Model> modelProvider,
      Provider<AccountContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseOrderPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns what get() would, by passing the stored providers to newPurchaseOrderPresenter.
   */
  public PurchaseOrderPresenter providePurchaseOrderPresenter() {
    return newPurchaseOrderPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
