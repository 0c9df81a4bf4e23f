// Stand-in for AndroidAutoSize (me.jessyan.autosize): density conversion on given Resources.
package me.jessyan.autosize;

import android.content.res.Resources;

/** Converts the density of resources that are not an activity's. */
public final class AutoSizeCompat {
  private AutoSizeCompat() {
  }

  /** Sets the density so that sizeInDp spans the screen's width (or height). */
  public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    AutoSize.convert(resources, sizeInDp, isBaseOnWidth);
  }
}
