/*
 * Factory that turns a provider of an order-detail list into an OrderDetailAdapter through
 * OrderDetailFactory. Each get() resolves the list and builds a new adapter, caching nothing. In
 * OrderDetailsComponent both this factory and its list provider are wrapped in DoubleCheck, and
 * that wrapping makes the adapter and its list single, shared instances.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderDetailAdapterProvider implements Factory {
    private final Provider<List<OrderDetailEntity>> orderDetailsProvider;

    public OrderDetailAdapterProvider(Provider<List<OrderDetailEntity>> orderDetailsProvider) {
        this.orderDetailsProvider = orderDetailsProvider;
    }

    /**
     * Wraps an already-resolved list; a null adapter would throw NullPointerException with the
     * message.
     */
    public static OrderDetailAdapter provideOrderDetailAdapter(List<OrderDetailEntity> orderDetails) {
        return Preconditions.checkNotNull(
                OrderDetailFactory.createOrderDetailAdapter(orderDetails),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls orderDetailsProvider.get() once, then delegates; with a memoized list provider this is
     * the shared list.
     */
    public static OrderDetailAdapter provideOrderDetailAdapter(
            Provider<List<OrderDetailEntity>> orderDetailsProvider) {
        return provideOrderDetailAdapter(orderDetailsProvider.get());
    }

    public static OrderDetailAdapterProvider create(
            Provider<List<OrderDetailEntity>> orderDetailsProvider) {
        return new OrderDetailAdapterProvider(orderDetailsProvider);
    }

    @Override
    public OrderDetailAdapter get() {
        // A new adapter per call; only the surrounding DoubleCheck makes it one per component.
        return provideOrderDetailAdapter(orderDetailsProvider);
    }
}
