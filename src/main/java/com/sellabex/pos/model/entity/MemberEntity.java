/*
 * Serializable holder for the cashier's numeric id only; id reads as 0 if it was never set.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * The signed-in cashier as the login and store selection replies give it.
 */
public class MemberEntity implements Serializable {
    private int id;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }
}
