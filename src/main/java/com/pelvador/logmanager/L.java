/*
 * Gates logging calls on a static level shared by the whole process. Of the public methods only
 * wtf writes to the Android log, through Log.wtf, and only when the level is not NONE and the
 * content is non-empty. innerLog, v, d, i, w and e evaluate their level test and content check
 * without writing anything.
 */
package com.pelvador.logmanager;

import android.text.TextUtils;
import android.util.Log;

@Deprecated
public final class L {
    private static final String TAG = L.class.getSimpleName();
    /**
     * Starts at NORMAL, so by default v, d and i fail their test while w, e and wtf pass.
     */
    private static LogLevel mLogLevel = LogLevel.NORMAL;

    /**
     * Checked only by innerLog and has no setter in this class.
     */
    private static boolean debugMode = true;

    @SuppressWarnings("All")
    public static void setLogLevel(LogLevel logLevel) {
        L.mLogLevel = logLevel;
    }

    public static void innerLog(String tag, String content) {
        if (debugMode) {
            checkParam(content);
        }
    }

    public static void v(String tag, String content) {
        if (mLogLevel == LogLevel.FULL) {
            checkParam(content);
        }
    }

    public static void d(String tag, String content) {
        if (mLogLevel == LogLevel.FULL) {
            checkParam(content);
        }
    }

    public static void i(String tag, String content) {
        if (mLogLevel == LogLevel.FULL) {
            checkParam(content);
        }
    }

    public static void w(String tag, String content) {
        if (mLogLevel != LogLevel.NONE) {
            checkParam(content);
        }
    }

    public static void e(String tag, String content) {
        if (mLogLevel != LogLevel.NONE) {
            checkParam(content);
        }
    }

    public static void wtf(String tag, String content) {
        if (mLogLevel != LogLevel.NONE && checkParam(content)) {
            Log.wtf(tag, content);
        }
    }

    private static boolean checkParam(String content) {
        return !TextUtils.isEmpty(content);
    }

    //用于日志输出控制
    public enum LogLevel {
        NONE, NORMAL, FULL
    }


}
