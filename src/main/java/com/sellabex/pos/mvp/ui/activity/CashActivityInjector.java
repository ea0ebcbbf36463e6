/*
 * Assigns adapter instances into CashActivity's productAdapter and categoryAdapter fields from
 * outside the activity, one static setter per field; each call overwrites the adapter already
 * there.
 */
package com.sellabex.pos.mvp.ui.activity;

import com.sellabex.pos.mvp.ui.adapter.CategoryAdapter;
import com.sellabex.pos.mvp.ui.adapter.ProductAdapter;

public final class CashActivityInjector {

  public static void setProductAdapter(CashActivity activity, ProductAdapter productAdapter) {
    activity.productAdapter = productAdapter;
  }

  public static void setCategoryAdapter(CashActivity activity, CategoryAdapter categoryAdapter) {
    activity.categoryAdapter = categoryAdapter;
  }
}
