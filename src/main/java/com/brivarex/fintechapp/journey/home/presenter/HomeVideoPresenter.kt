/*
 * Fills the home screen's video section from a server layout config and sends both entry controls
 * to the discovery screen's video tab. bind walks the layout list and hands the first section
 * whose divShowStyle is 1 or 2 to the horizontal or vertical builder. That builder hides the
 * container when the section has no items; otherwise it shows the title, caps the adapter at eight
 * items and attaches a horizontal layout manager that cannot be scrolled sideways. divTitle is
 * shared state: each builder stores the section's title, and every click tracker reads it when the
 * click fires.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.requestSingleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.widget.ClickDebouncer
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import app.tracking.Analytics
import com.brivarex.fintechapp.journey.find.adapters.HeadlineHorizontalVideoAdapter
import com.brivarex.fintechapp.journey.find.adapters.HeadlineVerticalVideoAdapter
import com.brivarex.fintechapp.journey.find.beans.response.FindHeadLineAndVideoReq
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo

/**
 * 视频展示区；点击入口跳转发现页 Video 页签。
 */
class HomeVideoPresenter(
    private val context: Context,
    private val binding: FragmentHomeBinding,
) {
    /**
     * Title of the last section handed to a builder; click trackers read it at click time, so it
     * stays "" if bind never reached a section with style 1 or 2.
     */
    private var divTitle: String = ""

    /**
     * Created on first use, so no adapter exists until a horizontal section is built; each item
     * click logs the current divTitle with the tapped item's title.
     */
    private val mHeadlineHorizontalVideoAdapter by lazy {
        HeadlineHorizontalVideoAdapter(context) { _, data, _ -> Analytics.trackVideoItemClick(divTitle, data.title) }
    }

    private val mHeadlineVerticalVideoAdapter by lazy {
        HeadlineVerticalVideoAdapter(context) { _, data, _ -> Analytics.trackVideoItemClick(divTitle, data.title) }
    }

    init {
        // 150 is passed as the debounce interval, so repeated taps on the jump button within it
        // should not run openVideoTab again.
        ClickDebouncer.setOnClickDebounceListener(binding.homeVideo.btnVideoJump, 150) { openVideoTab() }
        // Does the same navigation as openVideoTab but logs through the separate "more" tracker.
        binding.homeVideo.tvVideoMore.requestSingleClick {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            // The broadcast switches to the discovery screen, and the event bus post then selects
            // its video tab; postValue delivers the value later on the main thread.
            localBroadcastManager.sendBroadcast(Intent("key_jump_find"))
            EventBus.getInstance().getOrCreateLiveData("find_tab_video", String::class.java).postValue("")
            Analytics.trackVideoMoreClick(divTitle)
        }
    }

    private fun openVideoTab() {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.sendBroadcast(Intent("key_jump_find"))
        EventBus.getInstance().getOrCreateLiveData("find_tab_video", String::class.java).postValue("")
        // The true flag is passed unchanged to the tracker.
        Analytics.trackVideoJumpClick(divTitle, true)
    }

    /** 单行横向视频版式。 */
    private fun videoHorizontal(info: LayoutDivConfigInfo) {
        val layoutBreadths = info.cmsItemDetailList
        this.divTitle = info.divTitle
        // A null or empty item list hides the whole section and leaves the adapter's earlier data
        // as it was.
        if (layoutBreadths.isNullOrEmpty()) {
            binding.homeVideo.llVideoContainer.gone()
            return
        }

        binding.homeVideo.llVideoContainer.visible()
        binding.homeVideo.tvVideoTitle.text = info.divTitle
        mHeadlineHorizontalVideoAdapter.setMaxCount(8)


        // Overriding canScrollHorizontally to false means the user cannot drag the row sideways.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
        }.apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.homeVideo.rvVideo.layoutManager = layoutManager
        binding.homeVideo.rvVideo.adapter = mHeadlineHorizontalVideoAdapter
        mHeadlineHorizontalVideoAdapter.setData(layoutBreadths)
    }

    /** 单行竖版视频版式。 */
    private fun videoVertical(info: LayoutDivConfigInfo) {
        val cmsItemDetailList = info.cmsItemDetailList
        this.divTitle = info.divTitle
        if (cmsItemDetailList.isNullOrEmpty()) {
            binding.homeVideo.llVideoContainer.gone()
            return
        }

        binding.homeVideo.llVideoContainer.visible()
        binding.homeVideo.tvVideoTitle.text = info.divTitle
        mHeadlineVerticalVideoAdapter.setMaxCount(8)

        // Builds the same non-scrolling horizontal row as the horizontal style; only the adapter
        // differs.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
        }.apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.homeVideo.rvVideo.layoutManager = layoutManager
        binding.homeVideo.rvVideo.adapter = mHeadlineVerticalVideoAdapter
        mHeadlineVerticalVideoAdapter.setData(cmsItemDetailList)
    }

    fun bind(req: FindHeadLineAndVideoReq?) {
        // A null request or a null list returns at once and leaves the section as it was.
        val list = req?.layoutDivConfigInfoList ?: return
        val sections = mutableListOf<LinearLayout>()

        for (info in list) {
            // Example: styles [3, 2, 1] hide the container for the first entry, then build the
            // vertical row from the second entry and break, so the third entry is never read.
            when (info.divShowStyle) {
                //横版
                1 -> {
                    videoHorizontal(info)
                    break
                }
                //竖版
                2 -> {
                    videoVertical(info)
                    break
                }
                else -> {
                    // An unknown style hides the container, but a later entry with style 1 or 2
                    // shows it again.
                    binding.homeVideo.llVideoContainer.gone()
                    sections.add(binding.homeVideo.llVideoContainer)
                }
            }
        }
    }
}
