/*
 * Factory that turns a provider of a category list into a CategoryAdapter. Each get() asks the
 * list provider for a list and builds a new adapter around it through CategoryProductFactory, so
 * this class caches nothing. Any sharing of the list or the adapter depends on how the caller
 * wraps the providers.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CategoryAdapterProvider implements Factory {
    private final Provider<List<CategoryEntity>> categoriesProvider;

    public CategoryAdapterProvider(Provider<List<CategoryEntity>> categoriesProvider) {
        this.categoriesProvider = categoriesProvider;
    }

    /**
     * Builds the adapter directly from an already-resolved list; a null adapter would throw
     * NullPointerException.
     */
    public static CategoryAdapter provideCategoryAdapter(List<CategoryEntity> categories) {
        return Preconditions.checkNotNull(
                CategoryProductFactory.createCategoryAdapter(categories),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the list first, then delegates to the list overload.
     */
    public static CategoryAdapter provideCategoryAdapter(
            Provider<List<CategoryEntity>> categoriesProvider) {
        return provideCategoryAdapter(categoriesProvider.get());
    }

    public static CategoryAdapterProvider create(Provider<List<CategoryEntity>> categoriesProvider) {
        return new CategoryAdapterProvider(categoriesProvider);
    }

    @Override
    public CategoryAdapter get() {
        return provideCategoryAdapter(categoriesProvider);
    }
}
