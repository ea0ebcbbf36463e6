/*
 * Adapter on the DefaultAdapter base that shows OrderItemEntity rows: it supplies the row layout
 * and a CashierOrderDetailItemViewHolder for every view type, while the list itself goes to the
 * base class.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.view.View;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.mvp.ui.adapter.holder.CashierOrderDetailItemViewHolder;

import java.util.List;

/**
 * 商品列表适配器
 */
public class CashierOrderDetailAdapter extends com.jess.arms.base.DefaultAdapter<OrderItemEntity> {

  public CashierOrderDetailAdapter(List<OrderItemEntity> list) {
    super(list);
  }

  @Override
  public int getLayoutId(int viewType) {
    return R.layout.layout_cashier_order_detail_item;
  }

  @Override
  public com.jess.arms.base.BaseHolder<OrderItemEntity> getHolder(View view, int viewType) {
    return new CashierOrderDetailItemViewHolder(view);
  }
}
