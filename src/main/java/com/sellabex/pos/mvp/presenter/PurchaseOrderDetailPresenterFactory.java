/*
 * Builds PurchaseOrderDetailPresenter objects for Dagger from six Providers. Each build feeds the
 * ScanContract model and View2 view to the constructor. It then writes the error handler,
 * Application, image loader and AppManager through PurchaseOrderDetailPresenter_MembersInjector.
 * get() implements Factory and newPurchaseOrderDetailPresenter performs the identical steps on
 * providers passed in. create wraps providers, and providePurchaseOrderDetailPresenter forwards
 * the stored ones to the static builder. Because injection comes after construction, the
 * presenter's constructor cannot rely on the four injected parts.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ScanContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PurchaseOrderDetailPresenterFactory
    implements Factory<PurchaseOrderDetailPresenter> {
  /**
   * Yields the ScanContract.Model given to the constructor, once per presenter built.
   */
  private final Provider<ScanContract.Model> modelProvider;

  /**
   * Yields the ScanContract.View2 given to the constructor as its second argument.
   */
  private final Provider<ScanContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the six providers and calls none of them until a presenter is requested.
   */
  public PurchaseOrderDetailPresenterFactory(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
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
  public PurchaseOrderDetailPresenter get() {
    // Each call creates a distinct presenter. Sharing of the model, view or framework parts is
    // decided by the providers alone.
    PurchaseOrderDetailPresenter instance =
        new PurchaseOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    // The four field writes follow in this fixed order. A throwing provider stops the build before
    // the instance is returned.
    PurchaseOrderDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Mirrors get() exactly, reading from the providers passed in instead of from fields.
   */
  public static PurchaseOrderDetailPresenter newPurchaseOrderDetailPresenter(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    PurchaseOrderDetailPresenter instance =
        new PurchaseOrderDetailPresenter(modelProvider.get(), viewProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    PurchaseOrderDetailPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory that asks the providers for nothing until get() runs.
   */
  public static PurchaseOrderDetailPresenterFactory create(
      Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PurchaseOrderDetailPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Same outcome as get(), reached through the static builder with the stored providers.
   */
  public PurchaseOrderDetailPresenter providePurchaseOrderDetailPresenter() {
    return newPurchaseOrderDetailPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
