/*
 * Shows every tool grouped into categories, with a horizontal row of category titles kept in step
 * with a vertical list of category sections. Tapping a title smooth-scrolls the content list to
 * that section. Scrolling the content by hand moves the title highlight to the first visible
 * section. The isUserScrolling flag keeps these two paths apart: a programmatic scroll raises it
 * so its own scroll events don't move the highlight, and the list going idle or a new touch lowers
 * it. initVM loads the data, fills both lists and may jump to a category named in the launching
 * intent.
 */
package com.brivarex.fintechapp.journey.account.engine.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.adapter.MineAllToolsContentAdapter
import com.brivarex.fintechapp.journey.account.engine.adapter.MineAllToolsTitleAdapter
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsCategoryInfo
import com.brivarex.fintechapp.journey.account.engine.beans.ToolsClickReq
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.widget.TopSmoothScroller
import com.brivarex.fintechapp.journey.databinding.ActivityMineAllToolsBinding
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import statusbar.StatusBarHelper
import app.tracking.ToolsPageTracker

class MineAllToolsActivity :
    BaseActivity<MineViewModel, ActivityMineAllToolsBinding>() {
    companion object {
    }

    private var titleAdapter: MineAllToolsTitleAdapter? = null
    private var contentAdapter: MineAllToolsContentAdapter? = null
    // True while a programmatic smooth scroll runs, so the title list is not synced from scroll events
    private var isUserScrolling = false
    /**
     * Index of the category chosen on the last data emission. findCategoryIndex falls back to it
     * when no name matches, so a later emission keeps the earlier choice.
     */
    private var selectedIndex = 0
    /**
     * Built on first use and then reused for every scroll, with only its target position changed
     * each time.
     */
    private val topSmoothScrollerLazy = lazyNone { TopSmoothScroller(this@MineAllToolsActivity) }
    /**
     * Category name read from the key_left_tab_name extra and compared with toolsCategoryName to
     * pick the starting section.
     */
    private var leftTabName: String = ""

    private val topSmoothScroller: TopSmoothScroller
        get() = topSmoothScrollerLazy.value
    override fun initClick() {
        mViewBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll that finishes, programmatic or manual, hands highlight syncing back
                // to onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserScrolling = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isUserScrolling) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Each content row is one category section, so the first visible row's position is
                // also the title index to highlight.
                titleAdapter?.selectItem(layoutManager.findFirstVisibleItemPosition())
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mViewBinding.apply {
            StatusBarHelper.setStatusBarColor(this@MineAllToolsActivity, 0, null)
            StatusBarHelper.applyStatusBarStyle(this@MineAllToolsActivity)
            headerBar.setOnClickAction {
                finish()
            }
            leftTabName = "${intent.getStringExtra("key_left_tab_name")}"
            titleAdapter = MineAllToolsTitleAdapter { pos, _ ->
                smoothScrollToPosition(pos)
            }
            rvTitle.setLinearLayoutManager(RecyclerView.HORIZONTAL).setAdapter(
                titleAdapter
            )
            contentAdapter = MineAllToolsContentAdapter { data ->
                if (data.categoryName == getString(R.string.healthy_life)) {
                    mViewModel.postClickTools(
                        ToolsClickReq.instance(
                            widgetName = data.widgetName,
                            widgetId = data.widgetId,
                            categoryName = data.categoryName,
                            categoryMinorName = data.categoryMinorName
                        )
                    )
                }
            }
            rvContent.setLinearLayoutManager().setAdapter(
                contentAdapter
            )
            // A finger landing on the list lowers the flag at once, so a drag that interrupts a
            // programmatic scroll updates the highlight without waiting for idle. Returning false
            // leaves the touch to RecyclerView's own handling.
            rvContent.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    isUserScrolling = false
                }
                false
            }
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        mViewModel.loadAllTools()
        mViewModel.allTools.observe(this) {
            it ?: return@observe
            // The content sections are filled before the titles, so the scroll below has rows to
            // target.
            contentAdapter?.setCategories(rsp = it.categoryInfoList)
            selectedIndex = findCategoryIndex(it.categoryInfoList, leftTabName)
            // Index 0 needs no scroll, so the titles are filled at once. Any other index makes
            // both filling and scrolling wait.
            if (selectedIndex != 0) {
                // Give the content list time to lay out before scrolling to the selected category
                mViewBinding.rvTitle.postDelayed({
                    titleAdapter?.updateCategories(it.categoryInfoList, selectedIndex)
                    smoothScrollToPosition(selectedIndex)
                }, 200)
            } else {
                titleAdapter?.updateCategories(it.categoryInfoList, selectedIndex)
            }
        }
    }

    private fun smoothScrollToPosition(targetPosition: Int) {
        // Raised before the scroll starts so the onScrolled callbacks it causes don't move the
        // title highlight.
        isUserScrolling = true
        mViewBinding.rvContent.layoutManager?.let {
            (it as? LinearLayoutManager)?.let { lm ->
                topSmoothScroller.targetPosition = targetPosition
                lm.startSmoothScroll(topSmoothScroller)
            }
        }
    }

    private fun findCategoryIndex(
        categories: List<ToolsCategoryInfo>?, categoryName: String
    ): Int {
        // Example: with categories A, B, C and the name B, the loop returns 1. With the name D, or
        // an empty name, the current selectedIndex comes back unchanged.
        if (categoryName.isNotEmpty()) {
            categories?.forEachIndexed { index, category ->
                if (categoryName == category.toolsCategoryName) {
                    return index
                }
            }
            return selectedIndex
        } else {
            return selectedIndex
        }
    }

    override fun onPause() {
        super.onPause()
        // Leave is reported here and enter in onResume, so each time the page is shown it produces
        // one enter and one leave.
        ToolsPageTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        ToolsPageTracker.reportPageEnter()
    }
}
