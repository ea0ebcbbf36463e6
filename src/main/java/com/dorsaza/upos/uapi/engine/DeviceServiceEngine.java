/*
 * Binder interface of the device service. It hands out per-device sub-interfaces such as printer,
 * scanner and card readers, returns info and version Bundles, and performs login and execute
 * calls. Every method throws RemoteException because a call may cross processes. DeviceServiceStub
 * maps each method to a transaction code, and asInterface wraps remote binders in
 * DeviceServiceProxy.
 */
package com.dorsaza.upos.uapi.engine;

import android.os.Bundle;
import android.os.IInterface;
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

public interface DeviceServiceEngine extends IInterface {
    void reset() throws RemoteException;
    /**
     * Sent as transaction 23; the stub rebuilds the callback from a binder with
     * EngineCallbackStub.asInterface.
     */
    void registerCallback(String magic, EngineCallback extCallback) throws RemoteException;
    void applyConfig(String magic, String key, String value) throws RemoteException;

    Bundle getVersion() throws RemoteException;

    /**
     * A null result is allowed; the stub then writes a 0 flag in place of the Bundle.
     */
    Bundle getInfoFor(String mode) throws RemoteException;

    Bundle getInfo() throws RemoteException;

    void select(String magic) throws RemoteException;

    DeviceModule getDeviceModule() throws RemoteException;

    Printer getPrinter() throws RemoteException;

    Display getDisplay() throws RemoteException;

    /**
     * The scanner actions call this through MainAction's service on every operation.
     */
    Scanner getScanner() throws RemoteException;

    Modem getModem() throws RemoteException;

    GeneralDevice getDeviceByType(int type) throws RemoteException;

    MagReader getMagReader() throws RemoteException;

    CardReader getReader(int slot) throws RemoteException;

    /**
     * The CardReader argument travels as a binder, and the stub converts it back with
     * CardReaderStub.asInterface before calling this, getCard or getIndustryCard.
     */
    CpuCard getCpuCard(CardReader iCardReader) throws RemoteException;

    Card getCard(CardReader iCardReader) throws RemoteException;

    SecurityModule getSecurity() throws RemoteException;

    Emv getEmv() throws RemoteException;

    BaseModule getBase() throws RemoteException;

    DeviceInfo getDeviceInfo() throws RemoteException;

    IndustryCard getIndustryCard(CardReader iCardReader) throws RemoteException;

    void setMode(int mode) throws RemoteException;

    Power getPower() throws RemoteException;

    /**
     * extras arrives as null when the caller sent a 0 presence flag; the int result is written
     * back after the exception header.
     */
    int login(Bundle extras, String appKey) throws RemoteException;

    /**
     * The stub reads type first and then timeout from the parcel.
     */
    int execute(int type, int timeout) throws RemoteException;

    DeviceStatus getDeviceStatus() throws RemoteException;
}
