/*
 * Logs in to the connected service on a worker thread, then sets the owner's login state and
 * reports a status to its listener.
 */
package com.dorsaza.upos.sdk.action.main;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

class LoginRunnable implements Runnable {
    final ServiceConnectionHandler owner;

    LoginRunnable(ServiceConnectionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Defaults to 1, so a skipped login or a RemoteException yields LOGOUTED; any other login
        // return means LOGINED.
        int ret = 1;
        try {
            if(this.owner.owner.extras == null){
                // The service is always given a non-null Bundle, even when init was passed null.
                this.owner.owner.extras = new Bundle();
            }
            if(this.owner.owner.needLogin) {
                ret = this.owner.owner.service.login(this.owner.owner.extras, this.owner.owner.key);
            }
        } catch (RemoteException e) {
            Log.e("MainAction", "login with remote exception", e);
        }
        this.owner.owner.state = ret != 1 ? LoginState.LOGINED : LoginState.LOGOUTED;
        Log.e("MainAction", "onServiceConnected mListener:" + this.owner.owner.statusListener + " logined:" + ret);
        if (this.owner.owner.statusListener != null) {
            this.owner.owner.statusListener.onStatus(this.owner.owner.needLogin ? ret : 0);
        }
    }
}
