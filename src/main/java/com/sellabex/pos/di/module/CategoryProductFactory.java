/*
 * Package-level construction helpers used by the category and product providers. Each call makes a
 * new object: an adapter wrapping the given list, or an empty mutable ArrayList. The methods are
 * package-private, so only classes in this package reach them.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.CategoryEntity;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryProductFactory {
    /**
     * The adapter wraps the given list as passed; no copy is made here.
     */
    static CategoryAdapter createCategoryAdapter(List<CategoryEntity> categories) {
        return new CategoryAdapter(categories);
    }

    static List<CategoryEntity> newCategoryList() {
        return new ArrayList<>();
    }

    static ProductAdapter createProductAdapter(List<ProductEntity> products) {
        return new ProductAdapter(products);
    }

    /**
     * Returns a new mutable list on every call, so callers never share one by accident.
     */
    static List<ProductEntity> newProductList() {
        return new ArrayList<>();
    }
}
