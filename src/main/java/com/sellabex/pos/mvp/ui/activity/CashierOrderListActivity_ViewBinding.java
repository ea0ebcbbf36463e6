/*
 * Finds the title bar, order list and refresh layout in the source view and assigns them to the
 * activity's fields, and unbind nulls them again. No click listeners are bound here; the activity
 * registers its own in initData. Each lookup is required, so a missing id or a wrong view type
 * fails at construction.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashierOrderListActivity_ViewBinding implements Unbinder {
  private CashierOrderListActivity target;

  @UiThread
  public CashierOrderListActivity_ViewBinding(CashierOrderListActivity target, View source) {
    this.target = target;

    target.titleOrderList = Utils.findRequiredViewAsType(source, R.id.title_order_list, "field 'titleOrderList'", CommonTitleBar.class);
    target.rcvOrderList = Utils.findRequiredViewAsType(source, R.id.rcv_order_list, "field 'rcvOrderList'", RecyclerView.class);
    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind throw rather than run
    // twice.
    CashierOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleOrderList = null;
    target.rcvOrderList = null;
    target.srlOrderList = null;
  }
}
