/*
 * Holds one tenant's daily turnover totals as returned by the daily summary call: the gross
 * amount, two discount totals and the transaction count.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * Every field is primitive, so a total the reply leaves unset reads as 0 rather than null, and a
 * zero count cannot be told apart from a missing one.
 */
public class DailySummaryEntity implements Serializable {

    /**
     * 总金额
     */
    private double totalAmount;
    /**
     * 总返还优惠金额
     */
    private double totalBackDiscount;
    /**
     * 商户优惠总金额
     */
    private double totalTenantDiscount;
    /**
     * 交易总数
     */
    private int totalTimes;

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getTotalBackDiscount() {
        return totalBackDiscount;
    }

    public double getTotalTenantDiscount() {
        return totalTenantDiscount;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBackDiscount(double totalBackDiscount) {
        this.totalBackDiscount = totalBackDiscount;
    }

    public void setTotalTenantDiscount(double totalTenantDiscount) {
        this.totalTenantDiscount = totalTenantDiscount;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }
}
