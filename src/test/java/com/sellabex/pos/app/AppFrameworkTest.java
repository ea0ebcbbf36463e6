/*
 * Checks the Application's wiring and the messages its RxErrorHandler shows. The class starts its
 * own HttpServer on loopback and points pos.baseUrl at it; because JUnit runs the superclass's
 * @BeforeClass first, this replaces the URL AppTest set. The first test saves a token and checks
 * that a ChooseStoreModel request carries it. The others feed errors through an
 * ErrorHandleSubscriber and compare the toast that results.
 */
package com.sellabex.pos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.AppTest;
import com.sellabex.pos.model.entity.BaseResponse;
import com.sellabex.pos.model.entity.TenantEntity;
import com.sellabex.pos.model.entity.TokenEntity;
import com.sellabex.pos.mvp.model.ChooseStoreModel;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The Application as the manifest starts it, its Retrofit services and its error messages. */
public class AppFrameworkTest extends AppTest {
    private static HttpServer server;
    /**
     * volatile, because the server thread writes it and the test thread reads it.
     */
    private static volatile String authorization;

    /** A server that records the authorization header and answers with one tenant. */
    @BeforeClass
    public static void startRecorder() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler for every path, so any request gets the same one-tenant envelope.
        server.createContext("/", ex -> {
            authorization = ex.getRequestHeaders().getFirst("authorization");
            byte[] body = "{\"head\":{\"returnCode\":0,\"subCode\":0},\"body\":[{\"id\":7,\"name\":\"Shop 7\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent, so the client reads a fixed-length response.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("pos.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopRecorder() {
        server.stop(0);
    }

    @Test
    public void applicationBuildsComponentAndServicesSendStoredToken() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        assertTrue(component.gson().serializeNulls());
        assertTrue(component.rxErrorHandler().getResponseErrorListener() instanceof ResponseErrorHandler);
        TokenEntity token = new TokenEntity();
        token.setAuthorization_type("Bearer");
        token.setAccess_token("tk-123");
        // Saved before the request is made; the request must then carry it as "Bearer tk-123".
        PreferenceStore.save(app, "token", token);

        // blockingFirst waits for the first emission, and the server records the header before it
        // replies, so the header is set by the time the asserts run.
        BaseResponse<List<TenantEntity>> response =
                new ChooseStoreModel(component.repositoryManager()).loadTenants().blockingFirst();

        assertEquals("Bearer tk-123", authorization);
        assertTrue(response.isSuccess());
        assertEquals("Shop 7", response.getBody().get(0).getName());
    }

    /**
     * Drives an ErrorHandleSubscriber directly with the error and returns the latest toast; onNext
     * is left empty because only onError is exercised.
     */
    private static String messageFor(Throwable error) {
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
        new ErrorHandleSubscriber<Object>(component.rxErrorHandler()) {
            @Override
            public void onNext(Object o) {
            }
        }.onError(error);
        return toast();
    }

    /**
     * Builds a Retrofit HttpException with the given status, reason and an empty body; the request
     * URL is there only because the builder requires one.
     */
    private static HttpException http(int code, String reason) {
        return new HttpException(Response.error(ResponseBody.create(null, ""), new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://api.shop.example/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message(reason).build()));
    }

    @Test
    public void errorHandlerNamesEachErrorKind() {
        assertEquals("网络不可用", messageFor(new UnknownHostException("api.shop.example")));
        assertEquals("请求网络超时", messageFor(new SocketTimeoutException()));
        assertEquals("数据解析错误", messageFor(new JsonParseException("bad")));
        assertEquals("数据解析错误", messageFor(new android.net.ParseException("bad")));
        assertEquals("数据解析错误", messageFor(new JSONException("bad")));
        assertEquals("数据解析错误", messageFor(new JsonIOException("bad")));
        // Any other exception type gets the generic message.
        assertEquals("未知错误", messageFor(new IllegalStateException("other")));
    }

    @Test
    public void errorHandlerNamesHttpStatuses() {
        assertEquals("服务器发生错误", messageFor(http(500, "Internal Server Error")));
        assertEquals("请求地址不存在", messageFor(http(404, "Not Found")));
        assertEquals("请求被服务器拒绝", messageFor(http(403, "Forbidden")));
        assertEquals("请求被重定向到其他页面", messageFor(http(307, "Temporary Redirect")));
        // For 401 the expected toast is the reason phrase that was passed in.
        assertEquals("Unauthorized", messageFor(http(401, "Unauthorized")));
    }
}
