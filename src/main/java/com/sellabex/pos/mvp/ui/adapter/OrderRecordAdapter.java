/*
 * RecyclerView adapter for cashier order records. Each row shows the transaction number, amount
 * and payment method, a status line coloured by status, and the creation time, each after a
 * Chinese label prefix. Tapping a row passes the record's sn to OnCashierOrderItemClickListener.
 * The Context captured when a holder is created is used to resolve the status colours during
 * binding.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.ui.adapter.holder.OrderItemViewHolder;
import com.jess.arms.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordAdapter extends RecyclerView.Adapter {

  private List<OrderRecordEntity> records = new ArrayList<>();
  private Context context;
  private OnCashierOrderItemClickListener listener;

  public OrderRecordAdapter(List<OrderRecordEntity> records) {
    this.records = records;
  }

  public void setOnCashierOrderItemClickListener(OnCashierOrderItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    context = parent.getContext();
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cashier_order_item, parent, false);
    return new OrderItemViewHolder(view);
  }

  public void bindOrderItem(@NonNull OrderItemViewHolder holder, int position) {
    if (!records.isEmpty()) {
      OrderRecordEntity record = records.get(position);
      // 交易编号
      holder.getTvOrderItemSn().setText(String.format("交易编号：%s", record.getSn()));
      // 交易金额
      holder.getTvOrderItemAmount().setText(String.format("交易金额：￥%s", record.getAmount()));
      // 付款方式
      holder.getTvOrderItemMethod().setText(String.format("付款方式：%s", record.getPaymentMethod()));
      // Status codes map to text and colour: 0 is waiting for payment in redbrown, 1 is success in
      // order_success, 2 is payment failed in default_text_color. -1 and any other value show as
      // cancelled in default_text_color, so a status of 7 also reads as cancelled.
      switch (record.getStatus()) {
        case 0:
          holder.getTvOrderItemStatus().setTextColor(ContextCompat.getColor(context, R.color.redbrown));
          holder.getTvOrderItemStatus().setText("交易状态：等待支付");
          break;
        case 1:
          holder.getTvOrderItemStatus().setTextColor(ContextCompat.getColor(context, R.color.order_success));
          holder.getTvOrderItemStatus().setText("交易状态：交易成功");
          break;
        case 2:
          holder.getTvOrderItemStatus().setTextColor(ContextCompat.getColor(context, R.color.default_text_color));
          holder.getTvOrderItemStatus().setText("交易状态：支付失败");
          break;
        case -1:
        default:
          holder.getTvOrderItemStatus().setTextColor(ContextCompat.getColor(context, R.color.default_text_color));
          holder.getTvOrderItemStatus().setText("交易状态：已取消");
          break;
      }
      // 交易时间
      holder.getTvOrderItemTime().setText(String.format("交易时间：%s", TimeUtils.format(record.getCreateDate())));
      // The lambda captures this row's record, so a recycled holder reports the record it was most
      // recently bound to.
      holder.itemView.setOnClickListener(view -> handleItemClick(record, view));
    }
  }

  /**
   * Drops the tap when no listener is set; only the sn leaves the adapter, not the whole record.
   */
  private void handleItemClick(OrderRecordEntity entity, View v) {
    if (listener != null) {
      listener.onCashierOrderItemClick(v, entity.getSn());
    }
  }

  @Override
  public int getItemCount() {
    return records.isEmpty() ? 0 : records.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindOrderItem((OrderItemViewHolder) holder, position);
  }

  public interface OnCashierOrderItemClickListener {
    void onCashierOrderItemClick(View v, String sn);
  }
}
