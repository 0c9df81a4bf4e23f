package com.brivarex.fintechapp.journey.jsbridge;

/**
 * Answer channel of one bridge message: what is passed to {@link #onResult(String)} goes back to
 * the side that sent the message (the page's JS callback, or the native caller of
 * {@link BridgeWebView#callHandler(String, String, CallBackFunction)}).
 * {@link #respond(String)} and {@link #onCallBack(String)} are other names the callers use for it.
 */
public interface CallBackFunction {

    /** Delivers the answer (usually a JSON string) to the waiting side. */
    void onResult(String data);

    /** Same as {@link #onResult(String)}. */
    default void respond(String data) {
        onResult(data);
    }

    /** Same as {@link #onResult(String)}. */
    default void onCallBack(String data) {
        onResult(data);
    }
}
