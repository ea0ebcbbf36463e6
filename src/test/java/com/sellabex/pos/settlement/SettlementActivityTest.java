/*
 * Robolectric tests of the settlement screen against the test backend. Each test signs in and adds
 * a product to the cart over HTTP. It then opens the order details with the cart total and taps
 * its settlement button. The intent that button starts is used to build the settlement activity,
 * whose controller the @After method pauses and stops. The tests type into the discount and
 * reduction fields and pay by QR code or member card. A QR payment is completed by requesting the
 * URL decoded from the dialog's image. Reflection reads the paymentResult and countdownTimer
 * fields and calls presenter methods so the receipt and printing steps run directly.
 */
package com.sellabex.pos.settlement;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.print.PrinterManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.app.util.ReceiptFormatter;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.ui.activity.MainActivity;
import com.sellabex.pos.mvp.ui.activity.OrderDetailsActivity;
import com.sellabex.pos.mvp.ui.activity.SettlementActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.device.DeviceServiceRegistration;
import standin.device.DeviceServiceStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The settlement screen (issue 10), reached from the order details. */
public class SettlementActivityTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the latest settlement screen so stopScreen can end it. A test that opens two screens
     * keeps only the second here.
     */
    private ActivityController<SettlementActivity> controller;

    @After
    public void stopScreen() {
        // Stops the payment polling (onStop cancels its timer).
        if (controller != null) {
            // Pausing before stopping follows the normal lifecycle order, so the screen reaches
            // onStop from the resumed state.
            controller.pause().stop();
        }
    }

    /** Seeded card 9001 (500 points, balance 1000) or 9002 (0 points, balance 50). */
    private static VipCardEntity card(long id, long memberId, int point) {
        VipCardEntity card = new VipCardEntity();
        card.setId(id);
        card.setMemberId(memberId);
        card.setCardNo(id == 9001 ? "VIP20230001" : "VIP20230002");
        card.setPoint(point);
        VipCardEntity.Card rule = new VipCardEntity.Card();
        // 100 points buy pointDeduction 1.0 yuan. The 500 points of card 9001 are therefore worth
        // 500 / 100 × 1.0 = 5.0, as the points row shows.
        rule.setConsumePoint(100);
        rule.setPointDeduction(1.0);
        card.setCard(rule);
        return card;
    }

    /**
     * Signs in, puts quantity × product in the cart, opens the order details as the cash screen
     * does and opens the settlement with the intent its button builds.
     */
    private SettlementActivity openSettlement(VipCardEntity card, String productId, int quantity) {
        signIn(app);
        TokenEntity token = (TokenEntity) PreferenceStore.getObject(app, "token");
        // Adds to the server cart with the signed-in token, sent as the token type, a space and
        // the access token.
        Request add = new Request.Builder().url(backend.baseUrl() + "pos/api/v1/cashierCart/addItem")
                .header("authorization", token.getAuthorization_type() + " " + token.getAccess_token())
                .post(new FormBody.Builder().add("productId", productId).add("quantity", "" + quantity).build()).build();
        double total;
        try (okhttp3.Response response = new OkHttpClient().newCall(add).execute()) {
            // The cart's amount after the add becomes the total the order details receive. For
            // p1001 × 10 it is 30.0.
            total = new Gson().fromJson(response.body().string(), JsonObject.class)
                    .getAsJsonObject("body").get("amount").getAsDouble();
        } catch (IOException e) {
            // Wrapping the IOException lets callers skip throws clauses while a network failure
            // still fails the test.
            throw new AssertionError(e);
        }
        Intent order = new Intent(app, OrderDetailsActivity.class).putExtra("totalPrice", total);
        if (card != null) {
            // Card extras are added only for member tests; without them the settlement shows no
            // points row and refuses card payment.
            order.putExtra("cardId", card.getId()).putExtra("memberId", card.getMemberId()).putExtra("cardInfo", card);
        }
        OrderDetailsActivity details = open(OrderDetailsActivity.class, order);
        details.findViewById(R.id.btn_order_settlement).performClick();
        // A condition that is true at once only gives the main looper a turn, so the click's
        // queued work runs before the started intent is read.
        waitUntil(() -> true);
        Intent intent = started(details);
        assertEquals(SettlementActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so its views and any polling
        // timer exist when the test gets it.
        controller = Robolectric.buildActivity(SettlementActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(SettlementActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, at (0, 0). It is enough to select the field's checkbox and
        // clear the other field, as the reduction test shows.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    /** Opens the payment sheet and taps weixin (tv_pay_weixin) or member card (tv_pay_vip). */
    private static void pay(SettlementActivity s, int button) {
        // ButterKnife's clicks are debounced until the main looper runs again.
        s.findViewById(R.id.btn_cashier).performClick();
        // Lets the looper run so the debounced second click on the payment sheet is accepted.
        waitUntil(() -> true);
        s.findViewById(R.id.bsl_settlement).findViewById(button).performClick();
        waitUntil(() -> true);
    }

    private static String decodeQr(ImageView view) throws Exception {
        // Expects the QR image to be a BitmapDrawable; the packed ARGB pixels are handed to ZXing,
        // which throws if no QR code is found.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static void get(String url) {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The body is read fully so the exchange completes before the response is closed.
            // Requesting the pay URL is what makes the order count as paid here.
            response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheTotal() {
        SettlementActivity s = openSettlement(null, "p1001", 10);
        // p1001 × 10 costs 30.00. With no discount the original and payable amounts match and the
        // discount is 0.00.
        assertEquals("应收：￥30.00", text(s, R.id.tv_settlement_all_price));
        assertEquals("原价：￥30.00", text(s, R.id.tv_settlement_original_price));
        assertEquals("优惠：￥0.00", text(s, R.id.tv_settlement_discount));
        assertEquals(View.GONE, s.findViewById(R.id.rl_settlement_point).getVisibility());
    }

    @Test
    public void discountRateChangesTheDiscountAndTheAmountToPay() {
        SettlementActivity s = openSettlement(null, "p1001", 10);
        EditText discount = s.findViewById(R.id.et_discount);
        touch(discount);
        // Touching the rate field must check its checkbox before any digit is typed.
        assertTrue(((CheckBox) s.findViewById(R.id.cb_settlement_discount)).isChecked());
        discount.append("8");
        discount.append("5");
        // The rate is a percentage of the total: 85 gives 30 × 0.85 = 25.50 to pay, so 4.50 is the
        // discount.
        assertEquals("优惠：￥4.50", text(s, R.id.tv_settlement_discount));
        assertEquals("应收：￥25.50", text(s, R.id.tv_settlement_all_price));
        // S6: deleting a digit leaves 8, i.e. 8%.
        discount.getText().delete(1, 2);
        // Deleting the 5 leaves 8, so 30 × 0.08 = 2.40. Clearing the field on the next line
        // restores the full 30.00.
        assertEquals("应收：￥2.40", text(s, R.id.tv_settlement_all_price));
        discount.getText().clear();
        assertEquals("应收：￥30.00", text(s, R.id.tv_settlement_all_price));
        // S7: a discount of 0 is refused with its message.
        discount.append("0");
        assertEquals("商品折扣不能为0！", toast());
        // A refused rate is removed from the field, so the next append starts from an empty field.
        assertEquals("", discount.getText().toString());
        assertEquals("应收：￥30.00", text(s, R.id.tv_settlement_all_price));
        // A discount above 100 is refused too, not charged as a surcharge.
        discount.append("150");
        assertEquals("商品折扣不能大于100！", toast());
        assertEquals("", discount.getText().toString());
        assertEquals("应收：￥30.00", text(s, R.id.tv_settlement_all_price));
    }

    @Test
    public void reductionChangesTheAmountToPayAndMayNotExceedTheTotal() {
        SettlementActivity s = openSettlement(null, "p1001", 10);
        EditText discount = s.findViewById(R.id.et_discount);
        EditText sale = s.findViewById(R.id.et_sale);
        touch(discount);
        discount.append("9");
        touch(sale);
        // Touching the reduction field clears the rate typed before, so only one of the two ever
        // applies.
        assertEquals("", discount.getText().toString());
        assertTrue(((CheckBox) s.findViewById(R.id.cb_settlement_sale)).isChecked());
        sale.append("5");
        assertEquals("优惠：￥5.00", text(s, R.id.tv_settlement_discount));
        assertEquals("应收：￥25.00", text(s, R.id.tv_settlement_all_price));
        // Appending 0 makes the reduction 50, above the 30.00 total. The value is refused, the
        // field cleared and the full amount restored.
        sale.append("0");
        assertEquals("优惠金额不能大于订单总价！", toast());
        assertEquals("", sale.getText().toString());
        assertEquals("应收：￥30.00", text(s, R.id.tv_settlement_all_price));
    }

    @Test
    public void memberPointsRowOffersWhatTheCardAllows() {
        SettlementActivity s = openSettlement(card(9001, 5001, 500), "p1001", 10);
        assertEquals(View.VISIBLE, s.findViewById(R.id.rl_settlement_point).getVisibility());
        assertEquals("共500积分，本单可用500积分，最多抵￥5.0元", text(s, R.id.tv_settlement_sale_point));
        // Capped by the amount to pay: 10% of 30 leaves 3.00, i.e. 300 points.
        EditText discount = s.findViewById(R.id.et_discount);
        touch(discount);
        discount.append("10");
        // A 10% rate leaves 3.00 to pay, so only 3.00 / 1.0 × 100 = 300 of the 500 points can be
        // used.
        assertEquals("共500积分，本单可用300积分，最多抵￥3.0元", text(s, R.id.tv_settlement_sale_point));
    }

    @Test
    public void qrPaymentWithPointsShowsTheQrCodeAndEndsOncePaid() throws Exception {
        SettlementActivity s = openSettlement(card(9001, 5001, 500), "p1001", 10);
        ((CheckBox) s.findViewById(R.id.cb_settlement_use_point)).setChecked(true);
        pay(s, R.id.tv_pay_weixin);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_cash_qrcode) != null);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals("金额：￥25.0", ((TextView) qr.findViewById(R.id.tv_cash_amount)).getText().toString());
        assertEquals("折扣金额：￥5.0", ((TextView) qr.findViewById(R.id.tv_cash_discount)).getText().toString());
        String payUrl = decodeQr(qr.findViewById(R.id.iv_cash_qrcode));
        // The decoded content must be a URL under the backend's pay/ path; the assertion message
        // shows the URL if it is not.
        assertTrue(payUrl, payUrl.startsWith(backend.baseUrl() + "pay/"));
        assertTrue(qr.isShowing());

        get(payUrl);
        waitUntil(() -> !qr.isShowing());
        PaymentResultEntity paid = ReflectionHelpers.getField(s, "paymentResult");
        // The pay URL ends with the order's serial number, so the paid result must belong to the
        // order that was scanned.
        assertEquals(payUrl, backend.baseUrl() + "pay/" + paid.getSn());
        assertEquals(25.0, paid.getAmount(), 0);
        // Polling stops once paid, and the refused device login ends the payment.
        assertCancelled(ReflectionHelpers.getField(s, "countdownTimer"));
        assertEquals("支付成功！", toast());
        assertEquals(MainActivity.class.getName(), started(s).getComponent().getClassName());
    }

    private static void assertCancelled(Timer timer) {
        // java.util.Timer refuses new tasks with IllegalStateException once cancelled, so this
        // throws only if the polling timer was cancelled. The long delay keeps the task from
        // running if it is accepted.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 60000));
    }

    @Test
    public void submittingAgainAfterTheQrDialogWasClosedShowsTheNewOrderAndStopsTheOldPolling() throws Exception {
        SettlementActivity s = openSettlement(null, "p1001", 10);
        pay(s, R.id.tv_pay_weixin);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_cash_qrcode) != null);
        Dialog first = ShadowDialog.getLatestDialog();
        String firstUrl = decodeQr(first.findViewById(R.id.iv_cash_qrcode));
        // The first order's timer is captured now, because the second payment replaces the
        // countdownTimer field.
        Timer firstPolling = ReflectionHelpers.getField(s, "countdownTimer");
        // Back closes the QR dialog while the first order is still unpaid; its polling is checked
        // only after the second submit.
        first.onBackPressed();
        assertFalse(first.isShowing());

        pay(s, R.id.tv_pay_weixin);
        waitUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_cash_qrcode) != null);
        String secondUrl = decodeQr(ShadowDialog.getLatestDialog().findViewById(R.id.iv_cash_qrcode));
        // A second submit must create a new order with its own pay URL, not reuse the first.
        assertNotEquals(firstUrl, secondUrl);
        assertCancelled(firstPolling);
    }

    /**
     * The receipt steps that the SDK login callback runs (begun behind the key check): a refused
     * login status, a printer that refuses and a logout that fails after printing.
     */
    @Test
    public void receiptStepsEndTheLoadingAndGoOnAfterAFailedLogout() {
        SettlementActivity s = openSettlement(null, "p1001", 1);
        Object presenter = ReflectionHelpers.getField(s, "mPresenter");
        // Initialises the SDK entry point with a callback that ignores the status, so
        // executePayment has a MainAction to work with.
        MainAction.init(app, null, "99999998", status -> { });
        for (int status : new int[] {1, 0}) {
            // Reset per pass so toast() sees only this pass's message. For status 1 it must be
            // null.
            ShadowToast.reset();
            // The parameter classes must match the declared signature exactly: the three flags are
            // looked up as boxed Boolean and the status as primitive int.
            ReflectionHelpers.callInstanceMethod(presenter, "executePayment",
                    ReflectionHelpers.ClassParameter.from(PaymentResultEntity.class, new PaymentResultEntity()),
                    ReflectionHelpers.ClassParameter.from(Boolean.class, true),
                    ReflectionHelpers.ClassParameter.from(Boolean.class, false),
                    ReflectionHelpers.ClassParameter.from(Boolean.class, true),
                    ReflectionHelpers.ClassParameter.from(int.class, status));
            // Each status, 1 then 0, must leave the loading dialog hidden. Status 0 must also show
            // the print-failure toast.
            assertFalse(((Dialog) ReflectionHelpers.getField(s, "loadingDialog")).isShowing());
            assertEquals(status == 0 ? "小票打印失败！" : null, toast());
        }
        // With the first argument false and status 0 this step reports the customer copy printed
        // and returns to the main screen.
        ReflectionHelpers.callInstanceMethod(presenter, "handleSettlementResult",
                ReflectionHelpers.ClassParameter.from(Boolean.class, false),
                ReflectionHelpers.ClassParameter.from(int.class, 0));
        assertEquals("打印客户联小票完成！", toast());
        assertEquals(MainActivity.class.getName(), started(s).getComponent().getClassName());
    }

    @Test
    public void memberCardPaymentPaysAtOnceAndReturnsToTheMainScreen() {
        SettlementActivity s = openSettlement(card(9001, 5001, 500), "p1002", 2);
        pay(s, R.id.tv_pay_vip);
        // Card 9001 has balance 1000, enough for p1002 × 2, so payment completes without a QR
        // dialog and the success toast appears.
        waitUntil(() -> "会员卡支付成功！".equals(toast()));
        Intent main = started(s);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void refusedPaymentsShowTheirMessage() {
        SettlementActivity s = openSettlement(null, "p1002", 1);
        pay(s, R.id.tv_pay_vip);
        // With no card extras the member-card option is refused straight away, with no wait.
        assertEquals("非会员卡收银，无法使用会员卡收银！", toast());

        s = openSettlement(card(9002, 5002, 0), "p1006", 5);
        pay(s, R.id.tv_pay_vip);
        // Card 9002 holds 50.00, which p1006 × 5 exceeds. The refusal toast appears and the screen
        // stays open.
        waitUntil(() -> "会员卡余额不足，当前余额50.00元".equals(toast()));
        assertFalse(s.isFinishing());
    }

    @Test
    public void paidOrderReceiptsArePrintedBehindTheKeyCheck() throws Exception {
        SettlementActivity s = openSettlement(card(9001, 5001, 500), "p1004", 2);
        pay(s, R.id.tv_pay_weixin);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_cash_qrcode) != null);
        Dialog qr = ShadowDialog.getLatestDialog();
        get(decodeQr(qr.findViewById(R.id.iv_cash_qrcode)));
        waitUntil(() -> !qr.isShowing());
        PaymentResultEntity paid = ReflectionHelpers.getField(s, "paymentResult");

        // Behind the key check: what BaseSystemManager.login does once the key is accepted.
        DeviceServiceRegistration.register(app);
        List<Integer> status = new ArrayList<>();
        MainAction.init(app, null, "99999998", status::add);
        MainAction.getInstance().execute("login");
        waitUntil(() -> status.contains(0));
        // Cleared after login so PRINTED holds only the two receipts printed below, merchant
        // first.
        DeviceServiceStandIn.PRINTED.clear();
        // Merchant copy first, then customer. Each print must report 0 before the next starts, so
        // PRINTED keeps that order.
        for (boolean customer : new boolean[] {false, true}) {
            PrinterManager printer = new PrinterManager();
            assertEquals(0, printer.initPrinter());
            // Both copies are built with the first-print flag true; they differ only in the copy
            // flag.
            printer.setPrnScript(ReceiptFormatter.buildReceipt(paid, true, customer), "384");
            List<Integer> printed = new ArrayList<>();
            printer.startPrint(printed::add);
            waitUntil(() -> printed.contains(0));
        }
        assertEquals(2, DeviceServiceStandIn.PRINTED.size());
        String merchant = DeviceServiceStandIn.PRINTED.get(0), customer = DeviceServiceStandIn.PRINTED.get(1);
        assertTrue(merchant.contains("【示例品牌商户联】"));
        assertTrue(customer.contains("【示例品牌顾客联】"));
        for (String receipt : DeviceServiceStandIn.PRINTED) {
            assertTrue(receipt.contains("店铺名称:人民路总店"));
            assertTrue(receipt.contains("销售单号:" + paid.getSn()));
            assertTrue(receipt.contains("品名:乐事薯片 70g"));
            // 2 × 7.5 = 15.0 at list price, against the 14.0 sold and received on the next lines.
            assertTrue(receipt.contains("单价:￥7.5   数量:2"));
            assertTrue(receipt.contains("折扣:￥0.5   实售:￥14.0"));
            assertTrue(receipt.contains("实收:￥14.0"));
            assertTrue(receipt.contains("会员卡号:VIP20230001"));
        }
        assertNotEquals(merchant, customer);
        // Logs the SDK out so a later test's login starts fresh.
        MainAction.getInstance().execute("logout");
    }
}
