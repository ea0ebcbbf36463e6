/*
 * Wires OrderItemViewHolder to an order-list row by finding the five TextViews by id in source and
 * writing them into the holder's fields. unbind later drops the holder and nulls those same five
 * fields. Construction must come before unbind, and unbind may be called only once.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class OrderItemViewHolder_ViewBinding implements Unbinder {
    private OrderItemViewHolder target;

    @UiThread
    public OrderItemViewHolder_ViewBinding(OrderItemViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, and the first failing id throws, leaving the later fields
        // unassigned. The exception message carries the field name, for example "field
        // 'tvOrderItemSn'".
        target.tvOrderItemSn = Utils.findRequiredViewAsType(source, R.id.tv_order_item_sn, "field 'tvOrderItemSn'", TextView.class);
        target.tvOrderItemAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_item_amount, "field 'tvOrderItemAmount'", TextView.class);
        target.tvOrderItemMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_item_method, "field 'tvOrderItemMethod'", TextView.class);
        target.tvOrderItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_item_status, "field 'tvOrderItemStatus'", TextView.class);
        target.tvOrderItemTime = Utils.findRequiredViewAsType(source, R.id.tv_order_item_time, "field 'tvOrderItemTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvOrderItemSn = null;
        target.tvOrderItemAmount = null;
        target.tvOrderItemMethod = null;
        target.tvOrderItemStatus = null;
        target.tvOrderItemTime = null;
    }
}
