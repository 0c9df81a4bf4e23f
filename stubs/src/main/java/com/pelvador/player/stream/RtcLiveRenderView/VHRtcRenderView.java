// Stand-in for the live SDK's VHRtcRenderView (com.pelvador.player.stream.RtcLiveRenderView): the view an RTC live stream renders into.
package com.pelvador.player.stream.RtcLiveRenderView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Keeps its scaling mode and frame-size delegate; no frames arrive in this build. */
public class VHRtcRenderView extends SurfaceView {
  /** How frames fit the view. */
  public enum VHRenderViewScalingMode {
    kVHRenderViewScalingModeNone,
    kVHRenderViewScalingModeAspectFit,
    kVHRenderViewScalingModeAspectFill
  }

  /** Told when the rendered frame size changes. */
  public interface VHRtcRenderViewDelegate {
    void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
  }

  private VHRenderViewScalingMode scalingMode = VHRenderViewScalingMode.kVHRenderViewScalingModeNone;
  private VHRtcRenderViewDelegate delegate;

  public VHRtcRenderView(Context context) {
    super(context);
  }

  public VHRtcRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setRenderViewDelegate(VHRtcRenderViewDelegate delegate) {
    this.delegate = delegate;
  }

  public void setScalingMode(VHRenderViewScalingMode mode) {
    scalingMode = mode == null ? VHRenderViewScalingMode.kVHRenderViewScalingModeNone : mode;
  }
}
