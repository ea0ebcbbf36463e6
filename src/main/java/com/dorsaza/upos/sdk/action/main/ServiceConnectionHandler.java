/*
 * Handles MainAction's bind callbacks. On connect it wraps the binder as the service, registers
 * for binder death and starts LoginRunnable. On disconnect it marks the owner logged out and
 * needing login.
 */
package com.dorsaza.upos.sdk.action.main;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.uapi.engine.DeviceServiceStub;

class ServiceConnectionHandler implements ServiceConnection {
    final MainAction owner;

    ServiceConnectionHandler(MainAction owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            Log.e("MainAction", "onServiceConnected service:" + service);
            this.owner.service = DeviceServiceStub.asInterface(service);
            // linkToDeath throws RemoteException if the remote process is already dead. The login
            // thread is then never started and state stays LOGINING.
            this.owner.service.asBinder().linkToDeath(this.owner.deathRecipient, 0);

            Log.e("MainAction", "onServiceConnected isNeedLogin:" + this.owner.needLogin);
            new Thread(new LoginRunnable(this)).start();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (this.owner.statusListener != null) {
            // Reports status 1, the same code used for a failed bind.
            this.owner.statusListener.onStatus(1);
        }
        this.owner.state = LoginState.LOGOUTED;
        this.owner.needLogin = true;
    }
}
