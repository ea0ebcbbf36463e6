/*
 * Server-side dispatcher for DeviceServiceEngine. A Binder subclass whose onTransact decodes an
 * incoming Parcel by transaction code, calls the matching abstract engine method on a concrete
 * subclass, and writes the result into the reply. asInterface is the client entry point: it
 * returns the local object or wraps the binder in DeviceServiceProxy. Every numbered case checks
 * the interface descriptor first and writes the no-exception header before any result. Codes not
 * listed fall through to Binder's default handling.
 */
package com.dorsaza.upos.uapi.engine;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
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
import com.dorsaza.upos.uapi.device.reader.card.CardReaderStub;
import com.dorsaza.upos.uapi.device.reader.mag.MagReader;
import com.dorsaza.upos.uapi.device.scanner.Scanner;
import com.dorsaza.upos.uapi.device.security.SecurityModule;
import com.dorsaza.upos.uapi.device.status.DeviceStatus;
import com.dorsaza.upos.uapi.emv.Emv;

/**
 * Abstract because the engine methods are left to a subclass; this class only handles marshalling.
 */
public abstract class DeviceServiceStub extends Binder implements DeviceServiceEngine {
    /**
     * Returns the local implementation when the binder lives in this process, otherwise a proxy.
     */
    public static DeviceServiceEngine asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy around nothing.
        if(binder == null)
            return null;
        // This descriptor string must match the one onTransact enforces and replies with, or the
        // local lookup and the token checks disagree.
        IInterface ii = binder.queryLocalInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
        return !(ii instanceof DeviceServiceEngine) ? new DeviceServiceProxy(binder) : (DeviceServiceEngine) ii;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The order of cases in a switch does not matter; code 1, login, sits after code 23.
        switch(code) {

            // Binder's built-in descriptor query; it replies with the descriptor string alone,
            // without a token check or exception header.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                return true;

            case 2:
                // enforceInterface throws SecurityException when the token at the head of data is
                // not this descriptor, so a mismatched caller never reaches reset.
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                reset();
                // The no-exception header goes before any result so the caller can read it first
                // and then read the payload in order.
                reply.writeNoException();
                return true;

            case 3:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                Bundle _result0 = getInfo();
                reply.writeNoException();
                // Bundle results use a presence flag: 1 followed by the Bundle contents, or 0
                // alone for null. For example, a null getInfo result leaves a single int 0 in the
                // reply.
                if (_result0 != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a method's return value
                    // when it is written.
                    _result0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;

            case 4:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                DeviceModule _result1 = getDeviceModule();
                reply.writeNoException();
                // Sub-interfaces are sent as binder objects; a null result is written as a null
                // binder, which the reader gets back as null.
                reply.writeStrongBinder(_result1 != null ? _result1.asBinder() : null);
                return true;

            case 5:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                Printer _result2 = getPrinter();
                reply.writeNoException();
                reply.writeStrongBinder(_result2 != null ? _result2.asBinder() : null);
                return true;

            case 6:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                Display _result3 = getDisplay();
                reply.writeNoException();
                reply.writeStrongBinder(_result3 != null ? _result3.asBinder() : null);
                return true;

            case 7:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                Scanner _result4 = getScanner();
                reply.writeNoException();
                reply.writeStrongBinder(_result4 != null ? _result4.asBinder() : null);
                return true;

            case 8:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                Modem _result5 = getModem();
                reply.writeNoException();
                reply.writeStrongBinder(_result5 != null ? _result5.asBinder() : null);
                return true;

            case 9:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // The device type is read as one int from data before the call, in the order the
                // caller wrote it.
                GeneralDevice _result6 = getDeviceByType(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(_result6 != null ? _result6.asBinder() : null);
                return true;

            case 10:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                MagReader _result7 = getMagReader();
                reply.writeNoException();
                reply.writeStrongBinder(_result7 != null ? _result7.asBinder() : null);
                return true;

            case 11:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // The slot number is read as a single int.
                CardReader _result8 = getReader(data.readInt());
                reply.writeNoException();
                reply.writeStrongBinder(_result8 != null ? _result8.asBinder() : null);
                return true;

            case 12:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                // The reader arrives as a binder and is converted back to a CardReader with
                // CardReaderStub.asInterface before getCpuCard runs.
                CpuCard _result9 = getCpuCard(CardReaderStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeStrongBinder(_result9 != null ? _result9.asBinder() : null);
                return true;

            case 13:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                // Same binder-to-CardReader conversion as code 12, here for getCard.
                Card _result10 = getCard(CardReaderStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeStrongBinder(_result10 != null ? _result10.asBinder() : null);
                return true;

            case 14:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                SecurityModule _result11 = getSecurity();
                reply.writeNoException();
                reply.writeStrongBinder(_result11 != null ? _result11.asBinder() : null);
                return true;

            case 15:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                Emv _result12 = getEmv();
                reply.writeNoException();
                reply.writeStrongBinder(_result12 != null ? _result12.asBinder() : null);
                return true;

            case 16:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                BaseModule _result13 = getBase();
                reply.writeNoException();
                reply.writeStrongBinder(_result13 != null ? _result13.asBinder() : null);
                return true;

            case 17:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // Reads one string and passes it as select's magic argument; only the header is
                // written back.
                select(data.readString());
                reply.writeNoException();
                return true;

            case 18:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // The mode is read as one int; the reply holds only the exception header.
                setMode(data.readInt());
                reply.writeNoException();
                return true;

            case 19:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // Java evaluates arguments left to right, so the three strings are read as magic,
                // key and value; the caller must write them in that order.
                applyConfig(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;

            case 20:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // Same presence-flag layout as code 3, with the mode string read from data first.
                Bundle _result14 = getInfoFor(data.readString());
                reply.writeNoException();
                if (_result14 != null) {
                    reply.writeInt(1);
                    _result14.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;

            case 21:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                DeviceInfo _result15 = getDeviceInfo();
                reply.writeNoException();
                reply.writeStrongBinder(_result15 != null ? _result15.asBinder() : null);
                return true;

            case 22:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                // Same binder-to-CardReader conversion as codes 12 and 13, here for
                // getIndustryCard.
                IndustryCard _result16 = getIndustryCard(CardReaderStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeStrongBinder(_result16 != null ? _result16.asBinder() : null);
                return true;

            case 23:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // Reads magic first, then the callback binder, which
                // EngineCallbackStub.asInterface turns into an EngineCallback.
                registerCallback(data.readString(), EngineCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            case 1:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // Reads the presence flag, then the Bundle only if the flag is nonzero, then
                // the app key. For example, a flag of 0 calls login(null, appKey).
                int _result17 = login(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null,
                        data.readString());
                reply.writeNoException();
                // Login's int result follows the header, so the caller reads the header and then
                // exactly one int.
                reply.writeInt(_result17);
                return true;

            case 24:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // Reads type and then timeout as two ints; the reply carries the header followed
                // by the int result.
                int _result18 = this.execute(data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(_result18);
                return true;

            case 25:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");

                // Power is returned as a binder or null, like the other device modules.
                Power _result19 = getPower();
                reply.writeNoException();
                reply.writeStrongBinder(_result19 != null ? _result19.asBinder() : null);
                return true;

            case 26:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                // The version Bundle uses the same 1/0 presence-flag layout as codes 3 and 20.
                Bundle _result20 = getVersion();
                reply.writeNoException();
                if (_result20 != null) {
                    reply.writeInt(1);
                    _result20.writeToParcel(reply,
                            Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 27:
                data.enforceInterface("com.dorsaza.upos.uapi.engine.DeviceServiceEngine");
                DeviceStatus _result21 = getDeviceStatus();
                reply.writeNoException();
                // Device status is returned as a binder, or null when getDeviceStatus gives null.
                reply.writeStrongBinder(_result21 != null ? _result21.asBinder() : null);
                return true;
        }
        // Any other code goes to Binder.onTransact, which returns false for codes it does not
        // recognise, marking the transaction as not handled.
        return super.onTransact(code, data, reply, flags);
    }
}
