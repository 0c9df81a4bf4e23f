/*
 * Holds the look of one swipe-menu button, set through chained setters that each return the item;
 * SwipeMenuView reads the values when it builds the button. Resource setters resolve ids through
 * the context at call time, so the item stores only resolved colours, drawables and strings.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/** One button of a swipe menu: its text, icon, colours and size in pixels. */
class SwipeMenuItem(private val context: Context) {
    var background: Drawable? = null
        private set
    var image: Drawable? = null
        private set
    var text: String? = null
        private set
    var textColor: Int = Color.WHITE
        private set
    var textSize: Int = 14
        private set
    /**
     * Used directly as the button's layout width, so it can be a pixel count or a layout constant
     * such as the WRAP_CONTENT default.
     */
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        private set
    var height: Int = ViewGroup.LayoutParams.MATCH_PARENT
        private set
    /**
     * Passed on as the button's LinearLayout weight.
     */
    var weight: Int = 0
        private set

    /** A colour value (not a resource id). */
    fun setBackground(color: Int) = apply { background = ColorDrawable(color) }

    fun setBackgroundColor(color: Int) = setBackground(color)

    fun setBackgroundDrawable(drawable: Drawable?) = apply { background = drawable }

    /**
     * Looks the colour resource up now, unlike setBackground, which takes the colour value itself.
     */
    fun setBackgroundColorResource(colorRes: Int) = apply {
        background = ColorDrawable(ContextCompat.getColor(context, colorRes))
    }

    fun setImage(resId: Int) = apply { image = ContextCompat.getDrawable(context, resId) }

    fun setImage(drawable: Drawable?) = apply { image = drawable }

    fun setText(text: String?) = apply { this.text = text }

    fun setText(resId: Int) = apply { text = context.getString(resId) }

    fun setTextColor(color: Int) = apply { textColor = color }

    fun setTextColorResource(colorRes: Int) = apply { textColor = ContextCompat.getColor(context, colorRes) }

    /** In sp. */
    fun setTextSize(size: Int) = apply { textSize = size }

    fun setWidth(width: Int) = apply { this.width = width }

    fun setHeight(height: Int) = apply { this.height = height }

    fun setWeight(weight: Int) = apply { this.weight = weight }
}
