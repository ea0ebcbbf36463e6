/*
 * Butter Knife binding that fills and later clears NewPurchaseOrderActivity's single title-bar
 * field. The constructor fails fast if the view is missing or has the wrong type.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.jess.arms.widget.titlebar.CommonTitleBar;

public class NewPurchaseOrderActivity_ViewBinding implements Unbinder {
    private NewPurchaseOrderActivity target;

    @UiThread
    public NewPurchaseOrderActivity_ViewBinding(NewPurchaseOrderActivity target, View source) {
        this.target = target;

        target.titleNewPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.title_new_purchase_order, "field 'titleNewPurchaseOrder'", CommonTitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPurchaseOrderActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the field is nulled. No listener was attached by this binding.
        target.titleNewPurchaseOrder = null;
    }
}
