/*
 * Shows a horizontally paged card of up to three featured thoughts in a home feed, with a page
 * indicator, links to the focus page and to each thought's detail page, and click and exposure
 * tracking. setupViewData fills FeedsThoughtVPAdapter. Each of its pages is a
 * FeedsThoughtChildRVHolder holding a vertical list built by FeedsThoughtAdapter, and
 * PagerSnapHelper snaps the outer list one page at a time. RVPageChangeListenerHelper watches
 * scrolling, moves the indicator, remembers the settled page in feedsIndexMap under the data's
 * feedsId, and calls syncHeightToPosition, which resizes the outer list to the visible page's
 * height. The outer list gets its layout manager and adapter only once the posted initRecyclerView
 * has run.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.graphics.Canvas
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ViewPager2ViewHeightHelper
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsThoughtBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsThoughtChildRvBinding
import com.brivarex.fintechapp.journey.databinding.ViewFeedsThoughtBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.focus.IdeaFocusActivity
import app.exposure.ExploreMoreTracker
import app.tracking4.FeedTracker

class FeedsThoughtsFocusView(
    val ctx: Context, attributeSet: AttributeSet?
) : LinearLayoutCompat(ctx, attributeSet) {

    /**
     * Lazy, but the init block touches binding.root, so the layout is inflated during
     * construction.
     */
    private val binding: ViewFeedsThoughtBinding by lazy {
        ViewFeedsThoughtBinding.inflateInto(LayoutInflater.from(ctx), this)
    }
    private val thoughtVPAdapter: FeedsThoughtVPAdapter by lazy {
        FeedsThoughtVPAdapter()
    }
    /**
     * Last settled outer page for each feedsId. Entries stay when other data is bound, but they
     * are read back only when equal data is bound again.
     */
    private var feedsIndexMap: MutableMap<String?, Int> = mutableMapOf()
    private val heightMap: HashMap<Int, Int> = hashMapOf()
    /**
     * Data from the last setupViewData call, compared by equality to decide whether to restore the
     * remembered page.
     */
    private var currentData: FeedsThoughtFocusVO? = null
    /**
     * Latch set when a mid-drag height sync has fired, so onScrolled syncs once per pass through
     * the 0.4 to 0.6 band rather than on every scroll callback.
     */
    private var isSnapping = false
    /**
     * Kept so setupViewData can remove the previous listener before adding a new one, so this view
     * registers at most one at a time.
     */
    private var childAttachListener: RecyclerView.OnChildAttachStateChangeListener? = null

    init {
        // Deferred with post, so until it runs rvHorizontal has no layout manager and
        // setupViewData skips restoring the scroll position.
        binding.root.post {
            initRecyclerView()
        }
    }

    private fun initRecyclerView() = binding.run {
        // 初始化RV
        rvHorizontal.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        rvHorizontal.adapter = thoughtVPAdapter
        // Keeps horizontal drags from being dispatched to a nested-scrolling parent.
        rvHorizontal.isNestedScrollingEnabled = false
        // 初始化指示器，和RV切换的监听
        val snapHelper = PagerSnapHelper()
        // Makes each drag or fling settle on exactly one page, which lets the scroll listener
        // treat the single snap view as the current page.
        snapHelper.attachToRecyclerView(rvHorizontal)
        val listenerHelper =
            object : RVPageChangeListenerHelper(snapHelper, { binding.indicator.setNewIndicator(it) }) {

            }
        rvHorizontal.addOnScrollListener(listenerHelper)
    }

    fun setupViewData(data: FeedsThoughtFocusVO, index: Int) = binding.run {
        val isSameData = currentData == data
        // The remembered page is used only when equal data is bound again; for example, rebinding
        // the same data after page 2 was stored restores page 2. New data always starts at page 0.
        val lastFeedsIndex = if (isSameData) feedsIndexMap[data.feedsId] ?: 0 else 0
        currentData = data

        // At most three thoughts are shown, each as its own single-item page, so five thoughts
        // give three pages and three indicator positions.
        data.thoughtList.take(3).let { list ->
            // 初始化指示器
            if (list.size > 1) {
                indicator.setVisible()
                indicator.setCount(list.size)
                // Posted, so the selection is applied on a later main-thread pass after setCount.
                indicator.post {
                    indicator.setNewIndicator(lastFeedsIndex)
                }
            } else {
                indicator.visibility = View.GONE
            }
            // 初始化列表
            thoughtVPAdapter.setPages(list.map { listOf(it) })
        }
        // 绑定按钮点击事件
        ivMore.setClickWithTrigger {
            // Opens the focus page without tracking; only the ivTopBg click below reports an
            // event.
            Internals.startActivity(ctx, IdeaFocusActivity::class.java, arrayOf(), true)
        }
        ivTopBg.setClickWithTrigger {
            // 跳转想法聚焦页面
            Internals.startActivity(ctx, IdeaFocusActivity::class.java, arrayOf(), true)
            //点击埋点
            try {
                // Tracking failures are swallowed so they cannot disturb the navigation already
                // started above.
                FeedTracker.trackResource(
                    (index).toString(),
                    FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                    "想法聚焦",
                    "想法聚焦"
                )
            } catch (e: Throwable) {
            }
        }

        // 新的RV，恢复滑动位置
        if (lastFeedsIndex >= 0) {
            // Before the posted init, layoutManager is null and the count is 0, so no scroll
            // happens. An index past the page count is also skipped.
            if (lastFeedsIndex < (rvHorizontal.layoutManager?.itemCount ?: 0)) {
                rvHorizontal.scrollToPosition(lastFeedsIndex)
            }
        }

        // 第一个Child挂载时，直接设置高度
        childAttachListener?.let { rvHorizontal.removeOnChildAttachStateChangeListener(it) }
        // Height is synced when the child at layout position 0 attaches, using the restored index,
        // because syncHeightToPosition can only measure pages that already have a view.
        childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val childPosition = binding.rvHorizontal.getChildLayoutPosition(view)
                if (childPosition == 0) {
                    // 设置高度
                    syncHeightToPosition(lastFeedsIndex)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        }.also { rvHorizontal.addOnChildAttachStateChangeListener(it) }
    }

    /**
     * Fills the vertical list inside one outer page; setItems replaces all items and rebinds every
     * row.
     */
    inner class FeedsThoughtAdapter : RecyclerView.Adapter<FeedsThoughtViewHolder>() {

        private val items: MutableList<FeedsThoughtFocusItem> = mutableListOf()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FeedsThoughtViewHolder(
                ItemviewFeedsThoughtBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: FeedsThoughtViewHolder, position: Int) {
            items.getOrNull(position)?.let {
                holder.bindData(it)
                //露出埋点
                try {
                    // Exposure is keyed by thought id plus content and uses a 1-based position.
                    // The reported content drops its first two characters, and a null content
                    // reports an empty string.
                    ExploreMoreTracker.reportExploreMoreExposure(
                        holder.itemView,
                        "${it.thoughtId}_${it.thoughtContent}",
                        "想法聚焦列表",
                        position + 1,
                        FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                        elementContent = it.thoughtContent?.substring(2) ?: "",
                    )
                } catch (e: Throwable) {
                }
            }
        }

        fun setItems(list: List<FeedsThoughtFocusItem>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    inner class FeedsThoughtViewHolder(
        private val binding: ItemviewFeedsThoughtBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindData(data: FeedsThoughtFocusItem) = binding.run {
            tvThoughts.text = data.thoughtContent
            // Each click opens the discussion detail for this thought's id and reports the
            // holder's 1-based position at the moment of the click.
            binding.root.setClickWithTrigger {
                Internals.startActivity(
                    ctx,
                    DiscussDetailActivity::class.java,
                    arrayOf("discuss_id" to data.thoughtId?.toLong()),
                    true
                )
                //点击埋点
                try {
                    FeedTracker.trackResource(
                        (adapterPosition + 1).toString(),
                        FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                        contentName = data.thoughtContent?.substring(2) ?: "",
                        elementContent = "想法聚焦列表"
                    )
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Draws a divider under every child except the last, inset by padding on both sides; with
     * three children, dividers go under the first two.
     */
    inner class DividerItemDecoration(context: Context, private val padding: Int) :
        RecyclerView.ItemDecoration() {

        private val divider =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.divider_home_feeds_thought_focus,
                context.theme
            )

        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val left = parent.paddingLeft + padding
            val right = parent.width - parent.paddingRight - padding
            for (i in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // Height falls back to 1 px when the divider drawable could not be loaded.
                val bottom = top + (divider?.intrinsicHeight ?: 1)
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
    }

    /**
     * Turns scroll events into page changes and height updates: onScrollStateChanged handles
     * settled pages, and onScrolled resizes during a drag.
     */
    open inner class RVPageChangeListenerHelper(
        private val snapHelper: PagerSnapHelper,
        private val onPageSelected: (Int) -> Unit
    ) :
        RecyclerView.OnScrollListener() {

        /**
         * Starts at -1 so that the first idle state always reports a page, even page 0.
         */
        private var currentPage = -1
        override fun onScrollStateChanged(rvHorizontal: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rvHorizontal, newState)
            val snapView = snapHelper.findSnapView(rvHorizontal.layoutManager)
            // With no snap view, for example when the list is empty, the page counts as page 0.
            val page = snapView?.let { rvHorizontal.layoutManager?.getPosition(it) } ?: 0

            // 当滚动状态改变且页码发生变化时
            if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPage != page) {
                currentPage = page
                onPageSelected(page)
                // 存储当前页面的记忆
                currentData?.feedsId?.let {
                    feedsIndexMap[it] = page
                }
                syncHeightToPosition(page)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                // 获取横向滚动的偏移量
                val offset = recyclerView.computeHorizontalScrollOffset()
                // Fraction of the current page scrolled, in widths of viewBottomBg. With a width of
                // 1000 px and an offset of 1500, rate is 0.5, half way to the next page.
                val rate = (offset.toFloat() / binding.viewBottomBg.width) % 1f
                "$rate ${binding.viewBottomBg.width} $rate $isSnapping $dx"

                // Syncs height when the offset sits exactly on a page edge, or once on entering
                // the middle band of a drag. isSnapping blocks repeats until rate leaves the band.
                if (rate == 1f || rate == 0f || (rate in 0.4..0.6 && !isSnapping)) {
                    isSnapping = true
                    // The drag direction picks the neighbour: with page 1 stored and dx > 0, page
                    // 2's height is applied halfway through the drag.
                    val adjust: Int = when {
                        dx < 0 -> -1
                        dx > 0 -> 1
                        else -> 0
                    }
                    // The base index is the page stored at the last idle state, not one derived
                    // from the offset, so the target is the stored page plus the direction.
                    val rvIndex = feedsIndexMap[currentData?.feedsId] ?: 0
                    syncHeightToPosition(rvIndex + adjust)
                    "update height ${rvIndex + adjust}"
                } else if (rate !in 0.4..0.6) {
                    isSnapping = false
                }
            } catch (e: Throwable) {
                // Any failure is logged here instead of propagating out of the scroll callback.
                Logger2.logThrowable(e)
            }
        }
    }

    /**
     * 同步rv_horizontal的高度为指定位置子项的高度
     */
    private fun syncHeightToPosition(position: Int) {
        // Before the posted init there is no layout manager, and nothing changes.
        val layoutManager = binding.rvHorizontal.layoutManager ?: return
        // Clamps into the page range: with three pages, -1 becomes 0 and 5 becomes 2. With no
        // pages the result is -1, which the check below rejects.
        val safePosition = when {
            position < 0 -> 0
            position >= layoutManager.itemCount -> layoutManager.itemCount - 1
            else -> position
        }
        // 如果没获取到，就维持原来的
        if (safePosition >= 0 && safePosition < layoutManager.itemCount) {
            // A page without a laid-out view is skipped, which keeps the current height.
            layoutManager.findViewByPosition(safePosition)?.let {
                val measureHeight = ViewPager2ViewHeightHelper.measureHeight(it)
                heightMap[safePosition] = measureHeight
                binding.rvHorizontal.apply {
                    // Non-positive heights are match_parent, wrap_content or 0. layoutParams is
                    // reassigned only when the height changes, so a new layout is requested only
                    // then.
                    if (layoutParams.height <= 0) {
                        layoutParams = layoutParams.apply {
                            height = measureHeight
                        }
                    } else if (layoutParams.height != measureHeight) {
                        layoutParams = layoutParams.apply {
                            height = measureHeight
                        }
                    }
                }
                Environment.getExternalStorageDirectory()
            }
        }
    }

    /**
     * One outer page: a vertical list whose adapter is created once per holder and reused across
     * binds.
     */
    inner class FeedsThoughtChildRVHolder(
        private val binding: ItemviewFeedsThoughtChildRvBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val adapter: FeedsThoughtAdapter by lazy {
            FeedsThoughtAdapter()
        }

        fun bindItems(data: List<FeedsThoughtFocusItem>) = binding.run {
            rvThoughts.run {
                layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
                adapter = this@FeedsThoughtChildRVHolder.adapter
                isNestedScrollingEnabled = false
                // The divider is inset 12 dp from each side of the inner list.
                addItemDecoration(DividerItemDecoration(context, 12.dpToPxInt()))
            }
            this@FeedsThoughtChildRVHolder.adapter.setItems(data)
        }
    }

    /**
     * Outer paged adapter in which each entry is the list of thoughts for one page; setPages
     * replaces every page and rebinds them all.
     */
    inner class FeedsThoughtVPAdapter : RecyclerView.Adapter<FeedsThoughtChildRVHolder>() {

        private val pages = mutableListOf<List<FeedsThoughtFocusItem>>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedsThoughtChildRVHolder {
            val binding = ItemviewFeedsThoughtChildRvBinding.inflate(LayoutInflater.from(context), parent, false)
            return FeedsThoughtChildRVHolder(binding)
        }

        override fun onBindViewHolder(holder: FeedsThoughtChildRVHolder, position: Int) {
            pages.getOrNull(position)?.let {
                holder.bindItems(it)
            }
        }

        override fun getItemCount(): Int {
            return pages.size
        }

        fun setPages(data: List<List<FeedsThoughtFocusItem>>) {
            pages.clear()
            pages.addAll(data)
            notifyDataSetChanged()
        }
    }
}
