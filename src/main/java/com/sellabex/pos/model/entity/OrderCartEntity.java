/*
 * Holds the cart view: boxed totals for amount, points and quantity, plus the line items. The JSON
 * key items fills products through the SerializedName mapping, so the Java field can be renamed
 * freely, but changing the annotation stops the line list from loading.
 */
package com.sellabex.pos.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车信息
 */
public class OrderCartEntity implements Serializable {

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

    /**
     * 购物车内商品列表
     */
    @SerializedName("items")
    private List<OrderDetailEntity> products;

    public Double getAmount() {
        return amount;
    }

    public Integer getPoint() {
        return point;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object. The result is null until a list is set.
     */
    public List<OrderDetailEntity> getProducts() {
        return products;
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

    public void setProducts(List<OrderDetailEntity> products) {
        this.products = products;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

}
