/*
 * Configurable indicator row whose dot size, selected width, gap and drawables come from
 * CustomIndicatorView styleable attributes, with 6dp dots, 8dp gaps and white drawables as
 * defaults. Each constructor runs loadAttributes before any dots exist; setCount then rebuilds the
 * dots and selects the first, and setCurrentPosition restyles the old and new selection.
 * currentPosition is -1 while nothing is selected, which lets the first selection skip the
 * unselect step.
 */
package com.brivarex.fintechapp.journey.common.tools

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class CustomIndicatorView : LinearLayout {
    private val TAG = CustomIndicatorView::class.java.simpleName

    private var itemWidth = 6.dpToPxInt()
    private var selectedItemWidth = 6.dpToPxInt()
    private var itemHeight = 6.dpToPxInt()
    private var itemMarginHorizontal = 8.dpToPxInt()
    private var selectedBgRes = R.drawable.shape_white_origin_bg
    private var unselectedBgRes = R.drawable.shape_white_origin_bg_70


    private var currentPosition = -1

    private val items = ArrayList<View>()

    constructor(context: Context) : super(context) {
        loadAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs, defStyleAttr)
    }

    private fun createIndicators(count: Int) {
        removeAllViews()
        items.clear()
        // Reset to -1 before rebuilding, because the old index may point past the new list or at a
        // view that was just removed.
        currentPosition = -1
        for (index in 0 until count) {
            val view = View(context)
            view.setBackgroundResource(unselectedBgRes)
            val params = LayoutParams(itemWidth, itemHeight)
            // Only the gaps between dots get a margin, so the row has no leading space: three 6dp
            // dots with 8dp gaps measure 3 × 6 + 2 × 8 = 34dp.
            if (index > 0) {
                params.leftMargin = itemMarginHorizontal
            }
            view.layoutParams = params
            addView(view)
            items.add(view)
        }

        val size = items.size

        if (items.isNotEmpty()) {
            setCurrentPosition(0)
        }
    }

    fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // getDimension returns a float that toInt truncates to whole pixels. Any attribute that is
        // not set falls back to the current field value, which is the dp default above.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomIndicatorView, defStyleAttr, 0)
        this.itemWidth = ta.getDimension(R.styleable.CustomIndicatorView_itemWidth, itemWidth.toFloat()).toInt()
        this.itemHeight = ta.getDimension(R.styleable.CustomIndicatorView_itemHeight, itemHeight.toFloat()).toInt()
        this.selectedItemWidth = ta.getDimension(R.styleable.CustomIndicatorView_selectedItemWidth, selectedItemWidth.toFloat()).toInt()
        this.itemMarginHorizontal = ta.getDimension(R.styleable.CustomIndicatorView_itemMarginHorizontal, itemMarginHorizontal.toFloat()).toInt()
        this.selectedBgRes = ta.getResourceId(R.styleable.CustomIndicatorView_itemSelectBackgroundResId, selectedBgRes)
        this.unselectedBgRes = ta.getResourceId(R.styleable.CustomIndicatorView_itemUnSelectBackgroundResId, unselectedBgRes)
        ta.recycle()
    }

    fun getIndicatorCount(): Int {
        return items.size
    }

    fun setCount(count: Int) {
        createIndicators(count)
    }

    fun setCurrentPosition(position: Int) {
        if (position > items.size - 1) {
            //越界操作
            return
        }

        if (currentPosition > items.size - 1) {
            //装载动画状态异常
            return
        }
        if (currentPosition >= 0) {
            val unselectItem = items[currentPosition]
            unselectItem.setBackgroundResource(unselectedBgRes)
            // Widths are only changed when the selected and unselected widths differ. For example,
            // a 16dp selected width makes the active dot wider while the others stay at 6dp, and
            // requestLayout makes the row re-measure.
            if (selectedItemWidth != itemWidth) {
                unselectItem.layoutParams.width = itemWidth
                unselectItem.requestLayout()
            }
        }

        val selectItem = items[position]
        selectItem.setBackgroundResource(selectedBgRes)
        if (selectedItemWidth != itemWidth) {
            selectItem.layoutParams.width = selectedItemWidth
            selectItem.requestLayout()
        }
        currentPosition = position
    }
}
