/*
 * A horizontal strip of medal icons with split lines between them, which snaps to multiples of
 * itemScrollX and tells a listener which medal is selected. setData resets all state and calls
 * buildItems, which adds the views and records a highlighted index. initDefaultScrollItem applies
 * that index once the view has a width, called from either buildItems or onSizeChanged. A move
 * event sets TOUCH_SCROLL. Lifting the finger starts mScrollRunnable, which polls scrollX every 50
 * ms until it stops changing, then goes IDLE and snaps to the index found by getScrollTargetIndex.
 * Every scroll change dims all medals except the one under scrollX.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo

/**
 * 勋章集合滑动条
 */
class MedalLevelScrollView : HorizontalScrollView, View.OnScrollChangeListener {
    private var mListener: IMedalSelectListener? = null
    private val itemEdge = 42.dpToPxInt()
    private val displayCount = 5 // 滑动条内同屏显示的勋章数目
    private val splitWidth = 24.dpToPxInt()
    private val splitHeight = 2.dpToPxInt()
    private val splitResId = R.drawable.bg_medal_split
    /**
     * Space on each side of one split line. The screen's width left after items, splits and 8 dp is shared
     * over displayCount - 1 gaps, then halved.
     */
    private val splitMarginHorizontal =
        (DisplayUtils.getScreenWidth() - itemEdge * (displayCount - 1) - 8.dpToPxInt() - splitWidth * (displayCount - 1)) / (displayCount - 1) / 2
    /**
     * Example: a 1080 px screen with a 72 px split gives 504 px of padding on each side.
     */
    private val containerPaddingHorizontal = (DisplayUtils.getScreenWidth() - splitWidth) / 2
    /**
     * At 3 px per dp on a 1080 px screen: margin = (1080 - 504 - 24 - 288) / 4 / 2 = 33, so
     * itemScrollX = 126 + 72 + 66 = 264.
     */
    private val itemScrollX = itemEdge + splitWidth + splitMarginHorizontal * 2   // 每个勋章的滚动距离等于自身大小加分割线宽度与两倍间距
    private val mContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(containerPaddingHorizontal, 0, containerPaddingHorizontal, 0)
    }
    /**
     * Holds only the medal image views, in list order, so a position here matches mMedalList and
     * the view_index tag; split views are left out.
     */
    private val mMedalViewList = mutableListOf<View>()
    private var mMedalList: List<MedalInfo>? = null
    /**
     * Waits here until the view has a width, and is cleared once applied so later size changes do
     * not scroll again.
     */
    private var mDefaultIndex: Int? = null
    /**
     * -1 means nothing is selected yet, so the first scrollToItem always notifies the listener.
     */
    private var mCurrentItem = -1
    private var mScrollType = ScrollType.IDLE
    /**
     * scrollX seen at the previous poll; an unchanged value means a fling has stopped.
     */
    private var mCurrentX = -1
    /**
     * If nothing moved since the last poll, the scroll has settled: it reports IDLE and stops
     * polling. Otherwise it reports FLING, stores the position and polls again.
     */
    private var mScrollRunnable = Runnable {
        if (scrollX == mCurrentX) {
            onScrollChanged(ScrollType.IDLE)
            removeScrollCallback()
        } else {
            onScrollChanged(ScrollType.FLING)
            mCurrentX = scrollX
            postScrollCallback()
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.horizontalScrollViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The container wraps its content width, so it can grow wider than the viewport and
        // scroll.
        addView(mContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Stays hidden until setData gets a non-empty list.
        visibility = GONE
        setOnScrollChangeListener(this)
    }

    /**
     * A tap scrolls, with animation, to the index stored in the tapped medal's tag.
     */
    private var mMedalViewClickListener = View.OnClickListener {
        scrollToItem(it.getTag(R.id.view_index) as Int, true)
    }

    /**
     * Index i owns the window [start + i * itemScrollX, start + (i + 1) * itemScrollX], where
     * start = -(splitWidth / 2 + margin). Neighbouring windows share an edge, and the lower index
     * wins. With 72 px splits, a 33 px margin and a 264 px step, start is -69, index 0 covers
     * -69..195 and index 1 covers 195..459, so scrollX 300 maps to 1. A missing list or a position
     * outside every window gives 0.
     */
    private fun getScrollTargetIndex(scrollX: Int): Int {
        var startDistance = -splitWidth / 2 - splitMarginHorizontal - 0
        var endDistance = startDistance + itemScrollX
        mMedalList?.forEachIndexed { index, _ ->
            if ((scrollX in startDistance..endDistance)) {
                return index
            }
            startDistance = endDistance
            endDistance += itemScrollX
        }
        return 0
    }

    /**
     * Only a non-negative pending index is applied. It snaps without animation, sets the alphas
     * straight away and then clears the pending index.
     */
    private fun initDefaultScrollItem() {
        mDefaultIndex?.let {
            if (it >= 0) {
                scrollToItem(it, false)
                refreshItemViewAlpha(mCurrentItem)
                this.mDefaultIndex = null
            }
        }
    }

    /**
     * Acts only when the state changes. Entering IDLE snaps, with animation, to the index that
     * holds the current scrollX.
     */
    private fun onScrollChanged(scrollType: ScrollType) {
        if (mScrollType != scrollType) {
            mScrollType = scrollType
            if (scrollType == ScrollType.IDLE) {
                scrollToItem(getScrollTargetIndex(scrollX), true)
            }
        }
    }

    private fun postScrollCallback() {
        postDelayed(mScrollRunnable, 50)
    }

    private fun refreshItemViewAlpha(index: Int) {
        mMedalViewList.forEachIndexed { i, view ->
            if (i != index) {
                // Every medal except the selected one is dimmed to 30% alpha.
                view.alpha = 0.3f
            } else {
                view.alpha = 1f
            }
        }
    }

    private fun removeScrollCallback() {
        removeCallbacks(mScrollRunnable)
    }

    /**
     * 平滑移动到指定index位置
     * @param index 勋章所在位置
     * @param animate 是否需要动画滚动
     */
    private fun scrollToItem(index: Int, animate: Boolean) {
        // Negative indexes are clamped to 0.
        val targetItem = maxOf(index, 0)
        val targetScrollX = targetItem * itemScrollX
        val curScrollX = getScrollX()
        if (curScrollX != targetScrollX) {
            if (animate) {
                smoothScrollTo(targetScrollX, 0)
            } else {
                // The jump is posted so it runs after pending layout, while the alphas are updated
                // at once.
                post { scrollTo(targetScrollX, 0) }
                refreshItemViewAlpha(targetItem)
            }
        }
        // The listener fires only when the selected index changes, even if no scroll was needed;
        // mMedalList must be non-null here.
        if (targetItem != mCurrentItem) {
            mCurrentItem = targetItem
            mListener?.onMedalSelected(mMedalList!![mCurrentItem])
        }
    }

    /**
     * setData calls this after clearing the container; calling it directly adds to the views
     * already there. Children alternate medal, split, medal, with no split before the first medal.
     * medalCode must be non-null. If several medals match the highlight code, the last one wins.
     * With zero width, the highlight waits for onSizeChanged.
     */
    fun buildItems(highlightMedalCode: String? = null) {
        mMedalList?.forEachIndexed { index, medal ->
            // add split
            if (index > 0) {
                mContainer.addView(View(context).apply {
                    this.setBackgroundResource(splitResId)
                }, LinearLayout.LayoutParams(splitWidth, splitHeight).apply {
                    this.marginStart = splitMarginHorizontal
                    this.marginEnd = splitMarginHorizontal
                })
            }
            // add medal item
            mContainer.addView(ImageView(context).apply {
                this.setTag(R.id.view_index, index)
                this.setOnClickListener(mMedalViewClickListener)
                // The third argument is true only when achieveStatus equals 1.
                MedalManager.displayMedalByCode(this, medal.medalCode!!, medal.achieveStatus == 1)
                mMedalViewList.add(this)
            }, LinearLayout.LayoutParams(itemEdge, itemEdge))
            // record default highlighted index
            if (medal.medalCode == highlightMedalCode) {
                mDefaultIndex = index
            }
        }
        if (width > 0) {
            initDefaultScrollItem()
        }
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Runs during dragging and flinging too, so the dimming follows the position before any
        // snap.
        refreshItemViewAlpha(getScrollTargetIndex(scrollX))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The first layout that gives the view a width applies any pending highlight.
        if (w > 0) {
            initDefaultScrollItem()
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Lifting starts polling for the fling to end. A move sets TOUCH_SCROLL and cancels
            // polling, so no snap fires during a drag.
            MotionEvent.ACTION_UP -> postScrollCallback()
            MotionEvent.ACTION_MOVE -> {
                onScrollChanged(ScrollType.TOUCH_SCROLL)
                removeScrollCallback()
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * A null or empty list hides the view, and buildItems then adds nothing.
     */
    fun setData(medals: List<MedalInfo>?, highlightMedalCode: String? = null) {
        this.mMedalList = medals
        mContainer.removeAllViews()
        mMedalViewList.clear()
        mCurrentItem = -1
        mCurrentX = -1
        visibility = if (mMedalList.isNullOrEmpty()) GONE else VISIBLE
        buildItems(highlightMedalCode)
    }

    fun setOnMedalSelectListener(listener: IMedalSelectListener) {
        this.mListener = listener
    }

    interface IMedalSelectListener {
        fun onMedalSelected(medal: MedalInfo)
    }

    private enum class ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING,
    }
}
