/*
 * Keeps the views of one order-detail row: name, price and amount TextViews plus an
 * OrderListCountView for quantity. All four are exposed through getters for the adapter to fill.
 * ButterKnife.bind in the constructor assigns them via OrderDetailItemViewHolder_ViewBinding, so a
 * layout missing any of the four ids throws while the holder is being created.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;
import com.sellabex.pos.mvp.ui.widget.OrderListCountView;

public class OrderDetailItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.tv_product_price) TextView tvProductPrice;
    @BindView(R.id.tv_product_amount) TextView tvProductAmount;
    @BindView(R.id.lcv_product_num) OrderListCountView lcvProductNum;

    public OrderDetailItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvProductName() {
        return tvProductName;
    }

    public TextView getTvProductPrice() {
        return tvProductPrice;
    }

    public TextView getTvProductAmount() {
        return tvProductAmount;
    }

    public OrderListCountView getLcvProductNum() {
        return lcvProductNum;
    }
}
