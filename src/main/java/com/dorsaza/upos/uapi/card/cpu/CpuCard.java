package com.dorsaza.upos.uapi.card.cpu;

import android.os.IInterface;

/** Device module that the SDK never calls; a type only. */
public interface CpuCard extends IInterface {
}
