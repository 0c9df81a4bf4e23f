// Stand-in for the live SDK's IVHCapture (com.pelvador.push): an audio or video capture source of the pusher.
package com.pelvador.push;

import com.pelvador.push.listener.OnDataReceivedListener;

/** A capture source: configured, started and stopped by the pusher; hands its data to a listener. */
public interface IVHCapture {
  void init(VHLivePushConfig config);

  int startCapture();

  int stopCapture();

  int releaseCapture();

  void setEnCodeType(int encodeType);

  boolean setEnable(boolean enable);

  void setOnDataReceivedListener(OnDataReceivedListener listener);
}
