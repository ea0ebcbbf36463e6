/*
 * Holds the single binding to the device service and its login state. init creates the shared
 * instance. execute("login") binds, after which ServiceConnectionHandler stores the service and
 * LoginRunnable logs in on a worker thread, moving state from LOGINING to LOGINED or LOGOUTED.
 * execute("logout") resets the service and unbinds. DeathHandler, ServiceConnectionHandler and
 * LoginRunnable read and write the package-private fields directly, and the print actions reach
 * the service through getInstance().getService().
 */
package com.dorsaza.upos.sdk.action.main;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.status.StatusListener;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;
import com.dorsaza.upos.uapi.engine.Resettable;

public class MainAction extends Action{
    /**
     * Replaced by each init call and cleared by logout after an unbind, so getInstance returns
     * null before init and after logout.
     */
    private static MainAction instance;
    private ServiceConnection serviceConnection;
    private boolean bound = false;
    private Context context;

    Bundle extras;
    String key;
    StatusListener statusListener;
    DeviceServiceEngine service;
    LoginState state;
    Resettable remoteCallback;
    IBinder.DeathRecipient deathRecipient = new DeathHandler(this);
    /**
     * When true, a connection runs login and logout calls reset. A disconnect or a logout sets it
     * back to true.
     */
    boolean needLogin = true;
    private MainAction(Context context, Bundle extras, String key, StatusListener statusListener) {
        this.serviceConnection = new ServiceConnectionHandler(this);
        this.extras = extras;
        this.key = key;
        this.statusListener = statusListener;
        this.context = context;
    }

    public static void init(Context context, Bundle extras, String key,
            StatusListener listener) {
        instance = new MainAction(context, extras, key, listener);
    }

    public static MainAction getInstance() {
        return instance;
    }

    private void connect(){
        this.state = LoginState.LOGINING;
        final Intent intent = new Intent("com.dorsaza.upos.uservice");
        intent.putExtra("device", 1);
        intent.setPackage("com.dorsaza.upos.uapi");
        // bindService returns false when binding fails; no connection callback follows, so the
        // failure is reported below with status 1.
        bound = this.context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.e("MainAction", "login isBindService:" + bound);
        if(!bound){
            this.state = LoginState.LOGOUTED;
            if (this.statusListener != null) {
                this.statusListener.onStatus(1);
            }
        }else{
            // State stays LOGINING until LoginRunnable sets it from the login result, once the
            // service is connected.
            this.state = LoginState.LOGINING;
        }
    }

    private void logout(){
        this.state = LoginState.LOGOUTING;
        Log.e("MainAction", "logout isNeedLogin:" + needLogin);
        try {
            if(needLogin){
                this.service.reset();
            }
        } catch (RemoteException e) {
            Log.e("MainAction", "logout with remote exception", e);
        }
        this.state = LoginState.LOGOUTED;
        // Only when a binding was made, unbinding also drops the connection handler and the shared
        // instance, so init must run again before the next login.
        if(bound){
            this.context.getApplicationContext().unbindService(serviceConnection);
            bound = false;
            serviceConnection = null;
            instance = null;
        }
        // The state, the unbind and this flag are set whether or not the remote reset threw.
        needLogin = true;
    }

    @Override
    public void execute(String param) {
        if(param.equals("login")){
            connect();
        } else if(param.equals("logout") || param.equals("setBinderDiedListener")){
            logout();
        }
    }

    public DeviceServiceEngine getService(){
        return service;
    }

    public LoginState getState(){
        return state;
    }
}
