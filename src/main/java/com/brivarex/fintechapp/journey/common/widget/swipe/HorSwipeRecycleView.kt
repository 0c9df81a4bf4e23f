/*
 * A horizontal list of benefit records that adds drag-to-refresh at its left edge and a load-more
 * footer at its right edge, both built from blank adapter items whose widths follow the finger.
 * Each constructor installs a horizontal layout manager, the adapter and a scroll listener. The
 * adapter keeps references to the header and footer holders it creates, and onTouchEvent and
 * applyScrollDelta resize those holders during a drag. Releasing the finger decides whether to
 * call the refresh listener or collapse the footer. The scroll listener requests the next page
 * once the footer comes into view, and setData re-enables that request and collapses the footer
 * after a delay.
 */
package com.brivarex.fintechapp.journey.common.widget.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.PackInfoVO
import com.brivarex.fintechapp.journey.common.adapters.ext.setWrapContentLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.databinding.ItemBenefitRecordBinding
import com.brivarex.fintechapp.journey.databinding.ItemHorSwipeRvLoadingLayoutBinding
import com.brivarex.fintechapp.journey.databinding.ItemHorSwipeRvRefreshLayoutBinding
import kotlin.math.abs

class HorSwipeRecycleView : RecyclerView {

    /**
     * Item clicks are forwarded to whatever onItemClickListener holds at click time, so the
     * listener can be set after construction.
     */
    constructor(context: Context) : super(context) {
        setWrapContentLinearLayoutManager(orientation = HORIZONTAL)
        swipeAdapter = SwipeBenefitRecordAdapter {
            onItemClickListener?.invoke(it)
        }
        adapter = swipeAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleChildCount = childCount
                //可见子View超过5个时才触发加载更多
                if (visibleChildCount > 5) {
                    // The last attached child is the rightmost laid-out item. Because the adapter
                    // adds a header and a footer, reaching position itemCount - 1 means the footer
                    // is on screen. For example, 10 records give 12 items, so the load fires when
                    // position 11 appears.
                    val lastItem = getChildAt(childCount - 1)
                    val lastVisiblePosition = getChildAdapterPosition(lastItem)
                    if (canLoadMore && hasMore && lastVisiblePosition >= (adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        // Cleared here so that repeated onScrolled calls during the same scroll
                        // send only one request; setData sets it back to true.
                        canLoadMore = false
                        loadingOverHolder?.setLoadingText(
                            recyclerView.context.getString(R.string.hor_swipe_rv_loading)
                        )
                        onLoadMoreListener?.invoke()
                    }
                }
            }
        })
    }

    /**
     * Same setup as the one-argument constructor; this is the form the layout inflater calls when
     * the view is declared in XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWrapContentLinearLayoutManager(orientation = HORIZONTAL)
        swipeAdapter = SwipeBenefitRecordAdapter {
            onItemClickListener?.invoke(it)
        }
        adapter = swipeAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleChildCount = childCount
                //可见子View超过5个时才触发加载更多
                if (visibleChildCount > 5) {
                    val lastItem = getChildAt(childCount - 1)
                    val lastVisiblePosition = getChildAdapterPosition(lastItem)
                    if (canLoadMore && hasMore && lastVisiblePosition >= (adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        canLoadMore = false
                        loadingOverHolder?.setLoadingText(
                            recyclerView.context.getString(R.string.hor_swipe_rv_loading)
                        )
                        onLoadMoreListener?.invoke()
                    }
                }
            }
        })
    }

    /**
     * Same setup again, for callers that pass a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWrapContentLinearLayoutManager(orientation = HORIZONTAL)
        swipeAdapter = SwipeBenefitRecordAdapter {
            onItemClickListener?.invoke(it)
        }
        adapter = swipeAdapter
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleChildCount = childCount
                //可见子View超过5个时才触发加载更多
                if (visibleChildCount > 5) {
                    val lastItem = getChildAt(childCount - 1)
                    val lastVisiblePosition = getChildAdapterPosition(lastItem)
                    if (canLoadMore && hasMore && lastVisiblePosition >= (adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        canLoadMore = false
                        loadingOverHolder?.setLoadingText(
                            recyclerView.context.getString(R.string.hor_swipe_rv_loading)
                        )
                        onLoadMoreListener?.invoke()
                    }
                }
            }
        })
    }

    companion object {}

    /**
     * The ordinal of each entry is used as the adapter view type.
     */
    enum class ItemType {
        REFRESH, CONTENT, LOAD_OVER
    }

    /**
     * Posted messages collapse the header (1000) or the footer (1100) back to zero width;
     * scheduleCollapse sends 1100.
     */
    private val handler = SafeHandler(context) {
        when (it.what) {
            //刷新完毕
            1000 -> {
                swipeHolder?.setWidth(0)
            }

            //加载更多完毕，收起尾部
            1100 -> {
                loadingOverHolder?.setWidth(0)
            }
            else -> {

            }
        }
    }

    private var onRefreshListener: (() -> Unit)? = null
    private var onLoadMoreListener: (() -> Unit)? = null
    private var onItemClickListener: ((String) -> Unit)? = null

    private var swipeAdapter: SwipeBenefitRecordAdapter? = null
    /**
     * Set by onCreateViewHolder when the header and footer are created. They stay null until the
     * adapter has items, so every use is null-safe.
     */
    private var swipeHolder: SwipeHolder? = null
    private var loadingOverHolder: LoadingOverHolder? = null

    //正在下拉
    private var refreshing = false

    //正在加载更多
    private var loadingMore = false

    /**
     * -1f means there is no reference point. The first touch event stores rawX and each
     * ACTION_MOVE replaces it, so every move measures only the distance since the previous event.
     */
    private var downX: Float? = -1f

    //需要下拉或上拉的宽度
    private var refreshWidth: Float? = -1f

    //控制是否允许加载下一页
    private var canLoadMore = true

    //服务端是否返回还有下一页
    private var hasMore = true

    /**
     * Applies one move step to both edges. The header width changes by the signed offset and
     * setWidth clamps it at zero, so a leftward drag shrinks it. Crossing refreshWidth arms a
     * refresh once, and onTouchEvent performs it on release. Example: with refreshWidth 120 and
     * moves of 50 px, each step adds 10, so after twelve steps the width is 120, and the
     * thirteenth step (130) arms it.
     */
    private fun applyScrollDelta(offset: Float) {
        //在屏幕手指向右滑即要下拉，该offset数值向右则为正，向左滑即要上拉offset为负数
        swipeHolder?.setWidth(((swipeHolder?.getWidth() ?: 0) + offset).toInt())
        if ((swipeHolder?.getWidth() ?: 0) > (refreshWidth ?: 0f) && !refreshing) {
            stopScroll()
            swipeHolder?.setRefreshText(context.getString(R.string.hor_swipe_rv_refresh_start))
            refreshing = true
        }
        // The footer grows only on leftward moves and only while more than five children are
        // attached; abs turns the negative offset into growth. The end-of-list text appears only
        // when hasMore is false, and loadingMore then makes the release schedule a collapse.
        if (offset < 0 && childCount > 5) {
            loadingOverHolder?.setWidth((abs(offset) + (loadingOverHolder?.getWidth() ?: 0)).toInt())
            if ((loadingOverHolder?.getWidth() ?: 0) > (refreshWidth ?: 0f) && !loadingMore && !hasMore) {
                stopScroll()
                loadingOverHolder?.setLoadingText(
                    context.getString(
                        R.string.hor_swipe_rv_loading_over
                    )
                )
                loadingMore = true
            }
        }
    }

    /**
     * Runs on release after the header has passed the threshold. It clears the flag so the next
     * drag can arm again, shows the in-progress text and calls the refresh listener.
     */
    private fun startRefresh() {
        refreshing = false
        swipeHolder?.setRefreshText(context.getString(R.string.hor_swipe_rv_refresh_loading))
        onRefreshListener?.invoke()
    }

    /**
     * Clears loadingMore and collapses the footer 800 ms later through message 1100, so the
     * end-of-list text stays visible briefly.
     */
    fun scheduleCollapse() {
        loadingMore = false
        handler.sendEmptyMessageDelayed(1100, 800)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        val actionX = e?.x ?: 0f
        if (downX == -1f) {
            downX = e?.rawX
        }
        // The threshold is the header's natural content width. It is measured once, on the first
        // touch after the header exists.
        if (refreshWidth == -1f || refreshWidth == null) {
            // If the header does not exist yet, this yields null, and the check above tries again
            // on the next touch.
            refreshWidth = swipeHolder?.getContentWidth()?.toFloat()
        }
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
            }

            MotionEvent.ACTION_MOVE -> {
                // Divided by five so that the header and footer grow by a fifth of the finger's
                // travel.
                val offset = e.rawX - (downX ?: 0f)
                downX = e.rawX
                applyScrollDelta(offset / 5)
            }

            else -> {
                // Any other action, such as up or cancel, ends the gesture. The reference point is
                // reset, an armed refresh or end-of-list state is acted on, and both edges snap
                // back to zero width.
                downX = -1f
                if (refreshing) {
                    startRefresh()
                }
                if (loadingMore) {
                    scheduleCollapse()
                }
                swipeHolder?.setWidth(0)
                loadingOverHolder?.setWidth(0)
            }
        }
        // Returning the superclass result keeps normal RecyclerView scrolling working alongside
        // the width changes.
        return super.onTouchEvent(e)
    }

    /**
     * Replacing the items allows load-more again and collapses the footer after the delay, so a
     * finished page request is closed by passing its result here.
     */
    fun setData(data: ArrayList<PackInfoVO>?) {
        swipeAdapter?.setItems(data)
        canLoadMore = true
        scheduleCollapse()
    }

    fun setOnItemClickListener(l: ((String) -> Unit)?) {
        onItemClickListener = l
    }

    /**
     * The first callback runs when a pull at the left edge is released past the threshold; the
     * second runs when the scroll listener reaches the footer.
     */
    fun setOnSwipeRefreshDone(onRefreshDone: (() -> Unit)?, onLoadingMoreDone: (() -> Unit)?) {
        onRefreshListener = onRefreshDone
        onLoadMoreListener = onLoadingMoreDone
    }

    inner class SwipeBenefitRecordAdapter(val itemClick: ((String) -> Unit)?) :
        RecyclerView.Adapter<ViewHolder>() {
        private val items = ArrayList<PackInfoVO>()

        /**
         * A null list is ignored and the current items are kept. Otherwise blank entries are added
         * at both ends, so itemCount is the list size plus two, and an empty list yields only the
         * header and footer.
         */
        fun setItems(list: ArrayList<PackInfoVO>?) {
            if (list != null) {
                this.items.clear()
                this.items.addAll(list)
                this.items.add(0, PackInfoVO()) //加一个头部用来布局刷新中扩大的区域
                this.items.add(PackInfoVO()) //加一个尾部加载更多用来重置
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = items.size

        /**
         * Position 0 is the header and the last position is the footer; every position between
         * them is a record.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == 0) ItemType.REFRESH.ordinal
            else if (position == items.size - 1) ItemType.LOAD_OVER.ordinal
            else ItemType.CONTENT.ordinal
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is SwipeBenefitRecordHolder) {
                with(holder.binding) {
                    // The record is stored as the view's tag, so the click listener, which is set
                    // once in onCreateViewHolder, reads the item currently bound.
                    root.tag = items.getOrNull(position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                ItemType.REFRESH.ordinal -> {
                    val binding = ItemHorSwipeRvRefreshLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // Keeps this holder so the view can resize it; a later header creation
                    // replaces the reference.
                    SwipeHolder(binding).also {
                        swipeHolder = it
                    }
                }
                ItemType.LOAD_OVER.ordinal -> {
                    val binding = ItemHorSwipeRvLoadingLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // Kept for the same reason as the header, so the scroll listener and drag code
                    // can change its text and width.
                    LoadingOverHolder(binding).also {
                        loadingOverHolder = it
                    }
                }
                else -> {
                    val binding = ItemBenefitRecordBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // Clicks are ignored when the tag is missing, is not a PackInfoVO, or has no
                    // userPackageId.
                    binding.root.setClickWithTrigger {
                        ((it.tag ?: return@setClickWithTrigger) as? PackInfoVO)?.run {
                            itemClick?.invoke(userPackageId ?: return@setClickWithTrigger)
                        }

                    }
                    SwipeBenefitRecordHolder(binding)
                }
            }
        }

    }

    inner class SwipeBenefitRecordHolder(val binding: ItemBenefitRecordBinding) :
        ViewHolder(binding.root)

    inner class SwipeHolder(private val binding: ItemHorSwipeRvRefreshLayoutBinding) :
        ViewHolder(binding.root) {
        fun setRefreshText(string: String) {
            binding.refreshText.text = string
        }

        fun getWidth(): Int {
            // Reads the layout-param width, not the measured width, because setWidth drives the
            // header through its layout params.
            return (itemView.layoutParams as RecyclerView.LayoutParams).width
        }

        fun getContentWidth(): Int {
            // Measures the content to find its natural width, which onTouchEvent stores as
            // refreshWidth.
            itemView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return itemView.measuredWidth
        }

        fun setWidth(width: Int) {
            with(itemView.layoutParams as RecyclerView.LayoutParams) {
                // Negative widths are clamped to zero. Reassigning layoutParams requests a new
                // layout, so the change appears on screen.
                this.width = if (width < 0) 0 else width
                itemView.layoutParams = this
            }
        }
    }

    inner class LoadingOverHolder(private val binding: ItemHorSwipeRvLoadingLayoutBinding) :
        ViewHolder(binding.root) {
        fun setLoadingText(string: String) {
            binding.loadingText.text = string
        }

        fun getWidth(): Int {
            return (itemView.layoutParams as RecyclerView.LayoutParams).width
        }

        fun setWidth(width: Int) {
            with(itemView.layoutParams as RecyclerView.LayoutParams) {
                // Same clamping and relayout as the header, so a shrinking drag never produces a
                // negative footer width.
                this.width = if (width < 0) 0 else width
                itemView.layoutParams = this
            }
        }
    }

}
