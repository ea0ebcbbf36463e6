/*
 * Declares a single no-argument release method with no return value.
 */
package com.dorsaza.upos.uapi.engine;

public interface Resettable {

    void release();
}
