/*
 * Adapts the logging Recorder interface to a Gradle Logger. Each level except debug gets a short
 * prefix tag, and a null message is replaced with a fixed placeholder text. With a null logger
 * every method does nothing.
 */
package com.huawei.agconnect.agcp;

import com.huawei.agconnect.crash.symbol.lib.log.Recorder;

import org.gradle.api.logging.Logger;

/**
 * Agcp recorder
 */
public class AgcpRecorder implements Recorder {
    private static final String TAG_WARN = "--W- ";
    private static final String TAG_ERROR = "--E- ";
    private static final String TAG_INFO = "--I- ";
    private final Logger logger;

    /**
     * Creator
     *
     * @param logger logger
     */
    public AgcpRecorder(Logger logger) {
        this.logger = logger;
    }

    private String parseNull(String log) {
        return log == null ? "null object" : log;
    }

    @Override
    public void debug(String log) {
        if (logger != null) {
            log = parseNull(log);
            // Debug lines are written without a tag, unlike the other levels.
            logger.debug(log);
        }
    }

    @Override
    public void error(String log) {
        if (logger != null) {
            log = parseNull(log);
            logger.error(TAG_ERROR + log);
        }
    }

    @Override
    public void info(String log) {
        if (logger != null) {
            log = parseNull(log);
            logger.warn(TAG_INFO + log);
        }
    }

    @Override
    public void warn(String log) {
        if (logger != null) {
            log = parseNull(log);
            logger.warn(TAG_WARN + log);
        }
    }
}
