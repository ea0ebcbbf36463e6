/*
 * Implements DeviceServiceEngine for a remote service by turning each method into one binder
 * transaction through the private call helper, which owns parcel setup, the interface token, the
 * exception header and recycling. Each method supplies only a transaction code, an Args writer and
 * a Result reader, so adding a method means matching the stub's code and argument order. Module
 * getters go through module, which accepts only same-process objects; getDisplay and getScanner
 * instead build real proxies through their Stub.asInterface. Bundles travel with a leading
 * presence flag in both directions.
 */
package com.dorsaza.upos.uapi.engine;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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
import com.dorsaza.upos.uapi.device.printer.Printer;
import com.dorsaza.upos.uapi.device.reader.card.CardReader;
import com.dorsaza.upos.uapi.device.reader.mag.MagReader;
import com.dorsaza.upos.uapi.device.scanner.Scanner;
import com.dorsaza.upos.uapi.device.security.SecurityModule;
import com.dorsaza.upos.uapi.device.status.DeviceStatus;
import com.dorsaza.upos.uapi.emv.Emv;

/**
 * App-side proxy. Each call writes the interface token and its arguments exactly as
 * DeviceServiceStub.onTransact reads them, then reads the exception header and the result.
 */
public class DeviceServiceProxy implements DeviceServiceEngine {
    /**
     * Must equal the token the stub enforces, or every call fails with a SecurityException.
     */
    private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.engine.DeviceServiceEngine";
    private final IBinder remote;

    public DeviceServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /** The remote binder; the SDK links its death recipient to it. */
    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes one call's arguments after the token; a null Args means the call has none.
     */
    private interface Args {
        void write(Parcel data);
    }

    /**
     * Reads the result after the exception header; a null Result means the call returns nothing.
     */
    private interface Result<T> {
        T read(Parcel reply);
    }

    private <T> T call(int code, Args args, Result<T> result) throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Arguments follow the token directly, so the writer's order defines the wire layout.
            if (args != null) args.write(data);
            remote.transact(code, data, reply, 0);
            reply.readException();
            // Void methods pass a null reader and discard the null; int methods unbox the Integer
            // that Parcel::readInt produced.
            return result != null ? result.read(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Mirror of the presence flag: 0 means a null Bundle with nothing following.
     */
    private static Bundle readBundle(Parcel reply) {
        return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
    }

    private static Args binderOf(IInterface x) {
        // Captures x in a lambda; its binder is taken only when call writes the arguments, and a
        // null x writes a null binder.
        return data -> data.writeStrongBinder(x != null ? x.asBinder() : null);
    }

    /**
     * A module result: the local object when the binder holds one of that type, otherwise null.
     * The SDK never calls these modules, so they have no proxies.
     */
    private <T extends IInterface> T module(int code, Args args, Class<T> type) throws RemoteException {
        // The binder is read inside call, before the reply parcel is recycled.
        IBinder b = call(code, args, Parcel::readStrongBinder);
        // The class name serves as the descriptor, so only an object attached under that name in
        // this process matches; a remote binder yields null.
        IInterface ii = b != null ? b.queryLocalInterface(type.getName()) : null;
        return type.isInstance(ii) ? type.cast(ii) : null;
    }

    @Override
    public int login(Bundle extras, String appKey) throws RemoteException {
        // 1 is the login transaction code; extras go first with their presence flag, then appKey.
        return call(1, data -> {
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeString(appKey);
        }, Parcel::readInt);
    }

    @Override
    public void reset() throws RemoteException {
        call(2, null, null);
    }

    @Override
    public Bundle getInfo() throws RemoteException {
        return call(3, null, DeviceServiceProxy::readBundle);
    }

    @Override
    public DeviceModule getDeviceModule() throws RemoteException {
        return module(4, null, DeviceModule.class);
    }

    @Override
    public Printer getPrinter() throws RemoteException {
        return module(5, null, Printer.class);
    }

    @Override
    public Display getDisplay() throws RemoteException {
        // Unlike module, asInterface wraps a remote binder in Display.Stub.Proxy, so the display
        // works across processes; a null binder still gives null.
        return Display.Stub.asInterface(call(6, null, Parcel::readStrongBinder));
    }

    @Override
    public Scanner getScanner() throws RemoteException {
        // Same path as getDisplay, producing a Scanner.Stub.Proxy for a remote binder.
        return Scanner.Stub.asInterface(call(7, null, Parcel::readStrongBinder));
    }

    @Override
    public Modem getModem() throws RemoteException {
        return module(8, null, Modem.class);
    }

    @Override
    public GeneralDevice getDeviceByType(int type) throws RemoteException {
        return module(9, data -> data.writeInt(type), GeneralDevice.class);
    }

    @Override
    public MagReader getMagReader() throws RemoteException {
        return module(10, null, MagReader.class);
    }

    @Override
    public CardReader getReader(int slot) throws RemoteException {
        return module(11, data -> data.writeInt(slot), CardReader.class);
    }

    @Override
    public CpuCard getCpuCard(CardReader iCardReader) throws RemoteException {
        // Passes the reader's binder, or a null binder when iCardReader is null.
        return module(12, binderOf(iCardReader), CpuCard.class);
    }

    @Override
    public Card getCard(CardReader iCardReader) throws RemoteException {
        return module(13, binderOf(iCardReader), Card.class);
    }

    @Override
    public SecurityModule getSecurity() throws RemoteException {
        return module(14, null, SecurityModule.class);
    }

    @Override
    public Emv getEmv() throws RemoteException {
        return module(15, null, Emv.class);
    }

    @Override
    public BaseModule getBase() throws RemoteException {
        return module(16, null, BaseModule.class);
    }

    @Override
    public void select(String magic) throws RemoteException {
        // Nothing is read back beyond the exception header.
        call(17, data -> data.writeString(magic), null);
    }

    @Override
    public void setMode(int mode) throws RemoteException {
        call(18, data -> data.writeInt(mode), null);
    }

    @Override
    public void applyConfig(String magic, String key, String value) throws RemoteException {
        // The three strings go in magic, key, value order, and each may be null.
        call(19, data -> {
            data.writeString(magic);
            data.writeString(key);
            data.writeString(value);
        }, null);
    }

    @Override
    public Bundle getInfoFor(String mode) throws RemoteException {
        return call(20, data -> data.writeString(mode), DeviceServiceProxy::readBundle);
    }

    @Override
    public DeviceInfo getDeviceInfo() throws RemoteException {
        return module(21, null, DeviceInfo.class);
    }

    @Override
    public IndustryCard getIndustryCard(CardReader iCardReader) throws RemoteException {
        return module(22, binderOf(iCardReader), IndustryCard.class);
    }

    @Override
    public void registerCallback(String magic, EngineCallback extCallback) throws RemoteException {
        // The magic string is written before the callback binder, reusing binderOf's writer
        // inline.
        call(23, data -> {
            data.writeString(magic);
            binderOf(extCallback).write(data);
        }, null);
    }

    @Override
    public int execute(int type, int timeout) throws RemoteException {
        // type precedes timeout; the int result comes after the exception header.
        return call(24, data -> {
            data.writeInt(type);
            data.writeInt(timeout);
        }, Parcel::readInt);
    }

    @Override
    public Power getPower() throws RemoteException {
        return module(25, null, Power.class);
    }

    @Override
    public Bundle getVersion() throws RemoteException {
        return call(26, null, DeviceServiceProxy::readBundle);
    }

    @Override
    public DeviceStatus getDeviceStatus() throws RemoteException {
        return module(27, null, DeviceStatus.class);
    }
}
