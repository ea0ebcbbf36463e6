/*
 * A single static predicate that ignores its argument, so a null, empty or any other key gets the
 * same false result.
 */
package com.dorsaza.upos.sdk.util.check;

/**
 * The SDK's app-key (licence) check, run by BaseSystemManager.login before it binds the device
 * service. This project holds no way to tell a valid key, so the check accepts no key and stays in
 * force: every login through BaseSystemManager is refused with SdkException. No key is made here.
 */
public class AppKeyChecker {
    public static boolean isValid(String appKey) {
        return false;
    }
}
