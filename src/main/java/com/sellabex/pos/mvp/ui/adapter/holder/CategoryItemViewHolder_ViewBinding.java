/*
 * Binds the RelativeLayout and name TextView of a category row into CategoryItemViewHolder, and
 * releases both on unbind.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;

public class CategoryItemViewHolder_ViewBinding implements Unbinder {
    private CategoryItemViewHolder target;

    @UiThread
    public CategoryItemViewHolder_ViewBinding(CategoryItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType checks both presence and type. If rl_category is not a
        // RelativeLayout, it throws IllegalStateException here rather than failing later in the
        // adapter.
        target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a repeat call hits the null check above
        // and throws.
        this.target = null;

        target.rlCategory = null;
        target.tvCategoryName = null;
    }
}
