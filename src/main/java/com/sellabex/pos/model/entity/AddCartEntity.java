/*
 * Holds the cart totals the server returns after an item is added: amount, points and total
 * quantity. The fields are boxed, so each stays null unless set, and unboxing a null getter result
 * throws a NullPointerException.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * 添加到购物车时服务器返回的数据
 */
public class AddCartEntity implements Serializable {

    /**
     * 购物车所有商品应付金额
     */
    private Double amount;

    /**
     * 购物车所有商品应付积分数量
     */
    private Integer point;

    /**
     * 购物车所有商品的总数量
     */
    private Integer quantity;

    public Double getAmount() {
        return amount;
    }

    public Integer getPoint() {
        return point;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

}
