/*
 * Holds a category row's container layout and name TextView for an adapter. ButterKnife.bind in
 * the constructor fills both through CategoryItemViewHolder_ViewBinding, so the getters return
 * non-null views once construction succeeds.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;

public class CategoryItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_category) RelativeLayout rlCategory;
    @BindView(R.id.tv_category_name) TextView tvCategoryName;

    public CategoryItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public RelativeLayout getRlCategory() {
        return rlCategory;
    }

    public TextView getTvCategoryName() {
        return tvCategoryName;
    }
}
