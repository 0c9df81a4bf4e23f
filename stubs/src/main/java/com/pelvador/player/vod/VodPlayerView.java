// Stand-in for the live SDK's VodPlayerView (com.pelvador.player.vod): the view a playback video renders into.
package com.pelvador.player.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container; in this build no video frames are drawn into it. */
public class VodPlayerView extends FrameLayout {
  public VodPlayerView(Context context) {
    super(context);
  }

  public VodPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
