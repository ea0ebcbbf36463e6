package com.dorsaza.upos.uapi.device.security;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface SecurityModule extends IInterface {
}
