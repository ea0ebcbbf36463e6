/*
 * RecyclerView adapter that inflates item_buy_order rows and always reports 20 items, with no data
 * list behind them. Binding changes nothing on a row, so each of the twenty rows shows the layout
 * exactly as inflated.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sellabex.pos.R;

/**
 * 购货单适配器
 */
public class BuyOrderAdapter extends RecyclerView.Adapter {


  @NonNull
  @Override
  public BuyOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_buy_order, parent, false);
    return new BuyOrderViewHolder(view);
  }

  public void bindBuyOrderViewHolder(@NonNull BuyOrderViewHolder holder, int position) {

  }

  @Override
  public int getItemCount() {
    // Fixed count: the RecyclerView creates and binds twenty rows regardless of any data.
    return 20;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindBuyOrderViewHolder((BuyOrderViewHolder) holder, position);
  }

  public class BuyOrderViewHolder extends RecyclerView.ViewHolder {

    public BuyOrderViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(itemView);
    }
  }
}
