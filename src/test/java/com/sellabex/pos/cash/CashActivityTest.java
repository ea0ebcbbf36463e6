/*
 * Drives the cash screen and the order details screen against the test backend. Each test signs
 * in, opens the cash screen and waits for the first category's products. It then acts through
 * clicks, scan results and back presses, and checks the screen texts, the intents started and the
 * cart the backend holds. Every cart change is followed by a product reload, so the tests wait for
 * the totals and for the loading dialog to close before the next step. The row, stepper and cart
 * helpers are shared with other tests through their static and package-level access.
 */
package com.sellabex.pos.cash;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.PreferenceStore;
import com.jess.arms.widget.dialog.RxDialogLoading;
import com.jess.arms.widget.dialog.RxDialogSureCancel;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.ui.activity.ActivityScanerCode;
import com.sellabex.pos.mvp.ui.activity.CashActivity;
import com.sellabex.pos.mvp.ui.activity.OrderDetailsActivity;
import com.sellabex.pos.mvp.ui.activity.SettlementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cash screen and the order details (issue 9): catalogue, cart, scan, order, clearing and leaving. */
public class CashActivityTest extends AppTest {
    /**
     * A field initializer, so each test instance holds the application that signIn and the intents
     * use.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The member card as the member screen passes it (seeded card 9001 of member 5001). */
    static VipCardEntity memberCard() {
        // The same ids, card number and points as the seeded member, so the intents the screens
        // forward can be compared with these values.
        VipCardEntity card = new VipCardEntity();
        card.setId(9001);
        card.setMemberId(5001);
        card.setCardNo("VIP20230001");
        card.setPoint(500);
        VipCardEntity.Card rule = new VipCardEntity.Card();
        rule.setConsumePoint(100);
        rule.setPointDeduction(1.0);
        card.setCard(rule);
        return card;
    }

