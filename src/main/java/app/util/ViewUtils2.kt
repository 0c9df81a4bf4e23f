package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewStubProxy

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding
import app.audio.ApiUrlConfig

// Setup views etc

/**
 * Click listener that ignores clicks within 500 ms of the last handled one
 */
fun View.setThrottledClickListener(listener: (View) -> Unit) {
    // The timestamp belongs to this listener only; setting a new listener starts again from 0, so
    // its first click always passes.
    var lastClickTime: Long = 0
    this.setOnClickListener { clickedView ->
        val now = System.currentTimeMillis()
        // The gap must be strictly over 500 ms; a click exactly 500 ms later is dropped.
        if (now - lastClickTime > 500) {
            lastClickTime = now
            listener(this) // Callback with the current click view
        }
    }
}

/**
 * Apply new alpha to current color
 *
 * @return the color which has been overwrite alpha
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    // Alpha is clamped to 0..255 and truncated, e.g. 0.5 gives 127.
    val alphaValue = 255.coerceAtMost(0.coerceAtLeast((alpha * 255).toInt()))
    // Only the alpha byte changes: 0xFF336699 with 0.5 becomes 0x7F336699.
    return (alphaValue shl 24) + (this and 0xffffff)
}

/**
 * Set visibility of the empty view
 */
fun ViewStubProxy.setEmptyViewVisible(
    visible: Boolean,
    applyListener: ((LayoutEmptyViewBinding) -> Unit)? = null
) {
    // Hiding never inflates the stub.
    if (!visible) {
        if (isInflated) {
            root.setGone()
        }
        return
    }
    if (!isInflated) {
        // The stub is inflated on the first show only.
        viewStub?.inflate()
    }
    root.setVisible()
    // Default styling is applied on every show. applyListener runs last, so it can override it.
    LayoutEmptyViewBinding.bind(root).apply {
        icon.setImageResource(R.drawable.icon_empty_box)
        emptyText.apply {
            textSize = 13f
            setTextColor(ContextCompat.getColor(context, R.color.color_9D9BAF))
        }
        applyListener?.invoke(this)
    }
}

/**
 * Resolve a relative url to a full url
 */
fun String?.resolveUrl(): String {
    // A null receiver gives an empty string.
    var articleUrl = this ?: return ""
    // Values starting with "http" (including https) are returned unchanged.
    if (!articleUrl.startsWith("http")) {
        // Paths under this prefix go to the base URL, all other paths to the file download URL.
        // Both are joined as-is.
        articleUrl = if (articleUrl.startsWith("/api/sapp/file")) {
            "${SharedPrefsManager.getBaseUrl()}$articleUrl"
        } else {
            "${ApiUrlConfig.fileDownloadUrl}$articleUrl"
        }
    }
    return articleUrl
}

/**
 * Apply the tint to the receiver [Drawable]
 *
 * @param color the color to apply
 * @return the tinted drawable
 */
fun Drawable.tintDrawable(@ColorInt color: Int): Drawable {
    return tintDrawableWithList(ColorStateList.valueOf(color))
}

/**
 * Apply the tint to the receiver [Drawable]
 *
 * @param colors the [ColorStateList] to apply
 * @return the tinted drawable
 */
fun Drawable.tintDrawableWithList(colors: ColorStateList): Drawable {
    // mutate stops the tint from affecting other drawables that share this one's state.
    val wrapped = DrawableCompat.wrap(this).mutate()
    DrawableCompat.setTintList(wrapped, colors)
    return wrapped
}

/**
 * Convert [Drawable] into Bitmap
 */
fun Drawable.drawableToBitmap(context: Context, @DrawableRes defaultRes: Int): Bitmap {
    return try {
        val w = intrinsicWidth
        val h = intrinsicHeight
        // Opaque drawables use RGB_565, half the memory of ARGB_8888.
        val config = if (opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        // Translucent areas end up white rather than transparent.
        canvas.drawColor(Color.WHITE)
        // Bounds are restored so the drawable's on-screen layout is unchanged.
        val oldBounds = Rect(bounds)
        setBounds(0, 0, w, h)
        draw(canvas)
        bounds = oldBounds
        bitmap
    } catch (e: Exception) {
        // If the bitmap cannot be made, for instance when there is no intrinsic size (-1), the
        // default resource is decoded instead.
        BitmapFactory.decodeResource(context.resources, defaultRes)
    }
}

fun String?.prependHostIfRelative(): String? {
    // Null and URLs starting with "http" pass through; anything else gets the base URL prepended.
    return if (this == null || this.startsWith("http")) this else "${SharedPrefsManager.getBaseUrl()}$this"
}
