/*
 * Runs when the bound service's process dies. It releases the owner's remote callback if one is
 * set, then removes the owner's death registration from the service binder.
 */
package com.dorsaza.upos.sdk.action.main;

import android.os.IBinder;

class DeathHandler implements IBinder.DeathRecipient {
    final MainAction owner;

    DeathHandler(MainAction owner) {
        this.owner = owner;
    }

    @Override
    public void binderDied() {
        if(owner.remoteCallback != null){
            owner.remoteCallback.release();
        }

        if(owner.service != null){
            owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
        }
    }
}
