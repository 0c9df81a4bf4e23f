// Stand-in for the live SDK's FinishCallback (com.pelvador.vhallrtc.client): result of a room operation.
package com.pelvador.vhallrtc.client;

/** Told once with the operation's result code and message. */
public interface FinishCallback {
  void onFinish(int code, String message);
}
