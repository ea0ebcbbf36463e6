/*
 * Carries an access token, a refresh token with an expiry value for each, and an authorization
 * type, as a mutable serializable bean. Its accessors read and write the fields directly with no
 * validation.
 */
package com.sellabex.pos.model.entity;

import java.io.Serializable;

public class TokenEntity implements Serializable {
    /**
     * The field names use snake case, and the getter and setter names keep those underscores.
     */
    private String access_token;
    /**
     * The expiry values are plain longs with no unit fixed here, and they stay 0 until a setter
     * runs.
     */
    private long access_token_expires;
    private String authorization_type;
    private String refresh_token;
    private long refresh_token_expires;

    public String getAccess_token() {
        return this.access_token;
    }

    public long getAccess_token_expires() {
        return this.access_token_expires;
    }

    public String getAuthorization_type() {
        return this.authorization_type;
    }

    public String getRefresh_token() {
        return this.refresh_token;
    }

    public long getRefresh_token_expires() {
        return this.refresh_token_expires;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccess_token_expires(long access_token_expires) {
        this.access_token_expires = access_token_expires;
    }

    public void setAuthorization_type(String authorization_type) {
        this.authorization_type = authorization_type;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRefresh_token_expires(long refresh_token_expires) {
        this.refresh_token_expires = refresh_token_expires;
    }
}
