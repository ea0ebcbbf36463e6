/*
 * Tests the main screen's scan buttons: member lookup, card payment and coupon write-off. Each
 * press must start nothing, and the test then hands MainActivity the scanner's result directly
 * with request and result code 1002 and the code in productBarCode. The follow-up is checked
 * through the activity started next, a toast, or the coupon dialog. One main screen is opened per
 * test and reused for every scan in that test.
 */
package com.sellabex.pos.member;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.widget.dialog.RxDialogSure;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.ui.activity.CashActivity;
import com.sellabex.pos.mvp.ui.activity.MainActivity;
import com.sellabex.pos.mvp.ui.activity.MemberInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's scans. The device login is refused by the SDK's key check, so each flow goes
 * on from the scan's result: the ActivityScanerCode result that onActivityResult reads.
 */
public class MainScanTest extends AppTest {

    /**
     * Created by the first scan of a test. JUnit makes a new instance per test, so each test
     * starts with null.
     */
    private MainActivity main;

    /** Presses a scan button (the refused device login starts nothing), then delivers the code. */
    private void scan(int button, String code) {
        if (main == null) {
            signIn(RuntimeEnvironment.getApplication());
            main = open(MainActivity.class, new Intent());
        }
        // The card button sits in the dialog opened by the cash button, so it takes two clicks to
        // reach it.
        if (button == R.id.atv_cash_card) {
            main.findViewById(R.id.tv_main_cash).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.atv_cash_card).performClick();
        } else {
            main.findViewById(button).performClick();
        }
        waitUntil(() -> true);
        // The refused device login starts no scanner, which is why the result is injected below.
        assertNull(started(main));
        shadowOf(main).callOnActivityResult(1002, 1002, new Intent().putExtra("productBarCode", code));
    }

    private Intent next() {
        // A one-element array lets the lambda store the intent it found, since a local captured by
        // a lambda cannot be assigned.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started(main)) != null);
        return next[0];
    }

    private static MemberInfoActivity openMember(Intent intent) {
        // Fails with a clear message if the scan opened some other screen.
        assertEquals(MemberInfoActivity.class.getName(), intent.getComponent().getClassName());
        return open(MemberInfoActivity.class, intent);
    }

    private static String text(MemberInfoActivity member, int id) {
        return ((TextView) member.findViewById(id)).getText().toString();
    }

    @Test
    public void memberScanOpensTheMemberScreen() {
        scan(R.id.atv_main_member, "MK5001A");
        MemberInfoActivity member = openMember(next());
        assertEquals(Arrays.asList("VIP20230001", "王芳", "13800000001", "500积分"), Arrays.asList(text(member, R.id.tv_member_card_number),
                text(member, R.id.tv_member_name), text(member, R.id.tv_member_mobile), text(member, R.id.tv_member_point)));
        // Opened from a plain member scan, the screen hides the choose-member button.
        assertEquals(View.GONE, member.findViewById(R.id.btn_choose_member).getVisibility());
    }

    @Test
    public void cardPaymentOpensTheMemberScreenWhoseChoiceOpensTheCashScreen() {
        scan(R.id.atv_cash_card, "MK5002B");
        MemberInfoActivity member = openMember(next());
        View choose = member.findViewById(R.id.btn_choose_member);
        // Opened from card payment, choosing the member starts the cash screen with the member's
        // ids and card and closes the member screen.
        assertEquals(View.VISIBLE, choose.getVisibility());
        choose.performClick();
        Intent cash = started(member);
        assertEquals(CashActivity.class.getName(), cash.getComponent().getClassName());
        assertEquals(5002L, cash.getLongExtra("memberId", 0));
        assertEquals(9002L, cash.getLongExtra("cardId", 0));
        assertEquals("VIP20230002", ((VipCardEntity) cash.getSerializableExtra("cardInfo")).getCardNo());
        assertTrue(member.isFinishing());
    }

    @Test
    public void anUnknownMemberCodeShowsTheServersRefusal() {
        scan(R.id.atv_main_member, "NO-SUCH-CARD");
        waitUntil(() -> "未找到会员信息".equals(toast()));
        // A refused lookup opens nothing.
        assertNull(started(main));
    }

    private String couponDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields the joined texts of the newest dialog only while it is a showing RxDialogSure,
        // otherwise null, so it can serve as a wait condition.
        return dialog instanceof RxDialogSure && dialog.isShowing() ? String.join("|", texts(dialog.getWindow().getDecorView())) : null;
    }

    @Test
    public void scannedCouponIsWrittenOffAndTheServersMessageShown() {
        scan(R.id.atv_main_scan, "CPN1001");
        waitUntil(() -> couponDialog() != null);
        assertEquals("提示|核销成功：满50减10元券|确定", couponDialog());
    }

    @Test
    public void aUsedOrUnknownCouponShowsTheServersRefusal() {
        // The first scan writes this coupon off. After its dialog is dismissed, scanning it again
        // is refused as already used.
        scan(R.id.atv_main_scan, "CPN1002");
        waitUntil(() -> couponDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();
        scan(R.id.atv_main_scan, "CPN1002");
        waitUntil(() -> "券码已使用".equals(toast()));
        // A code the backend has never issued gets its own refusal.
        scan(R.id.atv_main_scan, "CPN9999");
        waitUntil(() -> "券码不存在".equals(toast()));
    }
}
