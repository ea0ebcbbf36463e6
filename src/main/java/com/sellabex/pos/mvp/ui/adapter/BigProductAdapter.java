/*
 * RecyclerView adapter that shows one product name per row from layout_big_product_item and
 * reports taps through OnItemClickListener with the position and the product. setProducts replaces
 * the whole list and redraws every row. getProducts hands out the list itself, so edits made
 * through it appear only after a refresh.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.holder.BigProductItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BigProductAdapter extends RecyclerView.Adapter {

  /**
   * Starts empty so getItemCount returns 0 before setProducts is called.
   */
  private List<ProductEntity> products = new ArrayList<>();
  private OnItemClickListener listener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public BigProductItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_big_product_item, parent, false);
    return new BigProductItemViewHolder(view);
  }

  public void bindProductItem(@NonNull BigProductItemViewHolder holder, int position) {
    if (!products.isEmpty()) {
      ProductEntity product = products.get(position);
      holder.getTvBigProductName().setText(product.getName());
      // The click listener is rebound on each bind so it captures the current position and
      // product; with no listener set, taps do nothing.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (listener != null) {
            listener.onItemClick(v, position, product);
          }
        }
      });
    }
  }

  public List<ProductEntity> getProducts() {
    return products;
  }

  public void setProducts(List<ProductEntity> products) {
    this.products = products;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return products.isEmpty() ? 0 : products.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates BigProductItemViewHolder.
    bindProductItem((BigProductItemViewHolder) holder, position);
  }

  public interface OnItemClickListener {
    void onItemClick(View v, int position, ProductEntity productEntity);
  }
}
