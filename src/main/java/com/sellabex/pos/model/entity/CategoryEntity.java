/*
 * Holds a category's id and name as a Serializable bean that Gson can read.
 */
package com.sellabex.pos.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tenant's product category. The JSON key "id" fills _id, as in ProductEntity.
 */
public class CategoryEntity implements Serializable {
    /**
     * Gson maps the JSON key "id" onto _id; without the annotation, Gson would look for a key
     * named "_id" instead.
     */
    @SerializedName("id")
    private String _id;
    private String name;

    public String get_id() { return _id; }

    public void set_id(String _id) { this._id = _id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
