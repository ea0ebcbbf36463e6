/*
 * RecyclerView adapter that inflates item_purchase_order rows and always reports 20 of them, with
 * no data behind the rows. Its only behaviour is forwarding row taps to
 * OnPurchaseOrderClickListener, which receives just the tapped view.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sellabex.pos.R;

public class PurchaseOrderAdapter extends RecyclerView.Adapter {

  private OnPurchaseOrderClickListener listener;

  @NonNull
  @Override
  public PurchaseOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_order, parent, false);
    return new PurchaseOrderViewHolder(view);
  }

  public void setOnPurchaseOrderClickListener(OnPurchaseOrderClickListener purchaseClickListener) {
    this.listener = purchaseClickListener;
  }

  public void bindPurchaseOrderViewHolder(@NonNull PurchaseOrderViewHolder holder, int position) {
    // The listener is read at bind time: rows bound before setOnPurchaseOrderClickListener get no
    // click handler until they are bound again, and a recycled row keeps the handler from its
    // earlier bind.
    if (listener != null) {
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          listener.onPurchaseOrderClick(v);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    // Fixed row count, independent of any data.
    return 20;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindPurchaseOrderViewHolder((PurchaseOrderViewHolder) holder, position);
  }

  class PurchaseOrderViewHolder extends RecyclerView.ViewHolder {

    public PurchaseOrderViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(itemView);
    }
  }

  public interface OnPurchaseOrderClickListener {
    void onPurchaseOrderClick(View v);
  }
}
