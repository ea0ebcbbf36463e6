/*
 * Robolectric tests of the store chooser after sign-in. The list shows each tenant as a header row
 * followed by its delivery centres. Headers are told apart by the view they contain. Tapping a
 * centre stores its name and tenant and replaces the saved token. It then opens the main screen
 * and finishes the chooser.
 */
package com.sellabex.pos.start;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.mvp.ui.activity.ChooseStoreActivity;
import com.sellabex.pos.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The store choice: tenants as headers with their delivery centres, and picking a centre. */
public class ChooseStoreTest extends AppTest {

    @Test
    public void tenantsAreHeadersAndTheirCentresRows() {
        signIn(RuntimeEnvironment.getApplication());
        ChooseStoreActivity choose = open(ChooseStoreActivity.class, new Intent());
        RecyclerView list = choose.findViewById(R.id.rcv_choose_store);
        // Two tenants with two and one centres give five rows: two headers and three centre rows.
        waitUntil(() -> list.getChildCount() == 5);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only header rows contain tv_shop_name. Each row is labelled by its first text.
            rows.add((row.findViewById(R.id.tv_shop_name) != null ? "header " : "row ") + texts(row).get(0));
        }
        assertEquals(Arrays.asList("header Sellabex 便利店", "row 人民路总店", "row 城东分店", "header Sellabex 水果铺", "row 中心街店"), rows);
    }

    @Test
    public void tappingACentreStoresTheChoiceAndOpensTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        signIn(app);
        String loginToken = ((TokenEntity) PreferenceStore.getObject(app, "token")).getAccess_token();
        ChooseStoreActivity choose = open(ChooseStoreActivity.class, new Intent());
        RecyclerView list = choose.findViewById(R.id.rcv_choose_store);
        waitUntil(() -> list.getChildCount() == 5);
        // The second tenant's header at index 3 is tapped first. The stored values then show the
        // choice is the centre at index 2, 城东分店.
        list.getChildAt(3).performClick();
        list.getChildAt(2).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, since locals captured by
        // a lambda must be effectively final.
        waitUntil(() -> (next[0] = started(choose)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(choose.isFinishing());
        assertEquals("城东分店", PreferenceStore.getString(app, "store_name"));
        // The tenant id saved is the chosen centre's tenant, 1, the first tenant shown.
        assertEquals(1, PreferenceStore.getInt(app, "tenant_id"));
        // Choosing a centre must store a new access token in place of the one saved at sign-in.
        assertNotEquals(loginToken, ((TokenEntity) PreferenceStore.getObject(app, "token")).getAccess_token());
    }
}
