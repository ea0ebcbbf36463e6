/*
 * Assigns the panel's RecyclerView field from the inflated source and clears it again on unbind. A
 * missing or wrongly typed view makes findRequiredViewAsType throw. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class SubProductListPanel_ViewBinding implements Unbinder {
  private SubProductListPanel target;

  @UiThread
  public SubProductListPanel_ViewBinding(SubProductListPanel target, View source) {
    this.target = target;

    target.rcvCashierSubProductList = Utils.findRequiredViewAsType(source, R.id.rcv_cashier_sub_product_list, "field 'rcvCashierSubProductList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared first while still reaching the panel to null its
    // view.
    SubProductListPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvCashierSubProductList = null;
  }
}
