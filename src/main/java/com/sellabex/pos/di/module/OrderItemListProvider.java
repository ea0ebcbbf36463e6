/*
 * Supplies a fresh empty order-item list per get() through OrderItemFactory. It keeps no state, so
 * the single INSTANCE from getInstance() can be handed to every graph.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderItemListProvider implements Factory {
    private static final OrderItemListProvider INSTANCE = new OrderItemListProvider();

    public static List<OrderItemEntity> getOrderItems() {
        return provideOrderItems();
    }

    public static OrderItemListProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The factory returns a new ArrayList, so the null check passes and callers get distinct
     * lists.
     */
    public static List<OrderItemEntity> provideOrderItems() {
        return Preconditions.checkNotNull(
                OrderItemFactory.newOrderItemList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<OrderItemEntity> get() {
        // Each call returns a different empty list; memoize the provider to share one.
        return getOrderItems();
    }
}
