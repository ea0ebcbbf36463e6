/*
 * Holds a reply's status as a plain Serializable bean with a getter and setter per field; both
 * ints start at 0, so a head whose codes were never set reads as success.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * The "head" of every response. A call succeeded when returnCode and subCode are both 0;
 * subCode 110101 means the token has expired. subMsg is the text shown to the user.
 */
public class ResponseHeadEntity implements Serializable {
    private int returnCode;
    private int subCode;
    /**
     * Null until setSubMsg is called; no default text is given.
     */
    private String subMsg;

    public int getReturnCode() { return returnCode; }

    public void setReturnCode(int returnCode) { this.returnCode = returnCode; }

    public int getSubCode() { return subCode; }

    public void setSubCode(int subCode) { this.subCode = subCode; }

    public String getSubMsg() { return subMsg; }

    public void setSubMsg(String subMsg) { this.subMsg = subMsg; }
}
