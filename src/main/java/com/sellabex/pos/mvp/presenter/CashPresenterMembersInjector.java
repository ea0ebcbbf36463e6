/*
 * Assigns eight CashPresenter fields, one per method, so the factory can finish a presenter after
 * its constructor has run. Each method is a single direct assignment with no null check and no
 * copy. A null argument leaves the field null, and a list argument is shared by reference.
 */
package com.sellabex.pos.mvp.presenter;

import android.app.Application;

import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link CashPresenter}.
 */
public final class CashPresenterMembersInjector {
    public static void setApplication(CashPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    public static void setCategoryAdapter(CashPresenter instance, CategoryAdapter categoryAdapter) {
        instance.categoryAdapter = categoryAdapter;
    }

    public static void setProductAdapter(CashPresenter instance, ProductAdapter productAdapter) {
        instance.productAdapter = productAdapter;
    }

    public static void setAppManager(CashPresenter instance, com.jess.arms.integration.AppManager mAppManager) {
        instance.appManager = mAppManager;
    }

    public static void setImageLoader(CashPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list are visible through
     * the presenter's categories field.
     */
    public static void setCategories(CashPresenter instance, List<CategoryEntity> categories) {
        instance.categories = categories;
    }

    public static void setErrorHandler(CashPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

    public static void setProducts(CashPresenter instance, List<ProductEntity> products) {
        instance.products = products;
    }
}
