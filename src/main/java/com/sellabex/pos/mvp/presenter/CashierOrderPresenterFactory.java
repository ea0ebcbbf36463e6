/*
 * Builds CashierOrderPresenter objects from eight stored providers. get() delegates to the static
 * provideCashierOrderPresenter, which builds the presenter from the PaymentContract model and
 * View2 values, then sets six more fields through CashierOrderPresenterMembersInjector. Each get()
 * returns a new presenter. The order-item list and the detail adapter come from separate
 * providers, and all providers stay uncalled until get() runs.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.mvp.contract.PaymentContract;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link CashierOrderPresenter} and injects its fields from the given providers.
 */
public final class CashierOrderPresenterFactory implements dagger.internal.Factory<CashierOrderPresenter> {
    private final javax.inject.Provider<PaymentContract.Model> model;
    private final javax.inject.Provider<PaymentContract.View2> repository;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
    /**
     * The values from these two providers end up in the presenter's items and itemAdapter fields.
     */
    private final javax.inject.Provider<List<OrderItemEntity>> items;
    private final javax.inject.Provider<CashierOrderDetailAdapter> adapter;

    /**
     * No provider is called or checked here, so a null provider fails with a NullPointerException
     * on the first get().
     */
    public CashierOrderPresenterFactory(javax.inject.Provider<PaymentContract.Model> model, javax.inject.Provider<PaymentContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<OrderItemEntity>> items, javax.inject.Provider<CashierOrderDetailAdapter> adapter) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.items = items;
        this.adapter = adapter;
    }

    /**
     * Delegates without caching, so every call builds and injects a fresh presenter.
     */
    public CashierOrderPresenter get() {
        return provideCashierOrderPresenter(model, repository, errorHandler, application, imageLoader, appManager, items, adapter);
    }

    /**
     * Static, so it can be used without a factory. Each provider's get() runs once, in the order
     * written. An exception from any of them stops construction and nothing is returned.
     */
    public static CashierOrderPresenter provideCashierOrderPresenter(javax.inject.Provider<PaymentContract.Model> model, javax.inject.Provider<PaymentContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<OrderItemEntity>> items, javax.inject.Provider<CashierOrderDetailAdapter> adapter) {
        // The constructor runs before the setters, so the six injected fields are not yet set
        // while it executes.
        CashierOrderPresenter cashierOrderPresenter = new CashierOrderPresenter(model.get(), repository.get());
        CashierOrderPresenterMembersInjector.setErrorHandler(cashierOrderPresenter, errorHandler.get());
        CashierOrderPresenterMembersInjector.setApplication(cashierOrderPresenter, application.get());
        CashierOrderPresenterMembersInjector.setImageLoader(cashierOrderPresenter, imageLoader.get());
        CashierOrderPresenterMembersInjector.setAppManager(cashierOrderPresenter, appManager.get());
        CashierOrderPresenterMembersInjector.setItems(cashierOrderPresenter, items.get());
        // setAdapter stores the adapter in the presenter's itemAdapter field.
        CashierOrderPresenterMembersInjector.setAdapter(cashierOrderPresenter, adapter.get());
        return cashierOrderPresenter;
    }

    /**
     * Same as calling the constructor with the same arguments in the same order.
     */
    public static CashierOrderPresenterFactory create(javax.inject.Provider<PaymentContract.Model> model, javax.inject.Provider<PaymentContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<OrderItemEntity>> items, javax.inject.Provider<CashierOrderDetailAdapter> adapter) {
        return new CashierOrderPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, items, adapter);
    }

}
