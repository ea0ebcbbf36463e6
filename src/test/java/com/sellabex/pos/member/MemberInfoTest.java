/*
 * Tests the member screen's bind-card action. The screen is opened with a member card, the bind
 * button is pressed and must start nothing, and the scanner's result is then delivered to
 * onActivityResult. The backend's reply is checked through the toast.
 */
package com.sellabex.pos.member;

import android.content.Intent;

import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.VipCardEntity;
import com.sellabex.pos.mvp.ui.activity.MemberInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member screen's "bind card". The device login is refused by the SDK's key check, so the
 * binding goes on from the scan's result that onActivityResult reads.
 */
public class MemberInfoTest extends AppTest {

    private static void bind(String code) {
        signIn(RuntimeEnvironment.getApplication());
        VipCardEntity card = new VipCardEntity();
        card.setId(9001);
        card.setMemberId(5001);
        card.setCardNo("VIP20230001");
        card.setName("王芳");
        // The card object is passed under memberInfo together with mClickType 1, as the screen
        // reads them.
        MemberInfoActivity member = open(MemberInfoActivity.class,
                new Intent().putExtra("memberInfo", card).putExtra("mClickType", 1));
        member.findViewById(R.id.btn_bind_card).performClick();
        // The always-true wait only lets the click's work run before checking that no scanner was
        // started.
        waitUntil(() -> true);
        assertNull(started(member));
        shadowOf(member).callOnActivityResult(1002, 1002, new Intent().putExtra("productBarCode", code));
    }

    @Test
    public void bindCardBindsTheScannedCode() {
        bind("PLATFORM-7001");
        waitUntil(() -> "绑定副卡成功！".equals(toast()));
    }

    @Test
    public void aRefusedBindingShowsTheServersMessage() {
        // This code already belongs to member 5002's card, which MainScanTest opens by scanning
        // it, so the backend refuses to bind it again.
        bind("MK5002B");
        waitUntil(() -> "该卡已绑定".equals(toast()));
    }
}
