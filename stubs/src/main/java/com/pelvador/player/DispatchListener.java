// Stand-in for the live SDK's DispatchListener (com.pelvador.player): events of the stream dispatcher.
package com.pelvador.player;

/** Receives the dispatcher's events (code and two texts) and its request to stop playing. */
public interface DispatchListener {
  void onEvent(int eventCode, String msg, String extra);

  void onStop();
}
