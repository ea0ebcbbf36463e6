/*
 * Declaration order sets ordinal(): LOGINING is 0 and LOGOUTED is 3.
 */
package com.dorsaza.upos.sdk.action.main;

/**
 * Login state of MainAction, checked by the managers before every call.
 */
public enum LoginState {
    LOGINING, LOGINED, LOGOUTING, LOGOUTED
}
