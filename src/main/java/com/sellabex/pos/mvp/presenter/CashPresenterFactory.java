package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.contract.CartContract;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a {@link CashPresenter} and injects its fields from the given providers.
 */
public final class CashPresenterFactory implements a.a.b_2 {
    /**
     * The providers are stored as given and read only when a presenter is built, never when the
     * factory is created.
     */
    private final javax.a.a_2<CartContract.Model> model;
    /**
     * Supplies the CartContract.View2 that becomes the second constructor argument.
     */
    private final javax.a.a_2<CartContract.View2> repository;
    private final javax.a.a_2<RxErrorHandler> errorHandler;
    private final javax.a.a_2<Application> application;
    private final javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader;
    private final javax.a.a_2<com.jess.arms.b.d> appManager;
    private final javax.a.a_2<List<CategoryEntity>> categories;
    private final javax.a.a_2<CategoryAdapter> categoryAdapter;
    private final javax.a.a_2<List<ProductEntity>> products;
    private final javax.a.a_2<ProductAdapter> productAdapter;

    public CashPresenterFactory(javax.a.a_2<CartContract.Model> model, javax.a.a_2<CartContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<CategoryEntity>> categories, javax.a.a_2<CategoryAdapter> categoryAdapter, javax.a.a_2<List<ProductEntity>> products, javax.a.a_2<ProductAdapter> productAdapter) {
        this.model = model;
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
        this.categories = categories;
        this.categoryAdapter = categoryAdapter;
        this.products = products;
        this.productAdapter = productAdapter;
    }

    /**
     * Builds a new presenter on every call and caches nothing, so a caller that needs one shared
     * instance must keep it itself.
     */
    public CashPresenter get() {
        return provideCashPresenter(model, repository, errorHandler, application, imageLoader, appManager, categories, categoryAdapter, products, productAdapter);
    }

    /**
     * Same as get(), so this path also builds a fresh presenter.
     */
    @Override
    public Object b() {
        return get();
    }

    /**
     * Needs no factory instance. Calls b() once on each provider, in the order shown. If any call
     * throws, no presenter is returned.
     */
    public static CashPresenter provideCashPresenter(javax.a.a_2<CartContract.Model> model, javax.a.a_2<CartContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<CategoryEntity>> categories, javax.a.a_2<CategoryAdapter> categoryAdapter, javax.a.a_2<List<ProductEntity>> products, javax.a.a_2<ProductAdapter> productAdapter) {
        CashPresenter cashPresenter = new CashPresenter(model.b(), repository.b());
        // These fields are set only after the constructor returns, so the constructor cannot rely
        // on them.
        CashPresenterMembersInjector.setErrorHandler(cashPresenter, errorHandler.b());
        CashPresenterMembersInjector.setApplication(cashPresenter, application.b());
        CashPresenterMembersInjector.setImageLoader(cashPresenter, imageLoader.b());
        CashPresenterMembersInjector.setAppManager(cashPresenter, appManager.b());
        // The category list and its adapter come from separate providers, and nothing here hands
        // the list to the adapter.
        CashPresenterMembersInjector.setCategories(cashPresenter, categories.b());
        CashPresenterMembersInjector.setCategoryAdapter(cashPresenter, categoryAdapter.b());
        CashPresenterMembersInjector.setProducts(cashPresenter, products.b());
        CashPresenterMembersInjector.setProductAdapter(cashPresenter, productAdapter.b());
        return cashPresenter;
    }

    public static CashPresenterFactory create(javax.a.a_2<CartContract.Model> model, javax.a.a_2<CartContract.View2> repository, javax.a.a_2<RxErrorHandler> errorHandler, javax.a.a_2<Application> application, javax.a.a_2<com.jess.arms.http.imageloader.b_2> imageLoader, javax.a.a_2<com.jess.arms.b.d> appManager, javax.a.a_2<List<CategoryEntity>> categories, javax.a.a_2<CategoryAdapter> categoryAdapter, javax.a.a_2<List<ProductEntity>> products, javax.a.a_2<ProductAdapter> productAdapter) {
        return new CashPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, categories, categoryAdapter, products, productAdapter);
    }

}
