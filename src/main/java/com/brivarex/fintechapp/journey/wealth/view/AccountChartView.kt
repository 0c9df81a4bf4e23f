/*
 * Draws a horizontal bar chart of monthly invested amounts against target amounts for one account,
 * with tabs for three months, six months and all months, a collapse toggle, and buttons for a new
 * savings plan and a plan reminder. The host sets `from`, the callbacks, the target id and the
 * view model, then calls `setData` with a target detail response. `setData` finds the largest
 * amount, builds axis labels from `AppUtils.buildAxisTicks`, and stores the first tick as
 * `maxScale`. It then sizes the chart and hands the monthly list to the RecyclerView, whose bind
 * step scales each bar by `maxScale` and `chartWidth`. `selectTab` passes a month count to
 * `monthBlock`, so that block must be set before tabs are clicked; `setData` reads a measured
 * width, so it must run after layout.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.BookkeepingTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatFloat
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemSpecialChartBinding
import com.brivarex.fintechapp.journey.databinding.ViewAccountChartBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialMonthInvest
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.enigne.saveplan.SavePlanDetailActivity
import com.brivarex.fintechapp.journey.wealth.money.lead.PlanAddActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.AccountDataViewModel
import app.account.tracking.BackupAccountTracker
import app.account.tracking.SpecialAccountTracker
import app.tracking.AccountDetailTracker
import app.tracking.MoneyPageTabTracker
import java.text.SimpleDateFormat
import java.util.Date

class AccountChartView @JvmOverloads constructor(var ctx: Context,
                                                 attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    private var binding: ViewAccountChartBinding
    private var tabViews: ArrayList<TextView>
    private var valueViews: ArrayList<TextView>

    private var monthFormat: SimpleDateFormat
    /**
     * Pixel width of the vertical-line layout, read in `setData`; a full-scale bar gets this
     * width, and it stays 0 while the chart is gone, which gives zero-width bars.
     */
    private var chartWidth = 0
    /**
     * Receives the month count for the chosen tab: 3, 6, or 0 for all months.
     */
    private var monthBlock: ((Int) -> Unit)? = null
    private var savePlanBlock: (() -> Unit)? = null
    private var targetDetail: AccountSpecialTargetDetail? = null

    /**
     * Value of the first axis tick; each amount is divided by it to get the fraction of
     * `chartWidth` its bar fills.
     */
    private var maxScale = 0.0

    private var targetId: String? = null
    /**
     * The JVM setter is renamed so that it does not clash with the explicit `setFrom(Int)`. The
     * value 0, 2 or 3 picks which pair of trackers receives click events, and any other value
     * sends none.
     */
    @set:JvmName("setFromValue")
    var from = 0

    /**
     * Kept so that `setData` can size the chart for the tab currently shown.
     */
    private var selectedTab = 0

    private var accountDvm: AccountDataViewModel? = null

    init {
        binding = ViewAccountChartBinding.inflate(LayoutInflater.from(ctx), this, true)
        tabViews = ArrayList()
        valueViews = ArrayList()
        // The year/month pattern is cut in `onBind` with `substring(2)`, which drops the first two
        // year digits.
        monthFormat = SimpleDateFormat("yyyy/MM")
        setPadding(16.autoSizeDpToPx(), 0.autoSizeDpToPx(), 16.autoSizeDpToPx(), 0)
        valueViews.add(binding.tvAxis0)
        valueViews.add(binding.tvAxis1)
        valueViews.add(binding.tvAxis2)
        valueViews.add(binding.tvAxis3)
        valueViews.add(binding.tvAxis4)
        valueViews.add(binding.tvAxis5)
        tabViews.add(binding.tvThreeMonths)
        tabViews.add(binding.tvSixMonths)
        tabViews.add(binding.tvAllMonths)


        // `monthBlock` is still null here, so this only highlights the three-month tab and fires
        // no callback.
        selectTab(0)
        initChart()

        // The collapsed chart starts three rows tall and hidden; it is populated only when
        // expanded or when the host calls `setData`.
        updateChartHeight(0)

        binding.layoutChart.setGone()
        // Each tab sends tracking for the current `from`, then selects its own index, which is 0
        // to 2.
        tabViews.forEachIndexed { i, textView ->
            textView.setOnClickListener {
                when(from){
                    0 -> {
                        WealthTracker.instance.trackBookkeepingClick(textView.text.toString(), targetDetail?.targetName?:"")
                        MoneyPageTabTracker.instance.trackRecordStatus(textView.text.toString(), targetDetail?.targetName?:"")
                    }
                    2-> {
                        AccountAnalysisTracker.instance.trackTimePeriod(textView.text.toString())
                        AccountDetailTracker.instance.trackTimePeriod(textView.text.toString())
                    }
                    3-> {
                        ReserveAccountBuryingPoint.trackBookkeepingClick(textView.text.toString(), targetDetail?.targetName?:"")
                        BackupAccountTracker.trackRecordTimePeriod(textView.text.toString(), targetDetail?.targetName?:"")
                    }
                }
                selectTab(i)
            }
        }

        // Runs the host's save-plan callback and tracks the click. Nothing is launched unless
        // `targetId` has been set.
        binding.tvNewPlan.setClickWithTrigger {
            savePlanBlock?.invoke()
            when(from){
                0 ->{ WealthTracker.instance.trackNewPlan( targetDetail?.targetName?:""
                )
                    MoneyPageTabTracker.instance.trackNewSavingsPlan(targetDetail?.targetName?:"")
                }
                2->{
                    AccountAnalysisTracker.instance.trackNewPlan()
                    AccountDetailTracker.instance.trackNewSavingsPlan()
                }
                3-> {
                    ReserveAccountBuryingPoint.trackBookkeepingItemClick(
                        "新建存钱计划", targetDetail?.targetName?:""
                    )
                    BackupAccountTracker.trackRecordClick("新建存钱计划", targetDetail?.targetName?:"")}
            }

            // Raises the view model's refresh flag before opening the plan screen. The screen gets
            // mode 3 only for a retirement wallet whose resource code is 1; every other case gets
            // 4.
            targetId?.let {
                accountDvm?.mCanRefreshTargetDetail?.setTrue()
                PlanAddActivity.PlanAddLauncher.start(
                    ctx,
                    it,
                    if (targetDetail?.targetCode == TargetType.RETIREMENT_WALLET.value) {
                        if (targetDetail?.targetResourceCode == 1) 3 else 4
                    } else {
                        4
                    }
                )
            }

        } //新建存钱计划

        binding.tvReminder.setClickWithTrigger {
            when(from){
                0 ->{ WealthTracker.instance.trackSavingsPlanReminder( targetDetail?.targetName?:"")
                    MoneyPageTabTracker.instance.trackSavingsReminder(targetDetail?.targetName?:"")
                }
                2 ->  {  AccountAnalysisTracker.instance.trackSavingsReminder()
                    AccountDetailTracker.instance.trackSavingsReminder()
                }
                3-> {  ReserveAccountBuryingPoint.trackBookkeepingItemClick(
                        "存钱计划提醒", targetDetail?.targetName?:""
                    )
                    BackupAccountTracker.trackRecordClick("存钱计划提醒", targetDetail?.targetName?:"") }
            }

            // Raises the same refresh flag, then opens the plan detail for `planId`, which may be
            // null when no detail is loaded.
            accountDvm?.mCanRefreshTargetDetail?.setTrue()
            SavePlanDetailActivity.start(ctx, targetDetail?.accountDetail?.planId)
        } // 存钱计划提醒

        binding.ivExpand.setOnClickListeners(binding.tvExpand) {
            toggleExpand()
        }
    }

    private fun toggleExpand(){
        binding.ivExpand.toggle()
        // The checked state after the toggle decides the branch: 0 collapses and 1 expands.
        val status = if (binding.ivExpand.isChecked) 1 else 0 //0 关闭 1打开
        when(from){
            0 -> {
                BookkeepingTracker.instance.trackRecordClick(binding.tvExpand.text.toString())
                SpecialAccountTracker.trackRecordFloorClick(binding.tvExpand.text.toString())
            }
            2 -> {  AccountDetailTracker.instance.trackRecordStatus(binding.tvExpand.text.toString())}
            3 -> { ReserveAccountBuryingPoint.trackBookkeepingFloorClick(binding.tvExpand.text.toString())
            BackupAccountTracker.trackRecordFloorClick(binding.tvExpand.text.toString())
            }
        }
        when(status) {
            0 -> {
                binding.layoutChart.setGone()
                binding.tvExpand.text = ctx.getString(R.string.expand )
            }
            1 -> {
                binding.layoutChart.setVisible()
                binding.tvExpand.text = ctx.getString(R.string.idea_collapse)
                // Posting waits until the now-visible chart has been laid out, so `setData` reads
                // a real `llVLine` width instead of the 0 it has while gone.
                binding.layoutChart.post {
                    targetDetail?.let {
                        setData(it)
                    }
                }
            }
        }
    }

    /**
     * Sets up a vertical list with one row type, `item_special_chart`. Bar widths are computed at
     * bind time from the `maxScale` and `chartWidth` current at that moment.
     */
    private fun initChart() {
        binding.rvChart.setLinearLayoutManager(RecyclerView.VERTICAL)
            .setup {
                addType<AccountSpecialMonthInvest>(R.layout.item_special_chart)
            }

            .onBind {
                val item = typedModel as AccountSpecialMonthInvest
                val binding = getBinding<ItemSpecialChartBinding>()
                // `month` is formatted as epoch milliseconds; when it is not positive, the label
                // is left as it was.
                if (item.month > 0) {
                    binding.tvMonth.text = monthFormat.format(item.month).substring(2)
                }

                // Example: with `maxScale` 1000 and `chartWidth` 300, an amount of "500" gives 0.5
                // × 300 = 150 px. An amount above `maxScale` is clamped to the full 300. The
                // exceed bar copies the width only when `status` is 1.
                item.amountInvested?.let { amount ->
                    var width = amount.toDouble() / maxScale
                    if (width > 1) width = 1.0
                    width *= chartWidth
                    binding.tvCurrentMonth.setWidth(width.toInt())
                    if(item.status == 1) {
                        binding.tvCurrentExceed.setWidth(width.toInt())
                    }else{
                        binding.tvCurrentExceed.setWidth(0)
                    }
                } ?: run { binding.tvCurrentMonth.setWidth(0) }

                // The target bar is scaled the same way and is zero-width when there is no target.
                item.targetAmount?.let { target ->
                    var width = target.toDouble() / maxScale
                    if (width > 1) width = 1.0
                    width *= chartWidth
                    binding.tvUn.setWidth(width.toInt())
                } ?: run { binding.tvUn.setWidth(0) }

                false
            }
    }

    fun setFrom(from:Int = 0){
        this.from = from
    }

    fun setAccountDvm(dvm:AccountDataViewModel){
        this.accountDvm = dvm
    }

    fun setMonthBlock(block: (Int) -> Unit) {
        this.monthBlock = block
    }

    fun setSavePlanBlock(block:() -> Unit){
        this.savePlanBlock = block
    }

    fun setTargetId(targetId: String ? = null) {
        this.targetId = targetId
    }

    /**
     * Notifies the host with the month count, resets every tab to the normal color and white
     * background, then highlights index `i`.
     */
    fun selectTab(i: Int) {
        selectedTab = i
        when (i) {
            0 -> monthBlock?.let { it(3) }
            1 -> monthBlock?.let { it(6) }
            2 -> monthBlock?.let { it(0) }
        }
        tabViews.forEach {
            it.textSize = 12f
            it.setTextColor(AppCompatResources.getColorStateList(ctx, R.color.color_414056))
            it.setBackgroundColor(ctx.getColor(R.color.white))
        }
        tabViews[i].let {
            it.textSize = 12f
            it.setTextColor(AppCompatResources.getColorStateList(ctx, R.color.color_16142D))
            it.setBackgroundColor(ctx.getColor(R.color.color_E6E6F0))
        }
    }

    /**
     * Reads the width first; this is why callers that expand the chart post this call until after
     * layout.
     */
    fun setData(resp: AccountSpecialTargetDetail) {
        chartWidth = binding.llVLine.width

        this.targetDetail = resp

        // The un-invested legend shows when its status is 1; the exceed legend shows when any
        // month has status 1.
        setIndicatorVisibility(resp.accountDetail?.unInvestedAmountStatus == 1,
             resp.accountDetail?.monthlyInvestmentInfos?.firstOrNull{ it.status == 1} != null
        )

        // `value` becomes the largest invested or target amount across all months, with empty
        // strings skipped. For example, invested 300 and 800 with target 500 gives 800.
        var value = 0.0
        resp.accountDetail?.monthlyInvestmentInfos?.forEach {
            if (!TextUtils.isEmpty(it.amountInvested)) {
                var v = it.amountInvested?.toDouble()?:0.0
                if (v > value) {
                    value = v
                }
            }
            if (!TextUtils.isEmpty(it.targetAmount)) {
                var v = it.targetAmount?.toDouble()?:0.0
                if (v > value) {
                    value = v
                }
            }
        }

        // An empty tick list returns early, leaving the previous bars, height and labels in place.
        val list = AppUtils.buildAxisTicks(value, false)
        if (CollectionUtils.isListEmpty(list)){
            return
        }
        maxScale = list.first().toDouble()

        // Height follows the selected tab and, for all months, the number of months.
        updateChartHeight(selectedTab, resp.accountDetail?.monthlyInvestmentInfos?.size?:0)
        binding.rvChart.baseAdapter.setData(resp.accountDetail?.monthlyInvestmentInfos)

        val textPaint = Paint()
        textPaint.textSize=10f
        // Labels fill `valueViews` in tick order. Above 10000 the value is shown in 万 units by
        // integer division, so 25000 becomes "2万". Below 10 it gets two decimals, so 2.5 becomes
        // "2.50". Otherwise it is the integer, so exactly 10000 shows "10000".
        list.forEachIndexed { i, it1 ->
            val f = it1.toFloat()
            valueViews[i].apply {
                val intValue = f.toInt()
                if (intValue > 10000) {
                    text = "${intValue / 10000}万"
                } else {
                    if (intValue < 10){
                        text = f.formatFloat("##0.00")
                    }else{
                        text = intValue.toString()
                    }
                }
                // Inner labels are shifted right by half the width of their integer text, measured
                // with a 10 px paint; the first and last labels keep no padding.
                if(i != 0  &&   i != list.size - 1) {
                    setPadding((textPaint.measureText(intValue.toString()) / 2).toInt(), 0, 0, 0)
                }
            }
        }

        // The reminder time is in milliseconds; null or 0 hides the row. A time in the current
        // week uses the weekday form, and any other time uses year-month-day.
        val day = resp.accountDetail?.reminderDate
        if (day != null && day != 0L) {
            binding.layoutReminder.setVisible()
            if (DateUtils.isSameWeekOfYear(day)){
                binding.tvReminder.text = DateUtils.formatThisWeekday(Date(day))
            }else{
                binding.tvReminder.text =  SimpleDateFormat("yyyy-MM-dd").format(Date(day))
            }

        } else {
            binding.layoutReminder.setGone()
        }

    }


    /**
     * Shows or hides the un-invested and exceed legends independently.
     */
    private fun setIndicatorVisibility(unInvest :Boolean, out: Boolean) {
        if(unInvest){
            binding.layoutUnInvested.setVisible()
        }else{
            binding.layoutUnInvested.setGone()
        }
        if(out){
            binding.layoutExceed.setVisible()
        }else{
            binding.layoutExceed.setGone()
        }
    }

    /**
     * Each row is 25 dp. Tab 0 gives 3 rows and tab 1 gives 6. Tab 2 gives the item count capped
     * at 6, so 4 items give 100 dp and 9 give 150 dp. The list and both line layouts get the same
     * height so the grid lines match the bars.
     */
    private fun updateChartHeight(type: Int = 0, size: Int = 1) {
        var height = 25.autoSizeDpToPx() * 3
        when (type) {
            1 -> {
                height = 25.autoSizeDpToPx() * 6
            }
            2 -> {
                height = if (size < 6) 25.autoSizeDpToPx() * size else 25.autoSizeDpToPx() * 6
            }
        }

        binding.rvChart.setHeight(height)
        binding.llHLine.setHeight(height)
        binding.llVLine.setHeight(height)
    }

    companion object
}