    /**
     * With member set, the intent carries the member id, card id and card object under the keys
     * the cash screen reads. The order tests later find these same values forwarded to the order
     * details.
     */
    private CashActivity openCash(boolean member) {
        signIn(app);
        Intent intent = new Intent(app, CashActivity.class);
        if (member) {
            intent.putExtra("memberId", 5001L).putExtra("cardId", 9001L).putExtra("cardInfo", memberCard());
        }
        CashActivity cash = open(CashActivity.class, intent);
        // Waiting for a product row of the first category means the catalogue has loaded before
        // any test clicks.
        waitUntil(() -> row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml") != null);
        return cash;
    }

    /** The row of a list that shows the given text, or null. */
    static View row(View list, String text) {
        // Only the rows the RecyclerView has laid out are its children, so a row scrolled out of
        // view is reported as null like a missing one.
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the stepper's minus (0) or plus (2) in the row. */
    static void step(View row, int button) {
        ((ViewGroup) row.findViewById(stepperId(row))).getChildAt(button).performClick();
    }

    /**
     * Child 1 of the stepper is its count text, between the minus (0) and plus (2) buttons that
     * step taps.
     */
    static String count(View row) {
        return ((TextView) ((ViewGroup) row.findViewById(stepperId(row))).getChildAt(1)).getText().toString();
    }

    /**
     * Cash screen rows carry the stepper as shop_count. Rows without it, such as order-detail
     * lines, use lcv_product_num, so step and count work on both lists.
     */
    private static int stepperId(View row) {
        return row.findViewById(R.id.shop_count) != null ? R.id.shop_count : R.id.lcv_product_num;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the cart's total and count, and for the product reload that follows to end. */
    private void waitForCart(CashActivity cash, String total, String quantity) {
        // Both texts must match and no loading dialog may be showing. Checking only the texts
        // would let the next step race the product reload that each cart change starts.
        waitUntil(() -> text(cash, R.id.tv_home_total_price).equals(total)
                && text(cash, R.id.tv_home_quantity).equals(quantity)
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof RxDialogLoading && d.isShowing()));
    }

    /** The signed-in session's cart on the backend. */
    static JsonObject backendCart(Application app) {
        // The token signIn stored is reused, so the request sees the same session cart as the
        // screen.
        TokenEntity token = (TokenEntity) PreferenceStore.getObject(app, "token");
        Request request = new Request.Builder().url(backend.baseUrl() + "pos/api/v1/cashierCart/view")
                .header("authorization", token.getAuthorization_type() + " " + token.getAccess_token()).build();
        // The response is closed by try-with-resources. The cart is the envelope's body object,
        // which holds the items array and the quantity field.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("body");
        } catch (IOException e) {
            // An IOException fails the test as an assertion instead of making every caller declare
            // it.
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsCategoriesFirstCategoryProductsAndBigProducts() {
        CashActivity cash = openCash(false);
        List<String> shown = texts(cash.findViewById(R.id.rcv_cash_category));
        // The categories appear in backend order, and the first one is selected and its products
        // listed without any tap.
        assertEquals(List.of("饮料", "零食", "日用品"), shown);
        assertTrue(row(cash.findViewById(R.id.rcv_cash_category), "饮料").isSelected());
        List<String> products = texts(cash.findViewById(R.id.rcv_cash_product));
        assertTrue(products.containsAll(List.of("可口可乐 330ml", "农夫山泉 550ml", "珍珠奶茶", "￥3.00")));
        // A product of the second category must not appear until that category is chosen.
        assertFalse(products.contains("乐事薯片 70g"));

        // The big-goods button opens the centre sheet, which lists the big (loose) products.
        cash.findViewById(R.id.iv_main_big_goods).performClick();
        waitUntil(() -> texts(cash.findViewById(R.id.bsl_main_center)).contains("散装熟食"));
        assertTrue(texts(cash.findViewById(R.id.bsl_main_center)).contains("散装蔬菜"));
    }

    @Test
    public void tappingACategoryShowsItsProducts() {
        CashActivity cash = openCash(false);
        // Selection moves with the tap: the new category is selected and the old one no longer is.
        row(cash.findViewById(R.id.rcv_cash_category), "零食").performClick();
        waitUntil(() -> row(cash.findViewById(R.id.rcv_cash_product), "乐事薯片 70g") != null);
        assertNull(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml"));
        assertTrue(row(cash.findViewById(R.id.rcv_cash_category), "零食").isSelected());
        assertFalse(row(cash.findViewById(R.id.rcv_cash_category), "饮料").isSelected());
    }

    @Test
    public void stepperAddsAndRemovesAProduct() {
        CashActivity cash = openCash(false);
        View products = cash.findViewById(R.id.rcv_cash_product);
        // Each plus costs 2.0, so one tap gives 2.0 and quantity 1 and a second tap gives 4.0 and
        // quantity 2.
        step(row(products, "农夫山泉 550ml"), 2);
        waitForCart(cash, "合计：￥2.0", "数量：1");
        step(row(products, "农夫山泉 550ml"), 2);
        waitForCart(cash, "合计：￥4.0", "数量：2");
        // The success toast is shown for an add.
        assertEquals("加入订单成功！", toast());
        // Minus lowers the quantity one at a time: 2 → 1 shows 2.0, and 1 → 0 shows 0.0.
        step(row(products, "农夫山泉 550ml"), 0);
        waitForCart(cash, "合计：￥2.0", "数量：1");
        assertEquals("1", count(row(products, "农夫山泉 550ml")));
        step(row(products, "农夫山泉 550ml"), 0);
        waitForCart(cash, "合计：￥0.0", "数量：0");
        // At zero the line leaves the backend cart as well, not only the screen.
        assertEquals(0, backendCart(app).getAsJsonArray("items").size());
    }

    @Test
    public void chooseSpecOpensTheItemsWhoseSteppersAddThem() {
        CashActivity cash = openCash(false);
        View tea = row(cash.findViewById(R.id.rcv_cash_product), "珍珠奶茶");
        // A product with specs has its stepper hidden. It is added through the spec sheet instead.
        assertEquals(View.GONE, tea.findViewById(R.id.shop_count).getVisibility());
        tea.findViewById(R.id.btn_choose_spec).performClick();
        View sheet = cash.findViewById(R.id.bsl_main_center);
        waitUntil(() -> texts(sheet).contains("珍珠奶茶 大杯"));
        // Adding the large item costs 14.0, which the cart total then shows.
        step(row(sheet.findViewById(R.id.rcv_cashier_sub_product_list), "珍珠奶茶 大杯"), 2);
        waitForCart(cash, "合计：￥14.0", "数量：1");
        assertFalse(texts(sheet).contains("珍珠奶茶 中杯"));
    }

    @Test
    public void bigProductAsksForPriceDiscountAndRemark() {
        CashActivity cash = openCash(false);
        cash.findViewById(R.id.iv_main_big_goods).performClick();
        View sheet = cash.findViewById(R.id.bsl_main_center);
        waitUntil(() -> row(sheet.findViewById(R.id.rcv_big_product_list), "散装蔬菜") != null);
        row(sheet.findViewById(R.id.rcv_big_product_list), "散装蔬菜").performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("散装蔬菜", ((TextView) dialog.findViewById(R.id.atv_big_product_name)).getText().toString());

        // Without a price the add is refused with a toast, and the dialog stays open for input.
        dialog.findViewById(R.id.abtn_cash_add_order).performClick();
        assertEquals("请输入大码商品单价", toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.aet_big_product_price)).setText("10.5");
        ((EditText) dialog.findViewById(R.id.aet_big_product_discount)).setText("0.5");
        ((EditText) dialog.findViewById(R.id.aet_big_product_remark)).setText(" 菠菜 ");
        // The discount is subtracted from the price: 10.5 − 0.5 gives the 10.0 total, and the
        // remark is stored trimmed.
        dialog.findViewById(R.id.abtn_cash_add_order).performClick();
        assertFalse(dialog.isShowing());
        waitForCart(cash, "合计：￥10.0", "数量：1");
        JsonObject line = backendCart(app).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("菠菜", line.get("memo").getAsString());
        assertEquals(0.5, line.get("discount").getAsDouble(), 0);
    }

    @Test
    public void scanAddsTheProductWithTheScannedBarcode() {
        CashActivity cash = openCash(true);
        // Tapping the search area starts the scanner activity. Its intent is then used to deliver
        // scan results.
        cash.findViewById(R.id.rl_cash_search).performClick();
        Intent scan = started(cash);
        assertEquals(ActivityScanerCode.class.getName(), scan.getComponent().getClassName());

        // Robolectric matches the result to the started scanner intent. The code 1002 with
        // productBarCode is what the scanner returns, and it adds one item at 3.0.
        shadowOf(cash).receiveResult(scan, 1002, new Intent().putExtra("productBarCode", "6901234567001"));
        waitForCart(cash, "合计：￥3.0", "数量：1");
        waitUntil(() -> count(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml")).equals("1"));
        // A product already in the cart is raised by one.
        shadowOf(cash).receiveResult(scan, 1002, new Intent().putExtra("productBarCode", "6901234567001"));
        waitForCart(cash, "合计：￥6.0", "数量：2");

        // A barcode the backend does not know adds nothing and only shows a toast.
        shadowOf(cash).receiveResult(scan, 1002, new Intent().putExtra("productBarCode", "0000000000000"));
        waitUntil(() -> "未查询到该商品信息！".equals(toast()));
    }

    @Test
    public void orderNeedsACartAndOpensTheOrderDetailsWithItsLines() {
        CashActivity cash = openCash(true);
        // With an empty cart the order button shows a toast and starts nothing.
        cash.findViewById(R.id.btn_home_down_order).performClick();
        assertEquals("请选择商品！", toast());
        assertNull(started(cash));

        step(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml"), 2);
        waitForCart(cash, "合计：￥3.0", "数量：1");
        cash.findViewById(R.id.btn_home_down_order).performClick();
        Intent order = started(cash);
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        // The total and the member's ids and card, taken from the cash screen's own extras, are
        // forwarded to the order details.
        assertEquals(3.0, order.getDoubleExtra("totalPrice", 0), 0);
        assertEquals(9001L, order.getLongExtra("cardId", 0));
        assertEquals(5001L, order.getLongExtra("memberId", 0));
        assertEquals("VIP20230001", ((VipCardEntity) order.getSerializableExtra("cardInfo")).getCardNo());

        // The order details screen is opened with the exact intent the cash screen built, and it
        // loads its lines from the backend cart.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, order);
        waitUntil(() -> row(details.findViewById(R.id.rcv_order_detail), "可口可乐 330ml") != null);
        View line = row(details.findViewById(R.id.rcv_order_detail), "可口可乐 330ml");
        assertTrue(texts(line).containsAll(List.of("单价：￥3.00", "1", "金额：￥3.00")));
    }

    @Test
    public void orderDetailsStepperUpdatesTheCartAndTheTotalForSettlement() {
        CashActivity cash = openCash(false);
        step(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml"), 2);
        waitForCart(cash, "合计：￥3.0", "数量：1");
        cash.findViewById(R.id.btn_home_down_order).performClick();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, started(cash));
        View list = details.findViewById(R.id.rcv_order_detail);
        waitUntil(() -> row(list, "可口可乐 330ml") != null);

        // One plus on the detail line raises it to 2 and its amount from 3.00 to 6.00, and the
        // backend cart follows.
        step(row(list, "可口可乐 330ml"), 2);
        waitUntil(() -> texts(row(list, "可口可乐 330ml")).contains("金额：￥6.00"));
        assertEquals("2", count(row(list, "可口可乐 330ml")));
        assertEquals(2, backendCart(app).get("quantity").getAsInt());
        details.findViewById(R.id.btn_order_settlement).performClick();
        // The condition is already true, so the call only gives the click's queued work a turn
        // before the started intent is read.
        waitUntil(() -> true);
        Intent settlement = started(details);
        assertEquals(SettlementActivity.class.getName(), settlement.getComponent().getClassName());
        // Settlement gets the total after the change (6.0), not the 3.0 the details screen was
        // opened with.
        assertEquals(6.0, settlement.getDoubleExtra("totalPrice", 0), 0);

        step(row(list, "可口可乐 330ml"), 0);
        waitUntil(() -> texts(row(list, "可口可乐 330ml")).contains("金额：￥3.00"));
        step(row(list, "可口可乐 330ml"), 0);
        waitUntil(() -> row(list, "可口可乐 330ml") == null);
        assertEquals(0, backendCart(app).get("quantity").getAsInt());
    }

    @Test
    public void orderDetailsClearedReturnsToAReloadedCashScreen() {
        CashActivity cash = openCash(false);
        step(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml"), 2);
        waitForCart(cash, "合计：￥3.0", "数量：1");
        waitUntil(() -> count(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml")).equals("1"));
        cash.findViewById(R.id.btn_home_down_order).performClick();
        Intent order = started(cash);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, order);
        waitUntil(() -> row(details.findViewById(R.id.rcv_order_detail), "可口可乐 330ml") != null);

        ArrayList<View> title = new ArrayList<>();
        // The title's clear action is found by its text because it has no id of its own.
        details.findViewById(R.id.title_order_detail).findViewsWithText(title, "清空", View.FIND_VIEWS_WITH_TEXT);
        title.get(0).performClick();
        RxDialogSureCancel dialog = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        assertEquals("是否清除当前订单数据？", dialog.getContentView().getText().toString());
        // Confirming clears the backend cart and finishes the details screen with result code
        // 1001.
        dialog.getSureView().performClick();
        waitUntil(details::isFinishing);
        assertEquals(1001, shadowOf(details).getResultCode());
        assertEquals(0, backendCart(app).getAsJsonArray("items").size());

        // Handing 1001 back to the cash screen makes it reload: the total, count and the product's
        // stepper all return to zero.
        shadowOf(cash).receiveResult(order, 1001, null);
        waitForCart(cash, "合计：￥0.0", "数量：0");
        waitUntil(() -> count(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml")).equals("0"));
    }

    @Test
    public void leavingAsksAndClearsTheCart() {
        CashActivity cash = openCash(false);
        step(row(cash.findViewById(R.id.rcv_cash_product), "可口可乐 330ml"), 2);
        waitForCart(cash, "合计：￥3.0", "数量：1");

        // A back press does not leave at once. It asks first, and cancelling keeps the cash screen
        // open.
        cash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        RxDialogSureCancel dialog = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        assertEquals("是否退出收银？", dialog.getContentView().getText().toString());
        dialog.getCancelView().performClick();
        assertFalse(cash.isFinishing());

        // The back icon asks the same question. Confirming finishes the screen, shows a toast and
        // empties the backend cart.
        cash.findViewById(R.id.iv_main_back).performClick();
        ((RxDialogSureCancel) ShadowDialog.getLatestDialog()).getSureView().performClick();
        waitUntil(cash::isFinishing);
        assertEquals("退出成功！", toast());
        assertEquals(0, backendCart(app).getAsJsonArray("items").size());
    }
}
