/*
 * Shows a wealth report header above a two-page ViewPager, and masks or shows the header amounts
 * according to the host activity's reportMode. initView creates both child pages with the same
 * report tab, wires the header tabs, page changes and the eye button, and hands the pages' content
 * views to the pager after a short delay. viewPagerLazyLoad requests totalAmount. The observer in
 * initVM caches each response and renders it. toggleAmountVisibility redraws the header from that
 * cached response, while the eye tap only runs the callback stored by setBlock.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker as WealthTabTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerLifeCircleAdapter
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatMoney
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.maskText as hideAmount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnSingleClickListener
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportAnnualRateSheet
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportLiveMoneyBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportSecondActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportTotalAmountResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WealthReportLivingMoneyFragment :
    BaseFragment<WealthReportViewModel, FragmentWealthReportLiveMoneyBinding>() {
    /**
     * Assigned in initView by casting the host activity, so hosting this fragment in any other
     * activity throws ClassCastException; reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentActivity: WealthReportSecondActivity
    private val fragments = arrayListOf<Fragment>()
    /**
     * The same report tab value goes to both child pages through withReportTab and to the
     * totalAmount request as reportTab, so the pages and the header ask for the same report.
     */
    private val mode = 1
    /**
     * Latest observed response, kept so toggleAmountVisibility can redraw without a new request;
     * it stays null until the first emission.
     */
    private var totalAmountResp: WealthReportTotalAmountResp? = null
    /**
     * Run on each eye tap; while it is null the tap does nothing.
     */
    private var block: (() -> Unit)? = null

    override fun initView() {
        currentActivity = requireActivity() as WealthReportSecondActivity
        //主体的Fragment
        val wealthReportLivingMoneyLeftFragment = WealthReportLivingMoneyLeftFragment()
        wealthReportLivingMoneyLeftFragment.withReportTab(mode)
        val wealthReportLivingMoneyRightFragment = WealthReportLivingMoneyRightFragment()
        wealthReportLivingMoneyRightFragment.withReportTab(mode)

        fragments.add(wealthReportLivingMoneyLeftFragment)
        fragments.add(wealthReportLivingMoneyRightFragment)
        // Sets the earnings tab as the initial highlighted selection.
        selectTab(0)

        mViewBinding.includeReportTop.llEarningsChange.setOnSingleClickListener {
            selectTab(0)
            // The tracker flag is false for the earnings tab and true for the property tab.
            WealthTabTracker.trackTypeClick(false)
        }
        mViewBinding.includeReportTop.llPropertyChange.setOnSingleClickListener {
            selectTab(1)
            WealthTabTracker.trackTypeClick(true)
        }
        mViewBinding.includeReportTop.tvRightTopTitle.setOnSingleClickListener {
            PropertyWealthReportAnnualRateSheet(requireActivity()).show()
        }
        // Page order follows the list, so page 0 is the left fragment and page 1 the right; no
        // page titles are supplied.
        mViewBinding.viewPager.adapter =
            MyViewPagerLifeCircleAdapter(childFragmentManager, fragments, emptyList())
        mViewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Uses the same page indices that are registered with setObjectForPosition below.
                mViewBinding.viewPager.setMeasureIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Register the page views once the child fragments have created them
        lifecycleScope.launch {
            // Waits 500 ms so the child fragments have created their views before getContentView
            // is read; the coroutine is cancelled if this fragment's lifecycle is destroyed first.
            delay(500)
            mViewBinding.viewPager.setObjectForPosition(wealthReportLivingMoneyLeftFragment.getContentView(), 0)
            mViewBinding.viewPager.setObjectForPosition(wealthReportLivingMoneyRightFragment.getContentView(), 1)
            mViewBinding.viewPager.setMeasureIndex(0)
        }
        mViewBinding.includeReportTop.tvEye.setOnSingleClickListener {
            block?.invoke()
        }
        // Any reportMode other than 1 starts with the closed-eye icon and masked amounts.
        if (currentActivity.reportMode != 1) {
            var draw =
                AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_eye_close)
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would not show at its size.
            draw?.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, draw, null)
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.hideAmount()
            mViewBinding.includeReportTop.tvTotalIncome.hideAmount()
        }
    }

    /**
     * Does not change reportMode itself; it renders whatever the activity's reportMode currently
     * is, so the caller must change that value first.
     */
    fun toggleAmountVisibility() {
        if (currentActivity.reportMode != 1) {
            val draw =
                AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_eye_close)
            draw?.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, draw, null)
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.hideAmount()
            mViewBinding.includeReportTop.tvTotalIncome.hideAmount()
        } else {
            val draw =
                AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_eye_show)
            draw?.setBounds(0, 0, draw.minimumWidth, draw.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, draw, null)
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.text =
                (totalAmountResp?.totalAmount ?: "0").toBigDecimal().formatMoney()
            if (totalAmountResp != null && totalAmountResp?.yearRate != null) {
                mViewBinding.includeReportTop.tvTotalIncome.text =
                    BigDecimal(totalAmountResp?.yearRate).formatPercent()
            } else {
                // A missing response or a null yearRate shows "--" instead of a percentage.
                mViewBinding.includeReportTop.tvTotalIncome.text = "--"
            }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        // Each emission replaces the cache before rendering, so a later toggle shows the newest
        // values.
        mViewModel.totalAmount.observe(this) {
            totalAmountResp = it
            with(mViewBinding.includeReportTop) {
                if (currentActivity.reportMode != 1) {
                    mViewBinding.includeReportTop.tvInvestmentAssetMoney.hideAmount()
                    mViewBinding.includeReportTop.tvTotalIncome.hideAmount()
                } else {
                    // In mode 1 the amount and yearRate are formatted directly from this response,
                    // and a null yearRate shows "--".
                    tvInvestmentAssetMoney.text = BigDecimal(it.totalAmount).formatMoney()
                    if (it.yearRate == null) {
                        tvTotalIncome.text = "--"
                    } else {
                        tvTotalIncome.text = BigDecimal(it.yearRate).formatPercent()
                    }
                }
            }
        }
    }

    override fun initClick() {
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Runs after the base lazy-load hook and asks the view model for the total with its first
        // argument set to true and this fragment's report tab.
        mViewModel.totalAmount(true, reportTab = mode)
    }

    override fun lazyLoadData() {
    }

    fun setBlock(block: () -> Unit) {
        // A second call replaces the earlier callback; only one is kept.
        this.block = block
    }

    /**
     * Resets both tabs to their normal icon, dark text and hidden indicator, then highlights only
     * the chosen one. For example, selectTab(1) moves the pager to page 1 and shows the property
     * indicator, its checked icon and red text, while the earnings tab stays normal. Any position
     * other than 0 or 1 leaves both tabs normal.
     */
    fun selectTab(position: Int) {
        mViewBinding.viewPager.setCurrentItem(position)
        with(mViewBinding.includeReportTop) {
            ivEarningChange.setImageResource(R.drawable.earnings_change_normal)
            ivPropertyChange.setImageResource(R.drawable.property_change_normal)
            tvEarningChange.setTextColor(resources.getColor(R.color.color_16142D))
            tvPropertyChange.setTextColor(resources.getColor(R.color.color_16142D))
            hide(vEarningsChange)
            hide(vPropertyChange)
            //选中
            when (position) {
                0 -> {
                    vEarningsChange.show()
                    ivEarningChange.setImageResource(R.drawable.earnings_change_check)
                    tvEarningChange.setTextColor(resources.getColor(R.color.color_DB0011))
                }

                1 -> {
                    vPropertyChange.show()
                    ivPropertyChange.setImageResource(R.drawable.property_change_check)
                    tvPropertyChange.setTextColor(resources.getColor(R.color.color_DB0011))
                }
            }
        }
    }
}
