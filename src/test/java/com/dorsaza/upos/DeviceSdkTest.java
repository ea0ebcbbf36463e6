/*
 * Robolectric tests of the terminal SDK's printer, scanner and login state. Each test that needs a
 * logged-in SDK calls loginBehindKeyCheck, which registers DeviceServiceStandIn, initialises
 * MainAction with APP_KEY and a status listener, runs login, and runs the main looper until the
 * first status arrives. The tests then check that print results arrive on the main looper's
 * thread, that scripts and queued scans pass through DeviceServiceStandIn, and that the managers
 * throw SdkException before init, while login is still in progress and after logout.
 */
package com.dorsaza.upos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.dorsaza.upos.sdk.action.main.LoginState;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.print.PrinterManager;
import com.dorsaza.upos.sdk.scanner.ScannerManager;
import com.dorsaza.upos.sdk.status.BaseSystemManager;
import com.dorsaza.upos.sdk.status.MainThreadStatusListener;
import com.sellabex.pos.AppTest;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.device.DeviceServiceRegistration;
import standin.device.DeviceServiceStandIn;

/**
 * The terminal SDK's printer and scanner, begun behind the app-key check as BaseSystemManager.login
 * does after it (MainAction.init and execute("login")) with the device stand-in registered.
 */
public class DeviceSdkTest extends AppTest {
    /**
     * Passed both to MainAction.init and to the BaseSystemManager.login calls that are expected to
     * throw.
     */
    private static final String APP_KEY = "99999998";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** What BaseSystemManager.login does after its key check; waits for the login status 0. */
    private static void loginBehindKeyCheck() {
        DeviceServiceRegistration.register(app());
        // A thread-safe list, because it is filled by a callback and read inside the wait loop.
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        MainAction.init(app(), null, APP_KEY, new MainThreadStatusListener(statuses::add));
        MainAction.getInstance().execute("login");
        // Login completes asynchronously, so the main looper is run until a status appears; a
        // first status other than 0 fails every test that depends on this helper.
        waitUntil(() -> !statuses.isEmpty());
        assertEquals(Integer.valueOf(0), statuses.get(0));
    }

    @Test
    public void printerPrintsScriptAndAnswersOnMainThread() throws Exception {
        loginBehindKeyCheck();
        PrinterManager printer = new PrinterManager();
        String script = "!hz l\n*text c Sellabex\n*text l 合计 12.50\n";
        assertEquals(0, printer.initPrinter());
        assertEquals(0, printer.setPrnScript(script, "384"));
        List<Integer> results = new CopyOnWriteArrayList<>();
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // startPrint is called from a separate thread so that the callback's thread can be
        // compared with the main looper's thread; join waits only for the call to return, not for
        // the result.
        Thread worker = new Thread(() -> {
            try {
                printer.startPrint(ret -> {
                    results.add(ret);
                    threads.add(Thread.currentThread());
                });
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        worker.start();
        worker.join();

        // The result is delivered on the main looper's thread, so it shows up only once waitUntil
        // idles that looper.
        waitUntil(() -> !results.isEmpty());
        assertEquals(Integer.valueOf(0), results.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        // The last script DeviceServiceStandIn recorded must equal the script that was set,
        // character for character.
        assertEquals(script, DeviceServiceStandIn.PRINTED.get(DeviceServiceStandIn.PRINTED.size() - 1));
    }

    @Test
    public void scannerDeliversQueuedCode() throws Exception {
        loginBehindKeyCheck();
        // Queued before startScan, so the scan has a code to deliver as soon as it starts.
        DeviceServiceStandIn.queueScan("6901234567001");
        ScannerManager scanner = new ScannerManager();
        Bundle params = new Bundle();
        params.putInt("scanner_type", 1);
        scanner.initScanner(params);
        List<byte[]> codes = new CopyOnWriteArrayList<>();
        scanner.startScan(30000, (code, data) -> {
            assertEquals(0, code);
            codes.add(data);
        });

        waitUntil(() -> !codes.isEmpty());
        // The scanner hands back raw bytes, which are compared with the UTF-8 encoding of the
        // queued code.
        assertArrayEquals("6901234567001".getBytes(StandardCharsets.UTF_8), codes.get(0));
    }

    @Test
    public void loginRefusesNullListenerOrContextAndEveryKey() {
        BaseSystemManager sdk = BaseSystemManager.getInstance();
        // Each call varies one thing: a null listener, a null context, APP_KEY, and another key.
        // All four must throw, so login never succeeds here, and the other tests log in through
        // loginBehindKeyCheck instead.
        assertThrows(SdkException.class, () -> sdk.login(app(), null, APP_KEY, null));
        assertThrows(SdkException.class, () -> sdk.login(null, null, APP_KEY, status -> { }));
        assertThrows(SdkException.class, () -> sdk.login(app(), null, APP_KEY, status -> { }));
        assertThrows(SdkException.class, () -> sdk.login(app(), null, "YOUR_APP_ID", status -> { }));
    }

    @Test
    public void printerRefusesScriptOrPrintBeforeInitAndNullScriptOrListener() throws Exception {
        loginBehindKeyCheck();
        PrinterManager printer = new PrinterManager();
        // Before initPrinter both calls throw; after it, a null script and a null listener still
        // throw.
        assertThrows(SdkException.class, () -> printer.setPrnScript("x\n", "384"));
        assertThrows(SdkException.class, () -> printer.startPrint(ret -> { }));
        assertEquals(0, printer.initPrinter());
        assertThrows(SdkException.class, () -> printer.setPrnScript(null, "384"));
        assertThrows(SdkException.class, () -> printer.startPrint(null));
    }

    /**
     * Every printer and scanner call, and logout itself, must throw SdkException while the SDK is
     * not logged in.
     */
    private static void assertEveryManagerRefuses() {
        PrinterManager printer = new PrinterManager();
        ScannerManager scanner = new ScannerManager();
        ThrowingRunnable[] calls = {
                printer::initPrinter, () -> printer.setPrnScript("x\n", "384"), () -> printer.startPrint(ret -> { }),
                () -> scanner.initScanner(new Bundle()), () -> scanner.startScan(30000, (c, d) -> { }), scanner::stopScan,
                () -> BaseSystemManager.getInstance().logout()};
        for (ThrowingRunnable call : calls) {
            assertThrows(SdkException.class, call);
        }
    }

    @Test
    public void managersRefuseUntilLoggedInAndAgainAfterLogout() throws Exception {
        // Initialised with no device service registered yet, so the managers must still refuse.
        MainAction.init(app(), null, APP_KEY, status -> { });
        assertEveryManagerRefuses();
        // Bound but not yet connected: still logging in, so the managers refuse.
        DeviceServiceRegistration.register(app());
        MainAction.getInstance().execute("login");
        assertEquals(LoginState.LOGINING, MainAction.getInstance().getState());
        assertThrows(SdkException.class, () -> new PrinterManager().initPrinter());

        loginBehindKeyCheck();
        // After logout getInstance returns null, so MainAction has to be initialised again, which
        // the next loginBehindKeyCheck does.
        BaseSystemManager.getInstance().logout();
        assertNull(MainAction.getInstance());
        assertEveryManagerRefuses();

        loginBehindKeyCheck();
        // A second login after logout makes the managers usable again.
        assertEquals(0, new PrinterManager().initPrinter());
    }
}
