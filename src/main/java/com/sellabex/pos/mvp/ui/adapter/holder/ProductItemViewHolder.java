/*
 * Exposes a product row's name and price texts, a spec Button and an OrderListCountView through
 * getters. The holder itself sets no text and registers no listeners, leaving both to the code
 * that holds it.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;
import com.sellabex.pos.mvp.ui.widget.OrderListCountView;

/**
 * Product row of both product adapters. The layout must provide all four ids, since binding happens
 * in the constructor.
 */
public class ProductItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.atv_product_name) AppCompatTextView mAtvProductName;
    @BindView(R.id.atv_product_price) AppCompatTextView mAtvProductPrice;
    @BindView(R.id.btn_choose_spec) Button btnChooseSpec;
    @BindView(R.id.shop_count) OrderListCountView mShopCount;

    public ProductItemViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind runs ProductItemViewHolder_ViewBinding against itemView, which assigns
        // all four fields before any getter can be used.
        ButterKnife.bind(this, itemView);
    }

    public AppCompatTextView getMAtvProductName() {
        return mAtvProductName;
    }

    public AppCompatTextView getMAtvProductPrice() {
        return mAtvProductPrice;
    }

    public OrderListCountView getMShopCount() {
        return mShopCount;
    }

    public Button getBtnChooseSpec() {
        return btnChooseSpec;
    }
}
