/*
 * Wraps every server reply as a head of status codes plus a typed body, and decides success from
 * the head alone.
 */
package com.sellabex.pos.model.entity;

import com.sellabex.pos.mvp.ui.activity.LoginActivity;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    private T body;
    private ResponseHeadEntity head;

    public T getBody() {
        return body;
    }

    public ResponseHeadEntity getHead() {
        return head;
    }

    /**
     * Requires head to be non-null. Success needs both codes to be zero. For example, returnCode 0
     * with subCode 110101 starts the login screen and returns false, so every call on such a
     * response starts it again.
     */
    public boolean isSuccess() {
        if (head.getReturnCode() == 0 && head.getSubCode() == 0) {
            return true;
        }
        //token过期
        if (head.getSubCode() == 110101) {
            ArmsUtils.startActivity(LoginActivity.class);
        }
        return false;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setHead(ResponseHeadEntity head) {
        this.head = head;
    }
}
