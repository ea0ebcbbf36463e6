/*
 * Resolves the title bar and six turnover text views from the source view into the activity's
 * fields. It also routes clicks on the change-shift button to onChangeShiftClick through a
 * debouncing listener. The button is not stored on the activity, so only this binding keeps it,
 * which lets unbind detach the listener. Every lookup is required, so a missing or mistyped id
 * fails in the constructor, and unbind can run only once.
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
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class ChangeShiftsActivity_ViewBinding implements Unbinder {
  private ChangeShiftsActivity target;

  /**
   * This is the only reference to the button, and it is held solely so unbind can clear its
   * listener.
   */
  private View changeShiftView;

  @UiThread
  public ChangeShiftsActivity_ViewBinding(final ChangeShiftsActivity target, View source) {
    this.target = target;

    View view;
    target.titleChangeShift = Utils.findRequiredViewAsType(source, R.id.title_change_shift, "field 'titleChangeShift'", CommonTitleBar.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.tvChangeShiftDate = Utils.findRequiredViewAsType(source, R.id.tv_change_shift_date, "field 'tvChangeShiftDate'", TextView.class);
    target.tvChangeShiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_change_shift_amount, "field 'tvChangeShiftAmount'", TextView.class);
    target.tvChangeShiftBill = Utils.findRequiredViewAsType(source, R.id.tv_change_shift_bill, "field 'tvChangeShiftBill'", TextView.class);
    target.tvChangeShiftWeixin = Utils.findRequiredViewAsType(source, R.id.tv_change_shift_weixin, "field 'tvChangeShiftWeixin'", TextView.class);
    target.tvChangeShiftRebate = Utils.findRequiredViewAsType(source, R.id.tv_change_shift_rebate, "field 'tvChangeShiftRebate'", TextView.class);
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_change_shift, "method 'onChangeShiftClick'");
    changeShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeShiftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw IllegalStateException.
    ChangeShiftsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleChangeShift = null;
    target.tvCashier = null;
    target.tvChangeShiftDate = null;
    target.tvChangeShiftAmount = null;
    target.tvChangeShiftBill = null;
    target.tvChangeShiftWeixin = null;
    target.tvChangeShiftRebate = null;

    // The anonymous listener captured the activity, so removing it drops that reference along with
    // the stored view.
    changeShiftView.setOnClickListener(null);
    changeShiftView = null;
  }
}
