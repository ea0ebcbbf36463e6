package com.jess.arms.http.log;

/**
 * Stand-in for MVPArms' RequestInterceptor: only its log Level is used (no HTTP logging here).
 */
public class RequestInterceptor {

    public enum Level {
        /**
         * MVPArms also has REQUEST, RESPONSE and ALL.
         */
        NONE
    }
}
