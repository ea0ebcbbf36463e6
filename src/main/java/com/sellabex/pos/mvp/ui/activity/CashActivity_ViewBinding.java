/*
 * Connects CashActivity's bound view fields and its placeOrderClick handler to the views found in
 * a source view, and undoes that in unbind. The constructor looks up each required view by id,
 * assigns the typed ones to the activity's fields, and sets debouncing click listeners on the
 * order button and the search bar, both calling placeOrderClick. It keeps the target and the two
 * clickable views so unbind can null the fields and detach those listeners.
 */
package com.sellabex.pos.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellabex.pos.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class CashActivity_ViewBinding implements Unbinder {
    private CashActivity target;

    /**
     * Kept so unbind can remove the click listener from the search bar.
     */
    private View viewCashSearch;

    /**
     * Kept so unbind can remove the click listener from the order button.
     */
    private View viewDownOrder;

    @UiThread
    public CashActivity_ViewBinding(final CashActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the given description when the id is missing or the
        // view has another type.
        target.rcvCashCategory = Utils.findRequiredViewAsType(source, R.id.rcv_cash_category, "field 'rcvCashCategory'", RecyclerView.class);
        target.rcvCashProduct = Utils.findRequiredViewAsType(source, R.id.rcv_cash_product, "field 'rcvCashProduct'", RecyclerView.class);
        target.tvHomeTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_total_price, "field 'tvHomeTotalPrice'", TextView.class);
        target.tvHomeQuantity = Utils.findRequiredViewAsType(source, R.id.tv_home_quantity, "field 'tvHomeQuantity'", TextView.class);
        target.bslMainCenter = Utils.findRequiredViewAsType(source, R.id.bsl_main_center, "field 'bslMainCenter'", BottomSheetLayout.class);
        target.ivMainBigGoods = Utils.findRequiredViewAsType(source, R.id.iv_main_big_goods, "field 'ivMainBigGoods'", ImageView.class);
        target.ivMainBack = Utils.findRequiredViewAsType(source, R.id.iv_main_back, "field 'ivMainBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_home_down_order, "method 'placeOrderClick'");
        viewDownOrder = view;
        // Butter Knife's debouncing listener drops repeat clicks arriving before the next
        // main-loop frame, so a double tap starts one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.placeOrderClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cash_search, "method 'placeOrderClick'");
        viewCashSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.placeOrderClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvCashCategory = null;
        target.rcvCashProduct = null;
        target.tvHomeTotalPrice = null;
        target.tvHomeQuantity = null;
        target.bslMainCenter = null;
        target.ivMainBigGoods = null;
        target.ivMainBack = null;

        viewDownOrder.setOnClickListener(null);
        viewDownOrder = null;
        viewCashSearch.setOnClickListener(null);
        viewCashSearch = null;
    }
}
