// Stand-in for the live SDK's ConnectServer (com.pelvador.message): the contract of the SDK's chat and message connections.
package com.pelvador.message;

/** A connection to one of the live servers (chat or control messages). */
public interface ConnectServer {
  /** A connection's state. */
  enum State {
    STATE_DISCONNECT,
    STATE_CONNECTIONG,
    STATE_CONNECTED
  }

  /** Told of state changes and of every text message received. */
  interface EventCallback {
    void onStateChanged(State state);

    void onMsg(String msg);
  }

  void connect(String address);

  void disconnect();

  void disconnectForce();

  State getState();

  void setEventCallback(EventCallback callback);
}
