package com.brivarex.fintechapp.journey.jsbridge;

/**
 * A native handler registered on a {@link BridgeWebView} under a name; the page reaches it with
 * {@code WebViewJavascriptBridge.callHandler(name, data, callback)}. {@code data} is the payload
 * the page sent (a JSON string, or null), {@code function} answers the page's callback.
 * Implementations override {@link #handle}; the older {@link #handler} form is still honoured
 * (the bridge calls {@code handle}, which falls through to {@code handler}).
 */
public interface BridgeHandler {

    /** Handles one message from the page. */
    default void handle(String data, CallBackFunction function) {
        handler(data, function);
    }

    /** Older name of {@link #handle}; reached only when {@code handle} is not overridden. */
    default void handler(String data, CallBackFunction function) {
    }
}
