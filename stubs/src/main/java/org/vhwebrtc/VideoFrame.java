// Stand-in for WebRTC's VideoFrame (org.vhwebrtc): one captured frame with its rotation and time.
package org.vhwebrtc;

/** A frame buffer, its rotation in degrees and its time stamp in nanoseconds. */
public class VideoFrame {
  /** Pixel data of a frame. */
  public interface Buffer {
    void release();
  }

  private final Buffer buffer;
  private final int rotation;
  private final long timestampNs;

  public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
    if (buffer == null) throw new IllegalArgumentException("buffer not allowed to be null");
    if (rotation % 90 != 0) throw new IllegalArgumentException("rotation must be a multiple of 90");
    this.buffer = buffer;
    this.rotation = rotation;
    this.timestampNs = timestampNs;
  }

  /** Releases the frame's buffer. */
  public void release() {
    buffer.release();
  }
}
