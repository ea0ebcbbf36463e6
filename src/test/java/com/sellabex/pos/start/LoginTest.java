/*
 * Drives LoginActivity through its real widgets. Every attempt opens a fresh screen, fills the two
 * fields and clicks the login button. The tests then read the last toast, the activity it started
 * and the token kept in PreferenceStore under "token". Blank input is turned away on the screen
 * itself, a refused login shows the server's text and stores nothing, and an accepted one stores a
 * Bearer token and opens ChooseStoreActivity.
 */
package com.sellabex.pos.start;

import android.content.Intent;
import android.widget.EditText;

import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.R;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.mvp.ui.activity.ChooseStoreActivity;
import com.sellabex.pos.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

/** The launcher: the field checks, a refused login and a successful one. */
public class LoginTest extends AppTest {

    /**
     * Each call opens a new activity, so attempts never share typed text or state.
     */
    private LoginActivity login(String username, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> true);
        return login;
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSendNothing() {
        // Two spaces still count as an empty username, so the check ignores whitespace.
        LoginActivity login = login("  ", "123456");
        assertEquals("请输入用户名！", toast());
        login = login("cashier01", " ");
        assertEquals("请输入密码！", toast());
        // The loading dialog shows only when a request goes out.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(started(login));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = login("cashier01", "wrong");
        // The answer arrives asynchronously, so the test polls for the toast instead of reading it
        // once.
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertNull(started(login));
        assertNull(PreferenceStore.getObject(RuntimeEnvironment.getApplication(), "token"));
    }

    @Test
    public void successStoresTheTokenAndOpensTheStoreChoice() {
        LoginActivity login = login("cashier01", "123456");
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = started(login)) != null);
        assertEquals(ChooseStoreActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("登录成功！", toast());
        TokenEntity token = (TokenEntity) PreferenceStore.getObject(RuntimeEnvironment.getApplication(), "token");
        assertNotNull(token);
        assertEquals("Bearer", token.getAuthorization_type());
        assertFalse(token.getAccess_token().isEmpty());
        // The loading dialog shown during the request must be hidden again once the answer is
        // handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
    }
}
