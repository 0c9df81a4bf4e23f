/*
 * Drives a "more" tab that shows a list of tool categories, a buy-house card and four calculator
 * shortcuts. Each clickable entry first sends a tracking event through WealthNeedsTracker, then
 * opens a web view with a URL from UrlConfig, the history plan screen, or PWPActivity. Data comes
 * from two observed view-model streams, toolList and planPageList, which viewPagerLazyLoad
 * requests when the tab is first lazily loaded. The buy-house card switches between a prompt and
 * the latest plan's result, depending on whether the plan list is empty. Starting a calculation
 * sets shouldRefresh, so onResume reloads the plan list once the user returns.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.annotation.SuppressLint
import android.view.View
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setWrapContentLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentMoreBinding
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity
import com.brivarex.fintechapp.journey.planning.adapter.MoreToolsContentAdapter
import com.brivarex.fintechapp.journey.planning.viewmodels.MoreViewModel
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.audio.UrlConfig
import java.math.BigDecimal
import java.math.RoundingMode

class MoreFragment : BaseFragment<MoreViewModel, FragmentMoreBinding>() {
    /**
     * Created in initView. The toolList observer uses a safe call, so it does nothing while this
     * is still null.
     */
    private var adapter: MoreToolsContentAdapter? = null
    /**
     * Only the two calculation buttons set this flag, and onResume clears it after one reload.
     * Returning from the history page, the calculators or the appointment screen therefore does
     * not refetch plans.
     */
    private var shouldRefresh = false

    override fun initView() {
        val llHouseInquiry = mViewBinding.vCalculate.mBinding.llHouseInquiry
        val llTaxCalculate = mViewBinding.vCalculate.mBinding.llTaxCalculate
        val llIncomeLevelMeasure = mViewBinding.vCalculate.mBinding.llIncomeLevelMeasure
        val llLenderCalculate = mViewBinding.vCalculate.mBinding.llLenderCalculate
        // Reports exposure of the four calculator entries as a group, before their click handlers
        // are attached.
        WealthNeedsTracker.trackCalculatorViewsExposure(
            llHouseInquiry,
            llTaxCalculate,
            llIncomeLevelMeasure,
            llLenderCalculate
        )
        adapter = MoreToolsContentAdapter()
        mViewBinding.rvContent.setWrapContentLinearLayoutManager()
            .setAdapter(adapter)
        //来试试购房测算吧
        mViewBinding.vBuyHouse.mBinding.btnTryCalculate.setClickWithTrigger {
            // Set before launching so that the next onResume refetches plans; a newly saved plan
            // then swaps the prompt card for the result card.
            shouldRefresh = true
            WealthNeedsTracker.trackTabElementClick(
                "更多",
                "来试试购房测算吧",
                "来试试购房测算吧"
            )
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.buyHouseCalculateUrl())
            )
        }
        // 再次测算
        mViewBinding.vBuyResult.mBinding.tvRecalculate.setClickWithTrigger {
            // Same refresh flag as the first calculation button, so the result card shows the
            // newest plan after recalculating.
            shouldRefresh = true
            WealthNeedsTracker.trackTabElementClick(
                "更多",
                "再次测算",
                "再次测算"
            )
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.buyHouseCalculateUrl())
            )
        }
        mViewBinding.vBuyResult.mBinding.tvHistoryPlan.setClickWithTrigger {
            WealthNeedsTracker.trackTabElementClick(
                "更多",
                "查看历史规划",
                "查看历史规划"
            )
            Internals.internalStartActivity(
                requireContext(),
                HistoryPlanActivity::class.java,
                arrayOf("key_history_plan_type" to 3)
            )
        }
        //房价查询、税费计算器、所需月收入水平测算、提前还款测算    
        mViewBinding.vCalculate.mBinding.llHouseInquiry.setClickWithTrigger {
            // The calculator shortcuts use trackResourceClick with the shared "更多测算" group, while
            // the buy-house card buttons use trackTabElementClick.
            WealthNeedsTracker.trackResourceClick(
                "更多",
                "更多测算",
                "房价查询"
            )
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.housePriceQueryUrl())
            )
        }
        mViewBinding.vCalculate.mBinding.llTaxCalculate.setClickWithTrigger {
            WealthNeedsTracker.trackResourceClick(
                "更多",
                "更多测算",
                "税费计算器"
            )
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.taxCalculatorUrl())
            )
        }
        mViewBinding.vCalculate.mBinding.llIncomeLevelMeasure.setClickWithTrigger {
            WealthNeedsTracker.trackResourceClick(
                "更多",
                "更多测算",
                "所需月收入水平测算"
            )
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.incomeLevelMeasureUrl())
            )
        }
        mViewBinding.vCalculate.mBinding.llLenderCalculate.setClickWithTrigger {
            WealthNeedsTracker.trackResourceClick(
                "更多",
                "更多测算",
                "提前还款测算"
            )
            Internals.internalStartActivity(
                requireContext(),
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.prepaymentCalculateUrl())
            )
        }
        // 预约财富规划师，请他帮我解读
        mViewBinding.vBuyResult.mBinding.btnAppointment.setClickWithTrigger {
            WealthNeedsTracker.trackTabElementClick(
                "更多",
                "预约财富规划师，请他帮我解读",
                "预约财富规划师，请他帮我解读"
            )
            Internals.internalStartActivity(
                requireContext(),
                PWPActivity::class.java,
                arrayOf("key_appointment_scenes" to 3, "key_auth_scenes" to 101)
            )
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * Suppressed because the texts below are built by string interpolation instead of resources.
     */
    @SuppressLint("SetTextI18n")
    override fun initVM() {
        mViewModel.apply {
            // Each emission replaces all adapter rows with the categoryInfoList of the latest
            // value.
            toolList.observe(this@MoreFragment) {
                adapter?.setItems(it.categoryInfoList)
            }
            planPageList.observe(this@MoreFragment) {
                // An empty plan list shows the "try it" prompt. Otherwise only the first plan in
                // the list fills the result card.
                if (it.isEmpty()) {
                    mViewBinding.vBuyHouse.visibility = View.VISIBLE
                    mViewBinding.vBuyResult.visibility = View.GONE
                } else {
                    mViewBinding.vBuyHouse.visibility = View.GONE
                    mViewBinding.vBuyResult.visibility = View.VISIBLE
                    with(it.first()) house@{
                        // A null price becomes 0. The value is divided by 10000 and kept to 2
                        // decimals with half-up rounding, so 1234567.0 shows as 123.46 and null
                        // shows as 0.00.
                        val price = BigDecimal(this.price ?: 0.0)
                            .divide(BigDecimal(10000), 2, RoundingMode.HALF_UP)
                        with(mViewBinding.vBuyResult.mBinding) {
                            // A null houseName shows "不限", while a null county or hotSpot is
                            // simply left out of the location text.
                            tvHouseInfo.text = "${houseName ?: "不限"} |  $cityName${county ?: ""}${hotSpot ?: ""}"
                            tvAveragePrice.text = "均价：${price}万元"
                            tvArea.text = "面积：${area}m²"
                            // The house label makes this read totalAmount from the plan receiver
                            // rather than from the inner binding receiver; a null value is treated
                            // as 0.
                            val totalAmount = BigDecimal(this@house.totalAmount ?: 0.0)
                            // Uses the same divide-by-10000, two-decimal half-up conversion as the
                            // average price, but without a unit suffix.
                            tvTotalAmount.text = "${totalAmount.divide(BigDecimal(10000), 2, RoundingMode.HALF_UP)}"
                        }
                    }
                }
            }
        }
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Both requests start together; their results reach the UI only through the observers
        // registered in initVM.
        mViewModel.queryToolByPosition()
        mViewModel.getPlanPageList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a calculation was launched, then clears the flag so later resumes
        // don't refetch.
        if (shouldRefresh) {
            mViewModel.getPlanPageList()
            shouldRefresh = false
        }
    }

    companion object
}
