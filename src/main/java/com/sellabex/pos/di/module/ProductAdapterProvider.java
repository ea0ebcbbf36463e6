/*
 * Factory that turns a provider of a product list into a ProductAdapter, using
 * CategoryProductFactory for construction. Each get() resolves the list and builds a new adapter,
 * so this class holds no adapter between calls.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProductAdapterProvider implements Factory {
    private final Provider<List<ProductEntity>> productsProvider;

    public ProductAdapterProvider(Provider<List<ProductEntity>> productsProvider) {
        this.productsProvider = productsProvider;
    }

    /**
     * Builds from an already-resolved list; a null adapter would throw NullPointerException with
     * the message.
     */
    public static ProductAdapter provideProductAdapter(List<ProductEntity> products) {
        return Preconditions.checkNotNull(
                CategoryProductFactory.createProductAdapter(products),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the list once, then delegates to the list overload.
     */
    public static ProductAdapter provideProductAdapter(Provider<List<ProductEntity>> productsProvider) {
        return provideProductAdapter(productsProvider.get());
    }

    public static ProductAdapterProvider create(Provider<List<ProductEntity>> productsProvider) {
        return new ProductAdapterProvider(productsProvider);
    }

    @Override
    public ProductAdapter get() {
        // A new adapter per call unless the caller memoizes this factory.
        return provideProductAdapter(productsProvider);
    }
}
