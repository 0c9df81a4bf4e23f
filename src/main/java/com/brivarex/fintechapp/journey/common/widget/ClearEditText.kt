/*
 * An EditText that shows a clear icon at its right edge only while focused and non-empty, and
 * empties itself when that icon is tapped. It also reverts any edit that AppUtils.hasInvalidChar
 * rejects. The view is its own focus listener and text watcher: hasFocus links the two callbacks,
 * and lastText holds the last accepted text.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.AppUtils

class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener, TextWatcher {
    private var clearIcon: Drawable? = null
    private var hasFocus = false
    private var lastText = ""
    init {
        initClearIcon()
    }
    private fun initClearIcon() {
        // Index 2 is the right drawable, so one set in XML is reused. Bounds are required before
        // setCompoundDrawables can draw it.
        if (compoundDrawables[2] != null) {
            clearIcon = compoundDrawables[2]
        } else {
            clearIcon =
                ContextCompat.getDrawable(context, R.drawable.icon_search_close)
        }
        clearIcon?.setBounds(0, 0, clearIcon!!.intrinsicWidth, clearIcon!!.intrinsicHeight)
        setClearIconVisible(false)
        // Setting another focus listener later replaces this one and stops the icon updates.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1], right,
            compoundDrawables[3]
        )
    }
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text?.length!! > 0)
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (hasFocus) {
            setClearIconVisible(s.isNotEmpty())
        }

        //受限特殊字符的，退回之前的输入内容
        if (AppUtils.hasInvalidChar(s.toString())) {
            // setText re-enters onTextChanged with lastText, which passes the check, so the revert
            // ends after one extra call.
            setText(lastText)
        } else {
            lastText = s.toString()

        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                clearIcon?.also {
                    val x = event.x.toInt()
                    // E.g. width 300, paddingRight 10 and a 24 px icon with no drawable padding
                    // give x between 266 and 290. While the icon is hidden, totalPaddingRight
                    // equals paddingRight, so the range is empty.
                    val isInnerWidth =
                        x > width - totalPaddingRight && x < width - paddingRight
                    val iconHeight = it.bounds.height()
                    val y = event.y.toInt()
                    // The icon is taken as vertically centred; with height 48 and a 24 px icon, y
                    // must fall between 12 and 36.
                    val iconTop = (height - iconHeight) / 2
                    val isInnerHeight =
                        y > iconTop && y < iconTop + iconHeight
                    val isClearAction = isInnerWidth && isInnerHeight
                    if (isClearAction){
                        setText("")
                    }
                }
            }
        }

        // The event reaches super whether or not it cleared the text.
        return super.onTouchEvent(event)
    }

    /**
     * 设置晃动动画
     */
    fun setShakeAnimation() {
        this.startAnimation(createShakeAnimation(5))
    }

    companion object {
        fun createShakeAnimation(counts: Int): Animation {
            // CycleInterpolator makes counts sine cycles over 1000 ms, swinging between -10 and
            // +10 px; 5 gives 200 ms each.
            val translateAnimation: Animation = TranslateAnimation(0f, 10f, 0f, 0f)
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }
    }
}
