package com.brivarex.fintechapp.journey.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView that carries messages both ways between the page's JS and native code.
 * <ul>
 * <li>Page to native: the page calls {@code WebViewJavascriptBridge.callHandler(name, data, cb)};
 * the message reaches the native {@link BridgeHandler} registered under that name (on the main
 * thread), whose {@link CallBackFunction} answers {@code cb}.</li>
 * <li>Native to page: {@link #callHandler(String, String, CallBackFunction)} calls the JS handler
 * the page registered with {@code WebViewJavascriptBridge.registerHandler(name, fn)}; the page's
 * answer comes back to the given callback.</li>
 * </ul>
 * The page side is a small script injected by {@link BridgeWebViewClient} when a page has
 * finished loading; it talks to native code through a {@link JavascriptInterface} object. Messages
 * sent to the page before the script stands are held and sent once it is injected.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";

    /** Name of the native object the injected script posts its messages to. */
    static final String NATIVE_OBJECT = "BrivarexJsBridgeNative";

    /** Handler form of a lambda passed to {@link #registerHandler(String, Function)}. */
    public interface Function {
        void handle(String data, CallBackFunction function);
    }

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<JSONObject> pendingMessages = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long uniqueId = 0;
    private boolean pageReady = false;
    private String thirdPartyAppId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeEndpoint(), NATIVE_OBJECT);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** App id of the third party whose page is shown, if any (used for its URL whitelist). */
    public String getThirdPartyAppId() {
        return thirdPartyAppId;
    }

    public void setThirdPartyAppId(String thirdPartyAppId) {
        this.thirdPartyAppId = thirdPartyAppId;
    }

    /** Registers the native handler the page reaches under {@code name}; replaces an earlier one. */
    public void registerHandler(String name, BridgeHandler handler) {
        if (name == null) return;
        if (handler == null) {
            messageHandlers.remove(name);
        } else {
            messageHandlers.put(name, handler);
        }
    }

    /** Registers a lambda as the native handler the page reaches under {@code name}. */
    public void registerHandler(String name, final Function function) {
        registerHandler(name, function == null ? null : new BridgeHandler() {
            @Override
            public void handle(String data, CallBackFunction callBack) {
                function.handle(data, callBack);
            }
        });
    }

    /** Registers a handler for the rich-text (TS editor) page; same dispatch as the others. */
    public void registerHandlerByTS(String name, BridgeHandler handler) {
        registerHandler(name, handler);
    }

    /** Removes every native handler and forgets the answers still awaited from the page. */
    public void clearMessageHandlers() {
        messageHandlers.clear();
        responseCallbacks.clear();
        pendingMessages.clear();
    }

    /**
     * Calls the JS handler {@code handlerName} that the page registered, with {@code data};
     * the page's answer is passed to {@code callback} (may be null when no answer is wanted).
     * May be called from any thread; the message leaves from the main thread.
     */
    public void callHandler(final String handlerName, final String data, final CallBackFunction callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                sendToPage(handlerName, data, callback);
            }
        });
    }

    private void sendToPage(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) message.put("data", data);
            if (callback != null) {
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.w(TAG, "callHandler " + handlerName + ": " + e.getMessage());
            return;
        }
        if (pageReady) {
            dispatchToPage(message);
        } else {
            pendingMessages.add(message);
        }
    }

    /** A new page starts: its bridge script is not there yet, so messages are held. */
    void onPageLoadStarted() {
        pageReady = false;
    }

    /** Injects the page side of the bridge and sends the messages held until now. */
    void injectBridgeScript() {
        evaluateJavascript(BridgeScript.SOURCE, null);
        pageReady = true;
        List<JSONObject> held = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        for (JSONObject message : held) {
            dispatchToPage(message);
        }
    }

    private void dispatchToPage(JSONObject message) {
        String script = "if(window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative)"
                + "{window.WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");}";
        evaluateJavascript(script, null);
    }

    /** Handles one message posted by the page (on the main thread). */
    private void onMessageFromPage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "bad message from page: " + json);
            return;
        }
        String responseId = stringOrNull(message, "responseId");
        if (responseId != null) {
            // The page answers an earlier callHandler from native code.
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                String responseData = stringOrNull(message, "responseData");
                callback.onResult(responseData == null ? "" : responseData);
            }
            return;
        }
        final String callbackId = stringOrNull(message, "callbackId");
        String handlerName = stringOrNull(message, "handlerName");
        CallBackFunction responder = new CallBackFunction() {
            @Override
            public void onResult(String data) {
                if (callbackId == null) return; // the page asked for no answer
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    if (data != null) response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        dispatchToPage(response);
                    }
                });
            }
        };
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no native handler for " + handlerName);
            responder.onResult(null);
            return;
        }
        handler.handle(stringOrNull(message, "data"), responder);
    }

    private static String stringOrNull(JSONObject object, String key) {
        if (!object.has(key) || object.isNull(key)) return null;
        Object value = object.opt(key);
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * The object the injected script posts to; called on the WebView's JS thread. Public so the
     * WebView can reach its method by reflection.
     */
    public final class NativeEndpoint {
        @JavascriptInterface
        public void postMessage(final String json) {
            if (json == null) return;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onMessageFromPage(json);
                }
            });
        }
    }
}
