/*
 * Builds CashierOrderListPresenter objects from eight stored providers. On every get(), the static
 * provideCashierOrderListPresenter builds the presenter from the OrderListContract model and View2
 * values, then sets six fields through CashierOrderListPresenterMembersInjector. A new presenter
 * results from each call. The order-record list and its adapter come from two separate providers,
 * and no provider is called before get().
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.contract.OrderListContract;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link CashierOrderListPresenter} and injects its fields from the given providers.
 */
public final class CashierOrderListPresenterFactory implements dagger.internal.Factory<CashierOrderListPresenter> {
    /**
     * These two providers feed the presenter constructor. The remaining six feed the field
     * setters.
     */
    private final javax.inject.Provider<OrderListContract.Model> model;
    private final javax.inject.Provider<OrderListContract.View2> repository;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
    private final javax.inject.Provider<List<OrderRecordEntity>> records;
    private final javax.inject.Provider<OrderRecordAdapter> adapter;

    /**
     * Keeps the providers unchecked, so a null provider surfaces as a NullPointerException only
     * when get() calls it.
     */
    public CashierOrderListPresenterFactory(javax.inject.Provider<OrderListContract.Model> model, javax.inject.Provider<OrderListContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<OrderRecordEntity>> records, javax.inject.Provider<OrderRecordAdapter> adapter) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.records = records;
        this.adapter = adapter;
    }

    /**
     * Delegates to the static method with the stored providers, so the result is never cached.
     */
    public CashierOrderListPresenter get() {
        return provideCashierOrderListPresenter(model, repository, errorHandler, application, imageLoader, appManager, records, adapter);
    }

    /**
     * Needs no factory instance. It calls each provider's get() exactly once, constructor
     * arguments first, then the error handler, application, image loader, app manager, records and
     * adapter. If any call throws, no presenter is returned.
     */
    public static CashierOrderListPresenter provideCashierOrderListPresenter(javax.inject.Provider<OrderListContract.Model> model, javax.inject.Provider<OrderListContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<OrderRecordEntity>> records, javax.inject.Provider<OrderRecordAdapter> adapter) {
        // The constructor runs before any field below is set, so it cannot use those fields.
        CashierOrderListPresenter cashierOrderListPresenter = new CashierOrderListPresenter(model.get(), repository.get());
        CashierOrderListPresenterMembersInjector.setErrorHandler(cashierOrderListPresenter, errorHandler.get());
        CashierOrderListPresenterMembersInjector.setApplication(cashierOrderListPresenter, application.get());
        CashierOrderListPresenterMembersInjector.setImageLoader(cashierOrderListPresenter, imageLoader.get());
        CashierOrderListPresenterMembersInjector.setAppManager(cashierOrderListPresenter, appManager.get());
        // setRecords and setAdapter write the presenter fields named orders and orderAdapter, not
        // fields called records and adapter.
        CashierOrderListPresenterMembersInjector.setRecords(cashierOrderListPresenter, records.get());
        CashierOrderListPresenterMembersInjector.setAdapter(cashierOrderListPresenter, adapter.get());
        return cashierOrderListPresenter;
    }

    /**
     * Equivalent to the public constructor, taking the same arguments in the same order.
     */
    public static CashierOrderListPresenterFactory create(javax.inject.Provider<OrderListContract.Model> model, javax.inject.Provider<OrderListContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<OrderRecordEntity>> records, javax.inject.Provider<OrderRecordAdapter> adapter) {
        return new CashierOrderListPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, records, adapter);
    }

}
