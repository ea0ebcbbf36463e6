package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.SettlementContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AddMemberPresenter from six providers. Nothing is cached here: every get() constructs a
 * new presenter and calls b() on each provider again.
 */
public final class AddMemberPresenterFactory implements a.a.b_2 {
  private final javax.a.a_2<SettlementContract.Model> modelProvider;

  private final javax.a.a_2<SettlementContract.View2> viewProvider;

  private final javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider;

  private final javax.a.a_2<com.jess.arms.b.d> appManagerProvider;

  public AddMemberPresenterFactory(
      javax.a.a_2<SettlementContract.Model> modelProvider,
      javax.a.a_2<SettlementContract.View2> viewProvider,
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
  public AddMemberPresenter get() {
    return newAddMemberPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Equivalent to the constructor. It exists so that callers can obtain the factory without using
   * new.
   */
  public static AddMemberPresenterFactory create(
      javax.a.a_2<SettlementContract.Model> modelProvider,
      javax.a.a_2<SettlementContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    return new AddMemberPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMemberPresenter newAddMemberPresenter(
      javax.a.a_2<SettlementContract.Model> modelProvider,
      javax.a.a_2<SettlementContract.View2> viewProvider,
      javax.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoaderProvider,
      javax.a.a_2<com.jess.arms.b.d> appManagerProvider) {
    // The constructor receives only model and view. The other four values are passed in afterwards
    // through AddMemberPresenter_MembersInjector, so the constructor cannot use them.
    AddMemberPresenter instance = new AddMemberPresenter(modelProvider.b(), viewProvider.b());
    AddMemberPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.b());
    AddMemberPresenter_MembersInjector.injectApplication(instance, applicationProvider.b());
    AddMemberPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.b());
    AddMemberPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.b());
    return instance;
  }
}
