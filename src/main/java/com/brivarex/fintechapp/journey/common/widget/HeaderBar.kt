/*
 * Builds a title bar from the inflated header layout and styles its title, left and right labels
 * and back icon from XML attributes. In full-screen mode the bar reserves mStatusHeight pixels at
 * the top: onMeasure adds them to the height, and onLayout places the header below them using the
 * size saved by onSizeChanged. The public setters change the title, back action and right-hand
 * content after inflation.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ViewHeaderBinding

class HeaderBar(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    var mBinding: ViewHeaderBinding
    var mStatusHeight: Int = 0
    var mFull: Boolean = false

    init {
        mBinding = ViewHeaderBinding.inflate(LayoutInflater.from(ctx), null, false)
        // Placeholder only; it is overwritten at the end of init by the full-screen setting.
        mStatusHeight = 24.dpToPxInt()
        addView(mBinding.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        val title = typeArr.getString(R.styleable.HeaderBar_center_title)
        val left = typeArr.getString(R.styleable.HeaderBar_left_title)
        val right = typeArr.getString(R.styleable.HeaderBar_right_title)

        val centerColor = typeArr.getColor(R.styleable.HeaderBar_center_color, Color.WHITE)
        val leftColor = typeArr.getColor(R.styleable.HeaderBar_left_color, Color.WHITE)
        val rightColor = typeArr.getColor(R.styleable.HeaderBar_right_color, Color.WHITE)

        val centerSize = typeArr.getDimension(R.styleable.HeaderBar_center_size, 16F.spToPxFloat())
        val leftSize = typeArr.getDimension(R.styleable.HeaderBar_left_size, 14F.spToPxFloat())
        val rightSize = typeArr.getDimension(R.styleable.HeaderBar_right_size, 14F.spToPxFloat())

        val whiteBack = typeArr.getBoolean(R.styleable.HeaderBar_white_back, true)
        // The top offset defaults to the real status bar height, so a full-screen header clears
        // the status bar unless the attribute overrides it.
        val headTopSize = typeArr.getDimension(R.styleable.HeaderBar_header_full_top_size, DisplayUtils.getStatusBarHeight(ctx).toFloat())
        // A missing background attribute yields 0, which as an ARGB color is fully transparent.
        this.setBackgroundColor(typeArr.getColor(R.styleable.HeaderBar_header_bg, 0))
        mFull = typeArr.getBoolean(R.styleable.HeaderBar_fullScreen, false)

        mBinding.headerTitle.run {
            this.text = title
            this.setTextColor(centerColor)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerSize)
        }
        mBinding.headerLeft.run {
            this.text = left
            this.setTextColor(leftColor)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize)
            // Side labels with no text are hidden with setGone and shown otherwise.
            if (TextUtils.isEmpty(left)) setGone() else setVisible()
        }
        mBinding.headerRight.run {
            this.text = right
            this.setTextColor(rightColor)
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize)
            if (TextUtils.isEmpty(right)) setGone() else setVisible()
        }
        if (whiteBack) mBinding.headerBack.setImageResource(R.drawable.icon_white_back) else mBinding.headerBack.setImageResource(R.drawable.icon_back)
        // Only a full-screen header keeps a top offset; otherwise the header sits at the top with
        // none.
        mStatusHeight = if (mFull) headTopSize.toInt() else 0

        // Recycling comes after every attribute read, since the array cannot be used once
        // recycled.
        typeArr.recycle()
    }

    /**
     * Each call replaces the back button's previous listener.
     */
    fun setOnClickAction(action: () -> Unit) {
        mBinding.headerBack.setOnClickListener { action() }
    }

    fun hideBackButton() {
        mBinding.headerBack.setInvisible()
    }

    val rightView: TextView
        get() = mBinding.headerRight

    var mWidth = 0
    var mHeight = 0
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val child = getChildAt(0)
        // The header spans from the status offset down to the full height, e.g. a 72-px bar with a
        // 24-px offset gives the header 48 px. mWidth and mHeight come from onSizeChanged, which
        // the framework runs before onLayout when the size changes.
        child.layout(0, mStatusHeight, mWidth, mHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = widthMeasureSpec
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val child = getChildAt(0)
        measureChild(child, measureWidth, heightMeasureSpec)
        // An exact height gets the offset added on top, so the bar ends up taller than requested;
        // otherwise it wraps the header, e.g. a 24 offset plus a 48-px header measures 72.
        val measureHeight = if (heightMode == MeasureSpec.EXACTLY) {
            mStatusHeight + heightSize
        } else {
            mStatusHeight + child.measuredHeight
        }
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    fun setCenterText(text: String) {
        mBinding.headerTitle.text = text
    }

    fun setRight(text: String, click: () -> Unit) {
        mBinding.headerRight.setVisible()
        mBinding.headerRight.text = text
        mBinding.headerRight.clickWithTrigger { click() }
    }

    /**
     * color is a color resource ID, not a color value; it tints the right icon through
     * getColorStateList.
     */
    fun setRightImg(@DrawableRes imgRes: Int, color: Int = R.color.white) {
        mBinding.headerIvRight.setVisible()
        mBinding.headerIvRight.setImageResource(imgRes)
        mBinding.headerIvRight.imageTintList = ctx.getColorStateList(color)
    }

    fun setRightSlot(view: View) {
        // Clearing first keeps only the newest view in the right slot.
        mBinding.flRight.removeAllViews()
        mBinding.flRight.addView(view)
    }
}
