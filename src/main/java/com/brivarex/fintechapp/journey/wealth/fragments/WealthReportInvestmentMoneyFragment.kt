/*
 * Builds the investment-asset report screen: a header with a total amount, an annual rate and two
 * tab buttons, above a ViewPager with two child fragments. initView creates both children for
 * report tab 2, wires the clicks, the adapter and the page listener, and 500 ms later hands the
 * children's content views to the pager. Totals are requested in viewPagerLazyLoad and arrive
 * through the view model's totalAmount LiveData, observed in initVM. updateTotalAmount caches each
 * response so toggleAmountVisibility can redraw it. Amounts show only while the host activity's
 * reportMode is 1, and the eye click is passed to a callback set from outside.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker as AnalyticsTracker8
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.adapters.MyViewPagerLifeCircleAdapter
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatPercent as formatRate
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottleClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportAnnualRateSheet
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportInvestmentMoneyBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportSecondActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportTotalAmountResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc   : 投资资产报告
 */
class WealthReportInvestmentMoneyFragment : BaseFragment<WealthReportViewModel, FragmentWealthReportInvestmentMoneyBinding>() {
    /**
     * Set in initView by casting the host activity, so any other host throws there.
     * updateTotalAmount and toggleAmountVisibility read it, so both need initView to have run
     * first.
     */
    private lateinit var currentActivity: WealthReportSecondActivity
    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * The same tab value goes to both child fragments and to the totalAmount request, so all of
     * them load data for tab 2.
     */
    private val moneyType = 2

    override fun initData() {}

