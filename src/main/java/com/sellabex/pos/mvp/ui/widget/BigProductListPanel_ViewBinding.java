/*
 * Looks up the panel's RecyclerView by id in the source view and assigns it to the panel's field.
 * unbind clears that field and throws if it is called a second time.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class BigProductListPanel_ViewBinding implements Unbinder {
  private BigProductListPanel target;

  @UiThread
  public BigProductListPanel_ViewBinding(BigProductListPanel target, View source) {
    this.target = target;

    // Throws if the source has no RecyclerView with this id.
    target.rcvBigProductList = Utils.findRequiredViewAsType(source, R.id.rcv_big_product_list, "field 'rcvBigProductList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigProductListPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvBigProductList = null;
  }
}
