/*
 * Supplies a fresh empty product list per get() through CategoryProductFactory. It is stateless,
 * so the single INSTANCE from getInstance() is shared by every caller.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.ProductEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ProductListProvider implements Factory {
    private static final ProductListProvider INSTANCE = new ProductListProvider();

    public static List<ProductEntity> getProducts() {
        return provideProducts();
    }

    public static ProductListProvider getInstance() {
        return INSTANCE;
    }

    /**
     * newProductList() returns a new ArrayList, so the null check passes.
     */
    public static List<ProductEntity> provideProducts() {
        return Preconditions.checkNotNull(
                CategoryProductFactory.newProductList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<ProductEntity> get() {
        // Each call returns a different empty list; nothing is cached.
        return getProducts();
    }
}
