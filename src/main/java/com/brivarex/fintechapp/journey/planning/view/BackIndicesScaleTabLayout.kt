/*
 * Horizontal tab strip built in code: each title becomes a TextView chained left to right, with a
 * thin image indicator under the tabs. Callers set titleList and then call
 * setDefaultSelectPosition to build everything. After that, setSelectedPosition or a tap moves the
 * selection, which does four things: scales the new tab to 1.15, shrinks the old tab back to 1,
 * slides the indicator and recolours the texts. Only taps notify the OnTabSelectListener.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.roundToInt

/**
 * 带缩放动画和指示器的Tab Layout
 * */
class BackIndicesScaleTabLayout @JvmOverloads constructor(
    private val ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val tabViews = arrayListOf<TextView>()
    private val tabMargin = dpToPx(15)
    /**
     * Set to the selected tab's width whenever the indicator is built or the selection moves;
     * moveIndicator reads it.
     */
    private var indicatorWidth = LayoutParams.WRAP_CONTENT
    private val tabPadding = dpToPx(4)
    private val exNormalColor: Int = ctx.getColor(R.color.color_999999)
    private val exSelectedColor: Int = ctx.getColor(R.color.color_111111)
    private var indicator: ImageView? = null
    var titleList: List<String>? = null
    private var selectedIndex = 0
    private var previousIndex = 0
    private var listener: OnTabSelectListener? = null


    interface OnTabSelectListener {
        fun onTabSelected(oldIndex: Int, newIndex: Int)
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    /**
     * 添加Tab dynamic构建
     */
    private fun addTab(tabText: String) {

        val layout = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(ctx).apply {
            id = generateViewId()
            // The first tab anchors to the parent's left edge and each later tab to the previous
            // tab's right edge, so tabs must be added in order.
            if (tabViews.isEmpty()) {
                layout.leftToLeft = LayoutParams.PARENT_ID
            } else {
                layout.leftToRight = tabViews[tabViews.size - 1].id
            }
            layout.leftMargin = tabMargin
            layout.topToTop = LayoutParams.PARENT_ID
            layout.bottomToBottom = LayoutParams.PARENT_ID
            layout.bottomMargin = tabPadding
            layout.width = LayoutParams.WRAP_CONTENT
            layout.height = LayoutParams.WRAP_CONTENT
            layoutParams = layout
            text = tabText
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.TOP
            setTextColor(exNormalColor)
            typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
            setPadding(tabPadding, tabPadding, tabPadding, 0)
            setLineSpacing(-1f, 1f)
            InstrumentationCallbacks.setOnClickListenerCalled(this) { view ->
                selectTab(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        }
        addView(textView)
        tabViews.add(textView)

        val count = tabViews.size - 1

        // The 200 ms post means animateTabScaleUp takes its pivot from width and height after the
        // post, rather than at add time when the new view is still unmeasured.
        if (count == selectedIndex) {
            tabViews[count].postDelayed({
                animateTabScaleUp(selectedIndex)

            }, 200)

        }

    }

    /**
     * * 添加动画指示器
     * 代码创建动态创建
     */
    private fun addIndicator(index: Int) {

        if (tabViews.isEmpty()) {
            return
        }
        indicator = ImageView(ctx)
        // This runs right after the tabs were added, before a layout pass, so the width may still
        // be 0 here; setSelectedPosition later resets it.
        indicatorWidth = tabViews[index].width
        val indicatorParams = LayoutParams(indicatorWidth, dpToPx(3))


        indicatorParams.topToBottom = tabViews[0].id
        indicatorParams.leftToLeft = tabViews[0].id
        indicatorParams.rightToRight = tabViews[0].id
        indicatorParams.topMargin = tabPadding
        indicator!!.layoutParams = indicatorParams
        indicator!!.setBackgroundResource(R.drawable.icon_tab_indicator)
        this@BackIndicesScaleTabLayout.addView(indicator)

        // With the first tab selected the indicator already sits in place; otherwise it slides
        // after 180 ms.
        if (selectedIndex == 0) {
            return
        }

        indicator!!.postDelayed({ moveIndicator() }, 180)

    }

    /**
     * 根据tab宽度 移动指示器
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun moveIndicator() {

        // The offset from the first tab is the sum of: widths of tabs 1 to selectedIndex-1, half
        // the gaps between indicatorWidth and the selected and first tab widths, one tabMargin per
        // index, and indicatorWidth. With widths 60, 80, 70, margin 30, selectedIndex 2 and
        // indicatorWidth 70, that gives 80+0+5+60+70 = 215.
        var totalWidth = 0
        val start = 1
        for (i in start until selectedIndex) {
            totalWidth += tabViews[i].width
        }

        if (selectedIndex == 0) {
            totalWidth += 0
        } else {
            totalWidth += Math.abs(tabViews[selectedIndex].width - indicatorWidth) / 2 +
                    Math.abs(tabViews[0].width - indicatorWidth) / 2 +
                    tabMargin * selectedIndex + indicatorWidth
        }


        // With a single value the animator starts from the current translationX, so returning to
        // index 0 slides back to 0.
        val mover = ObjectAnimator.ofFloat(indicator, "translationX", totalWidth.toFloat())
        mover.start()


    }

    /**
     * 设置选中位置
     */
    fun setSelectedPosition(position: Int) {

        // titleList must be set. Out-of-range or unchanged positions are ignored, and this path
        // never calls the listener.
        if (position >= titleList!!.size || position == selectedIndex) {
            return
        }

        previousIndex = selectedIndex
        selectedIndex = position
        // The indicator is rebuilt at the new tab's width but stays anchored to tab 0.
        // previousIndex still holds the old selection here, so animateSelectedTab shrinks the
        // right tab.
        indicatorWidth = tabViews[position].width
        val indicatorParams = LayoutParams(indicatorWidth, dpToPx(3))
        indicatorParams.topToBottom = tabViews[0].id
        indicatorParams.leftToLeft = tabViews[0].id
        indicatorParams.rightToRight = tabViews[0].id
        indicatorParams.topMargin = tabPadding
        indicator!!.layoutParams = indicatorParams

        animateSelectedTab(selectedIndex)
        previousIndex = selectedIndex
        for (i in tabViews.indices) {
            tabViews[i].setTextColor(exNormalColor)
            if (i == previousIndex) {
                tabViews[i].setTextColor(exSelectedColor)
            }
        }

    }

    /**
     * 设置默认位置
     */
    fun setDefaultSelectPosition(position: Int) {
        // Each call appends a full set of tabs and a new indicator, so a second call duplicates
        // them.
        if (position >= titleList!!.size) {
            return
        }
        selectedIndex = position
        previousIndex = position

        //依次添加tab
        for (i in titleList!!.indices) {
            val title = titleList!![i]
            addTab(title)
        }
        //选中的tab文字颜色变化
        tabViews[position].setTextColor(exSelectedColor)
        addIndicator(position)

    }


    /**
     * Tapping the already selected tab returns inside the loop, with no animation and no callback.
     */
    private fun selectTab(selectedView: View) {
        for (i in tabViews.indices) {
            if (selectedView.id == tabViews[i].id) {
                selectedIndex = i

                if (previousIndex == i) {
                    return
                }

            }
        }
        animateSelectedTab(selectedIndex)

        // The old selection is captured before the loop below overwrites previousIndex, and is
        // reported to the listener as oldIndex.
        val oldIndex = previousIndex
        for (i in tabViews.indices) {
            tabViews[i].setTextColor(exNormalColor)
            if (selectedView.id == tabViews[i].id) {
                previousIndex = i
                tabViews[i].setTextColor(exSelectedColor)
            }
        }
        if (listener != null) {
            listener!!.onTabSelected(oldIndex, selectedIndex)
        }
    }

    private fun dpToPx(dps: Int) = (dps * resources.displayMetrics.density).roundToInt()

    /**
     * 选中文字，重绘指示器动画
     */
    private fun animateSelectedTab(position: Int) {

        // The new tab's scale-up, the indicator move and the old tab's scale-down start together.
        // Callers must update selectedIndex first and leave previousIndex on the old tab.
        animateTabScaleUp(position)
        moveIndicator()
        val prevSelectedTextView = tabViews[previousIndex]

        val prevWidthHeight =
            AnimatorSet() // 设置原来选中的scale缩小动画同时进行
        val scaleUpX = ObjectAnimator.ofFloat(prevSelectedTextView, "scaleX", 1.15f, 1f)
        val scaleUpY = ObjectAnimator.ofFloat(prevSelectedTextView, "scaleY", 1.15f, 1f)

        prevWidthHeight.duration = 180
        prevWidthHeight.interpolator = DecelerateInterpolator()
        prevWidthHeight.play(scaleUpX).with(scaleUpY)
        prevWidthHeight.start()
    }

    /**
     * 选中作用区域 设置动画
     */
    private fun animateTabScaleUp(position: Int) {

        tabViews[position].pivotX = (tabViews[position].width / 2).toFloat()
        tabViews[position].pivotY = (tabViews[position].height / 2).toFloat()

        val widthHeight =
            AnimatorSet() // 设置选中的scale放大动画X、Y同时进行
        val scaleUpX = ObjectAnimator.ofFloat(tabViews[position], "scaleX", 1f, 1.15f)
        val scaleUpY = ObjectAnimator.ofFloat(tabViews[position], "scaleY", 1f, 1.15f)

        widthHeight.duration = 200
        widthHeight.interpolator = DecelerateInterpolator()
        widthHeight.play(scaleUpX).with(scaleUpY)
        widthHeight.start()
    }
}
