// Stand-in for the live SDK's VodPlayerView (com.pelvador.player.vod): the view a playback video renders into.
package com.pelvador.player.vod;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A container with a watermark layer; in this build no video frames are drawn into it. */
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

  private ImageView waterMark;

  /** Shows the drawable as a watermark over the video. */
  public void setWaterMark(Drawable drawable) {
    if (waterMark == null) {
      waterMark = new ImageView(getContext());
      addView(waterMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
    waterMark.setImageDrawable(drawable);
  }

  public void setWaterMarkAlpha(float alpha) {
    if (waterMark != null) waterMark.setAlpha(alpha);
  }

  /** Places the watermark (a Gravity value). */
  public void setWaterMarkGravity(int gravity) {
    if (waterMark != null) {
      LayoutParams lp = (LayoutParams) waterMark.getLayoutParams();
      lp.gravity = gravity;
      waterMark.setLayoutParams(lp);
    }
  }
}
