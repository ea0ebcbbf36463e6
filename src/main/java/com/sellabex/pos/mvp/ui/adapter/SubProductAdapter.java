/*
 * A RecyclerView adapter that shows ProductEntity rows from a list the caller supplies, binding
 * each row's name, formatted price and selected quantity into ProductItemViewHolder and wiring the
 * row's OrderListCountView. The stepper's add and reduce callbacks are forwarded to a single
 * ProductItemClickListener with the product's id, price, discount and the new count. The adapter
 * never writes that count back to the product, so the caller must update its data and call
 * setProducts again to keep the shown counts in step.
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

/**
 * Product list with a quantity stepper on each row. Every stepper change is reported through
 * ProductItemClickListener. There is only one view type.
 */
public class SubProductAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setProducts is ever called.
     */
    private List<ProductEntity> products = new ArrayList<>();
    /**
     * Null until setProductItemClickListener is called; stepper clicks still change the shown
     * count then, but they are reported nowhere.
     */
    private ProductItemClickListener clickListener;

    @NonNull
    public ProductItemViewHolder createProductItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here and used for price formatting in bindProductItem, so a holder must be
        // created before any row is bound.
        this.context = parent.getContext();
        return new ProductItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_item, parent, false));
    }

    public void bindProductItem(@NonNull ProductItemViewHolder holder, int position) {
        // An empty list binds nothing. getItemCount also reports 0 then, so this branch is never
        // reached with an empty list.
        if (!products.isEmpty()) {
            ProductEntity product = products.get(position);
            holder.getMAtvProductName().setText(product.getName());
            holder.getMShopCount().setVisibility(View.VISIBLE);
            holder.getMAtvProductPrice().setText(context.getString(R.string.label_price, product.getPrice()));
            // The stepper takes its count from the product, so a clicked count stays on screen
            // only until the next bind resets it to getSelectQuantity.
            holder.getMShopCount().setShoppingCount(product.getSelectQuantity());
            // A fresh listener is set on every bind, so a recycled row reports changes for the
            // product bound to it now, not an earlier one.
            holder.getMShopCount().setOnShoppingClickListener(new OrderListCountView.OnShoppingClickListener() {
                @Override
                public void onAddShopping(int count) {
                    if (clickListener != null) {
                        // Rows in this list always report an empty spec string.
                        clickListener.onProductItemClickChange(product.get_id(), product.getPrice(), product.getDiscount(), count, "");
                    }
                }

                @Override
                public void onReduceShopping(int count) {
                    if (clickListener != null) {
                        // Multi-specification products are not changed directly from the list
                        if(!product.isMultiSpecification()) {
                            // For a multi-specification product the minus click still lowers the
                            // shown count but reports nothing, and the next bind restores
                            // getSelectQuantity.
                            clickListener.onProductItemClickChange(product.get_id(), product.getPrice(), product.getDiscount(), count, "");
                        }
                    }
                }
            });
        }
    }

    public void setProductItemClickListener(ProductItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setProducts(List<ProductEntity> products) {
        // The caller's list is kept, not copied. Later edits to it are not shown until another
        // notify call.
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.isEmpty() ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ProductItemViewHolder.
        bindProductItem((ProductItemViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductItemViewHolder(parent, viewType);
    }

    public interface ProductItemClickListener {
        /**
         * selectQuantity is the stepper's new total, and productSpec is always empty when the call
         * comes from this adapter.
         */
        void onProductItemClickChange(String productId, Double productPrice, Double productDiscount, Integer selectQuantity, String productSpec);
    }
}
