/*
 * Carries the order the server creates when a checkout is submitted: its sn, money totals, payment
 * link, creation and expiry timestamps, int codes and the payer and operator. It is a plain holder
 * with one getter and setter per field and no logic, so nothing here checks one field against
 * another.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * Money fields are doubles, so sums such as 0.1 plus 0.2 come out as 0.30000000000000004; round
 * before displaying or comparing them. All other fields are primitives or Strings, so anything
 * left unset reads as 0, or as null for the Strings.
 */
public class CashierSubmitEntity implements Serializable {
    /**
     * 订单的SN。
     */
    private String sn;
    /**
     * 订单总金额
     */
    private double amount;
    /**
     * 手续费用
     */
    private double fee;
    /**
     * 折扣
     */
    private double discount;
    /**
     * 订单支付链接
     */
    private String payUrl;
    /**
     * 订单类型
     */
    private int type;
    /**
     * 订单的创建时间戳
     */
    private long createDate;
    /**
     * 订单付款过期时间戳
     */
    private long expire;
    /**
     * 订单支付方式
     */
    private String paymentMethod;
    /**
     * 订单生成消息
     */
    private String memo;
    /**
     * 订单生成来源
     */
    private int source;
    /**
     * 订单状态
     */
    private int status;
    /**
     * 订单付款人相关信息
     */
    private String payer;
    /**
     * 订单操作人
     */
    private String operator;

    /**
     * Amount, fee and discount are stored separately; this class computes none of them from the
     * others.
     */
    public double getAmount() {
        return amount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * createDate and expire are raw long timestamps, and no unit or time-zone conversion happens
     * here.
     */
    public long getExpire() {
        return expire;
    }

    public double getFee() {
        return fee;
    }

    public String getMemo() {
        return memo;
    }

    public String getOperator() {
        return operator;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPayer() {
        return payer;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The sn is the order key that the payment check and payment view calls take.
     */
    public String getSn() {
        return sn;
    }

    public int getSource() {
        return source;
    }

    /**
     * Status, type and source are raw int codes, and this class holds no mapping from code to
     * meaning.
     */
    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

}
