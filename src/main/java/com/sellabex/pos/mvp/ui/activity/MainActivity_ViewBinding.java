/*
 * Connects MainActivity's three summary text views and its click handler to the layout, and undoes
 * this in unbind. The constructor assigns the text views first. Then, for each of twelve button
 * ids, it finds the view, stores it in a field and sets a debouncing listener that forwards the
 * clicked view to onMainClick, which switches on the view's id. unbind nulls the activity fields,
 * removes each listener, drops each stored view, and throws if run a second time.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings have already been released.
   */
  private MainActivity target;

  /**
   * Each stored button is kept only so unbind can detach its listener; all twelve are set in the
   * constructor.
   */
  private View viewMainCash;

  private View viewOpenNegative;

  private View viewMainOrder;

  private View viewAddMember;

  private View viewMainScan;

  private View viewMainChangeShift;

  private View viewMainExchange;

  private View viewMainMember;

  private View viewMainPurchase;

  private View viewMainBuyGoodsOrder;

  private View viewMainInventory;

  private View viewRefresh;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing from the layout or has another type, so a missing
    // view fails when binding instead of at first use.
    target.tvReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_amount, "field 'tvReceivableAmount'", TextView.class);
    target.tvReceivableCount = Utils.findRequiredViewAsType(source, R.id.tv_receivable_count, "field 'tvReceivableCount'", TextView.class);
    target.tvMainShopName = Utils.findRequiredViewAsType(source, R.id.tv_main_shop_name, "field 'tvMainShopName'", TextView.class);
    // Every button gets its own listener, and each one calls onMainClick, so the id switch there
    // decides what a click does.
    view = Utils.findRequiredView(source, R.id.tv_main_cash, "method 'onMainClick'");
    viewMainCash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked button, and its getId equals the id looked up just above.
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_open_negative, "method 'onMainClick'");
    viewOpenNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_order, "method 'onMainClick'");
    viewMainOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_add_member, "method 'onMainClick'");
    viewAddMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_scan, "method 'onMainClick'");
    viewMainScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_change_shift, "method 'onMainClick'");
    viewMainChangeShift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_exchange, "method 'onMainClick'");
    viewMainExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_member, "method 'onMainClick'");
    viewMainMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_purchase, "method 'onMainClick'");
    viewMainPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_main_buy_goods_order, "method 'onMainClick'");
    viewMainBuyGoodsOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    // atv_main_inventory is bound like the others, but onMainClick has no case for it, so a click
    // reaches that method's default toast.
    view = Utils.findRequiredView(source, R.id.atv_main_inventory, "method 'onMainClick'");
    viewMainInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
    // Refresh is bound last; a click on it reloads the daily summary through onMainClick.
    view = Utils.findRequiredView(source, R.id.atv_refresh, "method 'onMainClick'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, while the local copy keeps the activity available
    // for the rest of this method.
    this.target = null;

    target.tvReceivableAmount = null;
    target.tvReceivableCount = null;
    target.tvMainShopName = null;

    // Each listener is removed before its view reference is dropped, so no button keeps a listener
    // that still points to the activity.
    viewMainCash.setOnClickListener(null);
    viewMainCash = null;
    viewOpenNegative.setOnClickListener(null);
    viewOpenNegative = null;
    viewMainOrder.setOnClickListener(null);
    viewMainOrder = null;
    viewAddMember.setOnClickListener(null);
    viewAddMember = null;
    viewMainScan.setOnClickListener(null);
    viewMainScan = null;
    viewMainChangeShift.setOnClickListener(null);
    viewMainChangeShift = null;
    viewMainExchange.setOnClickListener(null);
    viewMainExchange = null;
    viewMainMember.setOnClickListener(null);
    viewMainMember = null;
    viewMainPurchase.setOnClickListener(null);
    viewMainPurchase = null;
    viewMainBuyGoodsOrder.setOnClickListener(null);
    viewMainBuyGoodsOrder = null;
    viewMainInventory.setOnClickListener(null);
    viewMainInventory = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
