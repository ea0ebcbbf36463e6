/*
 * Package-private helpers that create a CashierOrderDetailAdapter around a given order-item list
 * or a new empty ArrayList; every call returns a new object.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.mvp.ui.adapter.CashierOrderDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderItemFactory {
    static CashierOrderDetailAdapter createOrderItemAdapter(List<OrderItemEntity> orderItems) {
        // Wraps the list as passed; no copy is taken here.
        return new CashierOrderDetailAdapter(orderItems);
    }

    static List<OrderItemEntity> newOrderItemList() {
        return new ArrayList<>();
    }
}
