/*
 * Builds BuyOrderListPresenter objects for Dagger from six Providers. Each build first takes the
 * report model and the View2 view from two of them for the constructor. It then pushes the error
 * handler, Application, image loader and AppManager onto the new object through
 * BuyOrderListPresenter_MembersInjector. get() serves the Factory interface and
 * newBuyOrderListPresenter does the same work from providers passed in. create wraps providers in
 * a factory, and provideBuyOrderListPresenter sends the stored providers to the static builder.
 * The constructor runs before any injection, so the presenter cannot use the four injected fields
 * inside it.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.ReportContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuyOrderListPresenterFactory
    implements Factory<BuyOrderListPresenter> {
  /**
   * Supplies the ReportContract.Model given as the first constructor argument, asked once per
   * build.
   */
  private final Provider<ReportContract.Model> modelProvider;

  /**
   * Supplies the ReportContract.View2 given as the second constructor argument.
   */
  private final Provider<ReportContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. None is called until a presenter is built.
   */
  public BuyOrderListPresenterFactory(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider,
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
  public BuyOrderListPresenter get() {
    // The `new` makes each call return a fresh presenter. Whether the model, view and framework
    // parts are shared between presenters depends only on what the providers return.
    BuyOrderListPresenter instance =
        new BuyOrderListPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction in this fixed order. If any provider throws, the
    // exception leaves get() and the partly filled presenter is never returned.
    BuyOrderListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    BuyOrderListPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    BuyOrderListPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    BuyOrderListPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Repeats get() step for step, but takes the providers as arguments, so it needs no factory
   * object.
   */
  public static BuyOrderListPresenter newBuyOrderListPresenter(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    BuyOrderListPresenter instance =
        new BuyOrderListPresenter(modelProvider.get(), viewProvider.get());
    BuyOrderListPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    BuyOrderListPresenter_MembersInjector.injectApplication(
        instance, applicationProvider.get());
    BuyOrderListPresenter_MembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    BuyOrderListPresenter_MembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds nothing yet; the returned factory calls the providers only when get() runs.
   */
  public static BuyOrderListPresenterFactory create(
      Provider<ReportContract.Model> modelProvider,
      Provider<ReportContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyOrderListPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Gives the same result as get() by routing the stored providers through the static builder.
   */
  public BuyOrderListPresenter provideBuyOrderListPresenter() {
    return newBuyOrderListPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
