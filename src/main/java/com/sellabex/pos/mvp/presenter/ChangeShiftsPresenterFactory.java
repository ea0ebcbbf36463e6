/*
 * Builds ChangeShiftsPresenter objects from six stored providers. get() passes them to the static
 * provideChangeShiftsPresenter. That method builds the presenter from the TurnoverContract model
 * and View2 values, then sets the error handler, application, image loader and app manager through
 * ChangeShiftsPresenterMembersInjector. Every call produces a new presenter, and no provider is
 * called before get().
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TurnoverContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link ChangeShiftsPresenter} and injects its fields from the given providers.
 */
public final class ChangeShiftsPresenterFactory implements dagger.internal.Factory<ChangeShiftsPresenter> {
    /**
     * These two providers feed the presenter constructor. The remaining four feed the field
     * setters.
     */
    private final javax.inject.Provider<TurnoverContract.Model> model;
    private final javax.inject.Provider<TurnoverContract.View2> repository;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Stores the providers unchecked, so a null provider fails only when get() dereferences it.
     */
    public ChangeShiftsPresenterFactory(javax.inject.Provider<TurnoverContract.Model> model, javax.inject.Provider<TurnoverContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * No caching: every call constructs and injects a new presenter.
     */
    public ChangeShiftsPresenter get() {
        return provideChangeShiftsPresenter(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Needs no factory instance. Each provider's get() is called once, in the order written. If
     * one throws, nothing is returned.
     */
    public static ChangeShiftsPresenter provideChangeShiftsPresenter(javax.inject.Provider<TurnoverContract.Model> model, javax.inject.Provider<TurnoverContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        // Construction happens before any setter, so the constructor cannot rely on the four
        // injected fields.
        ChangeShiftsPresenter changeShiftsPresenter = new ChangeShiftsPresenter(model.get(), repository.get());
        ChangeShiftsPresenterMembersInjector.setErrorHandler(changeShiftsPresenter, errorHandler.get());
        ChangeShiftsPresenterMembersInjector.setApplication(changeShiftsPresenter, application.get());
        ChangeShiftsPresenterMembersInjector.setImageLoader(changeShiftsPresenter, imageLoader.get());
        ChangeShiftsPresenterMembersInjector.setAppManager(changeShiftsPresenter, appManager.get());
        return changeShiftsPresenter;
    }

    /**
     * Equivalent to the public constructor, with identical argument order.
     */
    public static ChangeShiftsPresenterFactory create(javax.inject.Provider<TurnoverContract.Model> model, javax.inject.Provider<TurnoverContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager) {
        return new ChangeShiftsPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
