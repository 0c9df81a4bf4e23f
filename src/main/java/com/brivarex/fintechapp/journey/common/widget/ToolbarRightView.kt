/*
 * An action provider that builds a toolbar action from an icon followed by a label inside a
 * horizontal LinearLayout. The setters only store values, which take effect when
 * onCreateActionView builds the view. Calls made after that do not update a view that already
 * exists. A tap anywhere on the layout is forwarded to the OnActionClickListener, if one is set.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.content.ContextCompat
import androidx.core.view.ActionProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class ToolbarRightView(context: Context) : ActionProvider(context) {
    private var listener: OnActionClickListener? = null
    /**
     * Takes precedence over iconRes when it is non-null.
     */
    private var iconDrawable: Drawable? = null
    /**
     * Used only when iconDrawable is null; stays 0 unless setIconRes is called.
     */
    private var iconRes = 0
    private var text = ""
    /**
     * 0 means no custom color, and the label then falls back to R.color.color_414056.
     */
    private var textColor = 0
    private var imageView: ImageView? = null
    private var textView: TextView? = null

    fun setListener(listener: OnActionClickListener) {
        this.listener = listener
    }

    fun setIconDrawable(drawable: Drawable?) {
        iconDrawable = drawable
    }

    fun setIconRes(@DrawableRes @RawRes res: Int) {
        iconRes = res
    }

    fun setText2(text: String) {
        this.text = text
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    override fun onCreateActionView(): View {
        val linearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Adds 16dp of padding on the right only, converted to pixels by dpToPxInt.
            setPadding(0, 0, dpToPxInt(16), 0)
            setVerticalGravity(Gravity.FILL_HORIZONTAL)
            gravity = Gravity.CENTER_VERTICAL
        }

        imageView = ImageView(linearLayout.context).also {
            if (iconDrawable != null) it.setImageDrawable(iconDrawable)
            else it.setImageResource(iconRes)
        }

        textView = TextView(linearLayout.context).also {
            it.text = text
            if (textColor == 0) {
                it.setTextColor(
                    ContextCompat.getColor(
                        linearLayout.context,
                        R.color.color_414056
                    )
                )
            } else {
                it.setTextColor(textColor)
            }
            // The float textSize setter uses sp units, so the label is 13sp.
            it.textSize = 13f
        }

        // The listener is read at click time, so setListener still takes effect after the view has
        // been created.
        linearLayout.setOnClickListener { view ->
            listener?.onClick()
        }

        linearLayout.addView(imageView)
        linearLayout.addView(textView)

        return linearLayout
    }

    interface OnActionClickListener {
        fun onClick()
    }
}
