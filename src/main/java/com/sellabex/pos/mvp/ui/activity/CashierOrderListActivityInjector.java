/*
 * Puts an OrderRecordAdapter into CashierOrderListActivity's orderAdapter field, replacing any
 * adapter set before.
 */
package com.sellabex.pos.mvp.ui.activity;

import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;

public final class CashierOrderListActivityInjector {

  public static void setOrderRecordAdapter(CashierOrderListActivity activity, OrderRecordAdapter orderRecordAdapter) {
    activity.orderAdapter = orderRecordAdapter;
  }
}
