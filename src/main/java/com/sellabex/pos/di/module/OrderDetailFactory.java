/*
 * Package-private helpers that create an OrderDetailAdapter around a given list or a new empty
 * ArrayList; each call returns a new object.
 */
package com.sellabex.pos.di.module;

import com.sellabex.pos.model.entity.OrderDetailEntity;
import com.sellabex.pos.mvp.ui.adapter.OrderDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderDetailFactory {
    /**
     * The given list is wrapped as passed, not copied here.
     */
    static OrderDetailAdapter createOrderDetailAdapter(List<OrderDetailEntity> orderDetails) {
        return new OrderDetailAdapter(orderDetails);
    }

    static List<OrderDetailEntity> newOrderDetailList() {
        return new ArrayList<>();
    }
}
