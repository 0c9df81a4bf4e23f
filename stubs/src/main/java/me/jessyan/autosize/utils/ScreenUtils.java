// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan.autosize.utils).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/** The screen size in pixels. */
public final class ScreenUtils {
  private ScreenUtils() {
  }

  /** {width, height} of the whole display. */
  public static int[] getScreenSize(Context context) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    if (manager != null) {
      manager.getDefaultDisplay().getRealSize(size);
    } else {
      size.x = context.getResources().getDisplayMetrics().widthPixels;
      size.y = context.getResources().getDisplayMetrics().heightPixels;
    }
    return new int[] {size.x, size.y};
  }
}
