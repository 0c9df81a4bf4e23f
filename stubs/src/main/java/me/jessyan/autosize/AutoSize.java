// Stand-in for AndroidAutoSize (me.jessyan.autosize): scales the density so a design width in dp
// fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Density conversion against the design width (meta-data design_width_in_dp, else 360). */
public final class AutoSize {
  private static final float DEFAULT_DESIGN_WIDTH = 360f;

  private AutoSize() {
  }

  /** Converts the activity's and the application's density to the design width. */
  public static void autoConvertDensityOfGlobal(Activity activity) {
    float designWidth = DEFAULT_DESIGN_WIDTH;
    try {
      ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
          activity.getPackageName(), PackageManager.GET_META_DATA);
      if (info.metaData != null && info.metaData.getInt("design_width_in_dp") > 0) {
        designWidth = info.metaData.getInt("design_width_in_dp");
      }
    } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
      // default width
    }
    convert(activity.getResources(), designWidth, true);
    convert(activity.getApplication().getResources(), designWidth, true);
  }

  static void convert(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    AutoSizeConfig config = AutoSizeConfig.getInstance();
    int screen = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
    if (screen <= 0 || sizeInDp <= 0) {
      return;
    }
    float density = screen / sizeInDp;
    float fontScale = config.getPrivateFontScale() > 0
        ? config.getPrivateFontScale()
        : Resources.getSystem().getDisplayMetrics().scaledDensity
            / Resources.getSystem().getDisplayMetrics().density;
    DisplayMetrics metrics = resources.getDisplayMetrics();
    metrics.density = density;
    metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    metrics.scaledDensity = density * fontScale;
  }
}
