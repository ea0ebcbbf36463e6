/*
 * Looks up the row's name TextView by id and stores it in BigProductItemViewHolder, then on unbind
 * drops the holder reference and nulls that field. Calling unbind a second time throws, because
 * the holder reference is already null.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class BigProductItemViewHolder_ViewBinding implements Unbinder {
    private BigProductItemViewHolder target;

    @UiThread
    public BigProductItemViewHolder_ViewBinding(BigProductItemViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field in its message, if source lacks this id
        // or the view there is not a TextView.
        target.tvBigProductName = Utils.findRequiredViewAsType(source, R.id.tv_big_product_name, "field 'tvBigProductName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigProductItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBigProductName = null;
    }
}
