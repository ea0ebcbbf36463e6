/*
 * Serializable bean with a store's numeric id and display name, set and read through plain getters
 * and setters with no validation.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * A tenant's store (delivery centre).
 */
public class DeliveryCenterEntity implements Serializable {
    private int id;
    private String name;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
