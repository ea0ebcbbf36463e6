/*
 * Writes an OrderDetailAdapter into OrderDetailsActivity's adapter field; each call replaces the
 * previous one.
 */
package com.sellabex.pos.mvp.ui.activity;

import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;

public final class OrderDetailsActivityInjector {

  public static void setOrderDetailAdapter(OrderDetailsActivity activity, OrderDetailAdapter orderDetailAdapter) {
    activity.adapter = orderDetailAdapter;
  }
}