    override fun initView() {
        currentActivity = requireActivity() as WealthReportSecondActivity
        val leftPart = WealthReportLivingMoneyLeftFragment()
        //设置tab类型为moneyType
        leftPart.withReportTab(moneyType)

        val rightPart = WealthReportLivingMoneyRightFragment()
        rightPart.withReportTab(moneyType)

        fragments.add(leftPart)
        fragments.add(rightPart)

        // Puts the header in its starting state, with the earnings tab highlighted.
        selectTab(0)
        mViewBinding.includeReportTop.llEarningsChange.setThrottleClick {
            selectTab(0)
            //埋点切换tab
            AnalyticsTracker8.trackTypeClick(false)
        }
        mViewBinding.includeReportTop.llPropertyChange.setThrottleClick {
            selectTab(1)
            //埋点切换tab
            AnalyticsTracker8.trackTypeClick(true)
        }//点击眼睛
        // The fragment does not change visibility here; the click does nothing until
        // setEyeToggleCallback has supplied a block.
        mViewBinding.includeReportTop.tvEye.setThrottleClick {
            (eyeToggleCallback)?.invoke()
        }

        //收益率弹窗
        mViewBinding.includeReportTop.tvRightTopTitle.setThrottleClick {
            PropertyWealthReportAnnualRateSheet(requireActivity()).show()
        }

        // The adapter keeps the list order, so page 0 is the left fragment and page 1 the right
        // one, the same indices selectTab uses.
        mViewBinding.viewPager.adapter = MyViewPagerLifeCircleAdapter(childFragmentManager, fragments, emptyList())
        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Every page selection, from a tab click or a swipe, is passed to setMeasureIndex.
                mViewBinding.viewPager.setMeasureIndex(position)
            }
        })

        //延迟500ms后设置各页面的视图
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the wait is cancelled if the fragment is
            // destroyed first.
            delay(500)
            // Positions 0 and 1 match the order in which the fragments were added.
            mViewBinding.viewPager.setObjectForPosition(leftPart.getContentView(), 0)
            mViewBinding.viewPager.setObjectForPosition(rightPart.getContentView(), 1)
            mViewBinding.viewPager.setMeasureIndex(0)
        }

        //报告模式不为1时，隐藏眼睛图标和金额
        if (currentActivity.reportMode != 1) {
            //修改右侧的眼睛图标
            val leftImg = AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_eye_close)
            // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set
            // to its minimum size first. If the resource lookup returns null, the right slot is
            // left empty.
            leftImg?.setBounds(0, 0, leftImg.minimumWidth, leftImg.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, leftImg, null)

            //隐藏金额和年化收益率
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.setGone()
            mViewBinding.includeReportTop.tvTotalIncome.setGone()
        }

    }

    override fun initVM() {
        // The observer is bound to the fragment's own lifecycle, and each new value redraws the
        // header.
        mViewModel.totalAmount.observe(this) {
             updateTotalAmount(it)
        }
    }

    override fun lazyLoadData() {}
    
    override fun initClick() {}
     /**资产总额数据*/
     private  var totalAmountResp: WealthReportTotalAmountResp? = null
    /**
     * The response is stored before the mode check, so a later toggle into mode 1 can show it even
     * though the early return hid it here.
     */
    private fun updateTotalAmount(it: WealthReportTotalAmountResp) {
        totalAmountResp = it
        //设置资产总额和年化收益率
        mViewBinding.includeReportTop.run {
            if (currentActivity.reportMode != 1) {
                //隐藏金额和年化收益率
                mViewBinding.includeReportTop.tvInvestmentAssetMoney.setGone()
                mViewBinding.includeReportTop.tvTotalIncome.setGone()
                return
            }
            tvInvestmentAssetMoney.text = BigDecimal(it.totalAmount).formatAmount()
            // A missing rate is shown as "--" instead of a formatted number.
            if (it.yearRate == null) {
                tvTotalIncome.text = "--"
            } else {
                tvTotalIncome.text = BigDecimal(it.yearRate).formatRate()
            }
        }
    }

    /**
     * Does not change reportMode itself. It draws whatever mode the activity holds when it is
     * called: the closed eye with hidden amounts, or the open eye with amounts restored.
     */
    fun toggleAmountVisibility() {
        if (currentActivity.reportMode != 1) {
            //隐藏金额和年化收益率
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.setGone()
            mViewBinding.includeReportTop.tvTotalIncome.setGone()

            //修改右侧的眼睛图标
            val leftImg = AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_eye_close)
            leftImg?.setBounds(0, 0, leftImg.minimumWidth, leftImg.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, leftImg, null)
        } else {
            val leftImg = AppCompatResources.getDrawable(requireActivity(), R.drawable.icon_eye_show)
            leftImg?.setBounds(0, 0, leftImg.minimumWidth, leftImg.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, leftImg, null)

            //恢复显示资产总额和年化收益率
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.setVisible()
            mViewBinding.includeReportTop.tvTotalIncome.setVisible()
            // If no response has arrived yet, the amount falls back to "0", so a formatted zero is
            // shown.
            mViewBinding.includeReportTop.tvInvestmentAssetMoney.text = BigDecimal(totalAmountResp?.totalAmount ?: "0").formatAmount()
            if (totalAmountResp?.yearRate == null) {
                mViewBinding.includeReportTop.tvTotalIncome.text = "--"
            } else {
                // The null check just above reads the same field, so the non-null assertion only
                // runs when a rate is present.
                mViewBinding.includeReportTop.tvTotalIncome.text = BigDecimal(totalAmountResp?.yearRate!!).formatRate()
            }
        }
    }
    private var eyeToggleCallback: (() -> Unit)? = null
    fun setEyeToggleCallback(block: () -> Unit) {
        this.eyeToggleCallback = block
    }
    //切换收益变化和资产变化tab
    fun selectTab(tap: Int) {
        // Both tabs are reset to the normal icon, dark text and hidden indicator, and then only
        // the chosen one is highlighted. A value other than 0 or 1 leaves both tabs unhighlighted.
        mViewBinding.viewPager.setCurrentItem(tap)

        mViewBinding.includeReportTop.ivEarningChange.setImageResource(R.drawable.earnings_change_normal)
        mViewBinding.includeReportTop.ivPropertyChange.setImageResource(R.drawable.property_change_normal)

        mViewBinding.includeReportTop.tvEarningChange.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.includeReportTop.tvPropertyChange.setTextColor(resources.getColor(R.color.color_16142D))

        mViewBinding.includeReportTop.vPropertyChange.setInvisible()
        mViewBinding.includeReportTop.vEarningsChange.setInvisible()

        when (tap) {
            0 -> {
                mViewBinding.includeReportTop.vEarningsChange.setVisible()
                mViewBinding.includeReportTop.ivEarningChange.setImageResource(R.drawable.earnings_change_check)
                mViewBinding.includeReportTop.tvEarningChange.setTextColor(resources.getColor(R.color.color_DB0011))
            }
            1 -> {
                mViewBinding.includeReportTop.vPropertyChange.setVisible()
                mViewBinding.includeReportTop.ivPropertyChange.setImageResource(R.drawable.property_change_check)
                mViewBinding.includeReportTop.tvPropertyChange.setTextColor(resources.getColor(R.color.color_DB0011))
            }
        }
    }

    /**
     * Calls super first, then requests the totals for tab 2. The result reaches the header through
     * the observer set in initVM.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.totalAmount(true, reportTab = moneyType)
    }
}
