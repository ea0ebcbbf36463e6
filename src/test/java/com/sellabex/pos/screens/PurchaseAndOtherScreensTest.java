/*
 * Robolectric tests that sign in, open the purchase-order list, the goods-order tabs and four
 * single-title screens, and check their rows, tab pages, navigation and title-bar back button.
 * Each test opens a screen through the shared open helper and acts on its views. The opens helper
 * checks which class the started intent targets and then launches that screen with the same
 * intent. A goods-order page is checked in three steps: the main looper idles, the page's fragment
 * is found by its pager tag, and the test waits until that fragment's list has rows.
 */
package com.sellabex.pos.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.widget.titlebar.CommonTitleBar;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.mvp.ui.activity.AddMemberActivity;
import com.sellabex.pos.mvp.ui.activity.BuyOrderActivity;
import com.sellabex.pos.mvp.ui.activity.ChoooseProductActivity;
import com.sellabex.pos.mvp.ui.activity.ExchangeActivity;
import com.sellabex.pos.mvp.ui.activity.NewPurchaseOrderActivity;
import com.sellabex.pos.mvp.ui.activity.OpenNegativeActivity;
import com.sellabex.pos.mvp.ui.activity.PurchaseOrderActivity;
import com.sellabex.pos.mvp.ui.activity.PurchaseOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 12: purchase orders, goods orders and the remaining screens (the main screen's buttons are MainScreenTest's). */
public class PurchaseAndOtherScreensTest extends AppTest {

    @Before
    public void setUp() {
        // Runs before every test, so each screen opens with a signed-in session and can load its
        // rows.
        signIn(RuntimeEnvironment.getApplication());
    }

    @Test
    public void purchaseOpensThePurchaseOrderListWithItsRows() {
        PurchaseOrderActivity screen = open(PurchaseOrderActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.rcv_purchase_order);
        // Twenty is the adapter's full row count, not just the rows laid out on screen; the next
        // line reads only the first row.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(Collections.singletonList("采购订单"), texts(list.getChildAt(0)));
    }

    @Test
    public void purchaseRowOpensItsDetail() {
        PurchaseOrderActivity screen = open(PurchaseOrderActivity.class, new Intent());
        ((RecyclerView) screen.findViewById(R.id.rcv_purchase_order)).getChildAt(0).performClick();
        opens(screen, PurchaseOrderDetailActivity.class);
    }

    @Test
    public void purchaseNewOpensTheNewPurchaseOrder() {
        PurchaseOrderActivity screen = open(PurchaseOrderActivity.class, new Intent());
        screen.findViewById(R.id.btn_new_purchase_order).performClick();
        opens(screen, NewPurchaseOrderActivity.class);
    }

    @Test
    public void goodsOrderShowsFourTabsAndTheTabOrSwipedPage() {
        BuyOrderActivity screen = open(BuyOrderActivity.class, new Intent());
        ViewGroup tabs = screen.findViewById(R.id.stl_buy_order);
        ViewPager pager = screen.findViewById(R.id.vp_buy_order);
        // The tab strip's texts, in order, give the four tabs; index 3 is the last one, tapped
        // below.
        assertEquals(Arrays.asList("全部", "待入库", "已完成", "已关闭"), texts(tabs));

        pager.beginFakeDrag();
        // A negative offset drags the content left by 80% of the pager width, past halfway, so the
        // pager settles on the next page, index 1.
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        assertPageShowsRows(screen, pager, 1);
        // Tapping the tab strip's fourth child must switch the pager straight to page 3, skipping
        // page 2.
        tabs.getChildAt(3).performClick();
        assertPageShowsRows(screen, pager, 3);
    }

    @Test
    public void goodsOrderNewOpensTheNewPurchaseOrder() {
        BuyOrderActivity screen = open(BuyOrderActivity.class, new Intent());
        screen.findViewById(R.id.btn_new_buy_order).performClick();
        opens(screen, NewPurchaseOrderActivity.class);
    }

    @Test
    public void addMemberOpenNegativeExchangeAndChooseProductOpenTheirScreens() {
        // Each of these screens must show exactly one text in its content view, its title.
        assertEquals(Collections.singletonList("开会员卡"), shown(open(AddMemberActivity.class, new Intent())));
        assertEquals(Collections.singletonList("开负单"), shown(open(OpenNegativeActivity.class, new Intent())));
        assertEquals(Collections.singletonList("扫码退货"), shown(open(ExchangeActivity.class, new Intent())));
        assertEquals(Collections.singletonList("选择商品"), shown(open(ChoooseProductActivity.class, new Intent())));
    }

    @Test
    public void titleBarBackReturns() {
        // The same back check runs for all four screens; a failure names the screen through the
        // assertion message.
        for (Class<? extends Activity> type : Arrays.asList(PurchaseOrderActivity.class, PurchaseOrderDetailActivity.class,
                NewPurchaseOrderActivity.class, BuyOrderActivity.class)) {
            Activity screen = open(type, new Intent());
            // The title bar is found by walking the whole window view tree, not by a view id.
            CommonTitleBar bar = find(screen.getWindow().getDecorView());
            // The title bar's first child is tapped as the back control; the screen must then be
            // finishing.
            bar.getChildAt(0).performClick();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T opens(Activity from, Class<T> type) {
        // Fails if the target class differs, then reopens it with the same intent, so any extras
        // the source screen set reach the new screen.
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static java.util.List<String> shown(Activity screen) {
        // Reads every text under the window's content root, so the title and any other visible
        // text are all counted.
        return texts(screen.findViewById(android.R.id.content));
    }

    private static void assertPageShowsRows(AppCompatActivity screen, ViewPager pager, int page) {
        // Without this idle the pager may still be scrolling, and getCurrentItem could report the
        // previous page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page scrolls into place
        assertEquals(page, pager.getCurrentItem());
        // FragmentPagerAdapter tags its page fragments as android:switcher:<pager id>:<position>.
        // For page 3 the tag is built from vp_buy_order and 3.
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_buy_order + ":" + page);
        RecyclerView list = fragment.getView().findViewById(R.id.rcv_buy_order_list);
        // The page's rows arrive after the fragment's view exists, so the test waits until at
        // least one row is laid out before reading row 0.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(Collections.singletonList("订货单"), texts(list.getChildAt(0)));
    }

    /**
     * Depth-first search that returns the first CommonTitleBar in child order, or null if the tree
     * has none; callers use the result without a null check.
     */
    private static CommonTitleBar find(View view) {
        if (view instanceof CommonTitleBar) {
            return (CommonTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommonTitleBar bar = find(((ViewGroup) view).getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }
}
