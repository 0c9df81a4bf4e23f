// Stand-in for AndroidAutoSize (me.jessyan.autosize): the global configuration.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen size and the font scale that density conversion uses. */
public final class AutoSizeConfig {
  private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
  private float privateFontScale;

  private AutoSizeConfig() {
  }

  public static AutoSizeConfig getInstance() {
    return INSTANCE;
  }

  public int getScreenWidth() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    return metrics.widthPixels;
  }

  public int getScreenHeight() {
    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
    return metrics.heightPixels;
  }

  /** A font scale used instead of the system one (0 means the system one). */
  public AutoSizeConfig setPrivateFontScale(float scale) {
    privateFontScale = scale;
    return this;
  }

  public float getPrivateFontScale() {
    return privateFontScale;
  }
}
