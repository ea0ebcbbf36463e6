package com.sellabex.pos.app.util;

import android.content.Context;

import com.sellabex.pos.model.entity.TokenEntity;

public class TokenHelper {
    public static String getAuthorizationHeader(Context context) {
        TokenEntity tokenEntity = (TokenEntity) com.jess.arms.c.c.c(context, "token");
        if (tokenEntity != null) {
            return tokenEntity.getAuthorization_type() + " " + tokenEntity.getAccess_token();
        }

        return "";
    }
}
