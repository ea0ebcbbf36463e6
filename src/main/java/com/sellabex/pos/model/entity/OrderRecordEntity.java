/*
 * Describes one order row in a page of payment records: amount and fee, timestamps for creation,
 * expiry and payment, the operator and payer, and int codes for source, status and type. Every
 * field is set and read directly with no checks. Primitive fields default to zero, so a timestamp
 * that was never set reads as 0.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

public class OrderRecordEntity implements Serializable {

    /**
     * 订单应付金额
     */
    private double amount;

    /**
     * 订单生成时间戳
     */
    private long createDate;

    /**
     * 订单付款超时时间戳
     */
    private long expire;

    /**
     * 订单金额的手续费
     */
    private double fee;

    /**
     * 订单生成消息
     */
    private String memo;

    /**
     * 订单操作人信息
     */
    private String operator;

    /**
     * 订单付款人信息
     */
    private String payer;

    /**
     * 订单付款时间戳。
     */
    private long paymentDate;

    /**
     * 订单付款方式
     */
    private String paymentMethod;

    /**
     * 订单SN
     */
    private String sn;

    /**
     * 订单生成来源
     */
    private int source;

    /**
     * 订单状态
     */
    private int status;

    /**
     * 订单类型
     */
    private int type;

    public double getAmount() {
        return amount;
    }

    /**
     * createDate, expire and paymentDate are raw long timestamps, and no unit or time-zone
     * conversion happens here.
     */
    public long getCreateDate() {
        return createDate;
    }

    public long getExpire() {
        return expire;
    }

    /**
     * The fee is kept apart from amount, and nothing here adds or subtracts it, so whether amount
     * includes it is decided outside this class.
     */
    public double getFee() {
        return fee;
    }

    public String getMemo() {
        return memo;
    }

    public String getOperator() {
        return operator;
    }

    public String getPayer() {
        return payer;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The sn is the key that the payment detail and payment check calls take.
     */
    public String getSn() {
        return sn;
    }

    public int getSource() {
        return source;
    }

    /**
     * Status, source and type are plain ints with no mapping in this class. Callers must compare
     * them against known codes themselves.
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

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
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
