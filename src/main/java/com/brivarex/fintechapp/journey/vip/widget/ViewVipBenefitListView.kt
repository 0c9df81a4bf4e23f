/*
 * Shows a member benefit grid and a marketing area made of a big-banner pager with an indicator
 * and a two-column small-banner grid. Callers feed it through setBenefits and
 * setBenefitActivities; each call toggles its own section, then calls updateVisibility, which
 * shows the whole view only while at least one section is visible. The view starts gone.
 * Big-banner auto-advance is one Runnable posted on the pager. Scroll-state callbacks and the
 * public start/stop methods remove it before reposting it, so at most one advance is pending.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.extension.addGridSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewVipBenifitsListBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.benefit.adapter.BenefitAdapter
import com.brivarex.fintechapp.journey.vip.benefit.adapter.BenefitDetailActivityAdapter
import com.brivarex.fintechapp.journey.vip.benefit.adapter.BenefitMajorActivityAdapter

/**
 * Only a (Context, AttributeSet) constructor exists, so instances come from layout inflation or
 * code that supplies attributes.
 */
class ViewVipBenefitListView(context : Context, attrs : AttributeSet): ConstraintLayout(
    context,
    attrs
) {
    /**
     * Inflating with this view as the parent attaches the layout's children directly into this
     * ConstraintLayout.
     */
    private val binding = ViewVipBenifitsListBinding.inflate(LayoutInflater.from(context), this)
    private val benefitAdapter = BenefitAdapter()

    private val majorAdapter = BenefitMajorActivityAdapter()
    private val detailAdapter = BenefitDetailActivityAdapter()
    init {
        // The pager's first child is cast to RecyclerView on the next line and has nested
        // scrolling switched off.
        binding.vpMajor.setRoundOutline(dpToPxInt(5).toFloat())
        (binding.vpMajor.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false

        binding.tvMore.setClickWithTrigger {
            val pairs = emptyArray<Pair<String, Any?>>()
            // Logged-out users are sent to login with a key_need_jump flag and the
            // VipPanelActivity class name added to the extras.
            if (LoginGuard.isLoggedIn()) {
                Internals.startActivity(context, VipPanelActivity::class.java, pairs)
            } else {
                LoginGuard.launchLogin(context, "key_need_jump" to true, "key_target_intent" to VipPanelActivity::class.java.name, *pairs)
            }
        }

        binding.rvRights.adapter = benefitAdapter

        binding.vpMajor.adapter = majorAdapter
        binding.vpMajor.setRoundOutline(dpToPxInt(5).toFloat())
        binding.vpMajor.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The pager index is reduced modulo the dot count. For example, with 3 banners the
                // start index 1073741823 gives 0, the first dot.
                if (binding.indicatorMajor.visibility == View.VISIBLE && binding.indicatorMajor.getIndicatorCount() > 0) {
                    binding.indicatorMajor.setCurrentCount(position % binding.indicatorMajor.getIndicatorCount())
                }
            }

            // Dragging and settling cancel the pending advance, and idle reposts it. Each advance
            // made by the runnable passes through settling and idle, which schedules the next one.
            override fun onPageScrollStateChanged(state: Int) {
                when(state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> pauseAutoScroll()

                    ViewPager2.SCROLL_STATE_IDLE -> resumeAutoScroll()

                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        pauseAutoScroll()
                    }
                }
            }
        })

        binding.rvDetail.adapter = detailAdapter
        val itemSpace = 11
        binding.rvDetail.setGridLayout(2)
        binding.rvDetail.addGridSpacesDecoration(2, rowSpacing = itemSpace, columnSpacing = itemSpace)

        binding.tvShowAll.setClickWithTrigger {
            Internals.launchActivity(it.context, VipBenefitActivity::class.java, emptyArray(), true)
        }

        // The view stays hidden until a setter makes a section visible.
        setGone(this)
    }

    private fun updateVisibility() {
        if (binding.llRights.visibility == View.VISIBLE || binding.clActivity.visibility == View.VISIBLE) {
            setVisible(this)
        } else {
            setGone(this)
        }
    }

    /**
     * 0 means no grid decoration has been added yet, 1 means the four-column layout and 2 means
     * the two-column layout.
     */
    private var downMode = 0
    private fun updateRightsDecoration() {
        // An empty adapter leaves the current layout and decoration untouched.
        if (benefitAdapter.itemCount > 0) {
            // Example: 3 items select mode 1, a 4-column grid with spacing 10, while 1 or 2 items
            // select mode 2, a 2-column grid with spacing 15.
            val mode = if (benefitAdapter.itemCount > 2) {
                1
            } else {
                2
            }
            // Returning early on an unchanged mode avoids stacking a second spacing decoration. On
            // a switch, the decoration at index 0 is removed, on the assumption that it is the one
            // added here.
            if (downMode == mode) {
                return
            } else if (downMode != 0) {
                binding.rvRights.removeItemDecoration(binding.rvRights.getItemDecorationAt(0))
            }
            downMode = mode
            when(downMode) {
                1 -> {
                    val itemSpace = 10
                    binding.rvRights.setGridLayout(4)
                    binding.rvRights.addGridSpacesDecoration(4, rowSpacing = itemSpace, columnSpacing = itemSpace)
                }
                2 -> {
                    val itemSpace = 15
                    binding.rvRights.setGridLayout(2)
                    binding.rvRights.addGridSpacesDecoration(2, rowSpacing = itemSpace, columnSpacing = itemSpace)
                }
            }
        }
    }

    private fun findSmallBannerMarketing(floorDetailList : ArrayList<FloorDetail>?) : List<MarketingResponse>?{
        // Uses the first floor with this divCode. Exactly 2 entries are returned as they are, 3 or
        // more are cut to the first 2 with subList, and 0 or 1 give null, which hides the grid.
        val banner = floorDetailList?.firstOrNull { it.divCode == "MEMBER_MODULE_SMALL_BANNER" }?.marketingResponses
        val count = banner?.size ?: 0
        return when {
            count == 2 -> banner
            count > 2 -> {
                banner!!.subList(0, 2)
            }
            else -> null
        }
    }

    private fun findBigBannerMarketing(floorDetailList : ArrayList<FloorDetail>?) : List<MarketingResponse>? {
        // Unlike the small banner, this list is not trimmed, and it is null when no floor matches.
        return floorDetailList?.firstOrNull { it.divCode == "MEMBER_MODULE_BIG_BANNER" }?.marketingResponses
    }

    fun setBenefits(list: List<BenefitBean>?) {
        // The count text shows the full list size, while Show all appears only above 4 entries,
        // the same number passed to the adapter.
        binding.tvRightsCount.text = context.getString(R.string.benefit_vip_benefit_rights_count, list?.size ?: 0)
        benefitAdapter.setBenefits(list, 4)
        if ((list?.size ?: 0) > 4) {
            setVisible(binding.tvShowAll)
        } else {
            setGone(binding.tvShowAll)
        }

        if (benefitAdapter.itemCount > 0) {
            updateRightsDecoration()
            setVisible(binding.llRights)
        } else {
            setGone(binding.llRights)
        }
        updateVisibility()
    }

    fun setBenefitActivities(list: ArrayList<FloorDetail>?) {
        val majorBanner = findBigBannerMarketing(list)
        val detailBanner = findSmallBannerMarketing(list)

        // The whole activity block is hidden only when both banner lists are null or empty.
        if (majorBanner.isNullOrEmpty() && detailBanner.isNullOrEmpty()) {
            setGone(binding.clActivity)
        } else {
            setVisible(binding.clActivity)

            if (majorBanner.isNullOrEmpty()) {
                setGone(binding.vpMajor)
                setGone(binding.indicatorMajor)
                // Clearing the items lowers majorAdapter.itemCount, which also keeps
                // resumeAutoScroll from posting.
                majorAdapter.setItems(null)
            } else {
                setVisible(binding.vpMajor)
                majorAdapter.setItems(majorBanner)
                if (majorBanner.size > 1) {
                    // Starts far from index 0 on a multiple of the size. Example: 3 banners give
                    // (2147483647 / 2 / 3) * 3 = 1073741823, which lines up with banner 0.
                    binding.vpMajor.setCurrentItem((Int.MAX_VALUE / 2 / majorBanner.size) * majorBanner.size, false)
                    binding.indicatorMajor.setCount(majorBanner.size)
                    setVisible(binding.indicatorMajor)
                    resumeAutoScroll()
                } else {
                    // A single banner resets to position 0 and starts no auto-advance.
                    binding.vpMajor.setCurrentItem(0, false)
                    setGone(binding.indicatorMajor)
                }
            }

            if (detailBanner.isNullOrEmpty()) {
                setGone(binding.rvDetail)
                detailAdapter.setItems(null)
            } else {
                setVisible(binding.rvDetail)
                detailAdapter.setItems(detailBanner)
            }
        }
        updateVisibility()
    }

    /**
     * Removing first keeps repeated calls from stacking posts. A new advance is posted 5000 ms
     * later only when the adapter has more than one item.
     */
    private fun resumeAutoScroll() {
        binding.vpMajor.removeCallbacks(autoScrollRunnable)
        if (majorAdapter.itemCount > 1) {
            binding.vpMajor.postDelayed(autoScrollRunnable, 5000)
        }
    }

    /**
     * Incrementing currentItem calls the ViewPager2 setter, which scrolls with animation and so
     * triggers the scroll-state callbacks above.
     */
    private val autoScrollRunnable = Runnable {
        binding.vpMajor.currentItem++
    }

    private fun pauseAutoScroll() {
        binding.vpMajor.removeCallbacks(autoScrollRunnable)
    }

    /**
     * These public wrappers let callers stop or restart the cycle.
     */
    fun stopAutoScroll() {
        pauseAutoScroll()
    }

    fun startAutoScroll() {
        resumeAutoScroll()
    }

    companion object

}
