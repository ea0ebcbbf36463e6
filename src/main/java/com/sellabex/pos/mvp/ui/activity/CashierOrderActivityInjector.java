/*
 * Stores a CashierOrderDetailAdapter in CashierOrderActivity's productAdapter field, replacing any
 * adapter set there before.
 */
package com.sellabex.pos.mvp.ui.activity;

import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;

public final class CashierOrderActivityInjector {

  public static void setCashierOrderDetailAdapter(CashierOrderActivity activity, CashierOrderDetailAdapter cashierOrderDetailAdapter) {
    activity.productAdapter = cashierOrderDetailAdapter;
  }
}
