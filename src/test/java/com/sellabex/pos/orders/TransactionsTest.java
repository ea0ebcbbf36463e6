/*
 * Tests the transaction list, the transaction detail and the shift handover against the test
 * backend. Each test signs in, then makes its sales through the same cart and submit endpoints the
 * cash screen uses, via sale, call and post. It checks the screens' texts, colours, paging and
 * started intents. post fails the test on any non-zero return code, so a broken setup request
 * stops the test at once.
 */
package com.sellabex.pos.orders;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.PreferenceStore;
import com.jess.arms.utils.TimeUtils;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.OrderRecordEntity;
import com.sellabex.pos.model.entity.PaymentResultEntity;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.mvp.ui.activity.CashierOrderActivity;
import com.sellabex.pos.mvp.ui.activity.CashierOrderListActivity;
import com.sellabex.pos.mvp.ui.activity.ChangeShiftsActivity;
import com.sellabex.pos.mvp.ui.activity.LoginActivity;
import com.sellabex.pos.mvp.ui.adapter.OrderRecordAdapter;
import com.sellabex.pos.mvp.ui.adapter.holder.OrderItemViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Issue 11: the transaction list, a transaction's detail and the shift handover. */
public class TransactionsTest extends AppTest {
    private Application app;

    @Before
    public void setUp() {
        // Signing in before each test gives call a stored token and the screens a session.
        app = RuntimeEnvironment.getApplication();
        signIn(app);
    }

