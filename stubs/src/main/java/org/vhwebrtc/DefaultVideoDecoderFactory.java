// Stand-in for WebRTC's DefaultVideoDecoderFactory (org.vhwebrtc): the video decoder choice of a factory.
package org.vhwebrtc;

/** Keeps the shared context; no decoder exists in this build. */
public class DefaultVideoDecoderFactory {
  final EglBase.Context sharedContext;

  public DefaultVideoDecoderFactory(EglBase.Context sharedContext) {
    this.sharedContext = sharedContext;
  }
}
