/*
 * Holds the single name TextView of a product row for an adapter to fill. The field is assigned
 * when the constructor calls ButterKnife.bind, which runs BigProductItemViewHolder_ViewBinding on
 * itemView.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;

public class BigProductItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_big_product_name) TextView tvBigProductName;

    public BigProductItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvBigProductName() {
        return tvBigProductName;
    }
}
