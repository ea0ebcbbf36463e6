/*
 * Builds ChooseStorePresenter objects from six stored providers. get() passes them to the static
 * provideChooseStorePresenter. That method builds the presenter from the TenantContract model and
 * View2 values, then sets the error handler, application, image loader and app manager through
 * ChooseStorePresenterMembersInjector. A new presenter results from each call, and the providers
 * are only invoked then.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TenantContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link ChooseStorePresenter} and injects its fields from the given providers.
 */
public final class ChooseStorePresenterFactory implements dagger.internal.Factory<ChooseStorePresenter> {
    /**
     * These two providers feed the presenter constructor. The other four feed the setters that run
     * after it.
     */
    private final javax.inject.Provider<TenantContract.Model> model;
    private final javax.inject.Provider<TenantContract.View2> repository;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores the providers without calling or null-checking them, so a null provider fails only
     * when get() uses it.
     */
    public ChooseStorePresenterFactory(javax.inject.Provider<TenantContract.Model> model, javax.inject.Provider<TenantContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Delegates to the static method and caches nothing, so each call returns a fresh presenter.
     */
    public ChooseStorePresenter get() {
        return provideChooseStorePresenter(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Usable without a factory instance. Each provider's get() is called once, in the order
     * written. If any call throws, no presenter is returned.
     */
    public static ChooseStorePresenter provideChooseStorePresenter(javax.inject.Provider<TenantContract.Model> model, javax.inject.Provider<TenantContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        // The constructor runs before the four setters, so those fields are not yet assigned while
        // it executes.
        ChooseStorePresenter chooseStorePresenter = new ChooseStorePresenter(model.get(), repository.get());
        ChooseStorePresenterMembersInjector.setErrorHandler(chooseStorePresenter, errorHandler.get());
        ChooseStorePresenterMembersInjector.setApplication(chooseStorePresenter, application.get());
        ChooseStorePresenterMembersInjector.setImageLoader(chooseStorePresenter, imageLoader.get());
        ChooseStorePresenterMembersInjector.setAppManager(chooseStorePresenter, appManager.get());
        return chooseStorePresenter;
    }

    /**
     * Equivalent to the public constructor, with the same arguments in the same order.
     */
    public static ChooseStorePresenterFactory create(javax.inject.Provider<TenantContract.Model> model, javax.inject.Provider<TenantContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ChooseStorePresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
