/*
 * A Dagger Factory that assembles MemberInfoPresenter in two stages: the model and view go into
 * the constructor, then four framework fields are assigned from their providers. Because the
 * constructor is private, a factory can only be made through the static create. Every get asks
 * each provider again, so whether two presenters share a dependency depends only on the providers
 * passed in.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.sellabex.pos.mvp.contract.SyncContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MemberInfoPresenter on every get() from the model and view, then sets its error handler,
 * application, image loader and app manager.
 */
public final class MemberInfoPresenterModule implements Factory<MemberInfoPresenter> {
  /**
   * Held for the factory's whole lifetime and queried on every get; none is checked for null here,
   * so a null provider fails only when get runs.
   */
  private final Provider<SyncContract.Model> modelProvider;
  private final Provider<SyncContract.View2> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  private MemberInfoPresenterModule(Provider<SyncContract.Model> modelProvider, Provider<SyncContract.View2> viewProvider,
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
  public MemberInfoPresenter get() {
    // The four fields below are assigned only after the constructor returns, so they are still
    // unset while MemberInfoPresenter's constructor runs.
    MemberInfoPresenter instance = new MemberInfoPresenter(modelProvider.get(), viewProvider.get());
    instance.mErrorHandler = rxErrorHandlerProvider.get();
    instance.mApplication = applicationProvider.get();
    instance.mImageLoader = imageLoaderProvider.get();
    instance.mAppManager = appManagerProvider.get();
    return instance;
  }

  /**
   * The only way to obtain a factory; the six providers are stored as given, in the same order the
   * constructor takes them.
   */
  public static MemberInfoPresenterModule create(Provider<SyncContract.Model> modelProvider, Provider<SyncContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemberInfoPresenterModule(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider,
        imageLoaderProvider, appManagerProvider);
  }
}
