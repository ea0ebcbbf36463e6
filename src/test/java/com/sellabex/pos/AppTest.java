/*
 * A shared JUnit base that runs under Robolectric. Once per test class, startBackend starts
 * BackendServer and publishes its URL in the pos.baseUrl system property before any test runs, and
 * stopBackend stops it after the last test. signIn calls the backend directly with OkHttp and
 * writes the results to PreferenceStore. waitUntil drives the main looper while asynchronous work
 * finishes, and open, started, toast and texts let a test start an activity and read what it
 * shows.
 */
package com.sellabex.pos;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.model.entity.TokenEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in on localhost for each test class, the app's base
 * URL pointed at it, and helpers that wait for the main looper and read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so every test in one class shares a single server.
     */
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        // 0 is passed as the port, and baseUrl() returns the URL that is actually in use.
        backend = BackendServer.start(0);
        System.setProperty("pos.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Signs the seeded cashier in to tenant 1's first store as the login and store screens do,
     * storing the same token, tenant id and store name, for tests of the screens after them.
     */
    public static void signIn(android.content.Context context) {
        JsonObject login = post("pos/api/v1/member/login", null,
                new FormBody.Builder().add("account", "cashier01").add("password", "123456").build());
        // The login token only authorises the selectTenant call; the token saved afterwards is the
        // one selectTenant returns.
        TokenEntity token = new Gson().fromJson(login.get("token"), TokenEntity.class);
        JsonObject selected = post("pos/api/v1/tenant/selectTenant", token,
                new FormBody.Builder().add("tenantId", "1").add("deliveryCenterId", "101").build());
        JsonObject tenant = selected.getAsJsonObject("tenant");
        PreferenceStore.save(context, "token", new Gson().fromJson(selected.get("token"), TokenEntity.class));
        PreferenceStore.save(context, "tenant_id", tenant.get("id").getAsInt());
        PreferenceStore.save(context, "store_name", tenant.getAsJsonObject("selectedDeliveryCenter").get("name").getAsString());
    }

    /**
     * Returns only the body object of the response envelope; an I/O failure becomes an
     * AssertionError, so the test fails at once.
     */
    private static JsonObject post(String path, TokenEntity token, FormBody body) {
        Request.Builder request = new Request.Builder().url(backend.baseUrl() + path).post(body);
        if (token != null) {
            // The header value is the type and the token joined by one space; for example, Bearer
            // and tk-123 give "Bearer tk-123".
            request.header("authorization", token.getAuthorization_type() + " " + token.getAccess_token());
        }
        // try-with-resources closes the response once its body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonObject("body");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network calls run on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds; the condition is always checked at least once, after a first
        // idle.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idles before each check, so work that other threads posted to the main looper runs
            // here first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // A short sleep between polls gives other threads time to make progress.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup takes the activity through creation to a resumed, visible state before returning
        // it.
        return controller.setup().get();
    }

    /** The next activity the given one started, or null. */
    public static Intent started(Activity activity) {
        // Each call removes one started intent from the queue, so a second call returns the next
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String toast() {
        // The text of the latest toast only, or null if no toast was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView reports its hint in brackets instead; for example, an empty field
            // with hint Account gives "[Account]". EditText and Button count as TextView here too.
            if (text.getText().length() > 0) {
                out.add(text.getText().toString());
            } else if (text.getHint() != null) {
                out.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
