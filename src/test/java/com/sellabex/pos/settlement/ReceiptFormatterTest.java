/*
 * Unit tests of ReceiptFormatter.buildReceipt on orders parsed with Gson from a fixed JSON
 * template, so every field comes from the template plus an optional extra fragment. Across the
 * calls the second flag marks a first print and the third selects the customer copy. With the
 * third flag false the merchant copy is printed, which carries the invoice note. With it true the
 * customer copy is printed, with the thanks line. Other assertions check that the discount and
 * member blocks appear only when the JSON supplies them.
 */
package com.sellabex.pos.settlement;

import com.google.gson.Gson;
import com.sellabex.pos.app.util.ReceiptFormatter;
import com.sellabex.pos.model.entity.PaymentResultEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** ReceiptFormatter's rules: which copy, which print, and the blocks shown only when present. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptFormatterTest {

    /** A paid order as cashier/paymentCheck returns it: one line with the given discount, plus extra JSON members. */
    private static PaymentResultEntity order(double itemDiscount, String extra) {
        // The template closes the orderItems array before extra, so any extra must begin with a
        // comma. A discount of 0 is written as 0.0, and 0.5 as 0.5.
        return new Gson().fromJson("{\"sn\":\"SN1\",\"amount\":20.0,\"quantity\":2,\"createDate\":0,"
                + "\"deliveryCenter\":{\"id\":101,\"name\":\"人民路总店\"},\"orderItems\":[{\"name\":\"可口可乐\","
                + "\"price\":3.0,\"quantity\":2,\"discount\":" + itemDiscount + ",\"amount\":6.0}]" + extra + "}",
                PaymentResultEntity.class);
    }

    @Test
    public void copyDecidesTitleAndFooterAndFirstPrintIsNamed() {
        // The second flag true with the third false gives the merchant copy marked as a first
        // print. The customer call reverses both flags, so it is customer copy and not first
        // print.
        String merchant = ReceiptFormatter.buildReceipt(order(0, ""), true, false);
        String customer = ReceiptFormatter.buildReceipt(order(0, ""), false, true);
        assertTrue(merchant.contains("*text c 【示例品牌商户联】\n"));
        assertTrue(merchant.contains("开票有效期"));
        assertFalse(merchant.contains("顾客联") || merchant.contains("谢谢惠顾"));
        assertTrue(customer.contains("*text c 【示例品牌顾客联】\n"));
        assertTrue(customer.contains("谢谢惠顾"));
        assertFalse(customer.contains("商户联") || customer.contains("开票有效期"));
        assertTrue(merchant.contains("打印次数:首次打印\n"));
        assertTrue(customer.contains("打印次数:非首次打印\n"));
        assertTrue(customer.contains("*barcode c SN1\n"));
    }

    @Test
    public void discountAndMemberBlocksOnlyWhenPresent() {
        String plain = ReceiptFormatter.buildReceipt(order(0, ""), true, false);
        assertFalse(plain.contains("会员折扣信息"));
        assertFalse(plain.contains("折扣:￥"));
        // The sold amount comes from the line's amount, 6.0, not from the order total of 20.0 in
        // the template.
        assertTrue(plain.contains("*text l 实售:￥6.0\n"));
        assertFalse(plain.contains("会员信息"));
        // A cardMember member alone does not produce the member block when its card number carries
        // nothing.
        assertFalse(ReceiptFormatter.buildReceipt(order(0, ",\"cardMember\":{\"cardNo\":\"\"}"), true, false)
                .contains("会员信息"));

        // With promotionDiscount 2.5 the order gets the member-discount total line and a
        // discount-amount line. The line discount of 0.5 appears beside the sold amount, and
        // userRebate 1.0 appears as the cashback line.
        String full = ReceiptFormatter.buildReceipt(order(0.5, ",\"promotionDiscount\":2.5,\"userRebate\":1.0,"
                + "\"cardMember\":{\"cardNo\":\"VIP1\",\"balance\":80.0,\"point\":120}"), true, false);
        assertTrue(full.contains("会员折扣合计金额:￥2.5\n"));
        assertTrue(full.contains("折扣:￥0.5   实售:￥6.0\n"));
        assertTrue(full.contains("数量:2   折扣金额:￥2.5\n"));
        // Member lines follow in a fixed order: card number, balance, rebate, points.
        assertTrue(full.contains("会员卡号:VIP1\n*text l 会员余额:80.0\n*text l 本单返现:1.0\n*text l 累计积分:120\n"));
    }
}
