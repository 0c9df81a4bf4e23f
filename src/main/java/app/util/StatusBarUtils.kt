package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Status-bar height, dp conversion and view capture for screens that lay out under the status
 * bar or share a rendered view as an image.
 */
object StatusBarUtils {

    /** The platform's status-bar height in pixels, or 0 where the dimension is absent. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    /** [dp] in pixels for the context's display, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = ViewUtils.dpToPx(context, dp)

    /**
     * Draws [view] into a new bitmap. With [measure] the view is first measured at the screen
     * width and its own wanted height and laid out, for a view that is not shown (a share card);
     * otherwise its current size is used. Null when the view has no size to draw.
     */
    @JvmStatic
    fun captureView(view: View, measure: Boolean = false): Bitmap? {
        if (measure) {
            val width = view.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
