// Stand-in for WebRTC's voice-engine WebRtcAudioUtils (org.webrtc.vhvoiceengine): global audio processing switches.
package org.webrtc.vhvoiceengine;

/** Keeps whether the engine's own echo canceller is used instead of the platform one. */
public final class WebRtcAudioUtils {
  private static boolean useWebRtcBasedAcousticEchoCanceler;

  private WebRtcAudioUtils() {}

  public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
    useWebRtcBasedAcousticEchoCanceler = enable;
  }
}
