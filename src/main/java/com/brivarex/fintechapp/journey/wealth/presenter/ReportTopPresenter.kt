/*
 * Drives the header of the wealth report screen: two three-page ViewPagers (left and right) of
 * week, month and quarter comparisons, the summary totals around them, a header bar that fades in
 * on scroll, and an eye toggle that masks amounts. initViews must run first: it fills topViews and
 * bottomViews, wires the pagers and listeners, and restores the saved eye state. bindReport fills
 * the views from a WealthReportActivityResp and keeps it in reportData, so the eye click can
 * rebind the same data without a new request. The eye state is saved in SharedPrefsManager, posted
 * on the EventBus key "mine_show_and_hint" and reported to the view model.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setSafeClick
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportLeftSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportTopSheet
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportBinding
import com.brivarex.fintechapp.journey.databinding.IncludeWealthReportItem1Binding
import com.brivarex.fintechapp.journey.databinding.ItemWealthReportTopBinding
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportActivity
import com.brivarex.fintechapp.journey.wealth.adapters.WealthReportTopAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportCard
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal

/**
 * Holds the activity, its binding and its view model for the whole screen life; it creates no
 * views of its own except the six pager pages inflated in initViews.
 */
class ReportTopPresenter(
    context: WealthReportActivity,
    mViewBinding: ActivityWealthReportBinding,
    mViewModel: WealthReportViewModel
) {
    private val activity = context
    private val binding = mViewBinding
    private val viewModel = mViewModel
    /**
     * Pages of the left pager; after initViews it holds exactly three, index 0 week, 1 month, 2
     * quarter, and its size is the divisor in all left-side position math.
     */
    private val topViews = arrayListOf<View>()
    /**
     * Pages of the right pager, the same three-page layout as topViews; both lists have three
     * entries, so code that divides right positions by topViews.size gets the same result as
     * bottomViews.size.
     */
    private val bottomViews = arrayListOf<View>()
    // 1: amounts shown, 2: amounts hidden
    private var eyeState = 1
    /**
     * Last response passed to bindReport, possibly null, so a later eye toggle can redraw from it.
     */
    private var reportData: WealthReportActivityResp? = null

    /** Masks an amount while the eye is closed (state 2). */
    private fun showText(tv: TextView) = tv.maskText()

    /** The report's number formats: amounts with grouping and two decimals, rates as percents. */
    private object DimensionUtils {
        fun formatAmount(v: BigDecimal) = v.formatBigDecimal()
        // formatAmount and formatCurrency both call formatBigDecimal, and the two percent helpers
        // both call formatPercent, so each pair gives identical text.
        fun formatCurrency(v: BigDecimal) = v.formatBigDecimal()
        fun formatPercentage(v: BigDecimal) = v.formatPercent()
        fun formatProportion(v: BigDecimal) = v.formatPercent()
    }

    /**
     * Accessors for the constructor arguments, used inside this class in place of the fields.
     */
    fun getActivity(): WealthReportActivity = activity
    fun getBinding(): ActivityWealthReportBinding = binding
    fun getViewModel(): WealthReportViewModel = viewModel

    fun initViews() {
        // Restores the saved eye state before any view is bound, so the first bindReport picks the
        // right branch.
        eyeState = SharedPrefsManager.getReportModel()
        // Inflates three pages per pager without a parent, so the adapter is the one that attaches
        // them.
        for (i in 0 until 3) {
            topViews.add(ItemWealthReportTopBinding.inflate(LayoutInflater.from(getActivity())).root)
            bottomViews.add(ItemWealthReportTopBinding.inflate(LayoutInflater.from(getActivity())).root)
        }

        binding.topInclude.leftViewPager.adapter = WealthReportTopAdapter(topViews)
        // Starts at 3000, a multiple of the page count, so 3000 % 3 = 0 selects the week page and
        // leaves 3000 positions to page backwards through.
        binding.topInclude.leftViewPager.currentItem = topViews.size * 1000
        binding.topInclude.rightViewPager.adapter = WealthReportTopAdapter(bottomViews)
        binding.topInclude.rightViewPager.currentItem = topViews.size * 1000

        // Listeners are attached only after both page lists are filled, so none of the modulo math
        // divides by zero.
        initListeners()
        // A saved state other than 1 means amounts are hidden, so the freshly inflated pages are
        // masked at once.
        if (eyeState != 1) showAmounts()
    }

    /**
     * Wires page changes, the six period buttons, back, scroll fading, the info sheets and the eye
     * toggle; called only from initViews.
     */
    private fun initListeners() {
        binding.topInclude.leftViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Pager positions keep growing past 2, so the position is reduced to 0..2 before
                // choosing the dot and label; position 3004 gives 1, the month page.
                highlightLeftItem(position % topViews.size)
                AnalyticsTracker.trackPageSelected(true, position % topViews.size)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.topInclude.rightViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Passes the raw position; highlightRightItem reduces it with % 3 itself.
                highlightRightItem(position)
                AnalyticsTracker.trackPageSelected(false, position % topViews.size)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Each period button moves at most one page toward its target index (week 0, month 1,
        // quarter 2) and does nothing when already there. For week: from 1 step back, from 2 step
        // forward into the next cycle, so 3002 becomes 3003 and 3003 % 3 = 0.
        binding.topInclude.leftLastWeek.setSafeClick {
            when (binding.topInclude.leftViewPager.currentItem % topViews.size) {
                1 -> binding.topInclude.leftViewPager.currentItem -= 1
                2 -> binding.topInclude.leftViewPager.currentItem += 1
            }
        }
        // Month is index 1, so it is one step away from both 0 and 2; from 0 go forward, from 2 go
        // back.
        binding.topInclude.leftLastMonth.setSafeClick {
            when (binding.topInclude.leftViewPager.currentItem % topViews.size) {
                0 -> binding.topInclude.leftViewPager.currentItem += 1
                2 -> binding.topInclude.leftViewPager.currentItem -= 1
            }
        }
        // Quarter is index 2: from 1 step forward, from 0 step back into the previous cycle, so
        // 3000 becomes 2999 and 2999 % 3 = 2.
        binding.topInclude.leftPrecedingQuarter.setSafeClick {
            when (binding.topInclude.leftViewPager.currentItem % topViews.size) {
                0 -> binding.topInclude.leftViewPager.currentItem -= 1
                1 -> binding.topInclude.leftViewPager.currentItem += 1
            }
        }
        // Same stepping as the left buttons, applied to the right pager and reduced by the size of
        // bottomViews.
        binding.topInclude.rightLastWeek.setSafeClick {
            when (binding.topInclude.rightViewPager.currentItem % bottomViews.size) {
                1 -> binding.topInclude.rightViewPager.currentItem -= 1
                2 -> binding.topInclude.rightViewPager.currentItem += 1
            }
        }
        binding.topInclude.rightLastMonth.setSafeClick {
            when (binding.topInclude.rightViewPager.currentItem % bottomViews.size) {
                0 -> binding.topInclude.rightViewPager.currentItem += 1
                2 -> binding.topInclude.rightViewPager.currentItem -= 1
            }
        }
        binding.topInclude.rightPrecedingQuarter.setSafeClick {
            when (binding.topInclude.rightViewPager.currentItem % bottomViews.size) {
                0 -> binding.topInclude.rightViewPager.currentItem -= 1
                1 -> binding.topInclude.rightViewPager.currentItem += 1
            }
        }

        binding.ivBack.setSafeClick {
            getActivity().finish()
        }

        // 滚动监听
        binding.topLayout.alpha = 0f
        // The header bar and its background start fully transparent; mutate gives this view its
        // own drawable state so the alpha change does not reach other users of the same drawable.
        binding.topLayout.background.mutate().alpha = 0
        // Only the vertical offset matters; every scroll event recomputes the header opacity from
        // scratch.
        binding.scrollView.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            onScrollChanged(scrollY)
        }

        // Both warning icons open the same left sheet; the right title opens the top sheet.
        binding.topInclude.leftWarning.setSafeClick {
            PropertyWealthReportLeftSheet(activity).show()
        }
        binding.topInclude.rightWarning.setSafeClick {
            PropertyWealthReportLeftSheet(activity).show()
        }
        binding.topInclude.tvRightTopTitle.setSafeClick {
            PropertyWealthReportTopSheet(activity).show()
        }

        // 眼睛
        EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(eyeState == 1)
        // Flips between 1 (shown) and 2 (hidden), saves the new value, posts true for shown and
        // false for hidden, then redraws.
        binding.topInclude.tvEye.setSafeClick {
            if (eyeState == 2) {
                eyeState = 1
                SharedPrefsManager.setReportModel(eyeState)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(true)
            } else {
                eyeState = 2
                SharedPrefsManager.setReportModel(eyeState)
                EventBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(false)
            }

            // Rebinding from the stored response rewrites real values when opening the eye and
            // masks them when closing it; if reportData is null and the eye opens, the comparison
            // blocks are hidden.
            bindReport(reportData)
            // Reports the new eye state as userOperate, so 1 or 2, with behaviorType 20.
            getViewModel().updateWealthUIData(behaviorType = 20, userOperate = eyeState)
        }
    }

    /**
     * Maps scroll offset to header opacity, reaching full opacity when the scroll reaches 100 px
     * short of the background image height.
     */
    private fun onScrollChanged(scrollY: Int) {
        // Example: an image height of 600 gives a divisor of 500, so scrollY 250 yields alpha 0.5.
        var alpha = scrollY.toFloat() / (binding.ivWealthBg.height - 100)
        // Clamps so that scrolling past the threshold keeps the header fully opaque instead of
        // exceeding 1.
        if (alpha >= 1) alpha = 1f
        // Drawable alpha runs 0..255 while view alpha runs 0..1; alpha 0.5 gives a background
        // alpha of 127.
        binding.topLayout.background.mutate().alpha = (255 * alpha).toInt()
        binding.topLayout.alpha = alpha
    }

    /**
     * Despite the name, passes every amount field to showText, which masks it: the three texts on
     * all six pager pages and eight summary fields. It runs from initViews when the saved state is
     * hidden and from the hidden branch of bindReport.
     */
    private fun showAmounts() {
        binding.topInclude.apply {
            topViews.forEach {
                val llAmount = it.findViewById<TextView>(R.id.tv_vp_total_income)
                val llMoney = it.findViewById<TextView>(R.id.tv_vp_total_money)
                val llPercentage = it.findViewById<TextView>(R.id.tv_vp_total_percentage)
                showText(llAmount)
                showText(llMoney)
                showText(llPercentage)
            }
            bottomViews.forEach {
                val llAmount = it.findViewById<TextView>(R.id.tv_vp_total_income)
                val llMoney = it.findViewById<TextView>(R.id.tv_vp_total_money)
                val llPercentage = it.findViewById<TextView>(R.id.tv_vp_total_percentage)
                showText(llAmount)
                showText(llMoney)
                showText(llPercentage)
            }
            // The summary fields outside the pagers: total investment assets, total income, and
            // the income, money and proportion of each side.
            showText(tvInvestmentAssetMoney)
            showText(tvLeftTotalIncome)
            showText(tvLeftTotalMoney)
            showText(tvLeftFirstLevelProportion)
            showText(tvTotalIncome)
            showText(tvRightTotalIncome)
            showText(tvRightTotalMoney)
            showText(tvRightFirstLevelProportion)
        }
    }

    /**********左边**********/
    private fun resetLeftIndicator(binding: IncludeWealthReportItem1Binding) {
        // Puts all three left dots and period labels back to the unselected drawable and color, so
        // highlightLeftItem only has to mark one.
        binding.leftPosition1.background = AppCompatResources.getDrawable(activity, R.drawable.shape_e8eaee_cicular)
        binding.leftPosition2.background = AppCompatResources.getDrawable(activity, R.drawable.shape_e8eaee_cicular)
        binding.leftPosition3.background = AppCompatResources.getDrawable(activity, R.drawable.shape_e8eaee_cicular)
        binding.leftLastWeek.setTextColor(getActivity().getColor(R.color.color_4D16142D))
        binding.leftLastMonth.setTextColor(getActivity().getColor(R.color.color_4D16142D))
        binding.leftPrecedingQuarter.setTextColor(getActivity().getColor(R.color.color_4D16142D))
    }

    /**
     * Expects a position already reduced to 0..2; any other value leaves every indicator
     * unselected after the reset.
     */
    private fun highlightLeftItem(position: Int) {
        binding.topInclude.apply {
            resetLeftIndicator(this)
            // Index 0 marks dot 1 and the week label, 1 the month, 2 the quarter, matching the
            // page order bound in bindCardViews.
            when (position) {
                0 -> {
                    leftPosition1.background =
                        AppCompatResources.getDrawable(getActivity(), R.drawable.shape_9d9baf_cicular)
                    leftLastWeek.setTextColor(getActivity().getColor(R.color.color_FF16142D))
                }
                1 -> {
                    leftPosition2.background =
                        AppCompatResources.getDrawable(getActivity(), R.drawable.shape_9d9baf_cicular)
                    leftLastMonth.setTextColor(getActivity().getColor(R.color.color_FF16142D))
                }
                2 -> {
                    leftPosition3.background =
                        AppCompatResources.getDrawable(getActivity(), R.drawable.shape_9d9baf_cicular)
                    leftPrecedingQuarter.setTextColor(getActivity().getColor(R.color.color_FF16142D))
                }
            }
        }
    }

    /*********右边**********/
    private fun resetRightIndicator(binding: IncludeWealthReportItem1Binding) {
        // Right-side twin of resetLeftIndicator, with the same drawables and colors.
        binding.rightPosition1.background = AppCompatResources.getDrawable(activity, R.drawable.shape_e8eaee_cicular)
        binding.rightPosition2.background = AppCompatResources.getDrawable(activity, R.drawable.shape_e8eaee_cicular)
        binding.rightPosition3.background = AppCompatResources.getDrawable(activity, R.drawable.shape_e8eaee_cicular)
        binding.rightLastWeek.setTextColor(getActivity().getColor(R.color.color_4D16142D))
        binding.rightLastMonth.setTextColor(getActivity().getColor(R.color.color_4D16142D))
        binding.rightPrecedingQuarter.setTextColor(getActivity().getColor(R.color.color_4D16142D))
    }

    /**
     * Takes the raw pager position and reduces it itself, so either a raw or an already reduced
     * value works.
     */
    private fun highlightRightItem(position: Int) {
        binding.topInclude.apply {
            resetRightIndicator(this)
            // Uses a literal 3, equal to the page count set in initViews.
            when (position % 3) {
                0 -> {
                    rightPosition1.background =
                        AppCompatResources.getDrawable(getActivity(), R.drawable.shape_9d9baf_cicular)
                    rightLastWeek.setTextColor(getActivity().getColor(R.color.color_FF16142D))
                }
                1 -> {
                    rightPosition2.background =
                        AppCompatResources.getDrawable(getActivity(), R.drawable.shape_9d9baf_cicular)
                    rightLastMonth.setTextColor(getActivity().getColor(R.color.color_FF16142D))
                }
                2 -> {
                    rightPosition3.background =
                        AppCompatResources.getDrawable(getActivity(), R.drawable.shape_9d9baf_cicular)
                    rightPrecedingQuarter.setTextColor(getActivity().getColor(R.color.color_FF16142D))
                }
            }
        }
    }

    /**
     * Writes one card's week, month and quarter comparisons into the three pages of one pager,
     * where index 0 is week, 1 month and 2 quarter.
     */
    private fun bindCardViews(views: ArrayList<View>, beans: WealthReportCard) {
        // A blank week income is the signal that the card has no comparison data; then both pagers
        // and all compare, date and indicator blocks are hidden, including the other side's.
        if (beans.lastWeekComparedIncome.isNullOrBlank()) {
            hide(binding.topInclude.leftViewPager)
            hide(binding.topInclude.rightViewPager)
            hide(binding.topInclude.llLeftCompare)
            hide(binding.topInclude.llLeftDate)
            hide(binding.topInclude.llRightCompare)
            hide(binding.topInclude.llRightDate)
            hide(binding.topInclude.llLeftIndicate)
            hide(binding.topInclude.llRightIndicate)
            // Returns before touching any page, so the pages keep whatever text they had before.
            return
        }
        // With empty lists, when initViews has not run, the loop does nothing.
        views.forEachIndexed { index, it ->
            val tvAmount = it.findViewById<TextView>(R.id.tv_vp_total_income)
            val tvMoney = it.findViewById<TextView>(R.id.tv_vp_total_money)
            val tvPercentage = it.findViewById<TextView>(R.id.tv_vp_total_percentage)
            when (index) {
                0 -> {
                    // Replaces the literal text "null" with "0" on the bean itself, so the stored
                    // response is changed in place; the elvis operator below only covers a real
                    // null. Any other non-numeric text makes BigDecimal throw
                    // NumberFormatException.
                    if (beans.lastWeekComparedMoney == "null") beans.lastWeekComparedMoney = "0"
                    // The same value drives both the text and its color, so a negative comparison
                    // is colored as negative.
                    tvMoney.text = DimensionUtils.formatAmount(BigDecimal(beans.lastWeekComparedMoney ?: "0"))
                    tvMoney.setTextColorByAmount(BigDecimal(beans.lastWeekComparedMoney ?: "0"))
                    if (beans.lastWeekComparedIncome == "null") beans.lastWeekComparedIncome = "0"
                    tvAmount.text = DimensionUtils.formatAmount(BigDecimal(beans.lastWeekComparedIncome ?: "0"))
                    tvAmount.setTextColorByAmount(BigDecimal(beans.lastWeekComparedIncome ?: "0"))
                    if (beans.lastWeekComparedPercentage == "null") beans.lastWeekComparedPercentage = "0"
                    // The percentage is parsed once and reused for both its text and its color.
                    val percentValue = BigDecimal(beans.lastWeekComparedPercentage ?: "0")
                    tvPercentage.text = DimensionUtils.formatPercentage(percentValue)
                    tvPercentage.setTextColorByAmount(percentValue)
                }
                1 -> {
                    if (beans.lastMonthComparedMoney == "null") beans.lastMonthComparedMoney = "0"
                    tvMoney.text = DimensionUtils.formatAmount(BigDecimal(beans.lastMonthComparedMoney ?: "0"))
                    tvMoney.setTextColorByAmount(BigDecimal(beans.lastMonthComparedMoney ?: "0"))
                    if (beans.lastMonthComparedIncome == "null") beans.lastMonthComparedIncome = "0"
                    tvAmount.text = DimensionUtils.formatAmount(BigDecimal(beans.lastMonthComparedIncome ?: "0"))
                    tvAmount.setTextColorByAmount(BigDecimal(beans.lastMonthComparedIncome ?: "0"))
                    if (beans.lastMonthComparedPercentage == "null") beans.lastMonthComparedPercentage = "0"
                    val percentValue = BigDecimal(beans.lastMonthComparedPercentage ?: "0")
                    tvPercentage.text = DimensionUtils.formatPercentage(percentValue)
                    tvPercentage.setTextColorByAmount(percentValue)
                }
                2 -> {
                    if (beans.lastQuarterComparedMoney == "null") beans.lastQuarterComparedMoney = "0"
                    tvMoney.text = DimensionUtils.formatAmount(BigDecimal(beans.lastQuarterComparedMoney ?: "0"))
                    tvMoney.setTextColorByAmount(BigDecimal(beans.lastQuarterComparedMoney ?: "0"))
                    if (beans.lastQuarterComparedIncome == "null") beans.lastQuarterComparedIncome = "0"
                    tvAmount.text = DimensionUtils.formatAmount(BigDecimal(beans.lastQuarterComparedIncome ?: "0"))
                    tvAmount.setTextColorByAmount(BigDecimal(beans.lastQuarterComparedIncome ?: "0"))
                    if (beans.lastQuarterComparedPercentage == "null") beans.lastQuarterComparedPercentage = "0"
                    val percentValue = BigDecimal(beans.lastQuarterComparedPercentage ?: "0")
                    tvPercentage.text = DimensionUtils.formatPercentage(percentValue)
                    tvPercentage.setTextColorByAmount(percentValue)
                }
            }
        }
    }

    /**
     * Public entry point that redraws the header from a response. With the eye open it shows real
     * values; with the eye closed it only swaps the icon and masks the current texts, leaving
     * beans unread.
     */
    fun bindReport(beans: WealthReportActivityResp?) {
        // Stored before branching, so even a call made while hidden keeps the latest data for the
        // next toggle.
        reportData = beans
        if (eyeState == 1) {
            val eyeOpenDrawable = AppCompatResources.getDrawable(activity, R.drawable.icon_eye_show)
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would not appear.
            eyeOpenDrawable?.setBounds(
                0,
                0,
                eyeOpenDrawable.minimumWidth, eyeOpenDrawable.minimumHeight
            )
            // The icon sits at the end of tvEye; the other three slots are cleared.
            binding.topInclude.tvEye.setCompoundDrawables(null, null, eyeOpenDrawable, null)
            // A null response hides every comparison block instead of leaving stale values
            // visible.
            if (beans != null) {
                binding.topInclude.apply {
                    // Makes the blocks visible first, because an earlier bind may have hidden
                    // them; a card with blank week data can then hide them again inside
                    // bindCardViews.
                    listOf(leftViewPager, rightViewPager, llLeftCompare, llLeftDate, llRightCompare, llRightDate,
                        llLeftIndicate, llRightIndicate).forEach { it.visibility = View.VISIBLE }
                    // These two totals are parsed without a fallback, so they must be numeric
                    // text; null or non-numeric text makes the BigDecimal constructor throw.
                    tvInvestmentAssetMoney.text = DimensionUtils.formatCurrency(BigDecimal(beans.investmentAssetMoney))
                    tvTotalIncome.text = DimensionUtils.formatAmount(BigDecimal(beans.totalIncome))
                    tvTotalIncome.setTextColorByAmount(BigDecimal(beans.totalIncome))

                    // Cards are routed by fourMoneyCode: 101 fills the left side and topViews, 102
                    // the right side and bottomViews, and any other code is skipped. If two cards
                    // share a code, the later one wins.
                    beans.wealthReportCardList.forEach {
                        when (it.fourMoneyCode) {
                            101 -> {
                                tvLeftTotalMoney.text = DimensionUtils.formatCurrency(BigDecimal(it.totalMoney ?: "0"))
                                tvLeftTotalIncome.text = DimensionUtils.formatAmount(BigDecimal(it.totalIncome ?: "0"))
                                tvLeftTotalIncome.setTextColorByAmount(BigDecimal(it.totalIncome ?: "0"))
                                tvLeftFirstLevelProportion.text =
                                    DimensionUtils.formatProportion(BigDecimal(it.firstLevelProportion ?: "0"))
                                bindCardViews(topViews, it)
                                // A missing assetCount counts as 0, so the label then shows the
                                // to-be-updated text instead of the category name.
                                if ((it.assetCount ?: 0) > 0) {
                                    tvLeftType.text = getActivity().getString(R.string.savings)
                                } else {
                                    tvLeftType.text = getActivity().getString(R.string.to_be_updated)
                                }
                            }
                            // Mirrors the 101 branch for the right side, with its own category
                            // label.
                            102 -> {
                                tvRightTotalMoney.text = DimensionUtils.formatCurrency(BigDecimal(it.totalMoney ?: "0"))
                                tvRightTotalIncome.text = DimensionUtils.formatAmount(BigDecimal(it.totalIncome ?: "0"))
                                tvRightTotalIncome.setTextColorByAmount(BigDecimal(it.totalIncome ?: "0"))
                                tvRightFirstLevelProportion.text =
                                    DimensionUtils.formatProportion(BigDecimal(it.firstLevelProportion ?: "0"))
                                bindCardViews(bottomViews, it)
                                if ((it.assetCount ?: 0) > 0) {
                                    tvRightType.text = getActivity().getString(R.string.adding_value)
                                } else {
                                    tvRightType.text = getActivity().getString(R.string.to_be_updated)
                                }
                            }
                        }
                    }
                }
            } else {
                // Hides the same eight blocks that bindCardViews hides when a card has no
                // comparison data.
                hide(binding.topInclude.leftViewPager)
                hide(binding.topInclude.rightViewPager)
                hide(binding.topInclude.llLeftCompare)
                hide(binding.topInclude.llLeftDate)
                hide(binding.topInclude.llRightCompare)
                hide(binding.topInclude.llRightDate)
                hide(binding.topInclude.llLeftIndicate)
                hide(binding.topInclude.llRightIndicate)
            }
        } else {
            // Hidden state: the closed-eye icon, with bounds set for the same reason as the open
            // icon.
            val eyeCloseDrawable = AppCompatResources.getDrawable(activity, R.drawable.icon_eye_close)
            eyeCloseDrawable?.setBounds(
                0,
                0,
                eyeCloseDrawable.minimumWidth, eyeCloseDrawable.minimumHeight
            )
            binding.topInclude.tvEye.setCompoundDrawables(null, null, eyeCloseDrawable, null)
            // Masks whatever the fields hold now; values are only rewritten from reportData when
            // the eye opens again.
            showAmounts()
        }
    }
}
