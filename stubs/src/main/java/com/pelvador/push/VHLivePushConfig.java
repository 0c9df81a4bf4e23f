// Stand-in for the live SDK's VHLivePushConfig (com.pelvador.push): the capture and encoding settings of a push.
package com.pelvador.push;

/** Video size and frame rate of a push (1280x720 at 15 fps unless given). */
public class VHLivePushConfig {
  public int videoFrameRate = 15;
  private final int videoWidth;
  private final int videoHeight;

  public VHLivePushConfig() {
    this(1280, 720);
  }

  public VHLivePushConfig(int videoWidth, int videoHeight) {
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
  }

  public int getVideoWidth() {
    return videoWidth;
  }

  public int getVideoHeight() {
    return videoHeight;
  }
}
