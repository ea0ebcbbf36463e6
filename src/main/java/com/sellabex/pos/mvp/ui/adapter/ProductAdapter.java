/*
 * RecyclerView adapter for the product list. A single-specification product shows a quantity
 * stepper whose changes go straight to onProductQuantityChanged with the product's id, price,
 * discount and count. A multi-specification product hides the stepper and shows a choose-spec
 * button that calls onProductSelected with the product id. The stepper count is reset from the
 * product's selectQuantity on every bind, so a changed count survives scrolling only if the
 * listener writes it back to the entity.
 */
package com.sellabex.pos.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.holder.ProductItemViewHolder;
import com.sellabex.pos.mvp.ui.widget.OrderListCountView;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter {

  private List<ProductEntity> products = new ArrayList<>();
  /**
   * Captured in onCreateViewHolder and used during binding to format the price label.
   */
  private Context context;
  private OnProductItemClickListener listener;

  public ProductAdapter(List<ProductEntity> products) {
    this.products = products;
  }

  public void setOnProductItemClickListener(OnProductItemClickListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public ProductItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    context = parent.getContext();
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_item, parent, false);
    return new ProductItemViewHolder(view);
  }

  public void bindProductItem(@NonNull ProductItemViewHolder holder, int position) {
    if (!products.isEmpty()) {
      final ProductEntity product = products.get(position);
      holder.getMAtvProductName().setText(product.getName());
      // One of the two controls is visible per row; both are set each time because a recycled
      // holder keeps the visibility left by the previous product.
      if (product.isMultiSpecification()) {
        holder.getBtnChooseSpec().setVisibility(View.VISIBLE);
        holder.getMShopCount().setVisibility(View.GONE);
      } else {
        holder.getBtnChooseSpec().setVisibility(View.GONE);
        holder.getMShopCount().setVisibility(View.VISIBLE);
      }
      holder.getMAtvProductPrice().setText(context.getString(R.string.label_price, product.getPrice()));
      holder.getMShopCount().setShoppingCount(product.getSelectQuantity());
      holder.getMShopCount().setOnShoppingClickListener(new OrderListCountView.OnShoppingClickListener() {
        @Override
        public void onAddShopping(int count) {
          if (listener != null) {
            // The spec id sent from this adapter is always an empty string.
            listener.onProductQuantityChanged(product.get_id(), product.getPrice(), product.getDiscount(), count, "");
          }
        }

        @Override
        public void onReduceShopping(int count) {
          // Reduce is ignored for multi-specification products, while add is not checked.
          if (listener != null && !product.isMultiSpecification()) {
            listener.onProductQuantityChanged(product.get_id(), product.getPrice(), product.getDiscount(), count, "");
          }
        }
      });
      // This listener is set for every product, though the button is visible only for
      // multi-specification ones.
      holder.getBtnChooseSpec().setOnClickListener(view -> handleProductClick(product, view));
    }
  }

  private void handleProductClick(ProductEntity entity, View view) {
    if (listener != null) {
      listener.onProductSelected(entity.get_id());
    }
  }

  @Override
  public int getItemCount() {
    return products.isEmpty() ? 0 : products.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindProductItem((ProductItemViewHolder) holder, position);
  }

  public interface OnProductItemClickListener {
    void onProductSelected(String productId);

    void onProductQuantityChanged(String productId, Double price, Double discount, Integer quantity, String specId);
  }
}
