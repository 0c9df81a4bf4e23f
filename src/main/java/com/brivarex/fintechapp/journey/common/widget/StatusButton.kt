/*
 * A text view whose look follows a two-value status. Status 0 applies the negative background and
 * text color and disables the view. Status 1 applies the positive ones and enables it. Background
 * resources and colors come from styleable attributes read once in init. Drawables set from code
 * replace those backgrounds, but only on the next setStatus or refresh. Any other status value is
 * stored and changes nothing on screen.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import kotlin.properties.Delegates

/**
 *
 * @description StatusButton 根据status属性展示不用的样式
 *
 *
 */
class StatusButton @JvmOverloads constructor(ctx: Context, attrs: AttributeSet) :
    AppCompatTextView(ctx, attrs) {

    /**
     * -1 means no status attribute was given, in which case init leaves the view's look as
     * inflated.
     */
    private var status = -1

    /**
     * These notNull delegates throw if read before assignment, and init assigns all four before
     * any call to setStatus.
     */
    private var mNegativeBg: Int by Delegates.notNull()

    private var mPositiveBg: Int by Delegates.notNull()

    private var mNegativeTvColor: Int by Delegates.notNull()

    private var mPositiveTvColor: Int by Delegates.notNull()

    private var negativeDrawable: GradientDrawable? = null
    private var positiveDrawable: GradientDrawable? = null

    init {
        val array = ctx.obtainStyledAttributes(
            attrs,
            R.styleable.StatusButton
        )
        status = array.getInt(
            R.styleable.StatusButton_status,
            -1
        )

        array.apply {
            // 0 is the value used when the background attribute is missing.
            mNegativeBg = getResourceId(
                R.styleable.StatusButton_status_negative_bg,
                0
            )

            mPositiveBg = getResourceId(
                R.styleable.StatusButton_status_positive_bg,
                0
            )

            // Both text colors fall back to white when their attribute is missing.
            mNegativeTvColor = getColor(
                R.styleable.StatusButton_status_negative_tv_color,
                ctx.getColor(R.color.white)
            )

            mPositiveTvColor = getColor(
                R.styleable.StatusButton_status_positive_tv_color,
                ctx.getColor(R.color.white)
            )
        }

        // The initial status is applied only after all four values are read, because setStatus
        // reads them.
        if (status != -1) {
            setStatus(status)
        }

        array.recycle()
    }

    /**
     *
     * 设置两种状态下展示的不同样式
     *
     */
    fun setStatus(status: Int = 0) {
        this.status = status
        when (status) {
            0 -> {
                negativeDrawable?.let {
                    // A drawable from setDisabledBackground takes precedence over the attribute's
                    // resource.
                    setBackgroundDrawable(it)
                } ?: run {
                    // A resource id of 0, meaning the attribute is missing, makes
                    // setBackgroundResource remove the background.
                    setBackgroundResource(mNegativeBg)
                }
                isEnabled = false
                setTextColor(mNegativeTvColor)
            }
            1 -> {
                positiveDrawable?.let {
                    setBackgroundDrawable(it)
                } ?: run {
                    setBackgroundResource(mPositiveBg)
                }
                isEnabled = true
                setTextColor(mPositiveTvColor)
            }
        }
    }


    /** The background of the enabled (positive) style, used instead of the attribute's. */
    fun setEnabledBackground(drawable: GradientDrawable) {
        positiveDrawable = drawable
    }

    /** The background of the disabled (negative) style, used instead of the attribute's. */
    fun setDisabledBackground(drawable: GradientDrawable) {
        negativeDrawable = drawable
    }

    /** Re-applies the style that matches [isEnabled]. */
    fun refresh() = setStatus(if (isEnabled) 1 else 0)

    companion object
}
