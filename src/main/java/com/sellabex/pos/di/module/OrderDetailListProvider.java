/*
 * Supplies a new empty order-detail list per get() through OrderDetailFactory. It is stateless, so
 * one shared INSTANCE serves all callers. OrderDetailsComponent memoizes it so the adapter and
 * presenter share one list.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderDetailListProvider implements Factory {
    private static final OrderDetailListProvider INSTANCE = new OrderDetailListProvider();

    public static List<OrderDetailEntity> getOrderDetails() {
        return provideOrderDetails();
    }

    public static OrderDetailListProvider getInstance() {
        return INSTANCE;
    }

    /**
     * newOrderDetailList() always returns a new ArrayList, so the null check passes.
     */
    public static List<OrderDetailEntity> provideOrderDetails() {
        return Preconditions.checkNotNull(
                OrderDetailFactory.newOrderDetailList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<OrderDetailEntity> get() {
        // Not cached here: each call yields a distinct empty list.
        return getOrderDetails();
    }
}
