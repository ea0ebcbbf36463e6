/*
 * A FrameLayout that inflates its own layout, binds its RecyclerView and attaches a
 * BigProductAdapter, in that order, inside the constructor. Products passed to setProductEntities
 * replace what the adapter shows. Item taps reported by the adapter reach at most one
 * OnProductClickListener, which receives only the tapped product.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.BigProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class BigProductListPanel extends FrameLayout {

    @BindView(R.id.rcv_big_product_list)
    RecyclerView rcvBigProductList;

    /**
     * Created in the constructor, so it is non-null for any method called afterwards.
     */
    private BigProductAdapter adapter;

    public List<ProductEntity> getProductEntities() {
        return productEntities;
    }

    /**
     * Empties the adapter's current list and then hands it the new one; the same reference is kept
     * in the field that getProductEntities returns.
     */
    public void setProductEntities(List<ProductEntity> productEntities) {
        this.productEntities = productEntities;
        this.adapter.getProducts().clear();
        this.adapter.setProducts(productEntities);
    }

    /**
     * Starts as an empty list, so the getter returns a non-null list before any set call.
     */
    private List<ProductEntity> productEntities = new ArrayList<>();

    private OnProductClickListener clickListener;

    public BigProductListPanel(@NonNull Context context) {
        this(context,null);
    }

    public BigProductListPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the layout's views as children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_big_product_list_panel,this);

        // Has to follow the inflation so the RecyclerView id can be found, and initAdapter relies
        // on the bound field.
        ButterKnife.bind(this);

        initAdapter();
    }

    private void initAdapter() {
        adapter = new BigProductAdapter();
        rcvBigProductList.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, product) -> {
            notifyItemClick(view,position,product);
        });
    }


    /**
     * view and position are dropped; with no listener set, taps are ignored.
     */
    private void notifyItemClick(View view, int position, ProductEntity product){
        if(clickListener != null){
            clickListener.onItemBigProductPanelClick(product);
        }
    }

    public interface OnProductClickListener {
        void onItemBigProductPanelClick(ProductEntity product);
    }


    public BigProductListPanel.OnProductClickListener getBigProductPanelClcikListener() {
        return clickListener;
    }

    /**
     * Holds a single listener, so each call replaces the previous one, and null stops forwarding.
     */
    public void setBigProductPanelClcikListener(BigProductListPanel.OnProductClickListener onProductClickListener) {
        this.clickListener = onProductClickListener;
    }

}
