/*
 * Assembles an AddMemberPresenter in two stages: the SettingsContract model and View2 from their
 * providers go into its constructor, and the four shared collaborators are then written onto its
 * fields through AddMemberPresenter_MembersInjector. The instance method get() and the static
 * newAddMemberPresenter share one code path, so a change to the assembly steps belongs in the
 * static method only. The static create mirrors the constructor for callers that prefer a factory
 * method.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.SettingsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AddMemberPresenter from six providers. Nothing is cached here: every get() constructs a
 * new presenter and calls get() on each provider again.
 */
public final class AddMemberPresenterFactory implements dagger.internal.Factory<AddMemberPresenter> {
  /**
   * Only this provider and the view provider feed the constructor; the other four are read after
   * the presenter exists.
   */
  private final javax.inject.Provider<SettingsContract.Model> modelProvider;

  private final javax.inject.Provider<SettingsContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider goes unnoticed until get()
   * calls it and a NullPointerException is thrown.
   */
  public AddMemberPresenterFactory(
      javax.inject.Provider<SettingsContract.Model> modelProvider,
      javax.inject.Provider<SettingsContract.View2> viewProvider,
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
   * Returns a new, unshared presenter on every call.
   */
  public AddMemberPresenter get() {
    return newAddMemberPresenter(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AddMemberPresenterFactory create(
      javax.inject.Provider<SettingsContract.Model> modelProvider,
      javax.inject.Provider<SettingsContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new AddMemberPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable without a factory instance, by callers that already hold the six providers and want one
   * presenter.
   */
  public static AddMemberPresenter newAddMemberPresenter(
      javax.inject.Provider<SettingsContract.Model> modelProvider,
      javax.inject.Provider<SettingsContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // Providers are queried in parameter order, model first and app manager last, so any side
    // effects of their get() calls happen in that sequence.
    AddMemberPresenter instance = new AddMemberPresenter(modelProvider.get(), viewProvider.get());
    // Member injection runs after the constructor returns, so code inside the AddMemberPresenter
    // constructor would still see these four fields as null.
    AddMemberPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AddMemberPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    AddMemberPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddMemberPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
