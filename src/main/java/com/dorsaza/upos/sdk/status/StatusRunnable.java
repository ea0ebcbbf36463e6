/*
 * Holds one status value and passes it to the owner's wrapped listener when the main looper runs
 * it.
 */
package com.dorsaza.upos.sdk.status;

class StatusRunnable implements Runnable {
    final MainThreadStatusListener owner;
    private final int status;

    StatusRunnable(MainThreadStatusListener owner, int status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void run() {
        owner.listener.onStatus(status);
    }
}
