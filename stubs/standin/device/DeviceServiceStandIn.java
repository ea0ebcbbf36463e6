/*
 * Fakes the terminal's device service: printed scripts and queued scan codes sit in static
 * thread-safe collections shared by every instance, while the script awaiting print belongs to one
 * instance, and reset clears only that script, leaving PRINTED and the scan queue as they are.
 */
package standin.device;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.dorsaza.upos.uapi.base.BaseModule;
import com.dorsaza.upos.uapi.card.common.Card;
import com.dorsaza.upos.uapi.card.cpu.CpuCard;
import com.dorsaza.upos.uapi.card.industry.IndustryCard;
import com.dorsaza.upos.uapi.device.display.Display;
import com.dorsaza.upos.uapi.device.general.GeneralDevice;
import com.dorsaza.upos.uapi.device.info.DeviceInfo;
import com.dorsaza.upos.uapi.device.modem.Modem;
import com.dorsaza.upos.uapi.device.module.DeviceModule;
import com.dorsaza.upos.uapi.device.power.Power;
import com.dorsaza.upos.uapi.device.printer.OnPrintListener;
import com.dorsaza.upos.uapi.device.printer.Printer;
import com.dorsaza.upos.uapi.device.reader.card.CardReader;
import com.dorsaza.upos.uapi.device.reader.mag.MagReader;
import com.dorsaza.upos.uapi.device.scanner.ScanCallback;
import com.dorsaza.upos.uapi.device.scanner.Scanner;
import com.dorsaza.upos.uapi.device.security.SecurityModule;
import com.dorsaza.upos.uapi.device.status.DeviceStatus;
import com.dorsaza.upos.uapi.emv.Emv;
import com.dorsaza.upos.uapi.engine.DeviceServiceStub;
import com.dorsaza.upos.uapi.engine.EngineCallback;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the POS terminal's device service (package com.dorsaza.upos.uapi, action
 * com.dorsaza.upos.uservice), a device that is not rebuilt here. Login answers 0; the Display
 * (getDisplay) keeps the script it is given and, on startPrint, writes its lines to System.out
 * ("[printer] ...") and to PRINTED, then answers the print callback once; the Scanner
 * (getScanner) answers each scan with the next code queued by the host side. Every other
 * module is absent (null). One binder serves every binding; it attaches no local interface, so
 * the SDK reaches it through DeviceServiceProxy as it would reach the terminal's own process.
 */
public class DeviceServiceStandIn extends DeviceServiceStub {
    /** Scripts printed so far, oldest first. */
    public static final List<String> PRINTED = new CopyOnWriteArrayList<>();
    private static final Queue<String> SCANS = new ConcurrentLinkedQueue<>();

    /** Queues the code that the next scan delivers. */
    public static void queueScan(String code) {
        SCANS.add(code);
    }

    private volatile String script;

    private final Display display = new Display.Stub() {
        @Override
        public int initPrinter() {
            return 0;
        }

        @Override
        public int setPrnScript(String text, String option) {
            script = text;
            return 0;
        }

        @Override
        public void startPrint(OnPrintListener listener) throws RemoteException {
            String text = script;
            if (text != null) {
                PRINTED.add(text);
                for (String line : text.split("\n")) {
                    System.out.println("[printer] " + line);
                }
            }
            if (listener != null) listener.onPrintResult(0);
        }
    };

    private final Scanner scanner = new Scanner.Stub() {
        @Override
        public void initScanner(Bundle config) {
        }

        @Override
        public void startScan(int scanType, ScanCallback callback) throws RemoteException {
            String code = SCANS.poll();
            System.out.println("[scanner] " + (code != null ? code : "(nothing queued)"));
            if (callback != null) {
                callback.onScanResult(code != null ? 0 : -1, code != null ? code.getBytes(StandardCharsets.UTF_8) : null);
            }
        }

        @Override
        public void stopScan() {
        }
    };

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int login(Bundle extras, String appKey) {
        return 0;
    }

    @Override
    public void reset() {
        script = null;
    }

    @Override
    public Display getDisplay() {
        return display;
    }

    @Override
    public Scanner getScanner() {
        return scanner;
    }

    @Override public void registerCallback(String magic, EngineCallback extCallback) {}
    @Override public void applyConfig(String magic, String key, String value) {}
    @Override public Bundle getVersion() { return null; }
    @Override public Bundle getInfoFor(String mode) { return null; }
    @Override public Bundle getInfo() { return null; }
    @Override public void select(String magic) {}
    @Override public DeviceModule getDeviceModule() { return null; }
    @Override public Printer getPrinter() { return null; }
    @Override public Modem getModem() { return null; }
    @Override public GeneralDevice getDeviceByType(int type) { return null; }
    @Override public MagReader getMagReader() { return null; }
    @Override public CardReader getReader(int slot) { return null; }
    @Override public CpuCard getCpuCard(CardReader iCardReader) { return null; }
    @Override public Card getCard(CardReader iCardReader) { return null; }
    @Override public SecurityModule getSecurity() { return null; }
    @Override public Emv getEmv() { return null; }
    @Override public BaseModule getBase() { return null; }
    @Override public DeviceInfo getDeviceInfo() { return null; }
    @Override public IndustryCard getIndustryCard(CardReader iCardReader) { return null; }
    @Override public void setMode(int mode) {}
    @Override public Power getPower() { return null; }
    @Override public int execute(int type, int timeout) { return 0; }
    @Override public DeviceStatus getDeviceStatus() { return null; }
}
