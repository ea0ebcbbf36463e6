/*
 * Binds and unbinds the title bar of PurchaseOrderDetailActivity. The constructor finds the
 * required view in the given source and stores it on the target, and unbind clears it once.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class PurchaseOrderDetailActivity_ViewBinding implements Unbinder {
    private PurchaseOrderDetailActivity activity;

    @UiThread
    public PurchaseOrderDetailActivity_ViewBinding(PurchaseOrderDetailActivity target, View source) {
        activity = target;
        // Throws if the layout has no view with this id or if the view is not a CommonTitleBar.
        target.title_purchase_order_detail = Utils.findRequiredViewAsType(source, R.id.title_purchase_order_detail, "field 'title_purchase_order_detail'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderDetailActivity target = activity;
        // Unbind may run only once: the stored activity is set to null before the field is
        // cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.title_purchase_order_detail = null;
    }
}
