/*
 * Holds one member card's data for the checkout screens: the member fields plus a nested Card with
 * the points rule, all Serializable so the whole object can travel as one Intent extra.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * A member's card as the card scan returns it; passed between screens as an Intent extra.
 * id and memberId are long because the screens read them back with getLongExtra.
 */
public class VipCardEntity implements Serializable {
    private long id;
    private long memberId;
    private String cardNo;
    private String name;
    private String mobile;
    private int point;
    /**
     * Card must be Serializable too, since a non-transient field of a non-Serializable type makes
     * serializing the outer object throw NotSerializableException. The field is null until
     * setCard, so code calling getCard().getConsumePoint() needs it set first.
     */
    private Card card;

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public long getMemberId() { return memberId; }

    public void setMemberId(long memberId) { this.memberId = memberId; }

    public String getCardNo() { return cardNo; }

    public void setCardNo(String cardNo) { this.cardNo = cardNo; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getMobile() { return mobile; }

    public void setMobile(String mobile) { this.mobile = mobile; }

    public int getPoint() { return point; }

    public void setPoint(int point) { this.point = point; }

    public Card getCard() { return card; }

    public void setCard(Card card) { this.card = card; }

    /**
     * The card's points rule: each block of consumePoint points takes pointDeduction off the bill.
     */
    public static class Card implements Serializable {
        private int consumePoint;
        private double pointDeduction;

        public int getConsumePoint() { return consumePoint; }

        public void setConsumePoint(int consumePoint) { this.consumePoint = consumePoint; }

        public double getPointDeduction() { return pointDeduction; }

        public void setPointDeduction(double pointDeduction) { this.pointDeduction = pointDeduction; }
    }
}
