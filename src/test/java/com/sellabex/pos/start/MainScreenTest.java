/*
 * Checks MainActivity after signIn has stored a session: the store name and today's count and
 * total, and refresh picking up an order paid straight against backend over OkHttp. It also covers
 * the seven buttons that each start one screen, the inventory button that only toasts, the back
 * key's log-out dialog, and the jump to LoginActivity when the stored token is rejected. Each test
 * opens its own MainActivity and waits for its asynchronous loads before reading text.
 */
package com.sellabex.pos.start;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jess.arms.utils.PreferenceStore;
import com.jess.arms.widget.dialog.RxDialogSureCancel;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.mvp.ui.activity.AddMemberActivity;
import com.sellabex.pos.mvp.ui.activity.BuyOrderActivity;
import com.sellabex.pos.mvp.ui.activity.CashierOrderListActivity;
import com.sellabex.pos.mvp.ui.activity.ChangeShiftsActivity;
import com.sellabex.pos.mvp.ui.activity.ExchangeActivity;
import com.sellabex.pos.mvp.ui.activity.LoginActivity;
import com.sellabex.pos.mvp.ui.activity.MainActivity;
import com.sellabex.pos.mvp.ui.activity.OpenNegativeActivity;
import com.sellabex.pos.mvp.ui.activity.PurchaseOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen: store name, today's summary, its buttons and logging out. */
public class MainScreenTest extends AppTest {

    private static MainActivity openMain() {
        signIn(RuntimeEnvironment.getApplication());
        return open(MainActivity.class, new Intent());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        waitUntil(() -> true);
    }

    /** Pays one order of ¥3 for tenant 1 with member card 9001, as the cash screens would. */
    private static void payOrder() throws IOException {
        // Uses the token signIn saved, so these calls run under the same session the screen uses.
        TokenEntity token = (TokenEntity) PreferenceStore.getObject(RuntimeEnvironment.getApplication(), "token");
        OkHttpClient client = new OkHttpClient();
        // Each row is an endpoint path followed by name and value pairs: first one unit of p1001
        // goes into the cart, then the cart is submitted for tenant 1 with card 9001.
        for (String[] call : new String[][]{{"cashierCart/addItem", "productId", "p1001", "quantity", "1"},
                {"cashier/submit", "tenantId", "1", "methodEnum", "CARDMEMBER", "cardId", "9001"}}) {
            FormBody.Builder form = new FormBody.Builder();
            // Starting at 1 and stepping by 2 pairs call[i] as the name with call[i + 1] as its
            // value; the cart row gives productId=p1001 and quantity=1.
            for (int i = 1; i < call.length; i += 2) {
                form.add(call[i], call[i + 1]);
            }
            Request request = new Request.Builder().url(backend.baseUrl() + "pos/api/v1/" + call[0]).post(form.build())
                    .header("authorization", "Bearer " + token.getAccess_token()).build();
            // Responses are closed without being read, so a refused order shows up only later, as
            // the count failing to rise.
            client.newCall(request).execute().close();
        }
    }

    @Test
    public void showsTheStoreNameAndTodaysSummaryAndRefreshReloadsIt() throws IOException {
        MainActivity main = openMain();
        assertEquals("人民路总店", text(main, R.id.tv_main_shop_name));
        // The summary fills in after the screen opens; waiting until digits follow the prefix
        // means the load has landed.
        waitUntil(() -> text(main, R.id.tv_receivable_count).matches("今日收银笔数：\\d+"));
        // substring(7) drops the seven-character count prefix (six characters and the full-width
        // colon), so a label ending in 4 gives 4; substring(5) below drops the five-character
        // amount prefix the same way.
        int count = Integer.parseInt(text(main, R.id.tv_receivable_count).substring(7));
        double amount = Double.parseDouble(text(main, R.id.tv_receivable_amount).substring(5));
        payOrder();
        click(main, R.id.atv_refresh);
        // Matching the exact new count proves the refresh reloaded the summary rather than kept
        // the old text.
        waitUntil(() -> text(main, R.id.tv_receivable_count).equals("今日收银笔数：" + (count + 1)));
        // The total is compared as Java prints a double: a total of 12.0 before must read exactly
        // 15.0 after the ¥3 order.
        assertEquals("今日收银：" + (amount + 3.0), text(main, R.id.tv_receivable_amount));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = openMain();
        // buttons[i] must start screens[i], so the two arrays are kept in the same order.
        int[] buttons = {R.id.atv_main_purchase, R.id.atv_main_buy_goods_order, R.id.atv_add_member,
                R.id.atv_open_negative, R.id.atv_main_exchange, R.id.atv_main_order, R.id.atv_main_change_shift};
        Class<?>[] screens = {PurchaseOrderActivity.class, BuyOrderActivity.class, AddMemberActivity.class,
                OpenNegativeActivity.class, ExchangeActivity.class, CashierOrderListActivity.class, ChangeShiftsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(screens[i].getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void inventoryIsNotOpenYet() {
        MainActivity main = openMain();
        click(main, R.id.atv_main_inventory);
        assertEquals("功能暂未开放！", toast());
        assertNull(started(main));
    }

    @Test
    public void backAsksToLogOutAndLoggingOutReturnsToLogin() {
        MainActivity main = openMain();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        RxDialogSureCancel dialog = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", dialog.getContentView().getText().toString());
        assertTrue(!main.isFinishing() && dialog.isShowing());
        dialog.getSureView().performClick();
        waitUntil(() -> "退出登录成功！".equals(toast()));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // After the user confirms, the main screen both starts LoginActivity and finishes, so back
        // does not return to it.
        assertTrue(main.isFinishing());
    }

    /** Any answer with the token-expired code opens the login screen (BaseResponse.isSuccess). */
    @Test
    public void anExpiredTokenOpensLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // Stores a session by hand under "token" and "tenant_id" instead of calling signIn, with
        // an access token the server rejects.
        TokenEntity expired = new TokenEntity();
        expired.setAuthorization_type("Bearer");
        expired.setAccess_token("expired");
        PreferenceStore.save(app, "token", expired);
        PreferenceStore.save(app, "tenant_id", 1);
        MainActivity main = open(MainActivity.class, new Intent());
        waitUntil(() -> "登录已过期，请重新登录".equals(toast()));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // The amount label keeps only its prefix, because no total is filled in from a rejected
        // answer.
        assertEquals("今日收银：", text(main, R.id.tv_receivable_amount));
    }
}
