/*
 * Looks up the fragment's refresh container and RecyclerView by id in the given source view and
 * stores them in its fields. unbind nulls both fields so the fragment no longer holds the views,
 * and it may be called only once.
 */
package com.sellabex.pos.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyOrderListFragment_ViewBinding implements Unbinder {
  private BuyOrderListFragment target;

  @UiThread
  public BuyOrderListFragment_ViewBinding(BuyOrderListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view has another type; the quoted text
    // names the field in that error.
    target.srlBuyOrderList = Utils.findRequiredViewAsType(source, R.id.srl_buy_order_list, "field 'srlBuyOrderList'", SmartRefreshLayout.class);
    target.rcvBuyOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_buy_order_list, "field 'rcvBuyOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOrderListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlBuyOrderList = null;
    target.rcvBuyOrderList = null;
  }
}
