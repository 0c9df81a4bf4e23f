// Stand-in for the live SDK's VHPlayerListener (com.pelvador.player): player state, event and error callbacks.
package com.pelvador.player;

/** Receives a player's state changes, events (code and message) and errors. */
public interface VHPlayerListener {
  void onStateChanged(Constants.State state);

  void onEvent(int eventCode, String msg);

  void onError(int errorCode, int extra, String msg);
}
