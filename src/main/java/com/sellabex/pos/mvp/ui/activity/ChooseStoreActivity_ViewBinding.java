/*
 * Looks up the required store list in the source view and assigns it to the activity's
 * rcvChooseStore field. unbind clears both that field and the held target, and a second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class ChooseStoreActivity_ViewBinding implements Unbinder {
  private ChooseStoreActivity target;

  @UiThread
  public ChooseStoreActivity_ViewBinding(ChooseStoreActivity target, View source) {
    this.target = target;

    target.rcvChooseStore = Utils.findRequiredViewAsType(source, R.id.rcv_choose_store, "field 'rcvChooseStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvChooseStore = null;
  }
}
