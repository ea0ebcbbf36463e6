/*
 * Looks up every view the cashier-order screen needs from the source view and stores each in the
 * activity's fields. It also wires the reprint and customer buttons so both forward clicks to the
 * same onCashierOrderClick handler. Each lookup is required, so the constructor fails if an id is
 * absent or the view has the wrong type, which means the layout must already be inflated. unbind
 * reverses all of this: it nulls the activity fields and detaches both button listeners, and it
 * can run only once.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class CashierOrderActivity_ViewBinding implements Unbinder {
  private CashierOrderActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own button field is nulled
   * separately.
   */
  private View againPrintView;

  private View againCustomerView;

  @UiThread
  public CashierOrderActivity_ViewBinding(final CashierOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleCashierOrder = Utils.findRequiredViewAsType(source, R.id.title_cashier_order, "field 'titleCashierOrder'", CommonTitleBar.class);
    target.tvCashierOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_cashier_order_amount, "field 'tvCashierOrderAmount'", TextView.class);
    target.tvMemberCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_member_card_number, "field 'tvMemberCardNumber'", TextView.class);
    target.tvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'tvMemberRank'", TextView.class);
    target.llMemberCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_card_number, "field 'llMemberCardNumber'", LinearLayout.class);
    target.llMemberRank = Utils.findRequiredViewAsType(source, R.id.ll_member_rank, "field 'llMemberRank'", LinearLayout.class);
    target.rcvCashierOrderProduct = Utils.findRequiredViewAsType(source, R.id.rcv_cashier_order_product, "field 'rcvCashierOrderProduct'", RecyclerView.class);
    // The description names both the field and the handler method, so an error for a missing id
    // points at both uses of the view.
    view = Utils.findRequiredView(source, R.id.btn_cashier_order_again_print, "field 'btnCashierOrderAgainPrint' and method 'onCashierOrderClick'");
    target.btnCashierOrderAgainPrint = Utils.castView(view, R.id.btn_cashier_order_again_print, "field 'btnCashierOrderAgainPrint'", Button.class);
    againPrintView = view;
    // Both buttons forward to the same handler and pass the clicked view, which is the only thing
    // that tells the two apart at the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCashierOrderClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cashier_order_again_customer, "field 'btnCashierOrderAgainCustomer' and method 'onCashierOrderClick'");
    target.btnCashierOrderAgainCustomer = Utils.castView(view, R.id.btn_cashier_order_again_customer, "field 'btnCashierOrderAgainCustomer'", Button.class);
    againCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCashierOrderClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target first makes a second unbind throw instead of
    // nulling the fields again.
    CashierOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCashierOrder = null;
    target.tvCashierOrderAmount = null;
    target.tvMemberCardNumber = null;
    target.tvMemberRank = null;
    target.llMemberCardNumber = null;
    target.llMemberRank = null;
    target.rcvCashierOrderProduct = null;
    target.btnCashierOrderAgainPrint = null;
    target.btnCashierOrderAgainCustomer = null;

    // The anonymous listeners capture the activity through the final target parameter, so
    // detaching them drops the last references this binding holds.
    againPrintView.setOnClickListener(null);
    againPrintView = null;
    againCustomerView.setOnClickListener(null);
    againCustomerView = null;
  }
}
