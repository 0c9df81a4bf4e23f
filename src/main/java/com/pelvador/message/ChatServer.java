/*
 * Keeps one OkHttp web socket to a given address and forwards its text messages and connection
 * state to a single EventCallback. connect closes any previous socket first and reports
 * CONNECTING. The listener then moves the state to CONNECTED on open and to DISCONNECT on close or
 * failure. disconnect closes the current socket and clears ws, and disconnectForce does the same.
 */
package com.pelvador.message;

import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 聊天连接管理
 */
public final class ChatServer implements ConnectServer {
    private static final String TAG = "ChatServer";

    private WebSocket ws;
    private EventCallback mCallback;
    /**
     * Starts as DISCONNECT; written from connect and from listener callbacks on OkHttp's threads.
     */
    private State mState = State.STATE_DISCONNECT;

    @Override
    public void connect(String address) {
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // Closing the old socket first means ws is null or the new socket when the old socket's
        // late callbacks arrive. Once ws points at a different socket, the identity checks in
        // onClosed and onFailure drop those events.
        disconnect();
        mState = State.STATE_CONNECTIONG;
        if (mCallback != null) {
            mCallback.onStateChanged(mState);
        }
        // Zero timeouts disable OkHttp's connect, read and write limits, so the 10-second ping is
        // what detects a dead peer, surfacing as onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .pingInterval(10, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(address);
        OkHttp3.Request.Builder.build.Enter(requestBuilder);
        Request request = requestBuilder.build();
        ws = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                if (ws != null && webSocket != ws) {
                    return;
                }
                mState = State.STATE_DISCONNECT;
                if (mCallback != null) {
                    mCallback.onStateChanged(mState);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                if (ws != null && webSocket != ws) {
                    return;
                }
                mState = State.STATE_DISCONNECT;
                if (mCallback != null) {
                    mCallback.onStateChanged(mState);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                if (mCallback != null) {
                    mCallback.onMsg(text);
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                mState = State.STATE_CONNECTED;
                if (mCallback != null) {
                    mCallback.onStateChanged(mState);
                }
            }
        });
        // Shut down the client's dispatcher executor
        client.dispatcher().executorService().shutdown();
    }

    @Override
    public synchronized void disconnect() {
        try {
            if (ws != null) {
                // close returns false when the socket is already closing or closed, and cancel
                // then drops it immediately; ws is cleared either way.
                if (!ws.close(1000, "closed by user")) {
                    ws.cancel();
                }
                ws = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void disconnectForce() {
        disconnect();
    }

    @Override
    public State getState() {
        return mState;
    }

    @Override
    public void setEventCallback(EventCallback callback) {
        this.mCallback = callback;
    }
}
