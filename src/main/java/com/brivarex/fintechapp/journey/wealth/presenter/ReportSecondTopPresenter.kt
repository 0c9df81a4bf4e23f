/*
 * Drives the header block of the all-assets wealth report fragment: two swipeable comparison
 * pagers (left for card code 101, right for code 102), their three-dot period indicators, the
 * headline totals and the masking of figures. initViews must run first: it caches the host
 * activity, inflates three pages per pager, attaches the adapters and then wires the listeners.
 * setReportData and refreshAmounts read that cached activity and would throw without it.
 * setReportData stores the response in activityResp and renders it, and refreshAmounts re-renders
 * the stored response, so a visibility toggle needs no new data. Both branch on the activity's
 * reportMode: 1 shows the open-eye icon and real figures, and any other value shows the closed eye
 * and masks every figure through resetAmountViews.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatMoney
import com.brivarex.fintechapp.journey.common.extension.formatPercent as formatPercentage
import com.brivarex.fintechapp.journey.common.extension.formatPercent as formatProportion
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setGone as hideView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebounceClickListener
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportLeftSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyWealthReportTopSheet
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportAllBinding
import com.brivarex.fintechapp.journey.databinding.IncludeWealthReportItem1Binding
import com.brivarex.fintechapp.journey.databinding.ItemWealthReportTopBinding
import app.tracking.AnalyticsTracker
import app.tracking.PageEvents
import com.brivarex.fintechapp.journey.wealth.activities.WealthReportSecondActivity
import com.brivarex.fintechapp.journey.wealth.adapters.WealthReportTopAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportCard
import com.brivarex.fintechapp.journey.wealth.fragments.WealthReportAllFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import java.math.BigDecimal

/**
 * Keeps only the cached activity, the two lists of pager pages and the last response. All views
 * are reached through mViewBinding.includeReportTop and all resources through the fragment's
 * activity, so it must only be used while the fragment is attached, because requireActivity throws
 * otherwise.
 */
