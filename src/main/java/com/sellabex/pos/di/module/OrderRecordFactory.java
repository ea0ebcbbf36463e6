/*
 * Package-private helpers that create an OrderRecordAdapter around a given list or a new empty
 * ArrayList; each call makes a new object.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderRecordFactory {
    /**
     * The list is handed to the adapter as passed, not copied here.
     */
    static OrderRecordAdapter createOrderRecordAdapter(List<OrderRecordEntity> orderRecords) {
        return new OrderRecordAdapter(orderRecords);
    }

    static List<OrderRecordEntity> newOrderRecordList() {
        return new ArrayList<>();
    }
}
