// Stand-in for WebRTC's NV21Buffer (org.vhwebrtc): a frame buffer over NV21 bytes.
package org.vhwebrtc;

/** NV21 bytes of width x height; release runs the given callback once. */
public class NV21Buffer implements VideoFrame.Buffer {
  private final byte[] data;
  private final int width;
  private final int height;
  private Runnable releaseCallback;

  public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
    this.data = data;
    this.width = width;
    this.height = height;
    this.releaseCallback = releaseCallback;
  }

  @Override
  public synchronized void release() {
    if (releaseCallback != null) {
      releaseCallback.run();
      releaseCallback = null;
    }
  }
}
