/*
 * Builds SettlementPresenter objects for Dagger from six Providers. Each build passes the
 * CashierContract model and View2 view to the constructor, then assigns the error handler,
 * Application, image loader and AppManager through SettlementPresenter_MembersInjector. get() is
 * the Factory entry point and newSettlementPresenter repeats it for providers passed in. create
 * wraps providers, and provideSettlementPresenter hands the stored ones to the static builder.
 * Those four parts arrive only after the presenter's constructor has returned.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.CashierContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettlementPresenterFactory implements Factory<SettlementPresenter> {
  /**
   * Gives the CashierContract.Model for the constructor, asked once per presenter.
   */
  private final Provider<CashierContract.Model> modelProvider;

  /**
   * Gives the CashierContract.View2, the constructor's second argument.
   */
  private final Provider<CashierContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the six providers; none is called here.
   */
  public SettlementPresenterFactory(
      Provider<CashierContract.Model> modelProvider,
      Provider<CashierContract.View2> viewProvider,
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
  public SettlementPresenter get() {
    // Builds a new presenter on each call. Any reuse of its parts between presenters depends on
    // the providers.
    SettlementPresenter instance =
        new SettlementPresenter(modelProvider.get(), viewProvider.get());
    // The four setters follow construction in fixed order. A provider that throws ends the build
    // before return.
    SettlementPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SettlementPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SettlementPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettlementPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Performs the same steps as get() on providers the caller supplies.
   */
  public static SettlementPresenter newSettlementPresenter(
      Provider<CashierContract.Model> modelProvider,
      Provider<CashierContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    SettlementPresenter instance =
        new SettlementPresenter(modelProvider.get(), viewProvider.get());
    SettlementPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SettlementPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SettlementPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettlementPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; no presenter exists until get() is called.
   */
  public static SettlementPresenterFactory create(
      Provider<CashierContract.Model> modelProvider,
      Provider<CashierContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettlementPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Matches get() by passing the stored providers to newSettlementPresenter.
   */
  public SettlementPresenter provideSettlementPresenter() {
    return newSettlementPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