class ReportSecondTopPresenter(
    val context: WealthReportAllFragment,
    val mViewBinding: FragmentWealthReportAllBinding,
    mViewModel: WealthReportViewModel) {

    /**
     * Set by initViews from the fragment's host. Its reportMode decides between masked and shown
     * figures in every render path, and any read before initViews throws because the property is
     * lateinit.
     */
    private lateinit var wealthReportSecondActivity: WealthReportSecondActivity
    //私有或按需暂存数据
    private val topViews = ArrayList<View>()

    /**
     * Three page views for the right pager, filled alongside topViews in initViews; indexes 0, 1
     * and 2 hold the last-week, last-month and last-quarter comparisons as bindComparisonViews
     * writes them.
     */
    private val bottomViews = ArrayList<View>()

    /**
     * Last response passed to setReportData, kept so refreshAmounts can re-render after reportMode
     * changes; while it is null the comparison areas are hidden in mode 1.
     */
    private var activityResp: WealthReportActivityResp? = null

    /**
     * Must run after the page lists are filled, because every handler reduces the pager position
     * modulo the list size and an empty list would divide by zero. The last step posts on the
     * mine_show_and_hint channel whether reportMode is 1.
     */
    private fun initListeners() {
        
        // Pager positions start at 3000 (see initViews), so each position is reduced modulo 3 to
        // get the period index: position 3001 gives 1, the last-month dot and label.
        mViewBinding.includeReportTop.leftViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                highlightTopIndicator(position % topViews.size)
                // true here marks the left pager, and the right listener passes false; the second
                // argument is the same 0..2 period index.
                AnalyticsTracker.trackPageSelected(true, position % topViews.size)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        
         mViewBinding.includeReportTop.rightViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Passes the raw position, because highlightBottomIndicator applies modulo 3
                // itself, unlike the left side where the caller reduces it.
                highlightBottomIndicator(position)
                // Reduced by topViews.size; both lists hold three pages, so this equals the right
                // pager's own period index.
                AnalyticsTracker.trackPageSelected(false, position % topViews.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Each period button moves the pager one step toward its target page rather than jumping
        // by index. The target here is index 0: from index 1 it steps back, and from index 2 it
        // steps forward, e.g. 3002 becomes 3003, and 3003 modulo 3 is 0. At index 0 nothing
        // changes.
        mViewBinding.includeReportTop.leftLastWeek.setDebounceClickListener {
            val leftVp=mViewBinding.includeReportTop.leftViewPager
            when (leftVp.currentItem % topViews.size) {
                0 -> {
                }

                1 -> {
                    leftVp.currentItem=leftVp.currentItem-1
                }

                2 -> {
                    leftVp.currentItem=leftVp.currentItem+1
                }
            }
        }
        
        // The target is index 1 (last month): index 0 steps forward to 1, index 2 steps back to 1,
        // and index 1 is already there.
        mViewBinding.includeReportTop.leftLastMonth.setDebounceClickListener {
            val leftVp=mViewBinding.includeReportTop.leftViewPager
            when (leftVp.currentItem % topViews.size) {
                0 -> {//右滑
                    leftVp.currentItem=leftVp.currentItem+1
                }

                1 -> {

                }

                2 -> {//左滑
                    leftVp.currentItem=leftVp.currentItem-1
                }
            }
           
        }
        // The target is index 2 (last quarter). From index 0, stepping back wraps around, e.g.
        // 3000 becomes 2999, and 2999 modulo 3 is 2; from index 1, stepping forward reaches 2.
        mViewBinding.includeReportTop.leftPrecedingQuarter.setDebounceClickListener {

            val leftVp=mViewBinding.includeReportTop.leftViewPager
            when (leftVp.currentItem % topViews.size) {
                0 -> {//左滑
                    leftVp.currentItem=leftVp.currentItem-1
                }

                1 -> {//右滑
                    leftVp.currentItem=leftVp.currentItem+1
                }

                2 -> {
                }
            }
        }

        // Same stepping as leftLastWeek, applied to the right pager and reduced by
        // bottomViews.size.
        mViewBinding.includeReportTop.rightLastWeek.setDebounceClickListener {

            val rightVp=mViewBinding.includeReportTop.rightViewPager
            when (rightVp.currentItem % bottomViews.size) {
                0 -> {
                }

                1 -> {
                    rightVp.currentItem=rightVp.currentItem-1
                }

                2 -> {
                    rightVp.currentItem=rightVp.currentItem+1
                }
            }
        }
        // Same as leftLastMonth for the right pager: target index 1.
        mViewBinding.includeReportTop.rightLastMonth.setDebounceClickListener {

            val rightVp=mViewBinding.includeReportTop.rightViewPager
            when (rightVp.currentItem % bottomViews.size) {
                0 -> {
                    rightVp.currentItem=rightVp.currentItem+1
                }

                1 -> {

                }

                2 -> {
                    rightVp.currentItem=rightVp.currentItem-1
                }
            }
        }
        // Same as leftPrecedingQuarter for the right pager: target index 2, reached from 0 by
        // stepping back across the wrap.
        mViewBinding.includeReportTop.rightPrecedingQuarter.setDebounceClickListener {
            val rightVp=mViewBinding.includeReportTop.rightViewPager
            when (rightVp.currentItem % bottomViews.size) {
                0 -> {
                    rightVp.currentItem=rightVp.currentItem-1
                }

                1 -> {
                    rightVp.currentItem=rightVp.currentItem+1
                }

                2 -> {
                }
            }
        }

        // Each tap builds a new sheet bound to the host activity and shows it; nothing is kept
        // between taps.
        mViewBinding.includeReportTop.leftWarning.setDebounceClickListener {
            val sheet = PropertyWealthReportLeftSheet(context.requireActivity())
            sheet.show()
        }
        
        // Opens the same sheet type as the left warning.
        mViewBinding.includeReportTop.rightWarning.setDebounceClickListener {
            val sheet = PropertyWealthReportLeftSheet(context.requireActivity())
            sheet.show()
        }

        mViewBinding.includeReportTop.tvRightTopTitle.setDebounceClickListener {
            val sheet = PropertyWealthReportTopSheet(context.requireActivity())
            sheet.show()
        }


        // Runs the fragment's pendingBlock when it is set; when it is null the tap does nothing
        // here. The icon on this view is switched between open and closed eye by setReportData and
        // refreshAmounts.
        mViewBinding.includeReportTop.tvEye.setDebounceClickListener {
            context.pendingBlock?.invoke()
        }
        
        // Logs the click, then asks the host activity to switch to tab 1; if the host is another
        // activity type, the as? cast yields null and no tab is selected.
        mViewBinding.includeReportTop.tvLeftMoreAnalysis.setDebounceClickListener {
            PageEvents.click("财富报告二级页", "全部", "更多分析", "活钱")
            (context.requireActivity() as? WealthReportSecondActivity)?.selectTab(1, true)
        }
        
        // Same as the left link, but selects tab 2 under its own tracking label.
        mViewBinding.includeReportTop.tvRightMoreAnalysis.setDebounceClickListener { 
            PageEvents.click("财富报告二级页", "全部", "更多分析", "投资")
            (context.requireActivity() as? WealthReportSecondActivity)?.selectTab(2, true)
        }

        // Reads the lateinit activity, so initViews has to assign it before it calls
        // initListeners.
        EventBus.instance.with("mine_show_and_hint", Boolean::class.java).postValue(wealthReportSecondActivity.reportMode == 1)
    }
    
    /**
     * Puts all three left dots and all three left period labels into the inactive drawable and
     * colour, so highlightTopIndicator only has to mark one.
     */
    private fun resetTopIndicator(binding: IncludeWealthReportItem1Binding) {
        binding.leftPosition1.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_e8eaee_cicular)
        binding.leftPosition2.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_e8eaee_cicular)
        binding.leftPosition3.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_e8eaee_cicular)
        binding.leftLastWeek.setTextColor(context.requireActivity().getColor(R.color.color_4D16142D))
        binding.leftLastMonth.setTextColor(context.requireActivity().getColor(R.color.color_4D16142D))
        binding.leftPrecedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_4D16142D))
    }

    /**
     * Expects an index already reduced to 0..2; any other value leaves every dot and label in the
     * inactive style after the reset.
     */
    private fun highlightTopIndicator(index: Int) {
        val dataBinding = mViewBinding.includeReportTop
        resetTopIndicator(dataBinding)
        when (index) {
            0 -> {
                dataBinding.leftPosition1.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_9d9baf_cicular)
                dataBinding.leftLastWeek.setTextColor(context.requireActivity().getColor(R.color.color_FF16142D))
            }

            1 -> {
                dataBinding.leftPosition2.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_9d9baf_cicular)
                dataBinding.leftLastMonth.setTextColor(context.requireActivity().getColor(R.color.color_FF16142D))
            }

            2 -> {
                dataBinding.leftPosition3.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_9d9baf_cicular)
                dataBinding.leftPrecedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_FF16142D))
            }
        }
    }

    /**
     * Right-side twin of resetTopIndicator, clearing the right dots and labels.
     */
    private fun resetBottomIndicator(binding: IncludeWealthReportItem1Binding) {
        binding.rightPosition1.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_e8eaee_cicular)
        binding.rightPosition2.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_e8eaee_cicular)
        binding.rightPosition3.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_e8eaee_cicular)
        binding.rightLastWeek.setTextColor(context.requireActivity().getColor(R.color.color_4D16142D))
        binding.rightLastMonth.setTextColor(context.requireActivity().getColor(R.color.color_4D16142D))
        binding.rightPrecedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_4D16142D))
    }
    
    /**
     * Takes a raw pager position and reduces it modulo 3 itself, e.g. 3004 highlights index 1, the
     * second dot and the last-month label.
     */
    private fun highlightBottomIndicator(index: Int) {
        val dataBinding = mViewBinding.includeReportTop
        resetBottomIndicator(dataBinding)
        when (index % 3) {
            0 -> {
                dataBinding.rightPosition1.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_9d9baf_cicular)
                dataBinding.rightLastWeek.setTextColor(context.requireActivity().getColor(R.color.color_FF16142D))
            }

            1 -> {
                dataBinding.rightPosition2.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_9d9baf_cicular)
                dataBinding.rightLastMonth.setTextColor(context.requireActivity().getColor(R.color.color_FF16142D))
            }

            2 -> {
                dataBinding.rightPosition3.background = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.shape_9d9baf_cicular)
                dataBinding.rightPrecedingQuarter.setTextColor(context.requireActivity().getColor(R.color.color_FF16142D))
            }
        }
    }


    /**
     * 按上周/上月/上季度填充对比页，无上周对比收益时隐藏对比区域
     */
    private fun bindComparisonViews(
        views: ArrayList<View>,
        cardRv: WealthReportCard,
    ) {

        val dataBinding = mViewBinding.includeReportTop

        // A blank or missing last-week income counts as no comparison data at all. Both pagers,
        // both compare and date rows and both indicators are hidden, whichever card this call is
        // for, and no page is filled. The callers make these views visible before looping over the
        // cards, so a later card with blank income hides what an earlier card showed.
        if (cardRv.lastWeekComparedIncome.isNullOrBlank()) {
            hideView(dataBinding.leftViewPager)
            hideView(dataBinding.rightViewPager)
            hideView(dataBinding.llLeftCompare)
            hideView(dataBinding.llLeftDate)
            hideView(dataBinding.llRightCompare)
            hideView(dataBinding.llRightDate)
            hideView(dataBinding.llLeftIndicate)
            hideView(dataBinding.llRightIndicate)
            return
        }

        // The page index decides the period: index 0 shows last week, 1 last month and 2 last
        // quarter, matching the dot order in the indicators.
        views.forEachIndexed { idx, view ->
            val tvTotalIncome = view.findViewById<TextView>(R.id.tv_vp_total_income)
            val tvTotalMoney = view.findViewById<TextView>(R.id.tv_vp_total_money)
            val tvTotalPercentage = view.findViewById<TextView>(R.id.tv_vp_total_percentage)
            when (idx) {
                0 -> {
                    // The literal text "null" is rewritten to "0" in the card itself, so the card
                    // stays changed after this call. A real null is covered by the ?: "0" fallback
                    // below, and any other non-numeric text makes the BigDecimal constructor throw
                    // NumberFormatException.
                    if (cardRv.lastWeekComparedMoney=="null"){
                        cardRv.lastWeekComparedMoney="0"
                    }
                    tvTotalMoney.text = BigDecimal(cardRv.lastWeekComparedMoney?:"0").formatMoney()
                    // The colour is chosen from the same value that was just formatted, so the
                    // text and its colour always agree.
                    tvTotalMoney.setTextColorByAmount(BigDecimal(cardRv.lastWeekComparedMoney?:"0"))
                    if (cardRv.lastWeekComparedIncome=="null"){
                        cardRv.lastWeekComparedIncome="0"
                    }
                    tvTotalIncome.text = BigDecimal(cardRv.lastWeekComparedIncome?:"0").formatMoney()
                    tvTotalIncome.setTextColorByAmount(BigDecimal(cardRv.lastWeekComparedIncome?:"0"))
                    if (cardRv.lastWeekComparedPercentage=="null"){
                        cardRv.lastWeekComparedPercentage="0"
                    }
                    // Parsed once and reused for both the percentage text and its colour.
                    val bigDecimal = BigDecimal(cardRv.lastWeekComparedPercentage?:"0")
                    tvTotalPercentage.text = bigDecimal.formatPercentage()
                    tvTotalPercentage.setTextColorByAmount(bigDecimal)
                }

                // Same normalise, parse and format steps as index 0, using the last-month fields.
                1 -> {
                    if (cardRv.lastMonthComparedMoney=="null"){
                        cardRv.lastMonthComparedMoney="0"
                    }
                    tvTotalMoney.text = BigDecimal(cardRv.lastMonthComparedMoney?:"0").formatMoney()
                    tvTotalMoney.setTextColorByAmount(BigDecimal(cardRv.lastMonthComparedMoney?:"0"))

                    if (cardRv.lastMonthComparedIncome=="null"){
                        cardRv.lastMonthComparedIncome="0"
                    }
                    tvTotalIncome.text = BigDecimal(cardRv.lastMonthComparedIncome?:"0").formatMoney()
                    tvTotalIncome.setTextColorByAmount(BigDecimal(cardRv.lastMonthComparedIncome?:"0"))
                    if (cardRv.lastMonthComparedPercentage=="null"){
                        cardRv.lastMonthComparedPercentage="0"
                    }
                    val bigDecimal = BigDecimal(cardRv.lastMonthComparedPercentage?:"0")
                    tvTotalPercentage.text = bigDecimal.formatPercentage()
                    tvTotalPercentage.setTextColorByAmount(bigDecimal)
                }

                // Same steps again with the last-quarter fields.
                2 -> {
                    if (cardRv.lastQuarterComparedMoney=="null"){
                        cardRv.lastQuarterComparedMoney="0"
                    }
                    tvTotalMoney.text = BigDecimal(cardRv.lastQuarterComparedMoney?:"0").formatMoney()
                    tvTotalMoney.setTextColorByAmount(BigDecimal(cardRv.lastQuarterComparedMoney?:"0"))
                    if (cardRv.lastQuarterComparedIncome=="null"){
                        cardRv.lastQuarterComparedIncome="0"
                    }
                    tvTotalIncome.text = BigDecimal(cardRv.lastQuarterComparedIncome?:"0").formatMoney()
                    tvTotalIncome.setTextColorByAmount(BigDecimal(cardRv.lastQuarterComparedIncome?:"0"))
                    if (cardRv.lastQuarterComparedPercentage=="null"){
                        cardRv.lastQuarterComparedPercentage="0"
                    }
                    val bigDecimal = BigDecimal(cardRv.lastQuarterComparedPercentage?:"0")
                    tvTotalPercentage.text = bigDecimal.formatPercentage()
                    tvTotalPercentage.setTextColorByAmount(bigDecimal)

                }
            }
        }
    }
    
    /**
     * Re-renders the stored activityResp without new data. Its body matches setReportData except
     * that it reads the field instead of a parameter, so a change to one render path usually needs
     * the same change in the other.
     */
    fun refreshAmounts() {
        //状态为 1 时显示金额，否则隐藏金额
        if (wealthReportSecondActivity.reportMode == 1){
      
            // Bounds are set explicitly because setCompoundDrawables, unlike
            // setCompoundDrawablesWithIntrinsicBounds, uses the drawable's current bounds and
            // draws nothing while they are empty.
            val drawable = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.icon_eye_show)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, drawable, null)
            
            if (activityResp != null){

                val dataBinding = mViewBinding.includeReportTop
                // The comparison areas are made visible before the cards are bound, so
                // bindComparisonViews can still hide them again for a card without last-week data.
                listOf(dataBinding.leftViewPager, dataBinding.rightViewPager, dataBinding.llLeftCompare, dataBinding.llRightCompare,
                    dataBinding.llLeftDate, dataBinding.llRightDate, dataBinding.llLeftIndicate, dataBinding.llRightIndicate)
                    .forEach { it.visibility = View.VISIBLE }
                // Header totals are parsed straight from the response fields with no "0" fallback,
                // unlike the card fields below.
                dataBinding.tvInvestmentAssetMoney.text = BigDecimal(activityResp?.investmentAssetMoney).formatAmount()
                dataBinding.tvTotalIncome.text = BigDecimal(activityResp?.totalIncome).formatMoney()
                applyAmountColor(dataBinding.tvTotalIncome, BigDecimal(activityResp?.totalIncome))
                // Only card codes 101 (left) and 102 (right) are drawn and other codes are
                // skipped; if a code appears twice, the later card overwrites the earlier one.
                activityResp?.wealthReportCardList?.forEach { cardRv ->
                    when (cardRv.fourMoneyCode) {
                        101 -> {
                            dataBinding.tvLeftTotalMoney.text = BigDecimal(cardRv.totalMoney?:"0").formatAmount()
                            dataBinding.tvLeftTotalIncome.text = BigDecimal(cardRv.totalIncome?:"0").formatMoney()
                            applyAmountColor(dataBinding.tvLeftTotalIncome, BigDecimal(cardRv.totalIncome?:"0"))
                            dataBinding.tvLeftFirstLevelProportion.text = BigDecimal(cardRv.firstLevelProportion?:"0").formatProportion()
                            bindComparisonViews(topViews, cardRv)
                            // A null assetCount counts as 0, which shows the to_be_updated label
                            // instead of the savings label.
                            if ((cardRv.assetCount ?: 0) > 0) {
                                dataBinding.tvLeftType.text = context.getString(R.string.savings)
                            } else {
                                dataBinding.tvLeftType.text = context.getString(R.string.to_be_updated)
                            }
                        }

                        102 -> {
                            dataBinding.tvRightTotalMoney.text = BigDecimal(cardRv.totalMoney?:"0").formatAmount()
                            dataBinding.tvRightTotalIncome.text = BigDecimal(cardRv.totalIncome?:"0").formatMoney()
                            applyAmountColor(dataBinding.tvRightTotalIncome, BigDecimal(cardRv.totalIncome?:"0"))

                            dataBinding.tvRightFirstLevelProportion.text = BigDecimal(cardRv.firstLevelProportion?:"0").formatProportion()

                            // The right pages take the same comparison fields from the 102 card.
                            bindComparisonViews(bottomViews, cardRv)
                            if ((cardRv.assetCount ?: 0) > 0) {
                                dataBinding.tvRightType.text = context.getString(R.string.adding_value)
                            } else {
                                dataBinding.tvRightType.text = context.getString(R.string.to_be_updated)
                            }
                        }
                    }
                }
            } else {
                // Without a response, all comparison areas are hidden, while the header texts keep
                // whatever they showed last.
                val dataBinding = mViewBinding.includeReportTop
                hideView(dataBinding.leftViewPager)
                hideView(dataBinding.rightViewPager)
                hideView(dataBinding.llLeftCompare)
                hideView(dataBinding.llRightCompare)
                hideView(dataBinding.llLeftDate)
                hideView(dataBinding.llRightDate)
                hideView(dataBinding.llLeftIndicate)
                hideView(dataBinding.llRightIndicate)
            }
        } else {

            // Any mode other than 1 switches to the closed eye and masks the figures; the response
            // stays in activityResp for a later refresh.
            val drawable = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.icon_eye_close)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            val dataBinding = mViewBinding.includeReportTop
            dataBinding.tvEye.setCompoundDrawables(null, null, drawable, null)
            
            resetAmountViews()
        }
    }
    
    /**
     * Must be the first call. It casts the host, which throws if the fragment sits in another
     * activity, builds the pages, and only then wires the listeners, which need both the cast
     * activity and non-empty page lists.
     */
    fun initViews() {

        wealthReportSecondActivity = context.requireActivity() as WealthReportSecondActivity

        // Each iteration inflates one page per pager, giving three pages on each side, one per
        // period.
        for(i in 1..3) {
            topViews.add(ItemWealthReportTopBinding.inflate(LayoutInflater.from(context.requireActivity())).root)
            bottomViews.add(ItemWealthReportTopBinding.inflate(LayoutInflater.from(context.requireActivity())).root)
        }

        val topPagerAdapter = WealthReportTopAdapter(topViews)
        mViewBinding.includeReportTop.leftViewPager.adapter = topPagerAdapter
        // Starts at 3 * 1000 = 3000, and 3000 modulo 3 is 0, so the first page shown is last week;
        // the quarter buttons step back from here to 2999.
        mViewBinding.includeReportTop.leftViewPager.currentItem = topViews.size * 1000

        val bottomPagerAdapter = WealthReportTopAdapter(bottomViews)
        mViewBinding.includeReportTop.rightViewPager.adapter = bottomPagerAdapter
        // Also uses topViews.size; bottomViews holds the same three pages, so the right pager
        // starts at 3000 as well.
        mViewBinding.includeReportTop.rightViewPager.currentItem = topViews.size * 1000


        // The listeners attach after the starting positions are set, so that initial selection
        // does not reach them.
        initListeners()

        // When reportMode is not 1, the figures are masked before any data arrives; in mode 1 the
        // views keep their layout text until setReportData runs.
        if(wealthReportSecondActivity.reportMode!=1){
            resetAmountViews()
        }

    }
    
    /**
     * Masks every amount, income and percentage text on all six pages and in the header. Type
     * labels, pager visibility and activityResp are left alone, so refreshAmounts can restore the
     * real figures later.
     */
    fun resetAmountViews() {

        val dataBinding = mViewBinding.includeReportTop
        
        topViews.forEach { view ->
            val tvTotalIncome = view.findViewById<TextView>(R.id.tv_vp_total_income)
            val tvTotalMoney = view.findViewById<TextView>(R.id.tv_vp_total_money)
            val tvTotalPercentage = view.findViewById<TextView>(R.id.tv_vp_total_percentage)
            tvTotalIncome.maskText()
            tvTotalMoney.maskText()
            tvTotalPercentage.maskText()
        }

        bottomViews.forEach { view ->
            val tvTotalIncome = view.findViewById<TextView>(R.id.tv_vp_total_income)
            val tvTotalMoney = view.findViewById<TextView>(R.id.tv_vp_total_money)
            val tvTotalPercentage = view.findViewById<TextView>(R.id.tv_vp_total_percentage)
            tvTotalIncome.maskText()
            tvTotalMoney.maskText()
            tvTotalPercentage.maskText()
        }

        // The header texts masked here are exactly the ones setReportData fills with amounts.
        dataBinding.tvInvestmentAssetMoney.maskText()
        dataBinding.tvLeftTotalIncome.maskText()
        dataBinding.tvLeftTotalMoney.maskText()
        dataBinding.tvLeftFirstLevelProportion.maskText()
        dataBinding.tvTotalIncome.maskText()
        dataBinding.tvRightTotalIncome.maskText()
        dataBinding.tvRightTotalMoney.maskText()
        dataBinding.tvRightFirstLevelProportion.maskText()
    }
    

    /**
     * Stores resp before anything else, so a later refreshAmounts redraws this response even if it
     * is masked now. In mode 1 a null resp hides the comparison areas; in any other mode all
     * figures are masked.
     */
    fun setReportData(resp: WealthReportActivityResp?) {

        activityResp = resp
        if(wealthReportSecondActivity.reportMode == 1) {

            val drawable = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.icon_eye_show)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mViewBinding.includeReportTop.tvEye.setCompoundDrawables(null, null, drawable, null)

            if (resp != null){

                val dataBinding = mViewBinding.includeReportTop
                listOf(dataBinding.leftViewPager, dataBinding.rightViewPager, dataBinding.llLeftCompare, dataBinding.llRightCompare,
                    dataBinding.llLeftDate, dataBinding.llRightDate, dataBinding.llLeftIndicate, dataBinding.llRightIndicate)
                    .forEach { it.visibility = View.VISIBLE }
                dataBinding.tvInvestmentAssetMoney.text = BigDecimal(resp.investmentAssetMoney).formatAmount()
                dataBinding.tvTotalIncome.text = BigDecimal(resp.totalIncome).formatMoney()
                applyAmountColor(dataBinding.tvTotalIncome, BigDecimal(resp.totalIncome))
                // Same card dispatch as refreshAmounts: 101 fills the left column and pages, and
                // 102 fills the right. When assetCount is above 0, the left gets the savings label
                // and the right gets adding_value.
                resp.wealthReportCardList.forEach { cardRv ->
                    when (cardRv.fourMoneyCode) {
                        101 -> {
                            dataBinding.tvLeftTotalMoney.text = BigDecimal(cardRv.totalMoney?:"0").formatAmount()
                            dataBinding.tvLeftTotalIncome.text = BigDecimal(cardRv.totalIncome?:"0").formatMoney()
                            applyAmountColor(dataBinding.tvLeftTotalIncome, BigDecimal(cardRv.totalIncome?:"0"))
                            dataBinding.tvLeftFirstLevelProportion.text = BigDecimal(cardRv.firstLevelProportion?:"0").formatProportion()
                            bindComparisonViews(topViews, cardRv)
                            if ((cardRv.assetCount ?: 0) > 0) {
                                dataBinding.tvLeftType.text = context.getString(R.string.savings)
                            } else {
                                dataBinding.tvLeftType.text = context.getString(R.string.to_be_updated)
                            }
                        }

                        102 -> {
                            dataBinding.tvRightTotalMoney.text = BigDecimal(cardRv.totalMoney?:"0").formatAmount()
                            dataBinding.tvRightTotalIncome.text = BigDecimal(cardRv.totalIncome?:"0").formatMoney()
                            applyAmountColor(dataBinding.tvRightTotalIncome, BigDecimal(cardRv.totalIncome?:"0"))

                            dataBinding.tvRightFirstLevelProportion.text = BigDecimal(cardRv.firstLevelProportion?:"0").formatProportion()

                            bindComparisonViews(bottomViews, cardRv)
                            if ((cardRv.assetCount ?: 0) > 0) {
                                dataBinding.tvRightType.text = context.getString(R.string.adding_value)
                            } else {
                                dataBinding.tvRightType.text = context.getString(R.string.to_be_updated)
                            }
                        }
                    }
                }

            } else {

                val dataBinding = mViewBinding.includeReportTop
                hideView(dataBinding.leftViewPager)
                hideView(dataBinding.rightViewPager)
                hideView(dataBinding.llLeftCompare)
                hideView(dataBinding.llRightCompare)
                hideView(dataBinding.llLeftDate)
                hideView(dataBinding.llRightDate)
                hideView(dataBinding.llLeftIndicate)
                hideView(dataBinding.llRightIndicate)
            }
        } else {
            
            // Closed eye plus masking; the stored resp is rendered only once refreshAmounts runs
            // in mode 1.
            val drawable = AppCompatResources.getDrawable(context.requireActivity(), R.drawable.icon_eye_close)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            val dataBinding = mViewBinding.includeReportTop
            dataBinding.tvEye.setCompoundDrawables(null, null, drawable, null)

            resetAmountViews()
        }
    }

    /** Colours an amount by its sign (gain, loss, zero). */
    private fun applyAmountColor(tv: TextView, amount: BigDecimal) {
        // Uses the same extension that bindComparisonViews calls directly, so header and pager
        // figures follow one colouring rule.
        tv.setTextColorByAmount(amount)
    }
}
