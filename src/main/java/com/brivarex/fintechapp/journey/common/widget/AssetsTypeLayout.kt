/*
 * Builds one horizontal row from three views made in code: a left label, a right text that fills
 * the remaining width, and an optional trailing icon. The init block reads the appearance settings
 * from the AssetsTypeLayout styleable and applies most of them through the same public setters
 * callers use later. It then adds the children from left to right. After construction the setters
 * change only the child views, and icon visibility stays fixed because the icon is either added
 * once or never added.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx

class AssetsTypeLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * These fields hold the styled values only until init hands them to the child views; later
     * setter calls change the views directly and leave these fields as they were.
     */
    private var textLeft: String? = ""
    private var textRight: String? = ""
    private var iconRightVisible: Boolean = true
    private var textLeftColor: Int = context.getColor(R.color.color_16142D)
    private var textRightColor: Int = context.getColor(R.color.color_16142D)
    private var textLeftSize: Float = 15f
    private var textRightSize: Float = 15f
    private var textRightHint: String? = ""
    private var textRightHintColor: Int =  context.getColor(R.color.color_9d9BAF)
    private val textLeftView: TextView = TextView(context)
    private val textRightView: TextView = TextView(context)
    private val iconRightView: ImageView = ImageView(context)
    /**
     * Width 0 with weight 1 gives the right text whatever width the label and icon leave, so the
     * single-line end ellipsis cuts long values instead of widening the row; margin is 16 dp
     * through autoSizeDpToPx.
     */
    private val RIGHT_TEXT_PARAMS: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            marginStart = autoSizeDpToPx(16)
        }
    }
    private val RIGHT_IMAG_PARAMS: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = autoSizeDpToPx(4)
        }
    }
    private var iconRightRes: Int = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AssetsTypeLayout)
        textLeft = typedArray.getString(R.styleable.AssetsTypeLayout_text_left)
        textRight = typedArray.getString(R.styleable.AssetsTypeLayout_text_right)
        iconRightRes = typedArray.getResourceId(R.styleable.AssetsTypeLayout_icon_right, 0)
        iconRightVisible =
                typedArray.getBoolean(R.styleable.AssetsTypeLayout_icon_right_visible, true)
        textLeftColor = typedArray.getColor(
                R.styleable.AssetsTypeLayout_text_left_color,
                context.getColor(R.color.color_16142D)
        )
        textRightColor = typedArray.getColor(
                R.styleable.AssetsTypeLayout_text_right_color,
                context.getColor(R.color.color_16142D)
        )
        textLeftSize = typedArray.getDimension(R.styleable.AssetsTypeLayout_text_left_size, 15f)
        textRightSize =
                typedArray.getDimension(R.styleable.AssetsTypeLayout_text_right_size, 15f)
        textRightHint = typedArray.getString(R.styleable.AssetsTypeLayout_text_right_hint)
        // When the attribute is absent this falls back to the right TextView's current hint color,
        // so the color_9d9BAF value the field started with is not used in that case.
        textRightHintColor =
                typedArray.getColor(R.styleable.AssetsTypeLayout_text_right_hint_color, textRightView.currentHintTextColor)
        typedArray.recycle()
        // Missing or empty text attributes leave the views blank because setTextLeft and
        // setTextRight skip empty input.
        setTextLeft(textLeft)
        setTextLeftColor(textLeftColor)
        // getDimension already returns pixels, so XML sizes
        // apply unchanged, and the 15f fallback is also treated as 15 px.
        setTextLeftSize(typedValue = TypedValue.COMPLEX_UNIT_PX, textLeftSize)
        setTextRight(textRight)
        setTextRightColor(textRightColor)
        setTextRightSize(typedValue = TypedValue.COMPLEX_UNIT_PX, textRightSize)
        textRightView.hint = textRightHint
        textRightView.setHintTextColor(textRightHintColor)
        // With one line, an end ellipsis and right alignment, a long value shows as "12,345,6…"
        // within the width RIGHT_TEXT_PARAMS grants.
        textRightView.setLines(1)
        textRightView.ellipsize = TextUtils.TruncateAt.END
        textRightView.gravity = Gravity.END
        iconRightView.setImageResource(iconRightRes)
        addView(textLeftView)
        addView(textRightView, RIGHT_TEXT_PARAMS)
        // With icon_right_visible false the icon never enters the layout, so setImageRight later
        // updates a view that is not shown.
        if (iconRightVisible) {
            addView(iconRightView, RIGHT_IMAG_PARAMS)
        }
    }

    /**
     * Returns "" rather than null when the label has no text.
     */
    fun getTextLeft() = textLeftView.text?.toString() ?: ""

    fun getTextRight() = textRightView.text?.toString() ?: ""

    fun setImageRight(resId: Int) {
        iconRightView.setImageResource(resId)
    }

    /**
     * Null or empty text is ignored, so this cannot clear a label: setTextLeft("") after
     * setTextLeft("Funds") still shows Funds.
     */
    fun setTextLeft(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        textLeftView.text = text
    }

    fun setTextLeftColor(color: Int) {
        textLeftView.setTextColor(color)
    }

    /**
     * The default unit is TypedValue.COMPLEX_UNIT_SP, so setTextLeftSize(value = 14f) means 14
     * sp. Zero or negative sizes are ignored.
     */
    fun setTextLeftSize(typedValue: Int = TypedValue.COMPLEX_UNIT_SP, value: Float) {
        if (value <= 0f) return
        textLeftView.setTextSize(typedValue, value)
    }

    fun setTextRight(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        textRightView.text = text
    }

    fun setTextRightColor(color: Int) {
        textRightView.setTextColor(color)
    }

    fun setTextRightSize(typedValue: Int = TypedValue.COMPLEX_UNIT_SP, value: Float) {
        if (value <= 0f) return
        textRightView.setTextSize(typedValue, value)
    }
}
