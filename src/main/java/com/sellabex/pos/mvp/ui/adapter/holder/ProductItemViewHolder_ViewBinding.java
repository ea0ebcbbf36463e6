/*
 * Looks up the product row's name and price AppCompatTextViews, its spec Button and its
 * OrderListCountView in source, and stores them in ProductItemViewHolder. unbind then nulls them.
 * The holder reference is kept only between construction and the first unbind; a second unbind
 * throws IllegalStateException.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.sellabex.pos.mvp.ui.widget.OrderListCountView;

public class ProductItemViewHolder_ViewBinding implements Unbinder {
    private ProductItemViewHolder target;

    @UiThread
    public ProductItemViewHolder_ViewBinding(ProductItemViewHolder target, View source) {
        this.target = target;

        // Each lookup also casts. A view with the right id but the wrong class, such as a Button
        // at shop_count, throws IllegalStateException instead of being stored.
        target.mAtvProductName = Utils.findRequiredViewAsType(source, R.id.atv_product_name, "field 'mAtvProductName'", AppCompatTextView.class);
        target.mAtvProductPrice = Utils.findRequiredViewAsType(source, R.id.atv_product_price, "field 'mAtvProductPrice'", AppCompatTextView.class);
        target.btnChooseSpec = Utils.findRequiredViewAsType(source, R.id.btn_choose_spec, "field 'btnChooseSpec'", Button.class);
        target.mShopCount = Utils.findRequiredViewAsType(source, R.id.shop_count, "field 'mShopCount'", OrderListCountView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAtvProductName = null;
        target.mAtvProductPrice = null;
        target.btnChooseSpec = null;
        target.mShopCount = null;
    }
}
