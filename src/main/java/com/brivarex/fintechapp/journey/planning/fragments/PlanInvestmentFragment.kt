/*
 * Builds an investment-planning screen where a top ViewPager2 of three banners picks which panel
 * shows below: index stock lines, a five-year back-test comparison, or a rebalancing chart.
 * Selecting a banner page recolors the three step labels and swaps panel visibility. For pages 1
 * and 2 it also attaches the view-model observers that fill that panel, sending a request only
 * when the LiveData holds no value yet. The fields hold the user's choices and are read whenever a
 * rebalance request is built. viewPagerLazyLoad prefetches the reference series and the rebalance
 * chart so pages can render from values already held.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.format.appendPercent
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentPlanInvestmentBinding
import com.brivarex.fintechapp.journey.databinding.IncludePlan5YearProfitBinding
import com.brivarex.fintechapp.journey.databinding.IncludePlanBalanceChartBinding
import com.brivarex.fintechapp.journey.databinding.IncludePlanStockLineViewBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanInvestBalanceAdapter
import com.brivarex.fintechapp.journey.planning.beans.PlanBannerData
import com.brivarex.fintechapp.journey.planning.beans.request.QueryProportionReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryReBalanceReq
import com.brivarex.fintechapp.journey.planning.beans.response.QueryProportionResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReturnChart
import com.brivarex.fintechapp.journey.planning.dialog.PlanInvestNoteDialog
import com.brivarex.fintechapp.journey.planning.transformer.ZoomOutPageTransformer
import com.brivarex.fintechapp.journey.planning.view.BackIndicesScaleTabLayout
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanWinProfitProbabilityViewModel
import java.util.Calendar
import java.util.Date

/**
 * Runs on BaseFragment, which supplies mViewBinding and mViewModel; initView wires the banner
 * pager and all three panels, while the page callback rewires some observers on each page visit.
 */
class PlanInvestmentFragment : BaseFragment<PlanWinProfitProbabilityViewModel, FragmentPlanInvestmentBinding>() {

    /**
     * On/off state of the first comparison setting; the click handler reads it before branching
     * and flips it afterwards, so the branch always sees the state from before the click.
     */
    private var stockSelected = false
    /**
     * Same toggle pattern as stockSelected, for the second and third comparison settings.
     */
    private var equalSelected = false
    private var debtSelected = false
    /**
     * Selected balance tab (0, 1 or 2), written through setTabIndex and read by updateBalanceValue
     * to pick the base percentage; any other value leaves both computed percentages at 0.
     */
    private var tabIndex = 0
    /**
     * Stock and debt percentages of the selected balance tab: 50/50, 30/70 or 40/60, always
     * summing to 100, and sent as strings in every QueryReBalanceReq.
     */
    private var stockRatio = 50
    private var debtRatio = 50
    /**
     * Rebalance band last chosen by the percent buttons (15, 10 or 5), starting at 15; sent in
     * rebalance requests and handed to the list adapter as band.
     */
    private var balanceValue = 15

    override fun initVM() {

    }

