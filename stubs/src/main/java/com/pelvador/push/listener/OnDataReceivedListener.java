// Stand-in for the live SDK's OnDataReceivedListener (com.pelvador.push.listener): receiver of captured data.
package com.pelvador.push.listener;

/** Told each captured buffer (audio PCM or YUV420SP video) with its time in milliseconds. */
public interface OnDataReceivedListener {
  void onData(byte[] data, long timestamp);
}
