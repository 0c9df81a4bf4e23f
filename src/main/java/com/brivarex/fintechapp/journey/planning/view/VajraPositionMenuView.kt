/*
 * A FrameLayout that inflates its own layout and shows an optional banner image above a
 * four-column grid of at most eight tool icons with a "more" button. Construction runs
 * setupRecyclerView, whose first use of the lazy binding inflates and attaches the layout. Callers
 * then push data through bindBannerData and setMenuData, and toggle sections with hideBanner and
 * setKongVisible. rightClick is read only when the button is tapped, so assigning it after
 * construction takes effect.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageCropped
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.GridRecyclerViewSpacesItemDecoration
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ViewTabVajraPositionMenuBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import com.brivarex.fintechapp.journey.planning.adapter.PlanTabToolAdapter

/**
 * 理财页菜单布局
 */
class VajraPositionMenuView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(ctx, attrs, def) {

    /**
     * Used both to inflate the layout and, on a banner tap, cast to Activity; a non-Activity
     * context makes that cast throw.
     */
    var ctx: Context = ctx

    /**
     * Inflated with attach-to-parent true, so the layout becomes this view's child on first
     * access, which happens in init.
     */
    val binding by lazy {
        ViewTabVajraPositionMenuBinding.inflate(LayoutInflater.from(this.ctx), this, true)
    }

    private val mPlanTabToolAdapter by lazy { PlanTabToolAdapter() }

    init {
        setupRecyclerView()

        binding.moreButton.setClickWithTrigger {
            rightClick?.invoke()
            LoggedInPageTracker.instance.reportItemClick("自测工具", "全部工具")
        }
    }

    /**
     * 4列网格, 计算每项之间的间距
     */
    private fun setupRecyclerView() {
        // Integer division; e.g. screen 1080px wide at density 3: (1080 - 144 - 4 × 210) / 3 = 96 / 3
        // = 32px gap between the columns.
        val dividerHeight =
            (DisplayUtils.getScreenWidth() - dpToPxInt(48) - dpToPxInt(70) * 4) / 3

        // The gap assumes four items 70dp wide and 48dp of total side margin, split over three
        // gaps between columns.
        binding.toolsList.run {
            setGridLayoutManager(4)
            // Passes the column count, a fixed 16dp spacing and the computed column gap.
            addItemDecoration(
                GridRecyclerViewSpacesItemDecoration(
                    4, dpToPxInt(16), dividerHeight
                )
            )
            adapter = mPlanTabToolAdapter
        }
    }

    /**
     * Only the first marketing response and its first photo file are used.
     */
    fun bindBannerData(banner: FloorDetail) {
        val bannerImg = banner.marketingResponses?.firstOrNull()
        if (bannerImg != null) {
            val photoFiles = bannerImg.photoTypeFile
            // If a response exists but has no photo files, the banner keeps whatever visibility it
            // had before.
            if (!photoFiles.isNullOrEmpty()) {
                photoFiles.first().let { file ->
                    binding.bannerImage.setVisible()
                    binding.bannerImage.loadImageCropped(file.fileUrl)
                    binding.bannerImage.setClickWithTrigger {
                        // The link is read at tap time; without targetLinkInfo the tap does
                        // nothing.
                        bannerImg.targetLinkInfo?.let {
                            Internals.startActivity(
                                ctx as Activity,
                                CommonWebViewActivity::class.java,
                                arrayOf("key_web_url" to it.targetLinkUrl),
                                true
                            )
                        }
                    }
                }
            }
        } else {
            binding.bannerImage.setGone()
        }
    }

    fun hideBanner() {
        binding.bannerImage.setGone()
    }

    fun setKongVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.topToolsLayout.setVisible()
        } else {
            binding.topToolsLayout.setGone()
        }
    }

    /**
     * For example, 10 tools show only the first 8, while 5 tools show all 5.
     */
    fun setMenuData(tools: List<KingKongIcon>) {
        // 最多显示8个工具
        if (tools.size > 8) {
            mPlanTabToolAdapter.setItems(tools.take(8))
        } else {
            mPlanTabToolAdapter.setItems(tools)
        }
    }

    /**
     * 菜单点击
     */
    var rightClick: (() -> Unit)? = null
}
