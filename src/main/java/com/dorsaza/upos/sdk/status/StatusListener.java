/*
 * Callback for integer status updates; BaseSystemManager wraps it for main-thread delivery.
 */
package com.dorsaza.upos.sdk.status;

public interface StatusListener {
    void onStatus(int status);
}
