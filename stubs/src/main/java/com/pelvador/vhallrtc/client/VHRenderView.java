// Stand-in for the live SDK's VHRenderView (com.pelvador.vhallrtc.client): the view a stream renders into.
package com.pelvador.vhallrtc.client;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import org.vhwebrtc.EglBase;

/** A surface that keeps the rendering context it is initialised with; no frames arrive in this build. */
public class VHRenderView extends SurfaceView {
  private EglBase.Context eglContext;

  public VHRenderView(Context context) {
    super(context);
  }

  public VHRenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Binds the view to the shared rendering context; rendererEvents may be null. */
  public void init(EglBase.Context sharedContext, Object rendererEvents) {
    eglContext = sharedContext;
  }

  public void release() {
    eglContext = null;
  }
}
