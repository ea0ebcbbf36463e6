/*
 * Supplies a fresh empty category list each time it is asked, through CategoryProductFactory. It
 * holds no state, so the one shared INSTANCE from getInstance() serves every caller, and
 * one-list-per-graph behaviour has to come from memoizing the provider.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.CategoryEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CategoryListProvider implements Factory {
    private static final CategoryListProvider INSTANCE = new CategoryListProvider();

    public static List<CategoryEntity> getCategories() {
        return provideCategories();
    }

    public static CategoryListProvider getInstance() {
        return INSTANCE;
    }

    /**
     * newCategoryList() returns a new ArrayList, so this check passes and each call returns a
     * distinct list.
     */
    public static List<CategoryEntity> provideCategories() {
        return Preconditions.checkNotNull(
                CategoryProductFactory.newCategoryList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<CategoryEntity> get() {
        // Not cached: two get() calls yield two separate lists.
        return getCategories();
    }
}
