/*
 * Holds the full result of a payment, as returned by both the payment check and the payment view
 * calls. It covers money figures, item count, timestamps, separate payment and order status codes,
 * the order lines, and the member card and delivery centre tied to the order. It has no logic:
 * each getter returns its field as stored, and each setter overwrites it.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Money values are doubles, so adding them can show binary rounding; for example, 0.1 plus 0.2
 * gives 0.30000000000000004. Round before showing or comparing totals. Primitive fields that are
 * never set read as 0.
 */
public class PaymentResultEntity implements Serializable {

    /**
     * 支付总金额
     */
    private double amount;

    /**
     * 订单创建时间戳
     */
    private long createDate;

    /**
     * 折扣（优惠券）
     */
    private double couponDiscount;

    /**
     * 交易费
     */
    private double fee;

    /**
     * 提供商金额
     */
    private double providerAmount;

    /**
     * 商品数量
     */
    private int quantity;

    /**
     * 支付方式
     */
    private String paymentMethod;

    /**
     * 订单SN
     */
    private String sn;

    /**
     * 操作人
     */
    private String operator;

    /**
     * 总利润
     */
    private double totalProfit;

    /**
     * 促销折扣
     */
    private double promotionDiscount;

    /**
     * 用户返利
     */
    private double userRebate;

    /**
     * 支付时间戳
     */
    private long paymentDate;

    /**
     * 支付状态
     */
    private int paymentStatus;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * 订单详细（包含所有订单商品）
     */
    private List<OrderItemEntity> orderItems;

    /**
     * 会员卡数据
     */
    private CardMemberEntity cardMember;

    /**
     * 交付中心数据
     */
    private DeliveryCenterEntity deliveryCenter;

    public double getAmount() {
        return amount;
    }

    /**
     * The card member is null unless set, so check it before reading its fields.
     */
    public CardMemberEntity getCardMember() {
        return cardMember;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * The delivery centre is null unless set, just like the card member.
     */
    public DeliveryCenterEntity getDeliveryCenter() {
        return deliveryCenter;
    }

    public double getFee() {
        return fee;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if none was set.
     */
    public List<OrderItemEntity> getOrderItems() {
        return orderItems;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Payment status and order status are separate fields, and nothing here keeps them consistent
     * with each other.
     */
    public int getPaymentStatus() {
        return paymentStatus;
    }

    public double getPromotionDiscount() {
        return promotionDiscount;
    }

    public double getProviderAmount() {
        return providerAmount;
    }

    /**
     * The quantity is stored on its own and is not summed from orderItems, so the two are not kept
     * in step here.
     */
    public int getQuantity() {
        return quantity;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Profit, rebate, provider amount and the two discounts are separately stored values; none is
     * derived from amount in this class.
     */
    public double getTotalProfit() {
        return totalProfit;
    }

    public double getUserRebate() {
        return userRebate;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCardMember(CardMemberEntity cardMember) {
        this.cardMember = cardMember;
    }

    public void setCouponDiscount(double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDeliveryCenter(DeliveryCenterEntity deliveryCenter) {
        this.deliveryCenter = deliveryCenter;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderItems(List<OrderItemEntity> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPromotionDiscount(double promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    public void setProviderAmount(double providerAmount) {
        this.providerAmount = providerAmount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setUserRebate(double userRebate) {
        this.userRebate = userRebate;
    }

}
