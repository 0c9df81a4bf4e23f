/*
 * Draws a row of text tabs in a ConstraintLayout, each chained to the right of the one before,
 * with an image indicator under the selected tab. Selecting a tab recolours the text, grows that
 * tab to 1.15 times its size, shrinks the previous one back and slides the indicator by
 * translationX. setTitleList must be called first, then setDefaultSelectPosition, which builds the
 * tabs and the indicator. Clicks and selectTab dereference indicator with !!, so they depend on
 * that setup. currentIndex holds the tab being selected and selectedIndex the tab that was
 * highlighted, which the rebound animation shrinks.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.abs
import kotlin.math.roundToInt

class ScaleTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var titleList: List<String>? = null
    private val tabViews = ArrayList<TextView>()
    private var indicator: ImageView? = null
    /**
     * Left margin before every tab, including the first; moveIndicator also adds it once per tab
     * to find the indicator offset.
     */
    private val tabSpacing: Int = context.dpToPx(15)
    private var selectedIndex = 0
    private var currentIndex = 0
    /**
     * Copied from a tab's width whenever the indicator is rebuilt or re-anchored; moveIndicator
     * uses it to centre the indicator.
     */
    private var indicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private val verticalMargin: Int = context.dpToPx(4)
    private val normalColor: Int = context.getColor(R.color.color_999999)
    private val selectedColor: Int = context.getColor(R.color.color_111111)

    /**
     * Converts dp to pixels
     */
    private fun Context.dpToPx(dps: Int): Int =
        (resources.displayMetrics.density * dps).roundToInt()

    /**
     * Adds a new 3dp-high ImageView constrained under the given tab, with a 4dp top gap; it
     * returns early when no tabs exist.
     */
    private fun updateIndicator(viewPosition: Int) {
        if (tabViews.size == 0) {
            return
        }
        indicator = ImageView(context)
        indicatorWidth = tabViews[viewPosition].width
        val layoutParams = LayoutParams(indicatorWidth, context.dpToPx(3))
        layoutParams.apply {
            topToBottom = tabViews[viewPosition].id
            leftToLeft = tabViews[viewPosition].id
            rightToRight = tabViews[viewPosition].id
            topMargin = verticalMargin
        }
        indicator!!.layoutParams = layoutParams
        indicator!!.setBackgroundResource(R.drawable.icon_tab_indicator)
        addView(indicator)
    }

    /**
     * The first tab is anchored to the parent's left edge and each later one to the right of the
     * last tab, so the list order sets the on-screen order.
     */
    private fun addTab(title: String) {
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(context)
        textView.id = generateViewId()
        if (tabViews.size == 0) {
            layoutParams.leftToLeft = LayoutParams.PARENT_ID
        } else {
            layoutParams.leftToRight = tabViews[tabViews.size - 1].id
        }
        layoutParams.leftMargin = tabSpacing
        layoutParams.topToTop = LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID
        layoutParams.bottomMargin = verticalMargin
        layoutParams.width = LayoutParams.WRAP_CONTENT
        layoutParams.height = LayoutParams.WRAP_CONTENT
        textView.layoutParams = layoutParams
        textView.text = title
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.gravity = Gravity.TOP
        textView.setTextColor(normalColor)
        textView.setPadding(
            verticalMargin,
            verticalMargin,
            verticalMargin,
            0
        )
        textView.setLineSpacing(-1f, 1f)
        // Clicks go through the instrumentation wrapper to onTabClick.
        InstrumentationCallbacks.setOnClickListenerCalled(textView) { onTabClick(it) }
        this.addView(textView)
        tabViews.add(textView)

        // If the tab just added is the current one, it is enlarged at once.
        if (tabViews.size - 1 == currentIndex) {
            scaleTab(currentIndex)
        }
    }

    /**
     * simulate scale effect when select tabs
     */
    private fun animateTabSelect(itemIndex: Int) {
        // Enlarges the new tab and moves the indicator, then shrinks tabViews[selectedIndex] from
        // 1.15 back to 1 over 180ms. Callers leave selectedIndex on the old tab at this point, so
        // the old tab is the one that shrinks.
        scaleTab(itemIndex)
        moveIndicator()
        val targetView = tabViews[selectedIndex] //animate restore other tabs
        val scaleSet = AnimatorSet()
        val reboundX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.15f, 1f)
        val reboundY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.15f, 1f)
        scaleSet.run {
            duration = 180
            interpolator = DecelerateInterpolator()
            play(reboundX).with(reboundY)
            start()
        }
    }

    /**
     * scale selected tab to 1.15 times
     */
    private fun scaleTab(itemIndex: Int) {
        // The pivot sits at the top centre (integer half width), so the tab grows evenly to both
        // sides and downward.
        tabViews[itemIndex].pivotX = (tabViews[itemIndex].width / 2).toFloat()
        tabViews[itemIndex].pivotY = 0f //set pivot point of scale
        val scaleSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(tabViews[itemIndex], "scaleX", 1f, 1.15f)
        val scaleY = ObjectAnimator.ofFloat(tabViews[itemIndex], "scaleY", 1f, 1.15f)
        scaleSet.run {
            duration = 200
            interpolator = DecelerateInterpolator()
            play(scaleX).with(scaleY)
            start()
        }
    }

    /**
     * Indicator should be automatically followed scaled tabs
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun moveIndicator() {
        // Offset from tab 0: add the widths of tabs 1 to currentIndex-1, then half-differences,
        // spacing and indicatorWidth. Example: widths 40, 50, 60, indicatorWidth 60, spacing 15,
        // currentIndex 2 gives 50 + 0 + 10 + 30 + 60 = 150.
        var offset = 0
        for (i in 1 until currentIndex) {
            offset += tabViews[i].width
        }
        offset += if (currentIndex == 0) {
            0
        } else {
            abs(tabViews[currentIndex].width - indicatorWidth) / 2 +
                    abs(tabViews[0].width - indicatorWidth) / 2 + (tabSpacing * currentIndex) + indicatorWidth
        }
        // Animates from the indicator's current translationX to the offset, using the animator's
        // default duration.
        ObjectAnimator.ofFloat(indicator, "translationX", offset.toFloat()).start()
    }

    /**
     * The first pass stores the clicked index in currentIndex; tapping the already selected tab
     * only reports the click. moveIndicator runs inside animateTabSelect before indicatorWidth is
     * updated below, so the offset uses the previous width.
     */
    @SensorsDataInstrumented
    private fun onTabClick(textView: View) {
        for (i in tabViews.indices) {
            if (textView.id == tabViews[i].id) {
                currentIndex = i
                if (selectedIndex == i) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(textView)
                    return
                }
            }
        }
        animateTabSelect(currentIndex)
        for (i in tabViews.indices) {
            tabViews[i].setTextColor(normalColor)
            if (textView.id == tabViews[i].id) {
                selectedIndex = i
                tabViews[i].setTextColor(selectedColor)
            }
        }
        indicatorWidth = tabViews[currentIndex].width
        val layoutParams = LayoutParams(indicatorWidth, context.dpToPx(3))
        layoutParams.apply {
            // The indicator is re-anchored centred under tab 0 with the new width; its
            // translationX supplies the horizontal position.
            topToBottom = tabViews[0].id
            leftToLeft = tabViews[0].id
            rightToRight = tabViews[0].id
            topMargin = verticalMargin
        }
        indicator!!.layoutParams = layoutParams
        SensorsDataAutoTrackHelper.trackViewOnClick(textView)
    }

    /**
     * select new tab programmatically
     */
    fun selectTab(index: Int) {
        if (index >= titleList!!.size) {
            return
        }
        if (index == currentIndex) {
            return
        }
        selectedIndex = currentIndex
        currentIndex = index
        indicatorWidth = tabViews[index].width
        val layoutParams = LayoutParams(indicatorWidth, context.dpToPx(3))
        layoutParams.apply {
            topToBottom = tabViews[0].id
            leftToLeft = tabViews[0].id
            rightToRight = tabViews[0].id
            topMargin = verticalMargin
        }
        indicator!!.layoutParams = layoutParams
        animateTabSelect(index)
        selectedIndex = index
        for (i in tabViews.indices) {
            tabViews[i].setTextColor(normalColor)
            if (i == selectedIndex) {
                tabViews[i].setTextColor(selectedColor)
            }
        }
    }

    /**
     * Sets both indices to the index, then appends one tab per title, so each call adds a full set
     * of tabs. It then colours and enlarges the chosen tab and builds the indicator under it.
     */
    fun setDefaultSelectPosition(index: Int) {
        if (index >= titleList!!.size) {
            return
        }
        currentIndex = index
        selectedIndex = index
        for (i in titleList!!.indices) {
            addTab(titleList!![i])
        }
        tabViews[index].setTextColor(selectedColor)
        updateIndicator(index)
        animateTabSelect(index)
        scaleTab(index)
    }

    /**
     * Only stores the titles; no tab is created until setDefaultSelectPosition runs.
     */
    fun setTitleList(list: List<String>?) {
        this.titleList = list
    }
}
