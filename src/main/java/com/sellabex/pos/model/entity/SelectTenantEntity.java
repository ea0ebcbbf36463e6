/*
 * Holds the reply to switching tenant: the member, the newly selected tenant and a token.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

/**
 * 选择商户时的返回实体类
 */
public class SelectTenantEntity implements Serializable {

    private MemberEntity member;
    private TenantEntity tenant;
    /**
     * A token comes back with every tenant switch, alongside member data, in the same shape that
     * login returns. Like the other two fields, it is null until set.
     */
    private TokenEntity token;

    public MemberEntity getMember() {
        return member;
    }

    public TenantEntity getTenant() {
        return tenant;
    }

    public TokenEntity getToken() {
        return token;
    }

    public void setMember(MemberEntity member) {
        this.member = member;
    }

    public void setTenant(TenantEntity tenant) {
        this.tenant = tenant;
    }

    public void setToken(TokenEntity token) {
        this.token = token;
    }
}
