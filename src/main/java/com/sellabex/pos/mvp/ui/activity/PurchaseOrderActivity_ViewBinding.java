/*
 * Butter Knife binding for PurchaseOrderActivity. It looks up the title bar and list by id and
 * type and sends taps on the new-order button to onPurchaseClick through a debouncing listener.
 * unbind nulls the fields and detaches that listener.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class PurchaseOrderActivity_ViewBinding implements Unbinder {
    private PurchaseOrderActivity target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View newPurchaseOrderView;

    @UiThread
    public PurchaseOrderActivity_ViewBinding(final PurchaseOrderActivity target, View source) {
        this.target = target;

        View view;
        target.title_purchase_order = Utils.findRequiredViewAsType(source, R.id.title_purchase_order, "field 'title_purchase_order'", CommonTitleBar.class);
        target.rcvPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.rcv_purchase_order, "field 'rcvPurchaseOrder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_new_purchase_order, "method 'onPurchaseClick'");
        newPurchaseOrderView = view;
        // Debouncing collapses rapid repeat taps, so one burst of taps opens the new-order screen
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPurchaseClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderActivity target = this.target;
        if (target == null) {
            // Repeated unbinding throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_purchase_order = null;
        target.rcvPurchaseOrder = null;

        // Detaching the listener prevents later taps from reaching the released activity.
        newPurchaseOrderView.setOnClickListener(null);
        newPurchaseOrderView = null;
    }
}
