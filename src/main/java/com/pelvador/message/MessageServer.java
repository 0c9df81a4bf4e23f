/*
 * Wraps a Socket.IO client socket that carries a token query, forwarding its msg and joined events
 * and its connection state to one EventCallback. setToken must be called before connect, which
 * ignores calls lacking a url or token. connect replaces any existing socket, reports CONNECTING,
 * and registers the state and message listeners before connecting. Reconnection is off, so a
 * connect error or disconnect leaves the state at DISCONNECT until connect is called again. The
 * remaining methods pass join, leave, sends and extra listeners through to the current socket and
 * do nothing when there is none.
 */
package com.pelvador.message;

import android.text.TextUtils;

import io.socket.emitter.Emitter;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONObject;

/**
 * 聊天连接管理
 */
public final class MessageServer implements ConnectServer {
    private static final String MSG_KEY = "msg";
    private static final String JOINED_KEY = "joined";

    /**
     * Cleared to empty by a disconnect that tears down, so setToken is needed again before the
     * next connect.
     */
    private String mToken;
    private String url;

    private Socket mSocket;
    private State mState = State.STATE_DISCONNECT;
    private EventCallback mCallback;


    @Override
    public void connect(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mToken)) {
            return;
        }
        // Only CONNECTED returns early. A call made while CONNECTING replaces the previous socket.
        if (mState == State.STATE_CONNECTED) {
            return;
        }
        try {
            IO.Options opts = new IO.Options();
            // The token travels as a query parameter on the handshake.
            opts.query = "token=" + mToken;
            opts.reconnection = false;//不重连
            opts.transports = new String[]{"websocket", "polling"};
            // forceNew gives each socket its own manager instead of sharing one for the same URL;
            // transports are tried websocket first, then polling.
            opts.forceNew = true;
            this.url = url;
            // The new socket is built before the old one is dropped, so if IO.socket throws, the
            // old socket and state stay as they were. url, however, has already been updated by
            // then.
            Socket socket = IO.socket(url, opts);
            if (mSocket != null) {
                // off() removes every listener from the old socket, so its later events no longer
                // reach mCallback.
                mSocket.off();
                mSocket.disconnect();
            }
            mSocket = socket;
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        mState = State.STATE_CONNECTIONG;
        if (mCallback != null) {
            mCallback.onStateChanged(mState);
        }

        // Listeners are attached before connect() so no early event is missed; connect_timeout
        // shares the connect_error handler.
        mSocket.on("connect", connect);
        mSocket.on("connect_error", connect_error);
        mSocket.on("connect_timeout", connect_error);
        mSocket.on("disconnect", onDisconnect);
        mSocket.on(MSG_KEY, msg);
        mSocket.on(JOINED_KEY, joined);
        mSocket.connect();
    }

    @Override
    public void disconnect() {
        // Teardown runs only when mSocket.connected() is true. Otherwise the socket, url, token and state
        // are all kept.
        if (mSocket != null && mSocket.connected()) {
            mSocket.off("connect", connect);
            mSocket.off("connect_error", connect_error);
            mSocket.off("connect_timeout", connect_error);
            mSocket.off("disconnect", onDisconnect);
            mSocket.off(MSG_KEY, msg);
            mSocket.off(JOINED_KEY, joined);
            // This bare off() also removes listeners added through on(), not only the six removed
            // above.
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
            url = "";
            mToken = "";
            mState = State.STATE_DISCONNECT;
        }
    }

    @Override
    public void disconnectForce() {
        // Unlike disconnect, any non-null socket is torn down. The listener calls are still made
        // only when mSocket.connected() is true.
        if (mSocket != null) {
            if (mSocket.connected()) {
                mSocket.off("connect", connect);
                mSocket.off("connect_error", connect_error);
                mSocket.off("connect_timeout", connect_error);
                mSocket.off("disconnect", onDisconnect);
                mSocket.off(MSG_KEY, msg);
                mSocket.off(JOINED_KEY, joined);
            }
            mSocket.off();
            mSocket.disconnect();
            mSocket = null;
            url = "";
            mToken = "";
            mState = State.STATE_DISCONNECT;
        }
    }


    @Override
    public State getState() {
        return mState;
    }


    @Override
    public void setEventCallback(EventCallback callback) {
        this.mCallback = callback;
    }


    public String getToken() {
        return mToken;
    }

    public String getUrl() {
        return url;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    /**
     * This and the handlers below run on the Socket.IO client's event thread, not the caller's.
     */
    private Emitter.Listener connect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_CONNECTED;
            if (mCallback != null) {
                mCallback.onStateChanged(mState);
            }
        }
    };

    private Emitter.Listener connect_error = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_DISCONNECT;
            if (mCallback != null) {
                mCallback.onStateChanged(mState);
            }
        }
    };

    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            mState = State.STATE_DISCONNECT;
            if (mCallback != null) {
                mCallback.onStateChanged(mState);
            }
        }
    };

    private Emitter.Listener msg = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Expects the event to carry at least one argument; a JSONObject payload is forwarded
            // as its JSON text.
            String jsonText = args[0].toString();
            if (mCallback != null) {
                mCallback.onMsg(jsonText);
            }
        }
    };

    private Emitter.Listener joined = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Joined replies go to the same onMsg callback as ordinary messages, so the callback
            // cannot tell the two apart by event name.
            String jsonText = args[0].toString();
            if (mCallback != null) {
                mCallback.onMsg(jsonText);
            }
        }
    };


    /**
     * 消息订阅
     */
    public void join(JSONObject channel) {
        // Only checks for a socket, not a live connection, so between connect and the connect
        // event the emit is still made.
        if (mSocket != null) {
            mSocket.emit("join", channel);
        }
    }

    /**
     * 消息取消订阅
     */
    public void leave(JSONObject channel) {
        if (mSocket != null) {
            mSocket.emit("leave", channel);
        }
    }


    /**
     * 消息发送
     *
     * @param eventname 绑定事件名称
     * @param message   消息文本
     */
    public void sendMsg(String eventname, JSONObject message) {
        if (mSocket != null) {
            mSocket.emit(eventname, message);
        }
    }

    /**
     * 消息发送
     *
     * @param eventname 绑定事件名称
     * @param message   消息文本
     */
    public void sendMsg(String eventname, String message) {
        if (mSocket != null) {
            mSocket.emit(eventname, message);
        }
    }

    /**
     * 消息订阅
     *
     * @param eventName 绑定事件名称
     * @param listener  监听
     */
    public Emitter on(String eventName, Emitter.Listener listener) {
        // Returns the socket for chaining, or null when no socket exists, so callers must check
        // for null.
        if (mSocket != null) {
            return mSocket.on(eventName, listener);
        }
        return null;
    }

    /**
     * 取消所有事件监听
     */
    public void off(String eventName) {
        if (mSocket != null) {
            // Removes every listener for this event name, including the internal msg or joined
            // handler when eventName is msg or joined.
            for (Emitter.Listener l : mSocket.listeners(eventName)) {
                mSocket.off(eventName, l);
            }
        }
    }


    /**
     * 取消监听事件
     *
     * @param eventName 绑定事件名称
     * @param listener  监听
     */
    public Emitter off(String eventName, Emitter.Listener listener) {
        if (mSocket != null) {
            return mSocket.off(eventName, listener);
        }
        return null;
    }


}
