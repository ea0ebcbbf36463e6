/*
 * Builds the authorization header value from the token object saved under the preference key
 * "token".
 */
package com.sellabex.pos.app.util;

import android.content.Context;

import com.jess.arms.utils.PreferenceStore;
import com.sellabex.pos.model.entity.TokenEntity;

public class TokenHelper {
    public static String getAuthorizationHeader(Context context) {
        TokenEntity tokenEntity = (TokenEntity) PreferenceStore.getObject(context, "token");
        // Joins the type and the token with one space, for example "Bearer abc". With no saved
        // token it returns an empty string.
        if (tokenEntity != null) {
            return tokenEntity.getAuthorization_type() + " " + tokenEntity.getAccess_token();
        }

        return "";
    }
}
