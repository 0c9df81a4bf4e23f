package statusbar

import android.app.Activity
import android.view.View
import com.jaeger.library.StatusBarUtil

/**
 * Status bar set-up of the screens, over jaeger's StatusBarUtil: a colour with an alpha
 * (third argument an Int), or a transparent bar the layout runs under, with an optional view
 * pushed down by the bar's height (third argument a View or null); and dark (light mode) or
 * light (dark mode) status bar icons.
 */
object StatusBarHelper {

    /** Colours the status bar, darkened by [statusBarAlpha] (0 to 255). */
    @JvmStatic
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) =
        StatusBarUtil.setColor(activity, color, statusBarAlpha)

    /** Lays the content under a status bar tinted black with [statusBarAlpha]; [viewNeedOffset] moves down. */
    @JvmStatic
    fun setColor(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        StatusBarUtil.setTranslucentForImageView(activity, statusBarAlpha, viewNeedOffset)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, statusBarAlpha: Int) = setColor(activity, color, statusBarAlpha)

    @JvmStatic
    fun setStatusBarColor(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    @JvmStatic
    fun setStatusBar(activity: Activity, color: Int, statusBarAlpha: Int) = setColor(activity, color, statusBarAlpha)

    @JvmStatic
    fun setStatusBar(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity, color: Int, statusBarAlpha: Int) = setColor(activity, color, statusBarAlpha)

    @JvmStatic
    fun setStatusBarMode(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    /** A colour and dark icons at once. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, color: Int, statusBarAlpha: Int) {
        setColor(activity, color, statusBarAlpha)
        setLightMode(activity)
    }

    @JvmStatic
    fun setTranslucent(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    /** Fully transparent bar; [viewNeedOffset] moves down by its height. */
    @JvmStatic
    fun setTranslucent(activity: Activity, viewNeedOffset: View?) = setColor(activity, 0, viewNeedOffset)

    @JvmStatic
    fun applyTranslucent(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    @JvmStatic
    fun setTranslucentWithOffsetView(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    @JvmStatic
    fun setTransparent(activity: Activity, statusBarAlpha: Int, viewNeedOffset: View?) =
        setColor(activity, statusBarAlpha, viewNeedOffset)

    /** Transparent bar with [viewNeedOffset] (a title bar) pushed below it. */
    @JvmStatic
    fun setTransparentWithOffsetView(activity: Activity, viewNeedOffset: View?) = setColor(activity, 0, viewNeedOffset)

    @JvmStatic
    fun setStatusBarPadding(activity: Activity, viewNeedOffset: View?) = setColor(activity, 0, viewNeedOffset)

    /** Transparent bar, the layout under it. */
    @JvmStatic
    fun applyTransparentStatusBar(activity: Activity) = setColor(activity, 0, null)

    @JvmStatic
    fun setStatusBarTransparent(activity: Activity) = setColor(activity, 0, null)

    @JvmStatic
    fun setStatusBarFullscreen(activity: Activity) = setColor(activity, 0, null)

    @JvmStatic
    fun setFullScreen(activity: Activity) = setColor(activity, 0, null)

    @JvmStatic
    fun setup(activity: Activity) = setColor(activity, 0, null)

    @JvmStatic
    fun applyStatusBar(activity: Activity) = setColor(activity, 0, null)

    /** Dark icons, for a light status bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) = StatusBarUtil.setLightMode(activity)

    @JvmStatic
    fun setLightStatusBar(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun setStatusBarMode(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun setStatusBarTextStyle(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun applyStatusBarStyle(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun applyStatusBarMode(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun initStatusBar(activity: Activity) = setLightMode(activity)

    @JvmStatic
    fun refresh(activity: Activity) = setLightMode(activity)

    /** Light icons, for a dark status bar. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
