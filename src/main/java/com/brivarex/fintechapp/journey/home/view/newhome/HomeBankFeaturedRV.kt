/*
 * Shows featured bank cards in a horizontal list and turns a drag past the last card into opening
 * a second-level page. The custom layout manager measures how far each drag goes beyond the end
 * and keeps the result in loadMoreFlag. When scrolling stops, a set flag sends a tracking event
 * and starts a delayed activity launch, and the list then scrolls back to the first card.
 * setupViewData fills the adapter and installs a listener that reports card events.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewHomeBankFeaturedBinding
import com.brivarex.fintechapp.journey.home.activities.HSBCWealthSecondPageActivity
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.BankFeatureKKVO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class HomeBankFeaturedRV(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Holds the pending launch so that a new release cancels the earlier one, leaving at most one
     * launch queued.
     */
    private var loadMoreJob: Job? = null
    private val binding by lazy {
        ViewHomeBankFeaturedBinding.inflate(LayoutInflater.from(context), this)
    }
    private val mAdapter by lazy { HomeBankFeaturedAdapter() }
    /**
     * True only after the layout manager last reported SCROLL_STATE_IDLE; the bounce check in
     * scrollHorizontallyBy clears the flag only while this is false.
     */
    private var scrollIdle = false

    // 超过阈值就触发更多
    private val loadMoreFlag = AtomicBoolean(false)

    init {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.rvBankFeatured.run {
            layoutManager = object :
                LinearLayoutManager(context, HORIZONTAL, false) {

                override fun onScrollStateChanged(state: Int) {
                    super.onScrollStateChanged(state)
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollIdle = true
                        // 松手时字段是true，就触发跳转更多
                        if (loadMoreFlag.get()) {
                            startLoadMore()
                            // Reports the last item index as the position, for example 4 when
                            // there are five cards.
                            EventTracker.trackMoreServiceClick(itemCount - 1)
                        }
                        loadMoreFlag.set(false)
                        // 松手就回滚
                        binding.rvBankFeatured.smoothScrollToPosition(0)
                    } else {
                        scrollIdle = false
                    }
                }

                override fun scrollHorizontallyBy(
                    dx: Int,
                    recycler: RecyclerView.Recycler,
                    state: RecyclerView.State,
                ): Int {
                    // super returns the distance actually moved, which falls short of dx at the
                    // right edge, so outBounds is the overscroll. For example, dx 20 and scroll 12
                    // give 8, which is above 5, so the flag is set; a value from 1 to 5 leaves the
                    // flag unchanged.
                    val scroll = super.scrollHorizontallyBy(dx, recycler, state)
                    val outBounds = (dx - scroll)
                    if (outBounds > 5 && loadMoreFlag.get().not()) {
                        loadMoreFlag.set(true)
                    }

                    // 再次验证，如果是回弹，字段要置为false
                    if (outBounds <= 0 && !scrollIdle) {
                        loadMoreFlag.set(false)
                    }

                    outBounds.toString()
                    return scroll
                }
            }
            this.adapter = mAdapter
            isNestedScrollingEnabled = false
            // Adds a 9dp right gap to every card except the last. With 3 items count is 2, so
            // positions 0 and 1 get the gap and position 2 does not.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    val count = (parent.layoutManager?.itemCount ?: 0) - 1
                    if (position >= count) return
                    outRect.right = 9.dpToPxInt()
                }
            })
        }
    }

    /**
     * Runs in the view tree's lifecycle scope, so nothing starts when the view has no lifecycle
     * owner, and the launch is dropped if that scope is cancelled.
     */
    private fun startLoadMore() {
        loadMoreJob?.cancel()
        loadMoreJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // 稍作延迟后跳转二级页面
            delay(100L)
            Internals.startActivity(
                context,
                HSBCWealthSecondPageActivity::class.java,
                arrayOf<Pair<String, Any?>>(),
                true
            )
        }
    }

    /**
     * Each call replaces both the adapter data and the listener, and the new listener captures
     * this call's items list.
     */
    fun setupViewData(data: HomeBankFeaturedVO) {
        mAdapter.setData(data.items, data.useLinearLayoutManager)
        mAdapter.listener = (object : BankCardListener {
            override fun onItemClick(item: HomeBankFeaturedBankCardInfo) {
                val position = data.items.indexOf(item)
                if (position > -1) {
                    EventTracker.trackHintDialog(item.title ?: "", position)
                }
            }

            override fun onImageClick(
                item: HomeBankFeaturedBankCardInfo,
                textKKVO: BankFeatureKKVO,
                position: Int,
            ) {
                EventTracker.trackCardGroupClick(item.title ?: "", (item.title ?: "") + "图片", position)
            }

            override fun onItemExposed(
                item: HomeBankFeaturedBankCardInfo,
                kkvo: BankFeatureKKVO,
                position: Int,
            ) {
                if (position > -1) {
                    EventTracker.trackCardGroupClick(item.title ?: "", kkvo.description ?: "",
                        position)
                }
            }
        })
    }

}
