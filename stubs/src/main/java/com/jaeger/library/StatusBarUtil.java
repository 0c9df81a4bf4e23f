// Stand-in for jaeger's StatusBarUtil (com.jaeger.library): status bar colour and icon mode.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Colours the status bar, lays content under it, and switches its icons dark or light. */
public class StatusBarUtil {
  private StatusBarUtil() {
  }

  /** Colours the status bar, darkened by statusBarAlpha (0 to 255). */
  public static void setColor(Activity activity, int color, int statusBarAlpha) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(darken(color, statusBarAlpha));
  }

  /** Lets the layout run under the status bar, tinted black with statusBarAlpha. */
  public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View viewNeedOffset) {
    Window window = activity.getWindow();
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility()
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
    if (viewNeedOffset != null) {
      int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
      int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
      viewNeedOffset.setPadding(viewNeedOffset.getPaddingLeft(), viewNeedOffset.getPaddingTop() + height,
          viewNeedOffset.getPaddingRight(), viewNeedOffset.getPaddingBottom());
    }
  }

  /** Dark status bar icons, for a light status bar. */
  public static void setLightMode(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  private static int darken(int color, int alpha) {
    if (alpha == 0) {
      return color;
    }
    float a = 1 - alpha / 255f;
    return Color.argb(255, (int) (Color.red(color) * a + 0.5), (int) (Color.green(color) * a + 0.5),
        (int) (Color.blue(color) * a + 0.5));
  }
}
