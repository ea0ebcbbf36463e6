package com.dorsaza.upos.uapi.engine;

import android.os.IInterface;

/** Engine callback that the SDK never registers; a type only. */
public interface EngineCallback extends IInterface {
}
