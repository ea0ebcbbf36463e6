/*
 * Builds OrderDetailsPresenter objects for Dagger from eight Providers. Each build passes the
 * OrderCartContract model and View2 view to the constructor. It then sets the error handler,
 * Application, image loader and AppManager, and last a list of OrderDetailEntity and an
 * OrderDetailAdapter, all through OrderDetailsPresenter_MembersInjector. get() serves the Factory
 * interface, newOrderDetailsPresenter does the same for providers passed in, and create wraps
 * providers. provideOrderDetailsPresenter sends the stored providers to the static builder. None
 * of the six injected values is in place while the presenter's constructor runs.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.contract.OrderCartContract;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenterFactory implements Factory<OrderDetailsPresenter> {
  /**
   * Provides the OrderCartContract.Model used as the first constructor argument.
   */
  private final Provider<OrderCartContract.Model> modelProvider;

  /**
   * Provides the OrderCartContract.View2 used as the second constructor argument.
   */
  private final Provider<OrderCartContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that ends up in the presenter's products field. The provider's reference is
   * passed on unchanged, so the presenter and anyone else holding that list see the same contents.
   */
  private final Provider<List<OrderDetailEntity>> orderDetailsProvider;

  /**
   * Supplies the OrderDetailAdapter. It comes from its own provider, so nothing in this factory
   * ties the adapter to the list above.
   */
  private final Provider<OrderDetailAdapter> adapterProvider;

  /**
   * Stores all eight providers and calls none of them.
   */
  public OrderDetailsPresenterFactory(
      Provider<OrderCartContract.Model> modelProvider,
      Provider<OrderCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<OrderDetailEntity>> orderDetailsProvider,
      Provider<OrderDetailAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.orderDetailsProvider = orderDetailsProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    // A new presenter per call. Whether it shares a list or adapter with other presenters depends
    // on what those providers return.
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(modelProvider.get(), viewProvider.get());
    // The four framework parts are set first, in this order, right after construction.
    OrderDetailsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The list and adapter are set last. Both are assigned before the instance is returned, so a
    // caller of get() never sees them unset unless a provider returned null.
    OrderDetailsPresenter_MembersInjector.injectOrderDetails(instance, orderDetailsProvider.get());
    OrderDetailsPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Same sequence as get(), including the list and adapter at the end, but the providers come from
   * the caller.
   */
  public static OrderDetailsPresenter newOrderDetailsPresenter(
      Provider<OrderCartContract.Model> modelProvider,
      Provider<OrderCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<OrderDetailEntity>> orderDetailsProvider,
      Provider<OrderDetailAdapter> adapterProvider) {
    OrderDetailsPresenter instance =
        new OrderDetailsPresenter(modelProvider.get(), viewProvider.get());
    OrderDetailsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    OrderDetailsPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    OrderDetailsPresenter_MembersInjector.injectOrderDetails(instance, orderDetailsProvider.get());
    OrderDetailsPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Wraps the eight providers in a factory. Nothing is built until get() or
   * provideOrderDetailsPresenter runs.
   */
  public static OrderDetailsPresenterFactory create(
      Provider<OrderCartContract.Model> modelProvider,
      Provider<OrderCartContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<OrderDetailEntity>> orderDetailsProvider,
      Provider<OrderDetailAdapter> adapterProvider) {
    return new OrderDetailsPresenterFactory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        orderDetailsProvider,
        adapterProvider);
  }

  /**
   * Produces the same presenter as get() by passing the stored providers to
   * newOrderDetailsPresenter.
   */
  public OrderDetailsPresenter provideOrderDetailsPresenter() {
    return newOrderDetailsPresenter(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        orderDetailsProvider,
        adapterProvider);
  }
}
