/*
 * Fills the four view fields of OrderDetailItemViewHolder from a row view and clears them on
 * unbind. The target field works as a bound flag: it is non-null from construction until the first
 * unbind, and any later unbind throws IllegalStateException.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.sellabex.pos.mvp.ui.widget.OrderListCountView;

public class OrderDetailItemViewHolder_ViewBinding implements Unbinder {
    private OrderDetailItemViewHolder target;

    @UiThread
    public OrderDetailItemViewHolder_ViewBinding(OrderDetailItemViewHolder target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
        // The quantity control is cast to OrderListCountView. If the element at lcv_product_num
        // has another view type, the lookup throws IllegalStateException naming field
        // lcvProductNum.
        target.lcvProductNum = Utils.findRequiredViewAsType(source, R.id.lcv_product_num, "field 'lcvProductNum'", OrderListCountView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvProductName = null;
        target.tvProductPrice = null;
        target.tvProductAmount = null;
        target.lcvProductNum = null;
    }
}
