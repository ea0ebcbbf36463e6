/*
 * Connects CashierOrderDetailItemViewHolder to its layout. The constructor finds the five
 * order-line TextViews in source by id and stores them in the holder, and unbind clears them
 * again. The binding keeps its holder reference only until the first unbind; a second call throws
 * IllegalStateException.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class CashierOrderDetailItemViewHolder_ViewBinding implements Unbinder {
    private CashierOrderDetailItemViewHolder target;

    @UiThread
    public CashierOrderDetailItemViewHolder_ViewBinding(CashierOrderDetailItemViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming its field if the id is missing or the
        // view is not a TextView. A layout lacking any of the five ids therefore fails here, at
        // construction, and not later in setData.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.tvProductDiscount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'tvProductDiscount'", TextView.class);
        target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashierOrderDetailItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvProductName = null;
        target.tvProductPrice = null;
        target.tvProductNum = null;
        target.tvProductDiscount = null;
        target.tvProductAmount = null;
    }
}
