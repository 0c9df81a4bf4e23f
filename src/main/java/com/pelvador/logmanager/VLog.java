/*
 * Gates tagged logging calls on a static level that starts at ERROR. Each method that passes its
 * level test with non-empty content builds a "vh_"-prefixed tag and discards it, writing nothing.
 */
package com.pelvador.logmanager;

import android.text.TextUtils;

public final class VLog {
    private static final String TAG_PREFIX = "vh_";
    /**
     * Levels rank NONE, ERROR, DEBUG, VERBOSE: at ERROR only w and e pass, DEBUG adds d, VERBOSE
     * adds v and i, and NONE blocks all.
     */
    private static LogLevel mLogLevel = LogLevel.ERROR;

    @SuppressWarnings("All")
    public static void setLogLevel(LogLevel logLevel) {
        mLogLevel = logLevel;
    }


    public static void v(String tag, String content) {
        if (mLogLevel == LogLevel.VERBOSE && checkParam(content)) {
            makeTag(tag);
        }
    }

    public static void d(String tag, String content) {
        // d passes when the level is DEBUG or VERBOSE, while v and i pass only at VERBOSE.
        if ((mLogLevel == LogLevel.DEBUG || mLogLevel == LogLevel.VERBOSE) && checkParam(content)) {
            makeTag(tag);
        }
    }

    public static void i(String tag, String content) {
        if (mLogLevel == LogLevel.VERBOSE && checkParam(content)) {
            makeTag(tag);
        }
    }

    public static void w(String tag, String content) {
        if (mLogLevel != LogLevel.NONE && checkParam(content)) {
            makeTag(tag);
        }
    }

    public static void e(String tag, String content) {
        if (mLogLevel != LogLevel.NONE && checkParam(content)) {
            makeTag(tag);
        }
    }

    private static boolean checkParam(String content) {
        return !TextUtils.isEmpty(content);
    }

    /**
     * Example: tag "Net" gives "vh_Net"; a null tag makes concat throw NullPointerException.
     */
    private static String makeTag(String tag) {
        return TAG_PREFIX.concat(tag);
    }


    //用于日志输出控制
    public enum LogLevel {
        NONE, ERROR, DEBUG, VERBOSE
    }
}
