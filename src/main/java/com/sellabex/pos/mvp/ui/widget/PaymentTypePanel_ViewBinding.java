/*
 * Connects a PaymentTypePanel to its two payment views and disconnects it again. The constructor
 * looks up each required view in the source and gives it a debouncing click listener that forwards
 * to the panel's onPaymentTypeClick. The view references are kept so that unbind can remove those
 * listeners later.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class PaymentTypePanel_ViewBinding implements Unbinder {
  private PaymentTypePanel target;

  private View viewTvPayWeixin;

  private View viewTvPayVip;

  @UiThread
  public PaymentTypePanel_ViewBinding(final PaymentTypePanel target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_pay_weixin, "method 'onPaymentTypeClick'");
    viewTvPayWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentTypeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_vip, "method 'onPaymentTypeClick'");
    viewTvPayVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentTypeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a second unbind call fails here instead of reaching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvPayWeixin.setOnClickListener(null);
    viewTvPayWeixin = null;
    viewTvPayVip.setOnClickListener(null);
    viewTvPayVip = null;
  }
}
