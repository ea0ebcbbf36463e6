/*
 * Builds a sale receipt from a completed payment result as a newline-separated script of printer
 * commands, one per line. Lines starting with "!" come first as setup. Content uses commands such
 * as *text, *barcode, *line and *feedline, and *text and *barcode take a c or l flag before their
 * content. isCustomer picks the customer or merchant copy, which changes only the title and the
 * closing line, and isFirst sets only the print-count text.
 */
package com.sellabex.pos.app.util;

import android.text.TextUtils;

import com.sellabex.pos.model.entity.OrderItemEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.jess.arms.utils.TimeUtils;

public final class ReceiptFormatter {
    /**
     * isFirst and isCustomer are Boolean objects unboxed in conditions, so a null for either
     * throws a NullPointerException. resultEntity's delivery center and order item list must also
     * be non-null.
     */
    public static String buildReceipt(PaymentResultEntity resultEntity, Boolean isFirst, Boolean isCustomer) {
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("!hz n\n");
        strBuilder.append("!asc n\n");
        strBuilder.append("!gray 6\n");
        strBuilder.append("!barcode 3 88\n");
        strBuilder.append("!qrcode 240 0\n");
        // Only the title text differs between the copies here, and both branches start the line
        // with *text c.
        if (isCustomer) {
            strBuilder.append("*text c ");
            strBuilder.append("【示例品牌顾客联】");
            strBuilder.append("\n");
        } else {
            strBuilder.append("*text c ");
            strBuilder.append("【示例品牌商户联】");
            strBuilder.append("\n");
        }

        strBuilder.append("!hz n\n");
        strBuilder.append("*feedline 1\n");
        strBuilder.append("*text l ");
        strBuilder.append("店铺名称:");
        // Header block: store name, sale number, sale date formatted by TimeUtils, the current
        // time as print date, and whether this is the first print.
        strBuilder.append(resultEntity.getDeliveryCenter().getName());
        strBuilder.append("\n");
        strBuilder.append("*text l ");
        strBuilder.append("销售单号:");
        strBuilder.append(resultEntity.getSn());
        strBuilder.append("\n");
        strBuilder.append("*text l ");
        strBuilder.append("销售日期:");
        strBuilder.append(TimeUtils.format(resultEntity.getCreateDate()));
        strBuilder.append("\n");
        strBuilder.append("*text l ");
        strBuilder.append("打印日期:");
        strBuilder.append(TimeUtils.formatNow());
        strBuilder.append("\n");
        strBuilder.append("*text l ");
        strBuilder.append("打印次数:");
        strBuilder.append(isFirst ? "首次打印" : "非首次打印");
        strBuilder.append("\n");

        strBuilder.append("*text c ");
        strBuilder.append("------------商品信息------------");
        strBuilder.append("\n");
        // Each order item prints its name, then unit price and quantity, then the actual price
        // line, closed by *line. getOrderItems is called again on every pass.
        for (int index = 0; index < resultEntity.getOrderItems().size(); index++) {
            OrderItemEntity itemEntity = resultEntity.getOrderItems().get(index);
            strBuilder.append("*text l ");
            strBuilder.append("品名:");
            strBuilder.append(itemEntity.getName());
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("单价:￥");
            strBuilder.append(itemEntity.getPrice());
            strBuilder.append("   ");
            strBuilder.append("数量:");
            strBuilder.append(itemEntity.getQuantity());
            strBuilder.append("\n");
            // With a positive discount, discount and actual price share one line as 折扣:￥<discount>
            // 实售:￥<amount>. With a zero or negative discount, the line holds only the actual
            // price.
            if (itemEntity.getDiscount() > 0) {
                strBuilder.append("*text l ");
                strBuilder.append("折扣:￥");
                strBuilder.append(itemEntity.getDiscount());
                strBuilder.append("   ");
            } else {
                strBuilder.append("*text l ");
            }
            strBuilder.append("实售:￥");
            strBuilder.append(itemEntity.getAmount());
            strBuilder.append("\n");

            strBuilder.append("*line" + "\n");
        }

        // The member-discount section appears only for a positive promotion discount, but the
        // summary below always prints that value, even when it is zero.
        if (resultEntity.getPromotionDiscount() > 0) {
            strBuilder.append("*text c ");
            strBuilder.append("----------会员折扣信息----------");
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("会员折扣合计金额:￥");
            strBuilder.append(resultEntity.getPromotionDiscount());
            strBuilder.append("\n");
        }

        strBuilder.append("*text c ");
        strBuilder.append("------------汇总金额------------");
        strBuilder.append("\n");
        strBuilder.append("*text l ");
        strBuilder.append("数量:");
        strBuilder.append(resultEntity.getQuantity());
        strBuilder.append("   ");
        strBuilder.append("折扣金额:￥");
        strBuilder.append(resultEntity.getPromotionDiscount());
        strBuilder.append("\n");
        strBuilder.append("*text l ");
        strBuilder.append("实收:￥");
        strBuilder.append(resultEntity.getAmount());
        strBuilder.append("\n");

        strBuilder.append("*text c ");
        strBuilder.append("------------付款信息------------");
        strBuilder.append("\n");
        // The payment line always labels the whole order amount as 微信支付, and no other payment
        // method is printed.
        strBuilder.append("*text l ");
        strBuilder.append("微信支付:￥");
        strBuilder.append(resultEntity.getAmount());
        strBuilder.append("\n");

        // The member section needs both a card member and a non-empty card number. Its rebate line
        // reads getUserRebate from the result itself, not from the card member.
        if (resultEntity.getCardMember() != null && !TextUtils.isEmpty(resultEntity.getCardMember().getCardNo())) {
            strBuilder.append("*text c ");
            strBuilder.append("------------会员信息------------");
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("会员卡号:");
            strBuilder.append(resultEntity.getCardMember().getCardNo());
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("会员余额:");
            strBuilder.append(resultEntity.getCardMember().getBalance());
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("本单返现:");
            strBuilder.append(resultEntity.getUserRebate());
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("累计积分:");
            strBuilder.append(resultEntity.getCardMember().getPoint());
            strBuilder.append("\n");
        }
        strBuilder.append("*line" + "\n");

        // Both copies end with a barcode and the sale number as text. The customer copy adds a
        // keep-as-proof line, and the merchant copy adds the 30-day invoicing window.
        if (isCustomer) {
            strBuilder.append("*barcode c ");
            strBuilder.append(resultEntity.getSn());
            strBuilder.append("\n");
            strBuilder.append("*text c ");
            strBuilder.append(resultEntity.getSn());
            strBuilder.append("\n");
            strBuilder.append("*text l ");
            strBuilder.append("谢谢惠顾，售后凭证请妥善保管\n");
        } else {
            strBuilder.append("*barcode c ");
            strBuilder.append(resultEntity.getSn());
            strBuilder.append("\n");
            strBuilder.append("*text c ");
            strBuilder.append(resultEntity.getSn());
            strBuilder.append("\n");

            strBuilder.append("*text l ");
            strBuilder.append("开票有效期：开票日起30天内\n");
        }

        return strBuilder.toString();
    }
}
