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
public final class CashierOrderListPresenterFactory implements a.a.b_2 {
    /**
     * The providers are kept as given and read only inside provideCashierOrderListPresenter.
     */
    private final javax.a.a_2<OrderListContract.Model> model;
    /**
     * Supplies the OrderListContract.View2 passed as the second constructor argument.
     */
    private final javax.a.a_2<OrderListContract.View2> repository;
    private final javax.a.a_2<RxErrorHandler> errorHandler;
    private final javax.a.a_2<Application> application;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader;
    private final javax.a.a_2<com.jess.arms.b.d> appManager;
    private final javax.a.a_2<List<OrderRecordEntity>> records;
    private final javax.a.a_2<OrderRecordAdapter> adapter;

    public CashierOrderListPresenterFactory(javax.a.a_2<OrderListContract.Model> model, javax.a.a_2<OrderListContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<OrderRecordEntity>> records, javax.a.a_2<OrderRecordAdapter> adapter) {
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
     * Returns a new presenter on every call, and nothing is cached here.
     */
    public CashierOrderListPresenter get() {
        return provideCashierOrderListPresenter(model, repository, errorHandler, application, imageLoader, appManager, records, adapter);
    }

    /**
     * Delegates to get(), so this path also builds a fresh presenter.
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Reads each provider once, in the order shown. If one throws, no presenter is returned.
     */
    public static CashierOrderListPresenter provideCashierOrderListPresenter(javax.a.a_2<OrderListContract.Model> model, javax.a.a_2<OrderListContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<OrderRecordEntity>> records, javax.a.a_2<OrderRecordAdapter> adapter) {
        CashierOrderListPresenter cashierOrderListPresenter = new CashierOrderListPresenter(model.b(), repository.b());
        // These setters run after the constructor, so the constructor cannot use the fields they
        // fill.
        CashierOrderListPresenterMembersInjector.setErrorHandler(cashierOrderListPresenter, errorHandler.b());
        CashierOrderListPresenterMembersInjector.setApplication(cashierOrderListPresenter, application.b());
        CashierOrderListPresenterMembersInjector.setImageLoader(cashierOrderListPresenter, imageLoader.b());
        CashierOrderListPresenterMembersInjector.setAppManager(cashierOrderListPresenter, appManager.b());
        // The records list goes into the presenter's orders field, and the adapter goes into
        // orderAdapter.
        CashierOrderListPresenterMembersInjector.setRecords(cashierOrderListPresenter, records.b());
        CashierOrderListPresenterMembersInjector.setAdapter(cashierOrderListPresenter, adapter.b());
        return cashierOrderListPresenter;
    }

    /**
     * Same as the constructor. No provider is read until a presenter is requested.
     */
    public static CashierOrderListPresenterFactory create(javax.a.a_2<OrderListContract.Model> model, javax.a.a_2<OrderListContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<OrderRecordEntity>> records, javax.a.a_2<OrderRecordAdapter> adapter) {
        return new CashierOrderListPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, records, adapter);
    }

}
