/*
 * Checks BaseResponse.isSuccess on envelopes that Gson builds from JSON, and
 * TokenHelper.getAuthorizationHeader before and after signIn. An envelope passes only when
 * returnCode and subCode are both 0. The subCode 110101 also makes isSuccess start LoginActivity,
 * which the test sees as Robolectric's next started activity.
 */
package com.sellabex.pos.start;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.app.util.TokenHelper;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules every request rests on: the envelope's success test and the token header. */
public class SessionRulesTest extends AppTest {

    private static boolean isSuccess(int returnCode, int subCode) {
        // Only the head is filled, so the result rests on the two codes alone; for example,
        // isSuccess(0, 1) parses {"head":{"returnCode":0,"subCode":1,"subMsg":"m"}}.
        String json = "{\"head\":{\"returnCode\":" + returnCode + ",\"subCode\":" + subCode + ",\"subMsg\":\"m\"}}";
        return new Gson().fromJson(json, BaseResponse.class).isSuccess();
    }

    private static Intent nextStarted() {
        waitUntil(() -> true);
        // getNextStartedActivity removes the intent it returns, so each call sees only what
        // started since the previous call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void successNeedsBothCodesZeroAndOnlyTheExpiredTokenCodeOpensLogin() {
        assertTrue(isSuccess(0, 0));
        assertFalse(isSuccess(1, 0));
        assertFalse(isSuccess(0, 1));
        assertNull(nextStarted());
        assertFalse(isSuccess(1, 110101));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tokenHeaderComesFromTheStoredToken() {
        Application app = RuntimeEnvironment.getApplication();
        // Before signIn no token is stored, and the header is empty.
        assertEquals("", TokenHelper.getAuthorizationHeader(app));
        signIn(app);
        TokenEntity token = (TokenEntity) PreferenceStore.getObject(app, "token");
        assertEquals("Bearer " + token.getAccess_token(), TokenHelper.getAuthorizationHeader(app));
    }
}
