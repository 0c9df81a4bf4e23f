/*
 * Lays out selectable pill tabs that wrap like a flow layout, each labeled with its text followed
 * by "%". addTabs rebuilds every child from the list and then highlights one tab. A tap passes the
 * index and the raw text to the listener before highlighting that tab. selectTab restyles every
 * tab on each call: the selected one gets a red fill with white text, and the rest get a white
 * fill with dark text. All tabs share a light stroke and 12 dp corners.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FlowLayout

class FundRangeFlowLayout(context: Context, attrs: AttributeSet) : FlowLayout(context, attrs) {
    private val tabViews = ArrayList<TextView>()
    /**
     * One params object is passed to every addView, so all tabs share the same start margin. Any
     * change to this object affects every tab.
     */
    private val tabParams =
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = 8.autoSizeDpToPx()
        }
    private var itemClickListener: ((Int, String) -> Unit)? = null

    /**
     * Clearing views and tabViews first lets repeated calls replace the tabs rather than append to
     * them. If check is outside the list's index range, no tab is highlighted, because selectTab
     * only matches existing indexes. For example, ["5","10"] with check 1 highlights "10%".
     */
    fun addTabs(list: List<String>, check: Int) {
        removeAllViews()
        tabViews.clear()
        list.forEachIndexed { index, text ->
            val rangeView = TextView(context).apply {
                setPadding(
                    10.autoSizeDpToPx(),
                    2.autoSizeDpToPx(),
                    10.autoSizeDpToPx(),
                    2.autoSizeDpToPx()
                )
                textSize = 13F
                // The "%" is for display only; the listener still receives the text without it.
                setText("$text%")
                gravity = Gravity.CENTER
                maxLines = 1
                setClickWithTrigger {
                    // The listener is read at click time, so it can be set before or after
                    // addTabs. When it is null, the tap only changes the highlight.
                    itemClickListener?.invoke(index, text)
                    selectTab(index)
                }
            }
            tabViews.add(rangeView)
            addView(rangeView, tabParams)
        }
        selectTab(check)
    }

    fun selectTab(pos: Int) {
        // A fresh drawable is built for each tab, so no tab shares background state with another.
        tabViews.forEachIndexed { index, view ->
            if (pos == index) {
                val drawable = GradientDrawable()
                drawable.setCornerRadius(12.autoSizeDpToPx().toFloat())
                drawable.setColor(context.getColor(R.color.color_E23441))
                drawable.setStroke(
                    1.autoSizeDpToPx(),
                    ContextCompat.getColor(context, R.color.color_E8EAEE)
                )
                view.background = drawable
                view.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                val drawable = GradientDrawable()
                drawable.setCornerRadius(12.autoSizeDpToPx().toFloat())
                drawable.setColor(context.getColor(R.color.white))
                drawable.setStroke(
                    1.autoSizeDpToPx(),
                    ContextCompat.getColor(context, R.color.color_E8EAEE)
                )
                view.background = drawable
                view.setTextColor(ContextCompat.getColor(context, R.color.color_414056))
            }
        }
    }

    fun setItemClickListener(itemClickListener: (Int, String) -> Unit) {
        this.itemClickListener = itemClickListener
    }
}
