// Stand-in for WebRTC's CapturerObserver (org.vhwebrtc): receiver of a capturer's start and frames.
package org.vhwebrtc;

/** Told when capture starts and of each captured frame. */
public interface CapturerObserver {
  void onCapturerStarted(boolean success);

  void onFrameCaptured(VideoFrame frame);
}
