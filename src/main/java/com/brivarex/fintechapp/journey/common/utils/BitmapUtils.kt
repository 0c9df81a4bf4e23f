package com.brivarex.fintechapp.journey.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws drawables and views into bitmaps, for sharing and saving screenshots of cards.
 */
object BitmapUtils {
    @JvmStatic
    val instance: BitmapUtils
        get() = this

    /** The drawable as a bitmap at its intrinsic size (1 x 1 when it has none). */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The view as drawn now. A view not yet laid out is measured and laid out at its wrap-content
     * size first.
     */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun captureView(view: View): Bitmap = viewToBitmap(view)

    @JvmStatic
    fun captureBitmap(view: View): Bitmap = viewToBitmap(view)

    @JvmStatic
    fun createBitmapFromView(view: View): Bitmap = viewToBitmap(view)
}
