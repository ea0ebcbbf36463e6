package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.MemberContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link ChoooseProductPresenter} and injects its fields from the given providers.
 */
public final class ChoooseProductPresenterFactory implements a.a.b_2 {
    /**
     * The providers are held as given, and none is read until a presenter is requested.
     */
    private final javax.a.a_2<MemberContract.Model> model;
    /**
     * Supplies the MemberContract.View2 passed as the second constructor argument.
     */
    private final javax.a.a_2<MemberContract.View2> repository;
    private final javax.a.a_2<RxErrorHandler> errorHandler;
    private final javax.a.a_2<Application> application;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader;
    private final javax.a.a_2<com.jess.arms.b.d> appManager;

    public ChoooseProductPresenterFactory(javax.a.a_2<MemberContract.Model> model, javax.a.a_2<MemberContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Every call yields a distinct presenter, because the factory keeps none.
     */
    public ChoooseProductPresenter get() {
        return provideChoooseProductPresenter(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Calls b() on each provider exactly once, in the order shown. An exception from any call
     * means no presenter is returned.
     */
    public static ChoooseProductPresenter provideChoooseProductPresenter(javax.a.a_2<MemberContract.Model> model, javax.a.a_2<MemberContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        ChoooseProductPresenter choooseProductPresenter = new ChoooseProductPresenter(model.b(), repository.b());
        // These fields are assigned only after construction, so the constructor cannot read them.
        ChoooseProductPresenterMembersInjector.setErrorHandler(choooseProductPresenter, errorHandler.b());
        ChoooseProductPresenterMembersInjector.setApplication(choooseProductPresenter, application.b());
        ChoooseProductPresenterMembersInjector.setImageLoader(choooseProductPresenter, imageLoader.b());
        ChoooseProductPresenterMembersInjector.setAppManager(choooseProductPresenter, appManager.b());
        return choooseProductPresenter;
    }

    /**
     * Equivalent to the constructor.
     */
    public static ChoooseProductPresenterFactory create(javax.a.a_2<MemberContract.Model> model, javax.a.a_2<MemberContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        return new ChoooseProductPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
