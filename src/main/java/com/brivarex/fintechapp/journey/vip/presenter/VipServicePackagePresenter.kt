/*
 * Drives the snapping service-package list and its see-all link. The constructor attaches the snap
 * helper, turns off item animation and sets the adapter. showServicePackages fills the list,
 * hiding the root when there is nothing to show. Clicking see-all logs a tracking event and opens
 * ServicePackageActivity with the achievement type last passed to setAchieveType.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.PagerSnapHelper

import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.IncludeVipServicePackageLayoutBinding
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.adapter.VipPanelServicePackageAdapter
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo

class VipServicePackagePresenter(
    private val binding: IncludeVipServicePackageLayoutBinding
) {

    private val snapHelper = PagerSnapHelper()
    private val adapter = VipPanelServicePackageAdapter()
    /**
     * Null until setAchieveType is called, and passed unchanged in the launch extras, so a click
     * before that call sends null.
     */
    private var achieveType: Int? = null

    fun setAchieveType(achieveType: Int?) {
        this.achieveType = achieveType
    }

    init {
        snapHelper.attachToRecyclerView(binding.rvServicePackage)
        // Zero durations make add, remove, move and change updates appear without animation.
        binding.rvServicePackage.itemAnimator?.addDuration = 0
        binding.rvServicePackage.itemAnimator?.removeDuration = 0
        binding.rvServicePackage.itemAnimator?.moveDuration = 0
        binding.rvServicePackage.itemAnimator?.changeDuration = 0
        binding.rvServicePackage.setLinearLayoutManager().adapter = adapter
        binding.servicePackageAll.setClickWithTrigger { onPackageClick(it) }
    }

    @VisibleForTesting
    fun onPackageClick(view: TextView) {
        // The tracking event depends on the host: the VIP panel records a zone click, and any
        // other activity records an achievement-page click.
        if (binding.root.context is VipPanelActivity) {
            MemberBuryingPointTracker.trackServicePackZoneClick()
        } else {
            MemberBuryingPointTracker.trackAchieveOtherPackClick()
        }
        val context = view.context
        val pairs = arrayOf<Pair<String, Any?>>("ACHIEVEMENT_TYPE" to achieveType)
        Internals.internalStartActivity(context, ServicePackageActivity::class.java, pairs, true)
    }


    fun showServicePackages(list: List<VasPackageInfo>?) {
        if (list.isNullOrEmpty()) {
            binding.root.setGone()
            return
        } else {
            binding.root.setVisible()
        }

        // posSort is overwritten with the list position, so three packages get 0, 1 and 2. This
        // happens at once, before the delayed adapter update.
        list.forEachIndexed { index, vasPackageInfo ->
            vasPackageInfo.posSort = index
        }
        // 延迟更新
        binding.root.postDelayed({
            adapter.setPackages(list)
        }, 200)
    }

}
