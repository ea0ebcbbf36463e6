package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.mvp.contract.TenantContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link ChooseStorePresenter} and injects its fields from the given providers.
 */
public final class ChooseStorePresenterFactory implements a.a.b_2 {
    /**
     * The providers are kept unread until a presenter is built.
     */
    private final javax.a.a_2<TenantContract.Model> model;
    /**
     * Supplies the TenantContract.View2 used as the second constructor argument.
     */
    private final javax.a.a_2<TenantContract.View2> repository;
    private final javax.a.a_2<RxErrorHandler> errorHandler;
    private final javax.a.a_2<Application> application;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader;
    private final javax.a.a_2<com.jess.arms.b.d> appManager;

    public ChooseStorePresenterFactory(javax.a.a_2<TenantContract.Model> model, javax.a.a_2<TenantContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Constructs a new presenter on each call, and the factory caches nothing.
     */
    public ChooseStorePresenter get() {
        return provideChooseStorePresenter(model, repository, errorHandler, application, imageLoader, appManager);
    }

    /**
     * Delegates to get().
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Reads each provider once, in the order shown. If any read throws, no presenter is returned.
     */
    public static ChooseStorePresenter provideChooseStorePresenter(javax.a.a_2<TenantContract.Model> model, javax.a.a_2<TenantContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        ChooseStorePresenter chooseStorePresenter = new ChooseStorePresenter(model.b(), repository.b());
        // These fields are set after the constructor has run, so the constructor cannot depend on
        // them.
        ChooseStorePresenterMembersInjector.setErrorHandler(chooseStorePresenter, errorHandler.b());
        ChooseStorePresenterMembersInjector.setApplication(chooseStorePresenter, application.b());
        ChooseStorePresenterMembersInjector.setImageLoader(chooseStorePresenter, imageLoader.b());
        ChooseStorePresenterMembersInjector.setAppManager(chooseStorePresenter, appManager.b());
        return chooseStorePresenter;
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static ChooseStorePresenterFactory create(javax.a.a_2<TenantContract.Model> model, javax.a.a_2<TenantContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager) {
        return new ChooseStorePresenterFactory(model, repository, errorHandler, application, imageLoader, appManager);
    }

}
