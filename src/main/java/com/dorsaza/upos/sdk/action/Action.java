/*
 * Base for one remote service call: execute runs it and may store a value in result, which
 * getResult returns.
 */
package com.dorsaza.upos.sdk.action;

import com.dorsaza.upos.sdk.exception.CallServiceException;

public abstract class Action {
    protected Object result;

    public abstract void execute(String param) throws CallServiceException;

    public Object getResult(){
        return result;
    }
}
