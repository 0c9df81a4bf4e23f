package app.util

import android.app.Activity
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat

/**
 * Edge-to-edge system bars: content draws under transparent status and navigation bars, and the
 * bar icons are switched between dark (light appearance, `true`) and light (`false`) to suit the
 * background behind them.
 */
object ImmersiveBarHelper {

    /** Lays the window out under transparent status and navigation bars. */
    @JvmStatic
    fun setImmersive(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setImmersive(activity: Activity) = setImmersive(activity.window)

    @JvmStatic
    fun setupImmersive(activity: Activity) = setImmersive(activity.window)

    @JvmStatic
    fun setFullScreen(activity: Activity) = setImmersive(activity.window)

    @JvmStatic
    fun applyTransparentBars(activity: Activity) = setImmersive(activity.window)

    /** Immersive bars; with [lightBars] also sets both bars' appearance (true gives dark icons). */
    @JvmStatic
    @JvmOverloads
    fun applyImmersive(activity: Activity, lightBars: Boolean? = null) {
        setImmersive(activity.window)
        lightBars?.let { setLightBars(activity, it) }
    }

    /** Drops the translucent-status flag, so only the transparent edge-to-edge bar stays. */
    @JvmStatic
    fun clearImmersive(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** Status and navigation bar appearance: true gives dark icons, false light ones. */
    @JvmStatic
    fun setLightBars(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }

    /** Navigation bar appearance: true gives dark icons (for a light bar), false light ones. */
    @JvmStatic
    fun setLightNavigationBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = light
    }

    @JvmStatic
    fun setNavigationBarDark(activity: Activity, dark: Boolean) = setLightNavigationBar(activity, dark)

    /** Edge-to-edge navigation bar with icons suited to its background ([light] gives dark icons). */
    @JvmStatic
    fun setImmersiveNavigation(activity: Activity, light: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        setLightNavigationBar(activity, light)
    }

    @JvmStatic
    fun setImmersiveMode(activity: Activity, light: Boolean) = setImmersiveNavigation(activity, light)

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.navigationBarColor = color
    }
}