    @Test
    public void listShowsNewestOrderFirstWithItsFields() {
        // This unpaid online sale of 2 × 3.00 is the newest, so it appears as row 0 with 6.0 and
        // the waiting status.
        JsonObject sale = sale("ONLINE", false, "p1001*2");
        RecyclerView list = open(CashierOrderListActivity.class, new Intent()).findViewById(R.id.rcv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        TextView status = row(list, 0).findViewById(R.id.tv_order_item_status);
        assertEquals(Arrays.asList("交易编号：" + sale.get("sn").getAsString(), "交易金额：￥6.0", "付款方式：微信支付",
                "交易状态：等待支付", "交易时间：" + TimeUtils.format(sale.get("createDate").getAsLong())), texts(row(list, 0)));
        // A waiting order is shown in the redbrown colour.
        assertEquals(colour(R.color.redbrown), status.getCurrentTextColor());
    }

    @Test
    public void pullUpAppendsNextPageAndPullDownReloadsFirstPage() {
        // Sales are added until the backend holds at least 22, so a second page of the 20-row
        // pages exists.
        while (call("cashier/payments", "tenantId", "1").get("total").getAsInt() < 22) {
            sale("ONLINE", true, "p1002*1");
        }
        int total = call("cashier/payments", "tenantId", "1").get("total").getAsInt();
        RecyclerView list = open(CashierOrderListActivity.class, new Intent()).findViewById(R.id.rcv_order_list);
        // The first load shows one page of 20 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);

        // Pulling up appends page 2. The list holds 40 rows, or the total if page 2 is partial;
        // with 22 payments that is 22.
        pull(list, -1);
        // Pulling down reloads page 1 alone, dropping back to 20 rows.
        waitUntil(() -> list.getAdapter().getItemCount() == Math.min(40, total));
        pull(list, 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // after a reload the next pull up asks for page 2 again
        pull(list, -1);
        waitUntil(() -> list.getAdapter().getItemCount() == Math.min(40, total));
    }

    @Test
    public void statusTextsAndColours() {
        List<OrderRecordEntity> records = new ArrayList<>();
        // Status 7 is outside 0, 1, 2 and −1, and the expected texts show it falls through to the
        // cancelled text.
        for (int status : new int[]{0, 1, 2, -1, 7}) {
            records.add(new Gson().fromJson("{sn:'x',status:" + status + "}", OrderRecordEntity.class));
        }
        OrderRecordAdapter adapter = new OrderRecordAdapter(records);
        List<String> shown = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            // Each position gets its own new holder, so no text or colour is left over from a
            // previous bind.
            OrderItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(holder, i);
            shown.add(holder.getTvOrderItemStatus().getText().toString());
            colours.add(holder.getTvOrderItemStatus().getCurrentTextColor());
        }
        assertEquals(Arrays.asList("交易状态：等待支付", "交易状态：交易成功", "交易状态：支付失败", "交易状态：已取消", "交易状态：已取消"), shown);
        int red = colour(R.color.redbrown), green = colour(R.color.order_success), grey = colour(R.color.default_text_color);
        // Only waiting (0) is red and only success (1) is green; every other status is grey.
        assertEquals(Arrays.asList(red, green, grey, grey, grey), colours);
    }

    @Test
    public void tapOpensDetailWithAmountCardAndLines() {
        // 2 × 7.50 with 0.50 off each gives 14.00, plus 1 × 3.00, for the 17.0 total.
        String sn = sale("CARDMEMBER", true, "p1004*2", "p1001*1").get("sn").getAsString();
        CashierOrderListActivity listScreen = open(CashierOrderListActivity.class, new Intent());
        RecyclerView list = listScreen.findViewById(R.id.rcv_order_list);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        Intent intent = started(listScreen);
        assertEquals(CashierOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(sn, intent.getStringExtra("sn"));

        CashierOrderActivity detail = open(CashierOrderActivity.class, intent);
        TextView amount = detail.findViewById(R.id.tv_cashier_order_amount);
        waitUntil(() -> amount.getText().length() > 0);
        assertEquals("￥17.0", amount.getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_member_card_number).getVisibility());
        assertEquals("VIP20230001", ((TextView) detail.findViewById(R.id.tv_member_card_number)).getText().toString());
        RecyclerView lines = detail.findViewById(R.id.rcv_cashier_order_product);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The discount line is 0.50 while the amount is 14.00, so the 0.50 is taken per unit:
        // 15.00 − 2 × 0.50.
        assertEquals(Arrays.asList("乐事薯片 70g", "单价：￥7.50", "数量：2", "折扣：￥0.50", "金额：￥14.00"), texts(row(lines, 0)));
        // The row recycled for the undiscounted line shows no discount.
        RecyclerView.ViewHolder recycled = lines.findViewHolderForAdapterPosition(0);
        lines.getAdapter().bindViewHolder(recycled, 1);
        assertEquals("", ((TextView) recycled.itemView.findViewById(R.id.tv_product_discount)).getText().toString());
        // the reprint buttons stay hidden: the SDK refuses the screen's key
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cashier_order_again_print).getVisibility());
        // Behind the key check, a login code that allows no printing still ends the loading.
        detail.showLoading();
        // The presenter is read from the screen's mPresenter field and printReceipt is called by
        // reflection.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(detail, "mPresenter"), "printReceipt",
                ReflectionHelpers.ClassParameter.from(PaymentResultEntity.class, new PaymentResultEntity()),
                ReflectionHelpers.ClassParameter.from(Boolean.class, true),
                ReflectionHelpers.ClassParameter.from(Boolean.class, false),
                ReflectionHelpers.ClassParameter.from(Boolean.class, false),
                ReflectionHelpers.ClassParameter.from(int.class, 1));
        // The loading dialog shown just before must be closed again by this call.
        assertFalse(((Dialog) ReflectionHelpers.getField(detail, "loadingDialog")).isShowing());
    }

    @Test
    public void shiftShowsTheCashiersFiguresForTheDay() {
        // Settling the day first means only the three sales below count toward the figures.
        call("cashier/turnover", "cashdate", String.valueOf(System.currentTimeMillis()));
        sale("ONLINE", true, "p1001*2");
        sale("CARDMEMBER", true, "p1002*1");
        sale("ONLINE", false, "p1005*1");
        ChangeShiftsActivity shift = open(ChangeShiftsActivity.class, new Intent());
        TextView cashier = shift.findViewById(R.id.tv_cashier);
        waitUntil(() -> cashier.getText().length() > 0);

        // Paid sales total 6.00 + 2.00 = 8.00 over 2 bills. Only the online one counts as 6.00 in
        // the online column, and the unpaid third sale counts nowhere.
        assertEquals(Arrays.asList("张三", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "8.00", "2", "6.00", "0.00"),
                Arrays.asList(text(shift, R.id.tv_cashier), text(shift, R.id.tv_change_shift_date),
                        text(shift, R.id.tv_change_shift_amount), text(shift, R.id.tv_change_shift_bill),
                        text(shift, R.id.tv_change_shift_weixin), text(shift, R.id.tv_change_shift_rebate)));
    }

    @Test
    public void handOverSettlesTheDayAndReturnsToLogin() {
        sale("ONLINE", true, "p1001*1");
        ChangeShiftsActivity shift = open(ChangeShiftsActivity.class, new Intent());
        shift.findViewById(R.id.btn_change_shift).performClick();
        waitUntil(() -> "交班结账成功!".equals(toast()));

        // After a handover the next screen is the login.
        assertEquals(LoginActivity.class.getName(), started(shift).getComponent().getClassName());
        // The day is settled, so the backend reports no sales left for it.
        JsonObject figures = call("cashier/turnoverQuery", "cashdate", String.valueOf(System.currentTimeMillis()));
        assertEquals("0", figures.get("saleCount").getAsString());
    }

    @Test
    public void handOverRefusedShowsTheServersMessage() {
        ChangeShiftsActivity shift = open(ChangeShiftsActivity.class, new Intent());
        waitUntil(() -> text(shift, R.id.tv_cashier).length() > 0);
        // a token of a login without a chosen store: the server refuses the handover
        JsonObject login = post("member/login", null, "account", "cashier01", "password", "123456");
        // Replacing the stored token after the screen has loaded means only the handover request
        // uses the storeless token.
        PreferenceStore.save(app, "token", new Gson().fromJson(login.get("token"), TokenEntity.class));
        shift.findViewById(R.id.btn_change_shift).performClick();

        // The server's message is shown as a toast, and the screen neither moves on nor finishes.
        waitUntil(() -> "请先选择门店".equals(toast()));
        assertNull(started(shift));
        assertFalse(shift.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** A sale made at the backend as the cash screen makes it (items "productId*quantity"); ONLINE ones paid if asked. */
    private JsonObject sale(String method, boolean pay, String... items) {
        // Clearing first makes the submitted order hold only this sale's items.
        call("cashierCart/clear");
        for (String item : items) {
            // Each item is "productId*quantity". The star is escaped because split takes a regular
            // expression.
            String[] parts = item.split("\\*");
            call("cashierCart/addItem", "productId", parts[0], "quantity", parts[1]);
        }
        // A member-card sale must name the card, here the seeded card 9001.
        JsonObject order = method.equals("CARDMEMBER")
                ? call("cashier/submit", "tenantId", "1", "methodEnum", method, "cardId", "9001")
                : call("cashier/submit", "tenantId", "1", "methodEnum", method);
        // Fetching the order's payUrl marks it paid. Card sales are submitted without this step.
        if (pay && method.equals("ONLINE")) {
            get(order.get("payUrl").getAsString());
        }
        return order;
    }

    private JsonObject call(String endpoint, String... params) {
        return post(endpoint, (TokenEntity) PreferenceStore.getObject(app, "token"), params);
    }

    private static JsonObject post(String endpoint, TokenEntity token, String... params) {
        FormBody.Builder body = new FormBody.Builder();
        // params are name/value pairs, so the array must have even length.
        for (int i = 0; i < params.length; i += 2) {
            body.add(params[i], params[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + "pos/api/v1/" + endpoint).post(body.build());
        if (token != null) {
            request.header("authorization", token.getAuthorization_type() + " " + token.getAccess_token());
        }
        JsonObject response = new Gson().fromJson(get(request.build()), JsonObject.class);
        // Any non-zero returnCode fails the test, with the whole response as the message.
        assertEquals(response.toString(), 0, response.getAsJsonObject("head").get("returnCode").getAsInt());
        // Endpoints whose body is missing or not an object give null, so callers must not read one
        // from them.
        return response.has("body") && response.get("body").isJsonObject() ? response.getAsJsonObject("body") : null;
    }

    private static String get(String url) {
        return get(new Request.Builder().url(url).build());
    }

    private static String get(Request request) {
        // The response is closed by try-with-resources, and an IOException becomes a test failure.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private int colour(int id) {
        return ContextCompat.getColor(app, id);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates holders only for laid-out positions, so the row is scrolled to and
        // awaited before it is read.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the list's refresh layout: down (1) from its top, or up (-1) from its last row. */
    private static void pull(RecyclerView list, int direction) {
        // A pull down starts from the first row and a pull up from the last row, which must be on
        // screen for the refresh layout to act.
        row(list, direction > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        // The list's parent is the refresh layout that takes the drag.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The drag runs 300 px from the layout's centre: downward for direction 1, upward for −1.
        float x = layout.getWidth() / 2f, from = layout.getHeight() / 2f, to = from + direction * 300;
        // Down, two moves 10 ms apart through the midpoint to the end, then up: a drag the layout
        // reads as a pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, to, 0));
    }
}
