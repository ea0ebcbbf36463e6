/*
 * Holds the login reply body: the member's details and the token data. Both references stay null
 * until set, so check token before reading from it.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * 登录时服务器返回的数据
 */
public class LoginDataEntity implements Serializable {

    /**
     * 会员相关信息
     */
    private MemberEntity member;

    /**
     * 访问令牌相关信息
     */
    private TokenEntity token;

    public MemberEntity getMember() {
        return member;
    }

    public TokenEntity getToken() {
        return token;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public void setToken(TokenEntity token) {
        this.token = token;
    }
}
