/*
 * Holds the five TextViews of an order-list row (sn, amount, method, status and time) and hands
 * them out through getters, so the adapter sets all the text itself. The fields are set once, when
 * the constructor calls ButterKnife.bind, which runs OrderItemViewHolder_ViewBinding on the row
 * view; the holder never writes to them afterwards.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;

public class OrderItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_order_item_sn) TextView tvOrderItemSn;
    @BindView(R.id.tv_order_item_amount) TextView tvOrderItemAmount;
    @BindView(R.id.tv_order_item_method) TextView tvOrderItemMethod;
    @BindView(R.id.tv_order_item_status) TextView tvOrderItemStatus;
    @BindView(R.id.tv_order_item_time) TextView tvOrderItemTime;

    public OrderItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvOrderItemSn() {
        return tvOrderItemSn;
    }

    public TextView getTvOrderItemAmount() {
        return tvOrderItemAmount;
    }

    public TextView getTvOrderItemMethod() {
        return tvOrderItemMethod;
    }

    public TextView getTvOrderItemStatus() {
        return tvOrderItemStatus;
    }

    public TextView getTvOrderItemTime() {
        return tvOrderItemTime;
    }
}
