/*
 * Factory that turns a provider of an order-record list into an OrderRecordAdapter through
 * OrderRecordFactory. Each get() resolves the list and builds a new adapter without caching.
 * Whether the adapter and list are shared depends on whether the caller wraps these providers in
 * DoubleCheck.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OrderRecordAdapterProvider implements Factory {
    private final Provider<List<OrderRecordEntity>> orderRecordsProvider;

    public OrderRecordAdapterProvider(Provider<List<OrderRecordEntity>> orderRecordsProvider) {
        this.orderRecordsProvider = orderRecordsProvider;
    }

    /**
     * Wraps an already-resolved list; a null adapter throws NullPointerException with the given
     * message.
     */
    public static OrderRecordAdapter provideOrderRecordAdapter(List<OrderRecordEntity> orderRecords) {
        return Preconditions.checkNotNull(
                OrderRecordFactory.createOrderRecordAdapter(orderRecords),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Calls get() on the list provider exactly once per adapter built.
     */
    public static OrderRecordAdapter provideOrderRecordAdapter(
            Provider<List<OrderRecordEntity>> orderRecordsProvider) {
        return provideOrderRecordAdapter(orderRecordsProvider.get());
    }

    public static OrderRecordAdapterProvider create(
            Provider<List<OrderRecordEntity>> orderRecordsProvider) {
        return new OrderRecordAdapterProvider(orderRecordsProvider);
    }

    @Override
    public OrderRecordAdapter get() {
        // A new adapter per call, so two get() calls give two adapters, each over whatever list
        // the provider returned then.
        return provideOrderRecordAdapter(orderRecordsProvider);
    }
}
