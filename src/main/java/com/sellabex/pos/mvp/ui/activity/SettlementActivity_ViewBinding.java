/*
 * Binds SettlementActivity's view fields to views found by id in a source view, and wires the
 * cashier button to the activity's onSettlementClick through a debouncing click listener. The
 * constructor does every lookup and the wiring in one pass. unbind undoes it by nulling each field
 * and detaching the button listener. unbind may run only once, because it clears its own target
 * first and a second call finds it null and throws.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private SettlementActivity target;

  /**
   * Kept only so unbind can remove the click listener; the cashier button is not stored in any
   * activity field.
   */
  private View btnCashierView;

  /**
   * Each required lookup fails at once with the quoted field name in its message when the id is
   * missing from the layout or the view has another type, so a layout change breaks here rather
   * than at first use.
   */
  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    target.titleSettlement = Utils.findRequiredViewAsType(source, R.id.title_settlement, "field 'titleSettlement'", CommonTitleBar.class);
    target.bslSettlement = Utils.findRequiredViewAsType(source, R.id.bsl_settlement, "field 'bslSettlement'", BottomSheetLayout.class);
    target.tvSettlementAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_settlement_all_price, "field 'tvSettlementAllPrice'", TextView.class);
    target.tvSettlementOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_settlement_original_price, "field 'tvSettlementOriginalPrice'", TextView.class);
    target.tvSettlementDiscount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount, "field 'tvSettlementDiscount'", TextView.class);
    target.cbSettlementDiscount = Utils.findRequiredViewAsType(source, R.id.cb_settlement_discount, "field 'cbSettlementDiscount'", CheckBox.class);
    target.etDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etDiscount'", EditText.class);
    target.cbSettlementSale = Utils.findRequiredViewAsType(source, R.id.cb_settlement_sale, "field 'cbSettlementSale'", CheckBox.class);
    target.etSale = Utils.findRequiredViewAsType(source, R.id.et_sale, "field 'etSale'", EditText.class);
    target.viewSettlementPoint = Utils.findRequiredView(source, R.id.view_settlement_point, "field 'viewSettlementPoint'");
    target.rlSettlementPoint = Utils.findRequiredViewAsType(source, R.id.rl_settlement_point, "field 'rlSettlementPoint'", RelativeLayout.class);
    target.tvSettlementSalePoint = Utils.findRequiredViewAsType(source, R.id.tv_settlement_sale_point, "field 'tvSettlementSalePoint'", TextView.class);
    target.cbSettlementUsePoint = Utils.findRequiredViewAsType(source, R.id.cb_settlement_use_point, "field 'cbSettlementUsePoint'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.btn_cashier, "method 'onSettlementClick'");
    btnCashierView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives while the first one
    // is still being handled, so a quick double tap calls onSettlementClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettlementClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes the check above throw on any later call.
    this.target = null;

    target.titleSettlement = null;
    target.bslSettlement = null;
    target.tvSettlementAllPrice = null;
    target.tvSettlementOriginalPrice = null;
    target.tvSettlementDiscount = null;
    target.cbSettlementDiscount = null;
    target.etDiscount = null;
    target.cbSettlementSale = null;
    target.etSale = null;
    target.viewSettlementPoint = null;
    target.rlSettlementPoint = null;
    target.tvSettlementSalePoint = null;
    target.cbSettlementUsePoint = null;

    // The anonymous listener holds the activity, so detaching it keeps the button from referencing
    // the activity after unbind.
    btnCashierView.setOnClickListener(null);
    btnCashierView = null;
  }
}
