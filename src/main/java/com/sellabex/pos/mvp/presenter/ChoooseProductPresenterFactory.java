/*
 * Builds ChoooseProductPresenter objects from six stored providers. The MemberContract model and
 * View2 values go to the constructor. The error handler, application, image loader and app manager
 * are set afterwards through ChoooseProductPresenterMembersInjector. get() delegates to the static
 * provideChoooseProductPresenter, so a new presenter is made on every call and no provider runs
 * before then.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.MemberContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link ChoooseProductPresenter} and injects its fields from the given providers.
 */
public final class ChoooseProductPresenterFactory implements dagger.internal.Factory<ChoooseProductPresenter> {
    /**
     * These two are the constructor inputs. The four providers below supply fields that are set
     * after construction.
     */
    private final javax.inject.Provider<MemberContract.Model> model;
    private final javax.inject.Provider<MemberContract.View2> repository;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Keeps the providers without calling or checking them, so a null provider causes a
     * NullPointerException only at get().
     */
    public ChoooseProductPresenterFactory(javax.inject.Provider<MemberContract.Model> model, javax.inject.Provider<MemberContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Delegates with the stored providers and caches nothing.
     */
    public ChoooseProductPresenter get() {
        return provideChoooseProductPresenter(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Calls get() on each provider exactly once, in the order shown. An exception from any call
     * means no presenter is returned.
     */
    public static ChoooseProductPresenter provideChoooseProductPresenter(javax.inject.Provider<MemberContract.Model> model, javax.inject.Provider<MemberContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        // The presenter's constructor runs before any setter, so the four injected fields are
        // unset while it executes.
        ChoooseProductPresenter choooseProductPresenter = new ChoooseProductPresenter(model.get(), repository.get());
        // The setters run in a fixed order: error handler, application, image loader, then app
        // manager.
        ChoooseProductPresenterMembersInjector.setErrorHandler(choooseProductPresenter, errorHandler.get());
        ChoooseProductPresenterMembersInjector.setApplication(choooseProductPresenter, application.get());
        ChoooseProductPresenterMembersInjector.setImageLoader(choooseProductPresenter, imageLoader.get());
        ChoooseProductPresenterMembersInjector.setAppManager(choooseProductPresenter, appManager.get());
        return choooseProductPresenter;
    }

    /**
     * Returns a new factory, which is identical to calling the constructor with the same
     * arguments.
     */
    public static ChoooseProductPresenterFactory create(javax.inject.Provider<MemberContract.Model> model, javax.inject.Provider<MemberContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ChoooseProductPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
