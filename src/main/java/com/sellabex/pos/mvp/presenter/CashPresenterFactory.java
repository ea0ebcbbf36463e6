/*
 * Builds CashPresenter objects on demand from ten stored providers. Each get() passes them to the
 * static provideCashPresenter, which builds the presenter from the model and View2 values and then
 * fills eight more fields through CashPresenterMembersInjector. Every get() yields a new presenter
 * because provideCashPresenter always calls new. Whether the injected objects are shared between
 * presenters depends on what each provider returns. No provider is called when the factory is
 * created, only when get() runs.
 */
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
public final class CashPresenterFactory implements dagger.internal.Factory<CashPresenter> {
    /**
     * The model provider and the View2 provider named repository supply the presenter's two
     * constructor arguments. The other eight providers supply fields that are set after
     * construction.
     */
    private final javax.inject.Provider<CartContract.Model> model;
    private final javax.inject.Provider<CartContract.View2> repository;
    private final javax.inject.Provider<RxErrorHandler> errorHandler;
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;
    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;
    private final javax.inject.Provider<List<CategoryEntity>> categories;
    private final javax.inject.Provider<CategoryAdapter> categoryAdapter;
    private final javax.inject.Provider<List<ProductEntity>> products;
    private final javax.inject.Provider<ProductAdapter> productAdapter;

    /**
     * Stores the providers as given, without calling or null-checking them. A null provider
     * therefore fails only later, with a NullPointerException when get() dereferences it.
     */
    public CashPresenterFactory(javax.inject.Provider<CartContract.Model> model, javax.inject.Provider<CartContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<CategoryEntity>> categories, javax.inject.Provider<CategoryAdapter> categoryAdapter, javax.inject.Provider<List<ProductEntity>> products, javax.inject.Provider<ProductAdapter> productAdapter) {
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
     * Delegates to the static method with the stored providers and caches nothing, so each call
     * returns a freshly built and injected presenter.
     */
    public CashPresenter get() {
        return provideCashPresenter(model, repository, errorHandler, application, imageLoader, appManager, categories, categoryAdapter, products, productAdapter);
    }

    /**
     * Needs no factory instance. Calls get() once on each provider, in the order shown. If any call
     * throws, no presenter is returned.
     */
    public static CashPresenter provideCashPresenter(javax.inject.Provider<CartContract.Model> model, javax.inject.Provider<CartContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<CategoryEntity>> categories, javax.inject.Provider<CategoryAdapter> categoryAdapter, javax.inject.Provider<List<ProductEntity>> products, javax.inject.Provider<ProductAdapter> productAdapter) {
        // The constructor runs before any setter below, so while it executes the eight injected
        // fields are not yet assigned and it cannot depend on them.
        CashPresenter cashPresenter = new CashPresenter(model.get(), repository.get());
        // Each setter writes one field directly. The order here decides only which provider's
        // get() runs first: error handler, application, image loader, app manager, then the
        // category list and adapter, then the product list and adapter.
        CashPresenterMembersInjector.setErrorHandler(cashPresenter, errorHandler.get());
        CashPresenterMembersInjector.setApplication(cashPresenter, application.get());
        CashPresenterMembersInjector.setImageLoader(cashPresenter, imageLoader.get());
        CashPresenterMembersInjector.setAppManager(cashPresenter, appManager.get());
        CashPresenterMembersInjector.setCategories(cashPresenter, categories.get());
        CashPresenterMembersInjector.setCategoryAdapter(cashPresenter, categoryAdapter.get());
        CashPresenterMembersInjector.setProducts(cashPresenter, products.get());
        CashPresenterMembersInjector.setProductAdapter(cashPresenter, productAdapter.get());
        return cashPresenter;
    }

    /**
     * Returns a new factory over the same ten providers, in the same argument order as the
     * constructor, so it is equivalent to calling the constructor directly.
     */
    public static CashPresenterFactory create(javax.inject.Provider<CartContract.Model> model, javax.inject.Provider<CartContract.View2> repository, javax.inject.Provider<RxErrorHandler> errorHandler, javax.inject.Provider<Application> application, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader, javax.inject.Provider<com.jess.arms.integration.AppManager> appManager, javax.inject.Provider<List<CategoryEntity>> categories, javax.inject.Provider<CategoryAdapter> categoryAdapter, javax.inject.Provider<List<ProductEntity>> products, javax.inject.Provider<ProductAdapter> productAdapter) {
        return new CashPresenterFactory(model, repository, errorHandler, application, imageLoader, appManager, categories, categoryAdapter, products, productAdapter);
    }

}
