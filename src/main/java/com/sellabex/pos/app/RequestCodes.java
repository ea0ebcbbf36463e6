/*
 * Shared integer request code constants, 1000 and 1001.
 */
package com.sellabex.pos.app;

/**
 * 请求码
 */
public interface RequestCodes {

    Integer CODE_FIRST = 1000;
    Integer CODE_SECOND = 1001;

}
