// Stand-in for WebRTC's DefaultVideoEncoderFactory (org.vhwebrtc): the video encoder choice of a factory.
package org.vhwebrtc;

/** Keeps the encoder options; no encoder exists in this build. */
public class DefaultVideoEncoderFactory {
  final EglBase.Context sharedContext;
  final boolean enableIntelVp8Encoder;
  final boolean enableH264HighProfile;

  public DefaultVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    this.sharedContext = sharedContext;
    this.enableIntelVp8Encoder = enableIntelVp8Encoder;
    this.enableH264HighProfile = enableH264HighProfile;
  }
}
