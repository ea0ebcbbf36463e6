/*
 * Shows sub-products in a RecyclerView and relays item taps to one outside listener. The
 * constructor inflates the layout and binds the list view, then init creates a SubProductAdapter
 * and installs it. The adapter's item callback passes product id, price, discount, count and spec
 * through dispatchSubProductClick unchanged. setSubProductEntities hands new data straight to the
 * adapter.
 */
package com.sellabex.pos.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.ProductEntity;
import com.sellabex.pos.mvp.ui.adapter.SubProductAdapter;

import java.util.ArrayList;
import java.util.List;

public class SubProductListPanel extends FrameLayout {
	private List<ProductEntity> subProductEntities = new ArrayList<>();
	@BindView(R.id.rcv_cashier_sub_product_list)
	RecyclerView   rcvCashierSubProductList;
	private        SubProductAdapter adapter;

	public SubProductListPanel(@NonNull Context context) {
		this(context, null);
	}

	public SubProductListPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_sub_product_list_panel, this));
		// init must run after binding, because it uses rcvCashierSubProductList, which stays null
		// until ButterKnife.bind assigns it.
		init();
	}

	private void init() {
		adapter = new SubProductAdapter();
		rcvCashierSubProductList.setAdapter(adapter);
		adapter.setProductItemClickListener((productId, price, discount, count, spec) -> {
			dispatchSubProductClick(productId, price, discount, count, spec);
		});
	}

	private void dispatchSubProductClick(String productId, Double price, Double discount,
	                                     Integer count, String spec) {
		// With no listener set, the click is silently dropped, so taps made before
		// setOnSubProductClick are lost.
		if (onSubProductClick != null) {
			onSubProductClick.onSubProductItemClickChange(productId, price, discount, count, spec);
		}
	}

	public OnSubProductClickListener getOnSubProductClick() {
		return onSubProductClick;
	}

	private OnSubProductClickListener onSubProductClick;

	public void setOnSubProductClick(OnSubProductClickListener onSubProductClick) {
		this.onSubProductClick = onSubProductClick;
	}

	/**
	 * This depends on init having created the adapter, which both constructors ensure because the
	 * one-argument constructor delegates to this one.
	 */
	public void setSubProductEntities(List<ProductEntity> subProductEntities) {
		adapter.setProducts(subProductEntities);
	}

	public interface OnSubProductClickListener {
		void onSubProductItemClickChange(String productId, Double price, Double discount, Integer count, String spec);
	}
}