    /**
     * Called by the balance tab listener before updateBalanceValue, which reads tabIndex.
     */
    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    override fun initView() {
        // The first argument of each PlanBannerData equals its list position, and the same
        // position selects the panel in updatePageVisibility and the label colors in the page
        // callback.
        val dataList = mutableListOf<PlanBannerData>()
        dataList.add(
            PlanBannerData(0,
                getString(R.string.pan_banner_long_hold_title_one),
                getString(R.string.pan_banner_long_hold_title_two),
                getString(R.string.pan_banner_long_hold_content),
                getString(R.string.pan_banner_long_hold_content_two),
                R.drawable.icon_plan_banner_one
            )
        )
        dataList.add(
            PlanBannerData(1,
                getString(R.string.pan_banner_balance_title_one),
                getString(R.string.pan_banner_balance_title_two),
                getString(R.string.pan_banner_balance_content),
                getString(R.string.pan_banner_balance_content_two),
                R.drawable.icon_plan_banner_two
            )
        )
        dataList.add(
            PlanBannerData(2,
                getString(R.string.pan_banner_rebalance_title_one),
                getString(R.string.pan_banner_rebalance_title_two),
                getString(R.string.pan_banner_rebalance_content),
                getString(R.string.pan_banner_rebalance_content_two),
                R.drawable.icon_plan_banner_three
            )
        )
        // Pages are child fragments of this fragment; each createFragment call builds a new banner
        // fragment and sets its data through a property rather than arguments.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return dataList.size
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = PlanInvestSingleBannerFragment()
                fragment.bannerData = dataList[position]
                return fragment
            }
        }
        mViewBinding.viewPager.adapter = adapter
        mViewBinding.viewPager.setPageTransformer(ZoomOutPageTransformer(mViewBinding.viewPager, dpToPxInt(12), 0))

        // Both triangles get explicit 4dp by 8dp bounds because setCompoundDrawables draws a
        // drawable with the bounds already set on it; without them the arrows would not appear. If
        // getDrawable returns null, the label simply gets no left drawable.
        val redDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_triangle_right_red)
        val blackDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_triangle_right_black)
        redDrawable?.bounds = Rect(0, 0, resources.getDimensionPixelOffset(R.dimen.dimen_4dp), resources.getDimensionPixelOffset(R.dimen.dimen_8dp))
        blackDrawable?.bounds = Rect(0, 0, resources.getDimensionPixelOffset(R.dimen.dimen_4dp), resources.getDimensionPixelOffset(R.dimen.dimen_8dp))

        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Context captured once when the callback is created in initView and reused for color
            // lookups on every page change.
            private val appContext = requireContext()
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePageVisibility(position)
                // Labels highlight cumulatively: page 0 highlights tvLongHold only, page 1 adds
                // tvBalanceInvest and page 2 highlights all three; the rest get the grey color and
                // black arrow. Going from page 2 back to 0 resets the last two labels.
                when (position) {
                    0 -> {
                        mViewBinding.tvLongHold.setTextColor(appContext.getColor(R.color.color_DB0011))
                        mViewBinding.tvLongHold.setCompoundDrawables(redDrawable, null, null, null)
                        mViewBinding.tvBalanceInvest.setTextColor(appContext.getColor(R.color.color_CCCCCC))
                        mViewBinding.tvBalanceInvest.setCompoundDrawables(blackDrawable, null, null, null)
                        mViewBinding.tvBalanceMore.setTextColor(appContext.getColor(R.color.color_CCCCCC))
                        mViewBinding.tvBalanceMore.setCompoundDrawables(blackDrawable, null, null, null)
                    }
                    1 -> {
                        mViewBinding.tvBalanceInvest.setTextColor(appContext.getColor(R.color.color_DB0011))
                        mViewBinding.tvBalanceInvest.setCompoundDrawables(redDrawable, null, null, null)
                        mViewBinding.tvLongHold.setTextColor(appContext.getColor(R.color.color_DB0011))
                        mViewBinding.tvLongHold.setCompoundDrawables(redDrawable, null, null, null)
                        mViewBinding.tvBalanceMore.setTextColor(appContext.getColor(R.color.color_CCCCCC))
                        mViewBinding.tvBalanceMore.setCompoundDrawables(blackDrawable, null, null, null)
                        // The reference-series observers for the five-year panel are attached here
                        // each time page 1 is selected; observeInit5Years removes the earlier ones
                        // first, so repeated visits do not stack observers.
                        observeInit5Years(mViewBinding.includePlan5YearProfit)
                    }
                    2 -> {
                        mViewBinding.tvBalanceMore.setTextColor(appContext.getColor(R.color.color_DB0011))
                        mViewBinding.tvBalanceMore.setCompoundDrawables(redDrawable, null, null, null)
                        mViewBinding.tvLongHold.setTextColor(appContext.getColor(R.color.color_DB0011))
                        mViewBinding.tvLongHold.setCompoundDrawables(redDrawable, null, null, null)
                        mViewBinding.tvBalanceInvest.setTextColor(appContext.getColor(R.color.color_DB0011))
                        mViewBinding.tvBalanceInvest.setCompoundDrawables(redDrawable, null, null, null)
                        // Same pattern for page 2: the rebalance chart observer is replaced on
                        // each visit and the data is requested only if none is held.
                        observeBalanceChart(mViewBinding.includePlanBalanceChart)
                    }
                }
            }
        })
        // Each label only moves the banner pager; the page callback then recolors and switches
        // panels, so clicks and swipes go through one path.
        mViewBinding.tvLongHold.setClickWithTrigger {
            mViewBinding.viewPager.setCurrentItem(0, true)
        }
        mViewBinding.tvBalanceInvest.setClickWithTrigger {
            mViewBinding.viewPager.setCurrentItem(1, true)
        }
        mViewBinding.tvBalanceMore.setClickWithTrigger {
            mViewBinding.viewPager.setCurrentItem(2, true)
        }
        // All three panels are built here even though updatePageVisibility later hides two; the
        // reference-series and rebalance-chart observers come later from the page callback.
        initStockLine(mViewBinding.includePlanStockLineView)
        init5YearProfit(mViewBinding.includePlan5YearProfit)
        initBalanceView(mViewBinding.includePlanBalanceChart)
        hideDemandAssureMessage()
    }

    private fun hideDemandAssureMessage() {
        mViewBinding.demandAssureMessage.setGone()
    }

    /**
     * Wires the comparison panel: three toggles that add or remove a mixed-ratio series, two
     * reference rows that re-request their series, a note dialog on the date label, and observers
     * for the three toggle series.
     */
    private fun init5YearProfit(viewBinding: IncludePlan5YearProfitBinding) {
        val context = requireContext()
        // The first date range runs from the same day five years ago to today, formatted
        // yyyy.MM.dd; the proportion observer in observeInit5Years later replaces it with the
        // interval dates from the response.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -5)
        viewBinding.tvBackTime.text = getString(
            R.string.plan_back_time_term,
            TradeTimeUtils.formatDate(calendar.timeInMillis, "yyyy.MM.dd"),
            TradeTimeUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd")
        )
        viewBinding.rlSetting1.setClickWithTrigger {
            // Switching a setting on colors its labels and requests its series. Switching it off
            // restores the grey color and posts QueryProportionResp(null) instead of querying, so
            // the same observer clears that series and its row. The three settings send 70/30,
            // 50/50 and 30/70 as the first two values, with the other arguments the same.
            if (!stockSelected) {
                viewBinding.tvSettingName.setTextColor(context.getColor(R.color.color_265CE9))
                viewBinding.tvSettingValue.setTextColor(context.getColor(R.color.color_265CE9))
                mViewModel.queryChartByProportionOne(QueryProportionReq("70", "30", "0", 5))
            } else {
                viewBinding.tvSettingName.setTextColor(context.getColor(R.color.color_777777))
                viewBinding.tvSettingValue.setTextColor(context.getColor(R.color.color_777777))
                mViewModel.proportionOne.postValue(QueryProportionResp(null))
            }
            stockSelected = !stockSelected
        }
        viewBinding.rlSetting2.setClickWithTrigger {
            if (!equalSelected) {
                viewBinding.tvSettingName2.setTextColor(context.getColor(R.color.color_49A70F))
                viewBinding.tvSettingValue2.setTextColor(context.getColor(R.color.color_49A70F))
                mViewModel.queryChartByProportionTwo(QueryProportionReq("50", "50", "0", 5))
            } else {
                viewBinding.tvSettingName2.setTextColor(context.getColor(R.color.color_777777))
                viewBinding.tvSettingValue2.setTextColor(context.getColor(R.color.color_777777))
                mViewModel.proportionTwo.postValue(QueryProportionResp(null))
            }
            equalSelected = !equalSelected
        }
        viewBinding.rlSetting3.setClickWithTrigger {
            if (!debtSelected) {
                viewBinding.tvSettingName3.setTextColor(context.getColor(R.color.color_CC9917))
                viewBinding.tvSettingValue3.setTextColor(context.getColor(R.color.color_CC9917))
                mViewModel.queryChartByProportionThree(QueryProportionReq("30", "70", "0", 5))
            } else {
                viewBinding.tvSettingName3.setTextColor(context.getColor(R.color.color_777777))
                viewBinding.tvSettingValue3.setTextColor(context.getColor(R.color.color_777777))
                mViewModel.proportionThree.postValue(QueryProportionResp(null))
            }
            debtSelected = !debtSelected
        }

        // Opens a note dialog explaining the back-test line, with an empty subtitle.
        viewBinding.tvBackTime.setClickWithTrigger {
            val dateDialog = PlanInvestNoteDialog(requireContext())
            dateDialog.noteTitle = getString(R.string.plan_5year_test_line)
            dateDialog.noteContent = getString(R.string.plan_5year_test_line_content)
            dateDialog.noteSubtitle = ""
            dateDialog.show()
        }

        // These two rows re-send the same requests viewPagerLazyLoad makes for the two reference
        // series.
        viewBinding.layoutHs300.setClickWithTrigger {
            mViewModel.queryChartByProportionStock(QueryProportionReq("100", "0", "0", 5))
        }
        viewBinding.layoutChina500.setClickWithTrigger {
            mViewModel.queryChartByProportion(QueryProportionReq("0", "100", "0", 5))
        }
        // In each toggle-series observer, toggleProfitViews must run before updateChartVisibility,
        // because the latter reads the visibility the former has just set.
        mViewModel.proportionOne.observe(this) {
            viewBinding.chartView.setOneDataList(it)
            viewBinding.tvStockMoreBack.text = (it.maxDownside).appendPercent()
            viewBinding.tvStockMoreTotalWin.text = (it.productReturn).appendPercent()
            toggleProfitViews(viewBinding.tvStockMoreBack, viewBinding.tvStockMoreTotalWin, viewBinding.tvStockMoreBackTitle)
            updateChartVisibility(viewBinding)
        }
        mViewModel.proportionTwo.observe(this) {
            viewBinding.chartView.setTwoDataList(it)
            viewBinding.tvStockEqualBack.text = (it.maxDownside).appendPercent()
            viewBinding.tvStockEqualTotalWin.text = (it.productReturn).appendPercent()
            toggleProfitViews(viewBinding.tvStockEqualBack, viewBinding.tvStockEqualTotalWin, viewBinding.tvStockEqualBackTitle)
            updateChartVisibility(viewBinding)
        }
        mViewModel.proportionThree.observe(this) {
            viewBinding.chartView.setThreeDataList(it)
            viewBinding.tvDebtMoreBack.text = (it.maxDownside).appendPercent()
            viewBinding.tvDebtMoreTotalWin.text = (it.productReturn).appendPercent()
            toggleProfitViews(viewBinding.tvDebtMoreBack, viewBinding.tvDebtMoreTotalWin, viewBinding.tvDebtMoreBackTitle)
            updateChartVisibility(viewBinding)
        }
    }

    /**
     * TableView：最大回撤有值的时候展示
     * CompareView：当所有组的最大回撤没有值的时候展示
     */
    private fun updateChartVisibility(viewBinding: IncludePlan5YearProfitBinding) {
        // One visible downside view is enough to show the table. With only setting 2 on, the table
        // shows and the compare view hides; turning it off with the others off swaps them back.
        if (viewBinding.tvStockMoreBack.visibility == View.VISIBLE ||
            viewBinding.tvStockEqualBack.visibility == View.VISIBLE || viewBinding.tvDebtMoreBack.visibility == View.VISIBLE
        ) {
            viewBinding.tableView.setVisible()
            viewBinding.compareView.setGone()
        } else {
            viewBinding.tableView.setGone()
            viewBinding.compareView.setVisible()
        }
    }

    /**
     * Only the downside text decides the row: if it is empty, all three views hide, and otherwise
     * all three show; the total-return text is not checked.
     */
    private fun toggleProfitViews(backTextView: TextView, totalWinTextView: TextView, titleTextView: TextView) {
        if (backTextView.text.toString().isEmpty()) {
            backTextView.setGone()
            totalWinTextView.setGone()
            titleTextView.setGone()
        } else {
            backTextView.setVisible()
            totalWinTextView.setVisible()
            titleTextView.setVisible()
        }
    }

    /**
     * Builds the index-line panel: three tab titles and three stock-line fragments, created up
     * front, each given its index code from string resources under the "code_type" argument.
     * titleList and fragmentList share positions.
     */
    private fun initStockLine(binding: IncludePlanStockLineViewBinding) {
        val context = requireContext()
        val titleList = arrayListOf<String>()
        titleList.add(getString(R.string.plan_hs_300_text))
        titleList.add(getString(R.string.pan_china_500))
        titleList.add(getString(R.string.plan_venture_index))
        val fragmentList = arrayListOf<Fragment>()
        var stockLineFragment = PlanInvestSingleStockLineFragment()
        var bundle = Bundle()
        bundle.putString("code_type", context.getString(R.string.plan_hs_300_code))
        stockLineFragment.arguments = bundle
        fragmentList.add(stockLineFragment)
        stockLineFragment = PlanInvestSingleStockLineFragment()
        bundle = Bundle()
        bundle.putString("code_type", context.getString(R.string.plan_china_500_code))
        stockLineFragment.arguments = bundle
        fragmentList.add(stockLineFragment)
        stockLineFragment = PlanInvestSingleStockLineFragment()
        bundle = Bundle()
        bundle.putString("code_type", context.getString(R.string.plan_venture_code))
        stockLineFragment.arguments = bundle
        fragmentList.add(stockLineFragment)
        // The adapter returns the prebuilt fragments by position, so its item count, taken from
        // titleList, must match fragmentList (both hold 3).
        binding.stockPager.adapter = object : FragmentStateAdapter(requireActivity()) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // Swiping is off, so the pager moves only through the tab listener; the pager callback
        // below mirrors the current page back into the tab layout.
        binding.stockPager.isUserInputEnabled = false
        binding.scaleTabLayout.titleList = titleList
        binding.scaleTabLayout.setDefaultSelectPosition(0)
        binding.scaleTabLayout.setOnTabSelectListener(object : BackIndicesScaleTabLayout.OnTabSelectListener {
            override fun onTabSelected(preSelectedIndex: Int, selectedIndex: Int) {
                binding.stockPager.setCurrentItem(selectedIndex, true)
                // Records each tab selection with two fixed labels, -1, and the selected title
                // passed twice.
                WealthNeedsTracker.trackResourceClick(
                    "投资", "回测指数", titleList[selectedIndex], -1, titleList[selectedIndex]
                )
            }
        })
        binding.stockPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.scaleTabLayout.setSelectedPosition(position)
            }
        })
    }

    /**
     * Turns a band value into the displayed stock and debt percentages: stock is the tab's base
     * minus the band, debt is the base plus the band. On tab 0 with value 10, stockValue is 40 and
     * debtValue is 60. Both feed the note text, the two labels and setBalanceAnimation.
     * balanceValue is stored before the request is built, so the request carries the new band.
     */
    private fun updateBalanceValue(value: Int, binding: IncludePlanBalanceChartBinding) {
        var stockValue = 0
        if (tabIndex == 0)
            stockValue = 50 - value
        else if (tabIndex == 1)
            stockValue = 30 - value
        else if (tabIndex == 2)
            stockValue = 40 - value
        var debtValue = 0
        if (tabIndex == 0)
            debtValue = 50 + value
        else if (tabIndex == 1)
            debtValue = 30 + value
        else if (tabIndex == 2)
            debtValue = 40 + value
        binding.tvAdjustStockNote.text =
            getString(R.string.plan_stock_trigger_change,
                stockValue,
                debtValue
            )
        binding.tvStockPalace.text =
            getString(R.string.plan_stock_percentage_txt,
                stockValue
            )
        binding.tvDebtPalace.text = getString(R.string.plan_debt_percentage_txt, debtValue)
        balanceValue = value
        mViewModel.setBalanceAnimation(stockValue, debtValue)
        mViewModel.queryReBalance(
            QueryReBalanceReq(
                stockRatio.toString(),
                debtRatio.toString(),
                balanceValue.toString(), 2
            )
        )
    }

    /**
     * Sets up three ratio tabs whose positions match the when branches below; tab 0 is selected by
     * default, matching the 50/50 field defaults.
     */
    private fun initBalanceTabs(binding: IncludePlanBalanceChartBinding) {
        val titleList = mutableListOf<String>()
        titleList.add(getString(R.string.plan_stock_5_debt_5))
        titleList.add(getString(R.string.plan_stock_3_debt_7))
        titleList.add(getString(R.string.plan_stock_4_debt_6))
        binding.scaleTabLayout.titleList = titleList
        binding.scaleTabLayout.setDefaultSelectPosition(0)
        binding.scaleTabLayout.setOnTabSelectListener(object : BackIndicesScaleTabLayout.OnTabSelectListener {
            override fun onTabSelected(preSelectedIndex: Int, selectedIndex: Int) {
                // Must come before updateBalanceValue, which reads tabIndex to pick its base.
                setTabIndex(selectedIndex)
                when (selectedIndex) {
                    0 -> {
                        // Both rows reuse rlDebt's current width and height and differ only in
                        // weight, 5:5, 3:7 or 4:6. rlStock reads rlDebt's params before rlDebt's
                        // are replaced.
                        binding.rlStock.layoutParams =
                            LinearLayout.LayoutParams(binding.rlDebt.layoutParams.width, binding.rlDebt.layoutParams.height, 5f)
                        binding.rlDebt.layoutParams =
                            LinearLayout.LayoutParams(binding.rlDebt.layoutParams.width, binding.rlDebt.layoutParams.height, 5f)
                        binding.tvStock.text = getString(R.string.plan_stock_5)
                        binding.tvDebt.text = getString(R.string.plan_debt_5)
                        // The ratios are set before updateBalanceValue runs, so the rebalance
                        // requests that follow carry the new tab's ratios.
                        stockRatio = 50
                        debtRatio = 50
                    }
                    1 -> {
                        binding.rlStock.layoutParams =
                            LinearLayout.LayoutParams(binding.rlDebt.layoutParams.width, binding.rlDebt.layoutParams.height, 3f)
                        binding.rlDebt.layoutParams =
                            LinearLayout.LayoutParams(binding.rlDebt.layoutParams.width, binding.rlDebt.layoutParams.height, 7f)
                        binding.tvStock.text = getString(R.string.plan_stock_3)
                        binding.tvDebt.text = getString(R.string.plan_debt_7)
                        stockRatio = 30
                        debtRatio = 70
                    }
                    2 -> {
                        binding.rlStock.layoutParams =
                            LinearLayout.LayoutParams(binding.rlDebt.layoutParams.width, binding.rlDebt.layoutParams.height, 4f)
                        binding.rlDebt.layoutParams =
                            LinearLayout.LayoutParams(binding.rlDebt.layoutParams.width, binding.rlDebt.layoutParams.height, 6f)
                        binding.tvStock.text = getString(R.string.plan_stock_4)
                        binding.tvDebt.text = getString(R.string.plan_debt_6)
                        stockRatio = 40
                        debtRatio = 60
                    }
                }
                // Re-applies the current band to the new tab's base so the labels and bar follow
                // the tab change; switching to tab 2 with band 15 shows 25 for stock.
                updateBalanceValue(balanceValue, binding)
                mViewModel.queryReBalance(
                    QueryReBalanceReq(
                        stockRatio.toString(),
                        debtRatio.toString(),
                        balanceValue.toString(), 2
                    )
                )
            }
        })
    }

    /**
     * Builds the rebalance panel: ratio tabs, the initial bar, three band buttons, the re-run
     * button and its note, and observers for the re-run chart and bar data.
     */
    private fun initBalanceView(binding: IncludePlanBalanceChartBinding) {
        initBalanceTabs(mViewBinding.includePlanBalanceChart)
        // Initial bar from the field defaults: 50 - 15 = 35 and 50 + 15 = 65, drawn before any
        // view-model data arrives.
        binding.balanceView.setProcess(stockRatio - balanceValue, stockRatio + balanceValue)
        val context = requireContext()
        // Each band button marks itself selected, resets the other two and passes its band to
        // updateBalanceValue; the three blocks differ only in which view is selected and in the
        // value.
        binding.tv15Percent.setClickWithTrigger {
            binding.tv15Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_select)
            binding.tv15Percent.setTextColor(context.getColor(R.color.color_DB0011))
            binding.tv10Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_unselect)
            binding.tv10Percent.setTextColor(context.getColor(R.color.color_777777))
            binding.tv5Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_unselect)
            binding.tv5Percent.setTextColor(context.getColor(R.color.color_777777))
            updateBalanceValue(15, binding)
        }
        binding.tv10Percent.setClickWithTrigger {
            binding.tv10Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_select)
            binding.tv10Percent.setTextColor(context.getColor(R.color.color_DB0011))
            binding.tv15Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_unselect)
            binding.tv15Percent.setTextColor(context.getColor(R.color.color_777777))
            binding.tv5Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_unselect)
            binding.tv5Percent.setTextColor(context.getColor(R.color.color_777777))
            updateBalanceValue(10, binding)
        }
        binding.tv5Percent.setClickWithTrigger {
            binding.tv5Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_select)
            binding.tv5Percent.setTextColor(context.getColor(R.color.color_DB0011))
            binding.tv10Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_unselect)
            binding.tv10Percent.setTextColor(context.getColor(R.color.color_777777))
            binding.tv15Percent.background = AppCompatResources.getDrawable(context, R.drawable.bg_invest_percent_unselect)
            binding.tv15Percent.setTextColor(context.getColor(R.color.color_777777))
            updateBalanceValue(5, binding)
        }
        // Requests the re-run chart with the current ratios and band and a final argument of 1
        // (the other rebalance requests use 2). It then scrolls to the bottom of the scroll view's
        // last child; the childCount check keeps getChildAt off an empty scroll view.
        binding.tvReBalance.setClickWithTrigger {
            mViewModel.queryReBalanceAgain(
                QueryReBalanceReq(
                    stockRatio.toString(),
                    debtRatio.toString(),
                    balanceValue.toString(), 1
                )
            )
            if (mViewBinding.scrollView.childCount > 0) {
                val childView = mViewBinding.scrollView.getChildAt(mViewBinding.scrollView.childCount - 1)
                mViewBinding.scrollView.smoothScrollTo(0, childView.bottom)
            }
        }
        // Opens a note dialog explaining the rebalance back-test, with an empty subtitle.
        binding.tvReBalanceNote.setClickWithTrigger {
            val context = requireContext()
            val dateDialog = PlanInvestNoteDialog(context)
            dateDialog.noteTitle = getString(R.string.plan_re_balance_back_dialog_title)
            dateDialog.noteContent = getString(R.string.plan_re_balance_back_dialog_content)
            dateDialog.noteSubtitle = ""
            dateDialog.show()
        }
        // Re-run results go to the chart's first series, while the regular result goes through
        // setDataList in observeBalanceChart; unlike that one, these two observers are added once
        // here and never replaced.
        mViewModel.reBalanceAgainChart.observe(this) {
            binding.planBalanceChartView.setOneDataList(it)
        }
        // The bar follows balanceViewData's two values, which replace the initial 35/65 from the
        // field defaults.
        mViewModel.balanceViewData.observe(this) {
            binding.balanceView.setProcess(it.one, it.two)
        }
    }

    override fun initClick() {

    }

    override fun initData() {

    }

    override fun lazyLoadData() {

    }

    /**
     * Prefetches both reference series and the rebalance chart with the current field values. If
     * the responses have arrived by the time pages 1 and 2 are first shown, the null checks in
     * observeInit5Years and observeBalanceChart skip a second request.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryChartByProportion(QueryProportionReq("0", "100", "0", 5))
        mViewModel.queryChartByProportionStock(QueryProportionReq("100", "0", "0", 5))
        mViewModel.queryReBalance(
            QueryReBalanceReq(
                stockRatio.toString(),
                debtRatio.toString(),
                balanceValue.toString(), 2
            )
        )
    }

    /**
     * Requests each reference series only when its LiveData holds no value, then replaces this
     * fragment's observers on both so the five-year chart and table are filled from the latest
     * values.
     */
    private fun observeInit5Years(viewBinding: IncludePlan5YearProfitBinding) {
        if (mViewModel.stockProportion.value == null) {
            mViewModel.queryChartByProportionStock(QueryProportionReq("100", "0", "0", 5))
        }
        if (mViewModel.proportion.value == null) {
            mViewModel.queryChartByProportion(QueryProportionReq("0", "100", "0", 5))
        }
        // removeObservers(this) drops every observer this fragment owns on that LiveData,
        // including ones from earlier calls here, so each page visit leaves one.
        mViewModel.stockProportion.removeObservers(this)
        mViewModel.stockProportion.observe(this) {
            val proportionResp = it
            viewBinding.chartView.setStockList(proportionResp)
            // The stock series' maxDownside appears twice: formatted into the max-back string and
            // as a percent in the comparison table.
            viewBinding.tvStockMaxBack.text = getString(R.string.max_back_percent_text, proportionResp.maxDownside)
            viewBinding.tvHs300Back.text = (proportionResp.maxDownside).appendPercent()
            viewBinding.tvHs300TotalWin.text = (proportionResp.productReturn).appendPercent()
        }
        mViewModel.proportion.removeObservers(this)
        mViewModel.proportion.observe(this) {
            var proportionResp = it
            viewBinding.chartView.setDataList(proportionResp)
            viewBinding.tvDebtMaxBack.text = getString(R.string.max_back_percent_text, proportionResp.maxDownside)
            viewBinding.tvDebtBack.text = (proportionResp.maxDownside).appendPercent()
            viewBinding.tvDebtTotalWin.text = (proportionResp.productReturn).appendPercent()
            // The date label takes the response's interval dates, overriding the
            // five-years-from-today label set in init5YearProfit.
            viewBinding.tvBackTime.text = getString(
                R.string.plan_back_time_term,
                TradeTimeUtils.formatDate(proportionResp.intervalStartDate, "yyyy.MM.dd"),
                TradeTimeUtils.formatDate(proportionResp.intervalEndDate, "yyyy.MM.dd")
            )
        }
    }

    /**
     * Builds a fresh adapter for each result, reading stockRatio and balanceValue at the moment
     * the response is observed; these can differ from the values sent if the user changed tabs or
     * bands in between.
     */
    private fun initBalanceChartList(binding: IncludePlanBalanceChartBinding, dataList: MutableList<ReturnChart>) {
        // Fewer than two rebalance points clears the list, so no entries from an earlier setting
        // remain.
        if (dataList.size < 2) {
            binding.recycleView.adapter = null
            return
        }
        val context = getContext()
        // The layout manager is set again on each call, replacing the previous one.
        binding.recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = PlanInvestBalanceAdapter(requireContext())
        adapter.baseRatio = stockRatio
        adapter.band = balanceValue
        // toMutableList gives the adapter its own list, so later changes to dataList do not reach
        // it.
        adapter.chartList = dataList.toMutableList()
        binding.recycleView.adapter = adapter
    }

    /**
     * Requests the rebalance chart only when none is held, then replaces this fragment's observer
     * so the chart and the rebalance list come from the latest value.
     */
    private fun observeBalanceChart(binding: IncludePlanBalanceChartBinding) {
        if (mViewModel.reBalanceChart.value == null) {
            mViewModel.queryReBalance(
                QueryReBalanceReq(
                    stockRatio.toString(),
                    debtRatio.toString(),
                    balanceValue.toString(), 2
                )
            )
        }
        mViewModel.reBalanceChart.removeObservers(this)
        mViewModel.reBalanceChart.observe(this) {
            // The list gets only rebalance points (rebalanceFlag == 1), while the chart gets the
            // full series. With 100 points and 3 flagged, the list shows 3 entries; with 0 or 1
            // flagged, the list is cleared.
            initBalanceChartList(binding, filterRebalanceCharts(it))
            binding.planBalanceChartView.setDataList(it)
        }
    }

    /**
     * Keeps the flagged items in their original order in a new list without modifying the input;
     * empty input, or input with no flagged items, gives an empty list.
     */
    private fun filterRebalanceCharts(dataList: MutableList<ReturnChart>): MutableList<ReturnChart> {
        val list = mutableListOf<ReturnChart>()
        dataList.forEach {
            if (it.rebalanceFlag == 1)
                list.add(it)
        }
        return list
    }

    /**
     * Page 1 shows two includes, the stock risk view and the five-year panel; the other pages show
     * one each. Positions outside 0 to 2 change nothing.
     */
    private fun updatePageVisibility(position: Int) {
        when (position) {
            0 -> {
                mViewBinding.includePlanStockLineView.root.setVisible()
                mViewBinding.includeStockRiskView.root.setGone()
                mViewBinding.includePlan5YearProfit.root.setGone()
                mViewBinding.includePlanBalanceChart.root.setGone()
            }
            1 -> {
                mViewBinding.includePlanStockLineView.root.setGone()
                mViewBinding.includeStockRiskView.root.setVisible()
                mViewBinding.includePlan5YearProfit.root.setVisible()
                mViewBinding.includePlanBalanceChart.root.setGone()
            }
            2 -> {
                mViewBinding.includePlanStockLineView.root.setGone()
                mViewBinding.includeStockRiskView.root.setGone()
                mViewBinding.includePlan5YearProfit.root.setGone()
                mViewBinding.includePlanBalanceChart.root.setVisible()
            }
        }
    }
}
