// Stand-in for the live SDK's HardEncoderInterface (com.pelvador.push.coder): contract of its MediaCodec video encoders.
package com.pelvador.push.coder;

import android.view.Surface;

/** A hardware H.264 encoder fed with frames (or through its input surface) that emits samples. */
public interface HardEncoderInterface {
  /** Receives each encoded sample: the bytes, a flag (0 config, 3 key frame, 4 frame) and its time in ms. */
  interface OnEncodedListener {
    void onSample(byte[] data, int flag, long timeMs);
  }

  Surface getInputSurface();

  boolean init(int width, int height, int frameRate, int bitrate, int iFrameInterval);

  void release();

  void setOnEncodedListener(OnEncodedListener onEncodedListener);

  void setSample(byte[] data, long ts);

  boolean start();

  void stop();
}
