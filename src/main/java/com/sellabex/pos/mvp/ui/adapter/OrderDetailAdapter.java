/*
 * RecyclerView adapter for order detail lines, showing name, effective price, quantity and amount,
 * with price and amount formatted through string resources. Each row's quantity widget reports +
 * and - taps. Both directions go to OnOrderProductItemClickListener as the line's id and the count
 * the widget passes, so the listener receives a count rather than a step. setDetails swaps the
 * list and redraws all rows.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.ui.adapter.holder.OrderDetailItemViewHolder;
import com.sellabex.pos.mvp.ui.widget.OrderListCountView;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter {

  /**
   * Must be non-null: getItemCount calls isEmpty on it.
   */
  private List<OrderDetailEntity> details;
  /**
   * Taken from the parent in onCreateViewHolder; binding uses it to format strings, which works
   * because a holder is created before it is bound.
   */
  private Context context;
  private OnOrderProductItemClickListener listener;

  public OrderDetailAdapter(List<OrderDetailEntity> details) {
    this.details = details;
  }

  public void setOnOrderProductItemClickListener(OnOrderProductItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public OrderDetailItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout.layout_order_detail_item, parent, false);
    return new OrderDetailItemViewHolder(view);
  }

  public void bindOrderDetailItem(@NonNull OrderDetailItemViewHolder holder, int position) {
    if (!details.isEmpty()) {
      final OrderDetailEntity detail = details.get(position);
      // 商品名称
      holder.getTvProductName().setText(detail.getName());
      // 商品价格
      holder.getTvProductPrice().setText(context.getString(R.string.detail_effective_price, detail.getEffectivePrice()));
      // 商品数量
      holder.getLcvProductNum().setShoppingCount(detail.getQuantity());
      // 商品总价
      holder.getTvProductAmount().setText(context.getString(R.string.detail_amount, detail.getAmount()));
      // Add and reduce feed the same callback, so the listener cannot tell the direction except by
      // comparing counts.
      holder.getLcvProductNum().setOnShoppingClickListener(new OrderListCountView.OnShoppingClickListener() {
        @Override
        public void onAddShopping(int count) {
          if (listener != null) {
            listener.onOrderProductItemClickChange(detail.getId(), count);
          }
        }

        @Override
        public void onReduceShopping(int count) {
          if (listener != null) {
            listener.onOrderProductItemClickChange(detail.getId(), count);
          }
        }
      });
    }
  }

  /**
   * Replaces the list reference, so later edits to the passed list show on the next refresh.
   */
  public void setDetails(List<OrderDetailEntity> details) {
    this.details = details;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return details.isEmpty() ? 0 : details.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindOrderDetailItem((OrderDetailItemViewHolder) holder, position);
  }

  public interface OnOrderProductItemClickListener {
    void onOrderProductItemClickChange(Long id, Integer quantity);
  }
}
