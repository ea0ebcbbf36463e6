package com.dorsaza.upos.uapi.device.status;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface DeviceStatus extends IInterface {
}
