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
public final class CashierOrderPresenterFactory implements a.a.b_2 {
    /**
     * The providers are stored as given and read only when a presenter is built.
     */
    private final javax.a.a_2<PaymentContract.Model> model;
    /**
     * Supplies the PaymentContract.View2 passed as the second constructor argument.
     */
    private final javax.a.a_2<PaymentContract.View2> repository;
    private final javax.a.a_2<RxErrorHandler> errorHandler;
    private final javax.a.a_2<Application> application;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader;
    private final javax.a.a_2<com.jess.arms.b.d> appManager;
    private final javax.a.a_2<List<OrderItemEntity>> items;
    private final javax.a.a_2<CashierOrderDetailAdapter> adapter;

    public CashierOrderPresenterFactory(javax.a.a_2<PaymentContract.Model> model, javax.a.a_2<PaymentContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<OrderItemEntity>> items, javax.a.a_2<CashierOrderDetailAdapter> adapter) {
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
     * Each call builds a separate presenter, and the factory holds no instance.
     */
    public CashierOrderPresenter get() {
        return provideCashierOrderPresenter(model, repository, errorHandler, application, imageLoader, appManager, items, adapter);
    }

    /**
     * Delegates to get(), so each call gives a fresh presenter.
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Each provider is read once, in the order shown. If any of them throws, nothing is returned.
     */
    public static CashierOrderPresenter provideCashierOrderPresenter(javax.a.a_2<PaymentContract.Model> model, javax.a.a_2<PaymentContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<OrderItemEntity>> items, javax.a.a_2<CashierOrderDetailAdapter> adapter) {
        CashierOrderPresenter cashierOrderPresenter = new CashierOrderPresenter(model.b(), repository.b());
        // These fields are filled after construction, so the constructor must not depend on them.
        CashierOrderPresenterMembersInjector.setErrorHandler(cashierOrderPresenter, errorHandler.b());
        CashierOrderPresenterMembersInjector.setApplication(cashierOrderPresenter, application.b());
        CashierOrderPresenterMembersInjector.setImageLoader(cashierOrderPresenter, imageLoader.b());
        CashierOrderPresenterMembersInjector.setAppManager(cashierOrderPresenter, appManager.b());
        // The item list and the adapter come from separate providers, and this method does not
        // connect them.
        CashierOrderPresenterMembersInjector.setItems(cashierOrderPresenter, items.b());
        CashierOrderPresenterMembersInjector.setAdapter(cashierOrderPresenter, adapter.b());
        return cashierOrderPresenter;
    }

    /**
     * Same as the constructor. The providers stay unread until a presenter is requested.
     */
    public static CashierOrderPresenterFactory create(javax.a.a_2<PaymentContract.Model> model, javax.a.a_2<PaymentContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<OrderItemEntity>> items, javax.a.a_2<CashierOrderDetailAdapter> adapter) {
        return new CashierOrderPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, items, adapter);
    }

}
