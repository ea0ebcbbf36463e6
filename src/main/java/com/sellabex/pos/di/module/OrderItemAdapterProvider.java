/*
 * Factory that turns a provider of an order-item list into a CashierOrderDetailAdapter through
 * OrderItemFactory. Each get() resolves the list afresh and constructs a new adapter. Single
 * instances and a shared list come only from memoizing this factory and its list provider.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderItemAdapterProvider implements Factory{
    private final Provider<List<OrderItemEntity>> orderItemsProvider;

    public OrderItemAdapterProvider(Provider<List<OrderItemEntity>> orderItemsProvider) {
        this.orderItemsProvider = orderItemsProvider;
    }

    /**
     * Builds from an already-resolved list; a null adapter would raise NullPointerException with
     * the message.
     */
    public static CashierOrderDetailAdapter provideOrderItemAdapter(List<OrderItemEntity> orderItems) {
        return Preconditions.checkNotNull(
                        OrderItemFactory.createOrderItemAdapter(orderItems),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the list once with get() and then delegates to the list overload.
     */
    public static CashierOrderDetailAdapter provideOrderItemAdapter(Provider<List<OrderItemEntity>> orderItemsProvider) {
        return provideOrderItemAdapter(orderItemsProvider.get());
    }

    public static OrderItemAdapterProvider create(Provider<List<OrderItemEntity>> orderItemsProvider) {
        return new OrderItemAdapterProvider(orderItemsProvider);
    }

    @Override
    public CashierOrderDetailAdapter get() {
        // A new adapter every call, with nothing cached in this class.
        return provideOrderItemAdapter(orderItemsProvider);
    }
}
