/*
 * Supplies a fresh empty order-record list per get() through OrderRecordFactory. Being stateless,
 * it is exposed as one shared INSTANCE, and any one-list-per-screen behaviour must come from
 * memoizing it.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderRecordEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderRecordListProvider implements Factory {
    private static final OrderRecordListProvider INSTANCE = new OrderRecordListProvider();

    public static List<OrderRecordEntity> getOrderRecords() {
        return provideOrderRecords();
    }

    public static OrderRecordListProvider getInstance() {
        return INSTANCE;
    }

    /**
     * newOrderRecordList() returns a new ArrayList, so this check passes.
     */
    public static List<OrderRecordEntity> provideOrderRecords() {
        return Preconditions.checkNotNull(
                OrderRecordFactory.newOrderRecordList(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<OrderRecordEntity> get() {
        // Not cached: every call returns a separate empty list.
        return getOrderRecords();
    }
}
