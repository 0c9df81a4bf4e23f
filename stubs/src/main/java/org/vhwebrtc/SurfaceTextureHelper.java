// Stand-in for WebRTC's SurfaceTextureHelper (org.vhwebrtc): the capture thread of a capturer.
package org.vhwebrtc;

import android.os.Handler;

/** Holds the handler of the thread that capture callbacks run on. */
public class SurfaceTextureHelper {
  private final Handler handler;

  public SurfaceTextureHelper(Handler handler) {
    this.handler = handler;
  }

  public Handler getHandler() {
    return handler;
  }
}
