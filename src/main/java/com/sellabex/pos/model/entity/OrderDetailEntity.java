/*
 * Serializable bean for a cart line's id, name, effective unit price, quantity and line amount,
 * with plain getters and setters and no checks.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * One line of the cart (OrderCartEntity.products, JSON "items"). id is the cart-line id that
 * updateCartItem takes back.
 */
public class OrderDetailEntity implements Serializable {
    /**
     * id is a boxed Long, so it stays null when absent, unlike the primitive fields, which default
     * to zero.
     */
    private Long id;
    private String name;
    private double effectivePrice;
    private int quantity;
    /**
     * amount is stored as given; nothing here recomputes it from effectivePrice times quantity.
     */
    private double amount;

    public Long getId() { return id; }

    public void setId(Long id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public double getEffectivePrice() { return effectivePrice; }

    public void setEffectivePrice(double effectivePrice) { this.effectivePrice = effectivePrice; }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) { this.quantity = quantity; }

    public double getAmount() { return amount; }

    public void setAmount(double amount) { this.amount = amount; }
}
