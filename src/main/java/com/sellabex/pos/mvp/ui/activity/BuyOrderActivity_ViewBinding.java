/*
 * Fills BuyOrderActivity's title bar, tab strip and pager fields by id from the source view. It
 * also routes clicks on the new-order button to onBuyOrderClick through a debouncing listener.
 * unbind reverses this once, clearing the fields and detaching the listener.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.tablayout.SlidingTabLayout;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class BuyOrderActivity_ViewBinding implements Unbinder {
  private BuyOrderActivity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View newBuyOrderButton;

  @UiThread
  public BuyOrderActivity_ViewBinding(final BuyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBuyOrder = Utils.findRequiredViewAsType(source, R.id.title_buy_order, "field 'titleBuyOrder'", CommonTitleBar.class);
    target.stlBuyOrder = Utils.findRequiredViewAsType(source, R.id.stl_buy_order, "field 'stlBuyOrder'", SlidingTabLayout.class);
    target.vpBuyOrder = Utils.findRequiredViewAsType(source, R.id.vp_buy_order, "field 'vpBuyOrder'", ViewPager.class);
    // Throws if the button is missing, and the description names the handler method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.btn_new_buy_order, "method 'onBuyOrderClick'");
    newBuyOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBuyOrderClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOrderActivity target = this.target;
    // Because target is nulled below, a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBuyOrder = null;
    target.stlBuyOrder = null;
    target.vpBuyOrder = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    newBuyOrderButton.setOnClickListener(null);
    newBuyOrderButton = null;
  }
}
