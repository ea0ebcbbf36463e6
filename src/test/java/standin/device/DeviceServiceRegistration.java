/*
 * Lets tests bind the device service without a device. register ties the intent carrying ACTION
 * and PACKAGE to a new DeviceServiceStandIn and hands that instance back to the caller. Each call
 * makes a new instance, so one test's service state does not reach the next.
 */
package standin.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.robolectric.shadows.ShadowApplication;

/**
 * Host side of the device stand-in: registers DeviceServiceStandIn with Robolectric for the intent
 * the SDK binds (MainAction.connect), so bindService returns true and onServiceConnected gets the
 * stand-in's binder.
 */
public final class DeviceServiceRegistration {
    /**
     * Both values must equal what the app's bind intent carries, or Robolectric finds no
     * registered service for that intent.
     */
    public static final String PACKAGE = "com.dorsaza.upos.uapi";
    public static final String ACTION = "com.dorsaza.upos.uservice";

    private DeviceServiceRegistration() {}

    /** Registers a fresh stand-in and returns it. */
    public static DeviceServiceStandIn register(Context context) {
        DeviceServiceStandIn service = new DeviceServiceStandIn();
        ShadowApplication app = shadowOf((Application) context.getApplicationContext());
        app.setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setPackage(PACKAGE),
                new ComponentName(PACKAGE, DeviceServiceStandIn.class.getName()), service);
        // As on a device, unbindService does not call onServiceDisconnected (Robolectric does by
        // default, which would report status 1 to the app after every logout).
        app.setUnbindServiceCallsOnServiceDisconnected(false);
        return service;
    }
}
