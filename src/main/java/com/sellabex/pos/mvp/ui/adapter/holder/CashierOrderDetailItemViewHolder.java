/*
 * Renders one order line of a cashier order-detail list. setData formats the item's name,
 * quantity, price, discount and amount into five TextViews, using string resources read from the
 * row's context. The views are assigned by CashierOrderDetailItemViewHolder_ViewBinding, so they
 * must be bound before setData runs; otherwise it dereferences null views.
 */
package com.sellabex.pos.mvp.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.OrderItemEntity;
import com.jess.arms.base.BaseHolder;

public class CashierOrderDetailItemViewHolder extends BaseHolder<OrderItemEntity> {
    @BindView(R.id.tv_product_name) TextView tvProductName;
    @BindView(R.id.tv_product_price) TextView tvProductPrice;
    @BindView(R.id.tv_product_num) TextView tvProductNum;
    @BindView(R.id.tv_product_discount) TextView tvProductDiscount;
    @BindView(R.id.tv_product_amount) TextView tvProductAmount;

    public CashierOrderDetailItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(OrderItemEntity item, int position) {
        tvProductName.setText(item.getName());
        tvProductNum.setText(itemView.getContext().getString(R.string.detail_product_num, item.getQuantity()));
        tvProductPrice.setText(itemView.getContext().getString(R.string.detail_effective_price, item.getPrice()));
        // Discount text is written only when the discount is positive. At zero or below, the view
        // is cleared, so a recycled row shows no earlier item's discount.
        if (item.getDiscount() > 0) {
            tvProductDiscount.setText(itemView.getContext().getString(R.string.detail_product_discount, item.getDiscount()));
        } else {
            tvProductDiscount.setText("");
        }
        tvProductAmount.setText(itemView.getContext().getString(R.string.detail_amount, item.getAmount()));
    }
}
