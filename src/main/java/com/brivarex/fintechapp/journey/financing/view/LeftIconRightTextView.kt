/*
 * Lays out an icon followed by a text label in one horizontal row, vertically centred and styled
 * from XML attributes. The constructor builds both child views, adds them in order and reads the
 * LeftIconRightTextView styleable set. After that, callers can attach a tap handler to the icon,
 * toggle the icon's selected state and replace the label text.
 */
package com.brivarex.fintechapp.journey.financing.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible

class LeftIconRightTextView @JvmOverloads constructor(
    var ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    /**
     * Created lazily, but the init block touches both children, so they always exist once
     * construction ends.
     */
    private val leftImageView by lazy {
        ImageView(ctx)
    }
    private val rightTextView by lazy {
        TextView(ctx)
    }

    private var textGone = false

    private var iconClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        leftImageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(leftImageView)
        rightTextView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(rightTextView)
        gravity = Gravity.CENTER_VERTICAL
        applyAttributes(ctx, attrs)
        iconClick?.let { click -> leftImageView.setClickWithTriggerDefaults { click() } }
    }

    /**
     * Every attribute has a fallback, so the view also works when it is created from code with
     * null attrs.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LeftIconRightTextView)

        // WRAP_CONTENT is used as the "unset" marker; any real size makes the icon square, e.g.
        // 24dp becomes width and height of 24dp in pixels.
        val leftImageSize = typedArray.getDimensionPixelSize(
            R.styleable.LeftIconRightTextView_left_image_size,
            LayoutParams.WRAP_CONTENT
        )
        val leftImageDrawable = typedArray.getDrawable(R.styleable.LeftIconRightTextView_left_image_drawable)
        val rightTextSize = typedArray.getDimension(R.styleable.LeftIconRightTextView_right_text_size, 0f)
        val rightTextColor = typedArray.getColor(R.styleable.LeftIconRightTextView_right_text_color, Color.BLACK)
        // The gap is applied as the icon's end margin; it defaults to 0, so the text sits right
        // next to the icon.
        val middleSpace = typedArray.getDimensionPixelSize(R.styleable.LeftIconRightTextView_middle_space, 0)
        val rightText = typedArray.getString(R.styleable.LeftIconRightTextView_right_text_str)
        textGone = typedArray.getBoolean(R.styleable.LeftIconRightTextView_text_gone, false)

        // Apply attributes to the views
        leftImageView.layoutParams = leftImageView.layoutParams.apply {
            if (leftImageSize != LayoutParams.WRAP_CONTENT) {
                height = leftImageSize
                width = leftImageSize
            }
        }
        leftImageView.setMargins(0, 0, middleSpace, 0)
        leftImageView.setImageDrawable(leftImageDrawable)

        rightTextView.apply {
            // getDimension already returns pixels, so the size is set in raw pixel units to avoid
            // scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
            setTextColor(rightTextColor)
            text = rightText ?: ""
        }

        if (textGone) {
            // Invisible rather than gone, so the row keeps its width when the text is hidden.
            rightTextView.setInvisible()
        } else {
            rightTextView.setVisible()
        }
        // Recycled only after every attribute has been read, since the typed array must not be
        // used after this call.
        typedArray.recycle()
    }

    /**
     * Each call replaces the earlier handler on the icon; the lambda is also kept in iconClick.
     */
    fun setIconClick(click: () -> Unit) {
        iconClick = click
        leftImageView.setClickWithTriggerDefaults { click() }
    }

    fun setLeftImageViewSelected(selected: Boolean) {
        // Lets a state-list drawable supplied as the icon switch its image according to the
        // selected state.
        leftImageView.isSelected = selected
    }

    fun setText(content: String) {
        rightTextView.text = content
    }
}
