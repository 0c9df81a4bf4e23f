/*
 * Shows a member's benefits in a grid, filtered by lock state and verification, with a delayed
 * first fill and an expand/collapse view. updateBenefits must run before refreshBenefits. It
 * stores the raw list and the verified flag that refreshBenefits filters again, hides the whole
 * module when nothing remains, and shows at most four items. The first update with non-empty data
 * fills the adapter after 200 ms. Any later update cancels that pending fill and sets its list at
 * once, so the newest data wins.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.IncludeVipBenefitLayoutBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipPanelBenefitAdapter
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class VipBenefitModulePresenter(private val binding: IncludeVipBenefitLayoutBinding, private val achieveType: Int? = null) {
    /**
     * Renames the delegate's generated getter so its JVM name does not clash with
     * getBenefitHadAdapter().
     */
    @get:JvmName("getBenefitHadAdapterValue")
    private val benefitHadAdapter: VipPanelBenefitAdapter by lazyNone{ VipPanelBenefitAdapter() }

    init {
        binding.rvBenefitHad.adapter = getBenefitHadAdapter()
    }

    private fun getBenefitHadAdapter(): VipPanelBenefitAdapter = benefitHadAdapter

    private var firstRender = true
    /**
     * Set by updateBenefits and read by refreshBenefits, which throws if it is called before any
     * update.
     */
    private lateinit var dataList: List<BenefitBean>
    private var hadBenefit = false
    private var verified = false
    private var pendingRender: Runnable? = null

    fun getHadBenefit(): Boolean {
        return hadBenefit
    }

    fun updateBenefits(data: List<BenefitBean>?, verified: Boolean = false) {
        this.verified = verified
        dataList = data ?: ArrayList()
        if (data.isNullOrEmpty()) {
            hadBenefit = false
            binding.root.setGone()
            return
        }
        binding.root.setVisible()
        getBenefitHadAdapter().setEnabled(verified)
        // Verified users keep items whose lock is false or null, and others keep items whose lock
        // is true or null. For locks [true, false, null], verified keeps the last two and
        // unverified keeps the first and last.
        var benefitList = data.filter {
            if (verified) {
                it.lock != true
            } else {
                it.lock ?: true
            }
        }
        // One or two items use two columns, and three or more use four.
        val grid = if (benefitList.size <= 2) 2 else 4
        binding.rvBenefitHad.setGridLayoutManager(grid)
        binding.groupHad.setVisibilityOfDefaults(benefitList.isNotEmpty())
        // The expand control appears only when more than four items pass the filter, because at
        // most four are shown here.
        binding.llExpand.setVisibilityOfDefaults(benefitList.size > 4)
        benefitList = if (benefitList.size <= 4) {
            benefitList
        } else {
            benefitList.subList(0, 4)
        }
        hadBenefit = benefitList.isNotEmpty()
        if (benefitList.isEmpty()) {
            binding.root.setGone()
        } else {
            binding.root.setVisible()
        }

        if (firstRender) {
            val render = Runnable {
                getBenefitHadAdapter().setBenefits(benefitList)
            }
            pendingRender = render
            binding.root.postDelayed(render, 200)
            firstRender = false
        } else {
            // Drops the delayed first fill if it has not run yet, so it cannot later overwrite
            // this newer list.
            binding.root.removeCallbacks(pendingRender)
            getBenefitHadAdapter().setBenefits(benefitList)
        }
    }

    fun refreshBenefits(expand: Boolean) {
        val benefitList = dataList.filter {
            if (verified) {
                it.lock != true
            } else {
                it.lock ?: true
            }
        }
        // Expanded shows up to eight items and collapsed up to four, so ten filtered items show as
        // eight or four.
        val expandSize = if (benefitList.size <= 8) benefitList.size else 8
        val collapseSize = if (benefitList.size <= 4) {
            benefitList.size
        } else {
            4
        }
        getBenefitHadAdapter().setBenefits(if (expand) {
            benefitList.subList(0, expandSize)
        } else {
            benefitList.subList(0, collapseSize)
        })
    }

    fun setVerified(verify: Boolean?) {
        // Only the adapter is told. The verified flag used for filtering keeps the value from the
        // last updateBenefits call.
        getBenefitHadAdapter().setVerified(verify)
    }
}
