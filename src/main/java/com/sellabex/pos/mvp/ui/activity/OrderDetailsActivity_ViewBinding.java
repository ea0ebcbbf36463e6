/*
 * Butter Knife binding for OrderDetailsActivity. It fills the list and title-bar fields and routes
 * taps on the settlement button to onOrderDetailClick. unbind nulls the fields and detaches the
 * click listener.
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * The settlement button is kept here so that unbind can remove its listener after the target
     * reference is gone.
     */
    private View settlementView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rcvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rcv_order_detail, "field 'rcvOrderDetail'", RecyclerView.class);
        target.titleOrderDetail = Utils.findRequiredViewAsType(source, R.id.title_order_detail, "field 'titleOrderDetail'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_order_settlement, "method 'onOrderDetailClick'");
        settlementView = view;
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not start
        // settlement twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderDetailClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) {
            // A second call to unbind throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rcvOrderDetail = null;
        target.titleOrderDetail = null;

        // Removing the listener stops the button from calling back into a destroyed activity.
        settlementView.setOnClickListener(null);
        settlementView = null;
    }
}
