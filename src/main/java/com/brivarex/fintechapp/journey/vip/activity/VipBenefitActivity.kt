/*
 * Shows VIP benefit groups in a list. initVM requests them, and the observer reshapes each group
 * before handing the list to VipNewBenefitAdapter. It then scrolls to the group whose
 * benefitCategoryId equals the ACHIEVEMENT_TYPE extra. Each group gains a leading sub-group that
 * collects all its benefits, and every sub-group is marked by its benefit count.
 */
package com.brivarex.fintechapp.journey.vip.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.databinding.ActivityVipBenefitBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipNewBenefitAdapter
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.beans.SubBenefitGroup
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitRsp
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel

class VipBenefitActivity :
    BaseActivity<VipViewModel, ActivityVipBenefitBinding>() {
    private var benefitAdapter: VipNewBenefitAdapter? = null
    /**
     * Read from the intent in initView; when null or empty, no scroll happens.
     */
    private var achievementType: String? = null

    override fun initVM() {
        mViewModel.reqVipBenefit()
        mViewModel.getBenefitLiveData().observe(this, Observer { data: VipBenefitRsp? ->
            var scrollPosition = 0
            // With no groups, the adapter is left unchanged and no scroll happens.
            if (data?.benefitGroups.isNullOrEmpty()) return@Observer
            // The last group whose category matches sets the scroll position; with no match it
            // stays 0.
            data?.benefitGroups?.forEachIndexed { index, benefitGroup ->
                if (benefitGroup.benefitCategoryId == achievementType) {
                    scrollPosition = index
                }
                // Benefits of the existing sub-groups are gathered before the prepend, so the new
                // first sub-group does not count itself.
                val allSubList = arrayListOf<BenefitBean>()
                benefitGroup.subCategoryBenefitList?.forEach {
                    it.benefits?.let(allSubList::addAll)
                }
                // The response's own list is changed in place, and the new sub-group takes
                // position 0.
                benefitGroup.subCategoryBenefitList?.add(
                    0, SubBenefitGroup(
                        categoryTitle = "\u5168\u90e8",
                        benefits = allSubList,
                    )
                )
                benefitGroup.subCategoryBenefitList?.forEach {
                    // Up to 8 benefits hides the image, and more shows part of the list. Example:
                    // 9 benefits gives IMG_SHOW_PART_BENEFIT, and null benefits count as 0.
                    if ((it.benefits?.size ?: 0) <= 8) {
                        it.imgStatus = SubBenefitGroup.ImgStatusEnum.IMG_GONE
                    } else {
                        it.imgStatus = SubBenefitGroup.ImgStatusEnum.IMG_SHOW_PART_BENEFIT
                    }
                }
            }
            benefitAdapter?.setBenefitGroups(data?.benefitGroups)
            scrollToGroup(scrollPosition)
        })
    }

    override fun initView() {
        achievementType = intent?.getStringExtra("ACHIEVEMENT_TYPE")
        mViewBinding.run {
            benefitAdapter = VipNewBenefitAdapter()
            rvBenefit.setLinearLayoutManager().adapter = benefitAdapter
        }
    }


    override fun initClick() {
        mViewBinding.run {

        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        MemberBuryingPointTracker.trackRightsCenterView()
    }

    override fun onPause() {
        super.onPause()
        MemberBuryingPointTracker.trackRightsCenterLeave()
    }

    // Only scrolls when the page was opened for a specific achievement type
    private fun scrollToGroup(position: Int) {
        if (!achievementType.isNullOrEmpty()) {
            // The scroll runs 100 ms after posting, and the cast relies on the layout manager that
            // setLinearLayoutManager set in initView.
            mViewBinding.rvBenefit.postDelayed({
                (mViewBinding.rvBenefit.layoutManager as LinearLayoutManager).scrollToPosition(position)
            }, 100)
        }
    }
}
