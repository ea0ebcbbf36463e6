/*
 * Serializable bean for a paid order line's name, unit price, quantity, discount and amount, with
 * plain getters and setters and no validation.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * One line of a paid order (PaymentResultEntity.orderItems), as listed and printed.
 */
public class OrderItemEntity implements Serializable {
    private String name;
    private double price;
    private int quantity;
    private double discount;
    /**
     * amount is stored as given and is not derived from price, quantity and discount in this
     * class.
     */
    private double amount;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public double getPrice() { return price; }

    public void setPrice(double price) { this.price = price; }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) { this.quantity = quantity; }

    public double getDiscount() { return discount; }

    public void setDiscount(double discount) { this.discount = discount; }

    public double getAmount() { return amount; }

    public void setAmount(double amount) { this.amount = amount; }
}
