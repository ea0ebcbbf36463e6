/*
 * Holds one turnover record as a mutable serializable bean: amount, cashier name, two date
 * strings, query source, rebate, sale count and a weixin value. Its accessors read and write the
 * fields directly.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

public class TurnoverEntity implements Serializable {
    /**
     * Amount, rebate and saleCount are strings, not numbers, so any arithmetic must first parse
     * them and handle null or non-numeric text.
     */
    private String amount;
    private String cashierName;
    /**
     * createDate and date are both free-form strings; no format is enforced here.
     */
    private String createDate;
    private String date;
    private String querySource;
    private String rebate;
    private String saleCount;
    private String weixin;

    public String getAmount() {
        return this.amount;
    }

    public String getCashierName() {
        return this.cashierName;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getDate() {
        return this.date;
    }

    public String getQuerySource() {
        return this.querySource;
    }

    public String getRebate() {
        return this.rebate;
    }

    public String getSaleCount() {
        return this.saleCount;
    }

    public String getWeixin() {
        return this.weixin;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setQuerySource(String querySource) {
        this.querySource = querySource;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
