package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TurnoverContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link ChangeShiftsPresenter} and injects its fields from the given providers.
 */
public final class ChangeShiftsPresenterFactory implements a.a.b_2 {
    /**
     * The providers are kept as given, and none is read until a presenter is built.
     */
    private final javax.a.a_2<TurnoverContract.Model> model;
    /**
     * Supplies the TurnoverContract.View2 passed as the second constructor argument.
     */
    private final javax.a.a_2<TurnoverContract.View2> repository;
    private final javax.a.a_2<RxErrorHandler> errorHandler;
    private final javax.a.a_2<Application> application;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader;
    private final javax.a.a_2<com.jess.arms.b.d> appManager;

    public ChangeShiftsPresenterFactory(javax.a.a_2<TurnoverContract.Model> model, javax.a.a_2<TurnoverContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Builds a new presenter on each call, and nothing is cached.
     */
    public ChangeShiftsPresenter get() {
        return provideChangeShiftsPresenter(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Reads each provider once, in order. If one throws, no presenter is returned.
     */
    public static ChangeShiftsPresenter provideChangeShiftsPresenter(javax.a.a_2<TurnoverContract.Model> model, javax.a.a_2<TurnoverContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        ChangeShiftsPresenter changeShiftsPresenter = new ChangeShiftsPresenter(model.b(), repository.b());
        // These four fields are set after the constructor returns, so the constructor cannot use
        // them.
        ChangeShiftsPresenterMembersInjector.setErrorHandler(changeShiftsPresenter, errorHandler.b());
        ChangeShiftsPresenterMembersInjector.setApplication(changeShiftsPresenter, application.b());
        ChangeShiftsPresenterMembersInjector.setImageLoader(changeShiftsPresenter, imageLoader.b());
        ChangeShiftsPresenterMembersInjector.setAppManager(changeShiftsPresenter, appManager.b());
        return changeShiftsPresenter;
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static ChangeShiftsPresenterFactory create(javax.a.a_2<TurnoverContract.Model> model, javax.a.a_2<TurnoverContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        return new ChangeShiftsPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
