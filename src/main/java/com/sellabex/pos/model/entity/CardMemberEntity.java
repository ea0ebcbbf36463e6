/*
 * Plain serializable holder of the card number, remaining balance and point count of the card used
 * for a payment. It is filled only through getters and setters, with no checks.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * The member card a payment was made with (PaymentResultEntity.cardMember), as printed.
 */
public class CardMemberEntity implements Serializable {
    private String cardNo;
    private double balance;
    /**
     * point is a primitive int, so it reads as 0 when it was never set.
     */
    private int point;

    public String getCardNo() { return cardNo; }

    public void setCardNo(String cardNo) { this.cardNo = cardNo; }

    public double getBalance() { return balance; }

    public void setBalance(double balance) { this.balance = balance; }

    public int getPoint() { return point; }

    public void setPoint(int point) { this.point = point; }
}
