/*
 * Draws either rate-of-return lines (type 1) or cumulative income amounts (type 2) in a FundView
 * chart, with a header row showing the values of the selected date. Each setData overload turns
 * DTO lists into ChartSeries, collects every date and value, builds the y-axis ticks in
 * computeAxisRange and hands everything to setFundView. The chart's touch callback feeds the
 * selected points back through refreshValues. Responses are cached under a key made of the rate
 * title (or "property") plus the date-range code, so changing range or rate type redraws from
 * cache and calls the listener only on a miss. setFrom, setShare and setStyle set title, switch
 * and type state that later calls read, so they belong before data arrives.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import burying.BuryingReporter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.Burying
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatDouble as formatRate
import com.brivarex.fintechapp.journey.common.extension.formatNumericString as normalizeNumber
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.linechart.ChartPoint
import com.brivarex.fintechapp.journey.common.widget.linechart.ChartSeries
import com.brivarex.fintechapp.journey.common.widget.linechart.FundView
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoChartBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountIncomeInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateDto
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateInfo
import com.brivarex.fintechapp.journey.wealth.money.view.AssetChartView
import wealth.account.EarningTypeMapper
import app.account.tracking.AccountTracker
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 收益率/收益图表
 */
open class AccountBoChartView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    /** 上下文 */
    var ctx: Context = ctx

    /** View Binding */
    private val binding = ViewAccountBoChartBinding.inflate(LayoutInflater.from(ctx), this, true)

    /** 数据的日期 */
    var mTreeDateList: ArrayList<Long> = arrayListOf()

    /** 当前展示数值对应的点 */
    private var points: ArrayList<ChartPoint> = arrayListOf()

    /** 纵轴刻度值 */
    var mRowData: ArrayList<Double> = arrayListOf()

    /** 是否隐藏金额 */
    private var hidden: Boolean = false

    /** 数据是收益率(1)还是收益数额(2) */
    var type: Int = 2
        /**
         * Only setStyle changes type, and it also relabels the header and legend to match.
         */
        private set

    /** 日期格式 */
    var mSdf = SimpleDateFormat("yyyy-MM-dd")

    /** 最大回撤数据 */
    private var maxDrawDown: ArrayList<BoAccountRateDto>? = null

    /** 具体收益率折线的key：annualized、timeWeight、fundingWeighting、grandTotal */
    protected var rateKey = "fundingWeighting" // 默认：资金加权收益率

    /** 具体收益率折线的选项描述 */
    protected var title = ""

    /** 埋点 */
    private var burying: Burying? = null

    /** 分享状态：默认 1；调用 setShare 后为 2 */
    private var shareState = 1

    /** 来源 */
    private var from: Int = 4

    /** 开关是否开(交易点) */
    private var switchOn = true

    /**
     * Receives onDataRequested on a cache miss and onRateTypeChanged after a rate type is picked.
     */
    private var assetListener: AssetChartView.OnAssetChartViewListener? = null

    /** 收益率数据缓存，用于变更收益率时缓存或调用 */
    private var rateCache = hashMapOf<String, BoAccountRateInfo?>()

    /** 收益数据缓存 */
    private var incomeCache = hashMapOf<String, BoAccountIncomeInfo>()

    init {
        setPadding(0, 0, 0, 12.autoSizeDpToPx())
        title = ctx.getString(R.string.money_add_income) // 资金加权
        // The red and green dots are rounded legend markers; their colors match the buy/sell point
        // tags set in the income setData.
        binding.vRedDot.background = GradientDrawable().apply {
            cornerRadius = 6.autoSizeDpToPx().toFloat()
            setColor(ctx.getColor(R.color.color_DB0011))
        }
        binding.vGreenDot.background = GradientDrawable().apply {
            cornerRadius = 6.autoSizeDpToPx().toFloat()
            setColor(ctx.getColor(R.color.color_329A2D))
        }
        // Starts on the "all" range, which getDateInter maps to 6 for cache keys.
        binding.dateSelect.setIndex("all")
        // The handler toggles first and then reads the new status: 0 means off and 1 means on.
        // switchOn is remembered so that a later setStyle(2) restores the same state. Tracking is
        // skipped when from is 1400.
        binding.switchAssistPoint.setOnClickListener {
            binding.switchAssistPoint.toggle()
            when (binding.switchAssistPoint.getStatus()) {
                0 -> {
                    switchOn = false
                    if (from != 1400) {
                        AccountBuryingPoint.trackProfitAmountClick("买入/卖出点关", from)
                        AccountTracker.trackIncomeAmountTab("买入/卖出点关", from)
                    }
                    binding.fundView.setAssistPoint(false)
                }
                1 -> {
                    switchOn = true
                    if (from != 1400) {
                        AccountBuryingPoint.trackProfitAmountClick("买入/卖出点开", from)
                        AccountTracker.trackIncomeAmountTab("买入/卖出点开", from)
                    }
                    binding.fundView.setAssistPoint(true)
                }
            }
        }
        // The rate-type popup opens only in rate mode; in income mode the click does nothing.
        binding.tvTotal.setOnClickListeners(binding.ivTotal) {
            if (type == 1) showSwitchRate(binding.tvTotal)
        }
        binding.tvTotalShare.setOnClickListeners(binding.ivTotalShare) {
            if (type == 1) showSwitchRate(binding.tvTotalShare)
        }
        // The new range is stored before loadCachedData runs, so the cache key and getDateInter
        // already see it. On a miss, the listener is asked to load data for the current type. The
        // label below is used only for tracking, and any unlisted code is reported as "今年".
        binding.dateSelect.setIntervalListener {
            binding.dateSelect.mCurrent = it
            if (!loadCachedData()) {
                assetListener?.onDataRequested(type)
            }
            val time = when (it) {
                "1" -> "近一月"
                "6" -> "近六月"
                "12" -> "近一年"
                "all" -> "记账以来"
                else -> "今年"
            }
            // Income mode reports profit-amount events, while any other type reports yield-rate
            // events.
            if (type == 2) {
                // 收益埋点
                if (from != 1400) {
                    AccountBuryingPoint.trackProfitAmountClick(time, from)
                    AccountTracker.trackIncomeAmountTab(time, from)
                }
            } else {
                // 收益率埋点
                if (from != 1400) {
                    AccountBuryingPoint.trackYieldRateClick(time, from)
                    AccountTracker.trackIncomeRateTab(time, from)
                }
            }
        }
    }

    /** 刷新顶部数值 */
    private fun refreshValues() {
        // Header values are read by position in points, which holds one point per non-empty series
        // in list order.
        when (type) {
            1 -> {
                // Rate mode needs main, target and index values. Example: if the target series is
                // empty, points holds only the main and index points, so the size is 2 and the
                // header keeps its old text.
                if (points.size >= 3) {
                    val p1 = points[0]
                    val p2 = points[1]
                    val p3 = points[2]
                    setValueVisible(true)
                    binding.tvDate.text = mSdf.format(Date(p1.date))
                    binding.tvTotalValue.setTextOrDefault("${p1.yield.formatRate()}%").maskText(hidden).applyText()
                    binding.tvTargetValue.setTextOrDefault("${p2.yield.formatRate()}%").maskText(hidden).applyText()
                    binding.tvHsValue.setTextOrDefault("${p3.yield.formatRate()}%").maskText(hidden)
                        .applyText()
                    setVisible(binding.layoutHsValue)
                }
            }
            2 -> {
                // Income mode builds two series, so the first point is the income value and the
                // last is the target.
                if (points.size >= 2) {
                    val p1 = points.first()
                    val p2 = points.last()
                    setValueVisible(true)
                    binding.tvDate.text = mSdf.format(Date(p1.date))
                    binding.tvTotalValue.setTextOrDefault(p1.yield.formatRate()).maskText(hidden).applyText()
                    binding.tvTargetValue.setTextOrDefault(p2.yield.formatRate()).maskText(hidden).applyText()
                    // The drawdown value is shown only when there are exactly two drawdown
                    // entries.
                    if (!CollectionUtils.isListEmpty(maxDrawDown))
                        if (maxDrawDown?.size == 2) refreshBackValue()
                }
            }
        }
    }

    /** 刷新回撤值 */
    private fun refreshBackValue() {
        setVisible(binding.layoutBackValue)
        // Uses the second drawdown entry's value, normalized and shown as a percentage.
        val value = maxDrawDown?.get(1)?.value?.normalizeNumber()
        binding.tvBackValue.setTextOrDefault("$value%").maskText(hidden).applyText()
    }

    private fun setFundView(list: ArrayList<ChartSeries>) {
        // Dates from all series are sorted together, so first and last give the full range shown
        // under the chart.
        mTreeDateList.sort()
        // With no dates, only the empty layout is shown and chart visibility is left as it was.
        if (CollectionUtils.isListEmpty(mTreeDateList)) {
            setVisible(binding.layoutEmpty)
        } else {
            setGone(binding.layoutEmpty)
            setVisible(binding.fundView)
            binding.fundView.setDrawShadow(false)
            // The ticks, date range and callback are set before setData and refresh, so the chart
            // redraws with the new axis.
            binding.fundView.setRates(mRowData, type).setMaxDrawDown(maxDrawDown)
                .setDateRange(
                    mSdf.format(Date(mTreeDateList.first())),
                    mSdf.format(Date(mTreeDateList.last()))
                ).setTouchCallback(object : FundView.TouchCallback {
                    // The field's contents are replaced rather than the list being reassigned, and
                    // the header is then redrawn for the touched position.
                    override fun onSelectionChanged(points: ArrayList<ChartPoint>) {
                        this@AccountBoChartView.points.clear()
                        this@AccountBoChartView.points.addAll(points)
                        refreshValues()
                    }
                }).setData(list).refresh()
            // Before any touch, the header shows the last point of each series that has at least
            // one point.
            val points = arrayListOf<ChartPoint>()
            list.forEach {
                if (it.points.size > 0) points.add(it.points[it.points.size - 1])
            }
            this@AccountBoChartView.points.clear()
            this@AccountBoChartView.points.addAll(points)
            refreshValues()
        }
    }

    /**
     * 配置数据
     * */
    fun setData(rate: BoAccountRateInfo?) {
        // Clears the dates and ticks from the previous draw and hides the header before the new
        // data is cached.
        resetData()
        // The response is cached even when it is null; loadCachedData then falls through to a
        // fresh request.
        rateCache["$title${getDateInter()}"] = rate
        val ror = rate?.accountAssetRorMap
        if (rate == null || ror == null) {
            setLoadingState()
            return
        }
        val mainRor = arrayListOf<BoAccountRateDto>()
        // The main line is chosen by matching title against the four rate labels. A title that
        // matches none leaves mainRor empty, which leads to the empty state.
        when (title) { // 根据收益率type来拼接不同的数据
            ctx.getString(R.string.acc_earnings_rate) -> mainRor.addAll(ror.grandTotal ?: arrayListOf())
            ctx.getString(R.string.expected_annual_wealth_report) -> mainRor.addAll(
                ror.annualized ?: arrayListOf()
            )
            ctx.getString(R.string.money_add_income) -> mainRor.addAll(
                ror.fundingWeighting ?: arrayListOf()
            )
            ctx.getString(R.string.property_tips) -> mainRor.addAll(ror.timeWeight ?: arrayListOf())
        }
        // The target line is derived from the map and the response's target rate; the index line
        // comes straight from the map.
        val targetRor = ror.genTarget(rate.targetRor)
        val cost3Ror = ror.hs
        // A line needs at least two main points; otherwise the empty layout is shown without the
        // "next update" hint.
        if (!CollectionUtils.isListEmpty(mainRor) && mainRor.size > 1) {
            setLoadingState(false)
            // 配置具体数据
            val list = arrayListOf<ChartSeries>()
            // ① 收益
            val mainSeries = ChartSeries()
            mainSeries.color = "#FA6400"
            mainSeries.strokeWidth = 1.toFloat()
            list.add(mainSeries)
            // ② 目标
            val targetBenefitColor = if (from == 1) "#00000000" else "#49BCC5"
            val targetBenefitSeries =
                ChartSeries().apply { color = targetBenefitColor }.apply { strokeWidth = 1.toFloat() }
            list.add(targetBenefitSeries)
            // ③ 大盘走势
            val costSeries = ChartSeries()
            costSeries.color = "#3C6CE1"
            costSeries.strokeWidth = 1.toFloat()
            list.add(costSeries)
            // Values from all three series are collected so the y-axis covers every line, not only
            // the main one.
            val rowData = arrayListOf<Double>()
            setInvisible(binding.layoutBackValue)
            mainRor.forEach { dto ->
                val date = mSdf.parse(dto.rorDate)?.time ?: 0L
                mTreeDateList.add(date)
                // 渲染具体点数据
                val chartPoint = ChartPoint(dto.value?.toDouble() ?: 0.0, date)
                mainSeries.points.add(chartPoint)
                rowData.add(dto.value?.toDouble() ?: 0.0)
            }
            targetRor?.forEach { dto ->
                val date = mSdf.parse(dto.rorDate)?.time ?: 0L
                mTreeDateList.add(date)
                // 渲染具体点数据
                val chartPoint = ChartPoint(dto.value?.toDouble() ?: 0.0, date)
                targetBenefitSeries.points.add(chartPoint)
                rowData.add(dto.value?.toDouble() ?: 0.0)
            }
            cost3Ror?.forEach { dto ->
                val date = mSdf.parse(dto.rorDate)?.time ?: 0L
                mTreeDateList.add(date)
                // 渲染具体点数据
                val chartPoint = ChartPoint(dto.value?.toDouble() ?: 0.0, date)
                costSeries.points.add(chartPoint)
                rowData.add(dto.value?.toDouble() ?: 0.0)
            }
            // The ticks are computed before setFundView, which passes mRowData to the chart.
            computeAxisRange(rowData)
            setFundView(list)
        } else {
            setLoadingState(hint = false)
        }
    }

    /**
     * 配置数据-收益
     * */
    fun setData(income: BoAccountIncomeInfo?) {
        // Unlike the rate overload, a null response is not cached here.
        resetData()
        if (income == null || income.incomeAmountMap == null) {
            setLoadingState()
            return
        }
        incomeCache["property${getDateInter()}"] = income
        val grandTotal = income.incomeAmountMap?.grandTotal
        val targetRor = income.incomeAmountMap?.genTarget(income.targetRor)
        // With one or zero points, the empty state shows the "shown after next update" hint
        // instead of the icon.
        if (grandTotal == null || CollectionUtils.isListEmpty(grandTotal) || grandTotal.size <= 1) {
            setLoadingState(hint = true)
        } else {
            // maxDrawDown is assigned only in this overload; the rate overload passes whatever
            // value is currently held.
            maxDrawDown = income.incomeAmountMap?.maxDrawDown
            setLoadingState(false)
            // 配置具体数据
            val list = arrayListOf<ChartSeries>()
            // ② 收益
            val incomeSeries = ChartSeries()
            incomeSeries.color = "#FA6400"
            incomeSeries.strokeWidth = 1.toFloat()
            list.add(incomeSeries)
            // ① 目标
            val targetBenefitColor = if (from == 1) "#00000000" else "#49BCC5"
            val targetBenefitSeries =
                ChartSeries().apply { color = targetBenefitColor }.apply { strokeWidth = 1.toFloat() }
            list.add(targetBenefitSeries)
            val rowData = arrayListOf<Double>()
            grandTotal.forEach { dto ->
                val date = mSdf.parse(dto.rorDate)?.time ?: 0L
                mTreeDateList.add(date)
                // 渲染具体点数据
                val chartPoint = ChartPoint(dto.value?.toDouble() ?: 0.0, date)
                // Buy/sell markers appear only in income mode and only for points that carry a
                // flag. A flag of 40 is tagged red; any other flag is tagged green.
                if (type == 2 && dto.intoAndOutPoint != null) {
                    // 收益类型且有买入/卖出点时才绘制买入/卖出点
                    chartPoint.selected = true
                    chartPoint.tag = if (dto.intoAndOutPoint == 40) Color.parseColor("#db0011") else Color.parseColor(
                        "#329A2D"
                    )
                }
                incomeSeries.points.add(chartPoint)
                rowData.add(dto.value?.toDouble() ?: 0.0)
                // 标记最大回撤点
                if (!CollectionUtils.isListEmpty(maxDrawDown) && maxDrawDown?.size == 2) {
                    if (dto.rorDate == maxDrawDown?.get(0)?.rorDate) chartPoint.index = 0
                    if (dto.rorDate == maxDrawDown?.get(1)?.rorDate) chartPoint.index = 1
                }
            }
            targetRor?.forEach { dto ->
                val date = mSdf.parse(dto.rorDate)?.time ?: 0L
                mTreeDateList.add(date)
                // 渲染具体点数据
                val chartPoint = ChartPoint(dto.value?.toDouble() ?: 0.0, date)
                targetBenefitSeries.points.add(chartPoint)
                rowData.add(dto.value?.toDouble() ?: 0.0)
            }
            computeAxisRange(rowData)
            setFundView(list)
        }
    }

    /** 计算纵轴刻度 */
    private fun computeAxisRange(rowData: ArrayList<Double>) {
        // Example for income mode with values [50, 120]: the spread of 70 is below 100, so max
        // becomes 220 and min becomes -50. Adding 20% of 270 gives max 274. The step is 324 / 5 =
        // 64.8, giving ticks -50, 14.8, 79.6, 144.4, 209.2 and 274.
        mRowData.clear()
        // A single value is doubled so first and last still exist. Both setData overloads call
        // this only after at least two main values.
        if (rowData.size == 1) rowData.add(rowData[0])
        rowData.sort()
        var max = rowData.last()
        var min = rowData.first()
        // The minimum spread is 100 for amounts and 1 for rate percentages; a flatter range is
        // widened by that amount on both sides.
        val stand = if (type == 2) 100 else 1
        if (max - min < stand) {
            max += stand
            min -= stand
        }
        // Headroom is added only above the line, not below it.
        max += (max - min) * 0.2
        val spans = (max - min) / 5
        for (i in 0 until 5) {
            val value = min + spans * i
            mRowData.add(value)
        }
        mRowData.add(max)
    }

    /** 数值是否可见 */
    fun setValueVisible(show: Boolean = true) {
        // The index value is shown only in rate mode. Income mode keeps its space with invisible
        // rather than gone.
        if (show) {
            setVisible(binding.tvDate)
            setVisible(binding.tvTotalValue)
            setVisible(binding.tvTargetValue)
            when (type) {
                1 -> setVisible(binding.tvHsValue)
                2 -> setInvisible(binding.tvHsValue)
            }
        } else {
            setInvisible(binding.tvDate)
            setInvisible(binding.tvTotalValue)
            setInvisible(binding.tvTargetValue)
            setInvisible(binding.tvHsValue)
        }
    }

    /** hide/隐藏 value views */
    fun hideExtras() {
        setInvisible(binding.layoutBackValue)
        setInvisible(binding.layoutHsValue)
    }

    /**
     * type: 1 收益率；2 收益
     * */
    fun setStyle(type: Int = 2) {
        // Rate mode shows the rate selector arrow, hides the buy/sell switch and the drawdown, and
        // turns the chart's markers off without changing switchOn. Income mode restores switchOn
        // to both the switch and the chart, and shows the switch row only when not in share state.
        // The normal and share headers are updated together.
        this@AccountBoChartView.type = type
        when (this@AccountBoChartView.type) {
            1 -> {
                setVisible(binding.ivTotal)
                binding.tvHsValue.text = null
                setVisible(binding.tvHsValue)
                setGone(binding.layoutSwitch)
                setGone(binding.layoutBackValue)
                binding.fundView.setAssistPoint(false)
                binding.switchAssistPoint.setStatus(false)
                binding.tvTotal.text = title
                binding.tvTargetLabel.text = "目标"
                binding.tvHsLabel.text = "沪深300"
                setVisible(binding.ivTotalShare)
                setVisible(binding.vHsLegendShare)
                binding.tvTotalShare.text = title
                binding.tvTargetLabelShare.text = "目标"
                binding.tvHsLabelShare.text = "沪深300"
                setVisible(binding.tvHsLabelShare)
            }
            2 -> {
                setGone(binding.tvHsValue)
                binding.switchAssistPoint.setStatus(switchOn)
                binding.fundView.setAssistPoint(switchOn)
                setGone(binding.ivTotal)
                when (shareState) {
                    1 -> setVisible(binding.layoutSwitch)
                    2 -> setGone(binding.layoutSwitch)
                }
                binding.tvTotal.text = "累计收益"
                binding.tvTargetLabel.text = "目标收益"
                setGone(binding.ivTotalShare)
                setGone(binding.vHsLegendShare)
                setGone(binding.tvHsLabelShare)
                binding.tvTotalShare.text = "累计收益"
                binding.tvTargetLabelShare.text = "目标收益"
            }
        }
        // Source 1 hides the target legend, matching the transparent target line.
        if (from == 1) setGone(binding.layoutTargetLegend)
        else setVisible(binding.layoutTargetLegend)
    }

    /**
     * 切换加载/空数据状态与图表的显示
     */
    fun setLoadingState(loading: Boolean = true, hint: Boolean = false) {
        // loading = true shows the empty layout, hides the chart, resets the header label and
        // clears all values. hint then picks either the "next update" text or the empty icon.
        // loading = false only swaps the chart back in.
        if (loading) {
            setVisible(binding.layoutEmpty)
            setInvisible(binding.fundView)
            when (type) {
                1 -> binding.tvTotal.text = title
                2 -> binding.tvTotal.text = "累计收益"
            }
            binding.tvBackValue.text = null
            binding.tvHsValue.text = null
            binding.tvTargetValue.text = null
            binding.tvTotalValue.text = null
            if (hint) {
                binding.tvEmptyHint.text = "下次更新后开始展示"
                setGone(binding.viewEmptyIcon)
            } else {
                binding.tvEmptyHint.text = null
                setVisible(binding.viewEmptyIcon)
            }
        } else {
            setVisible(binding.fundView)
            setGone(binding.layoutEmpty)
        }
    }

    /** reset/重置收益率/收益数据 */
    private fun resetData() {
        // Called at the start of both setData overloads so stale dates and ticks never mix with
        // new ones.
        mTreeDateList.clear()
        mRowData.clear()
        setValueVisible(false)
    }

    /** 设置分享条目 */
    fun setShare() {
        // Setting switchOn to false here means a later setStyle(2) also turns the chart markers
        // off, so call this before setStyle.
        shareState = 2
        setGone(binding.layoutTitle)
        setVisible(binding.layoutShareTitle)
        setGone(binding.layoutSwitch)
        switchOn = false
    }

    /** 具体收益率的选择弹窗 */
    private fun showSwitchRate(anchor: TextView) {
        // The popup starts from the label's current text. The picked label becomes title before
        // loadCachedData runs, so the cache lookup uses the new rate type.
        val popView = AccountBoRatePop(ctx, anchor.text.toString()) {
            anchor.text = it
            this.title = it
            if (from != 1400) {
                // tab点击
                AccountBuryingPoint.trackYieldRateClick(it, from)
                AccountTracker.trackIncomeRateTab(it, from)
            }
            // The configured burying event is sent with the picked label.
            if (burying != null) BuryingReporter.sendBurying(burying!!, it)
            // Maps the picked label to the key returned by getEarnings; an unmatched label leaves
            // the previous key.
            when (it) {
                ctx.getString(R.string.acc_earnings_rate) -> this.rateKey = "grandTotal"
                ctx.getString(R.string.expected_annual_wealth_report) -> this.rateKey = "annualized"
                ctx.getString(R.string.money_add_income) -> this.rateKey = "fundingWeighting"
                ctx.getString(R.string.property_tips) -> this.rateKey = "timeWeight"
            }
            assetListener?.onRateTypeChanged(EarningTypeMapper.parseEarningTypeName(ctx, it))
            if (!loadCachedData()) {
                assetListener?.onDataRequested(type)
            }
        }
        popView.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM)
    }

    /** 设置数据请求回调 */
    fun setOnAssetChartViewListener(listener: AssetChartView.OnAssetChartViewListener) {
        assetListener = listener
    }

    /** 设置埋点 */
    fun setUpBuryingData(burying: Burying?) {
        this.burying = burying
    }

    /** 当前日期选项对应的区间值 */
    fun getDateInter() = when (binding.dateSelect.mCurrent) {
        "all" -> 6
        "12" -> 5
        "6" -> 4
        "1" -> 2
        else -> 1
    }

    /** 是否隐藏数据 */
    fun setHide(hidden: Boolean = false) {
        // Re-renders the header from the current points so masking takes effect immediately.
        this.hidden = hidden
        refreshValues()
    }

    /** 调取数据缓存 */
    fun loadCachedData(): Boolean {
        // Returns false when nothing is cached for the current key or when the stored value is
        // null. On a hit, setData runs again and writes the same value back under the same key.
        val key = getDateInter()
        when (type) {
            1 -> setData(rateCache["$title${key}"] ?: return false)
            2 -> setData(incomeCache["property${key}"] ?: return false)
        }
        return true
    }

    /** 清除缓存数据 */
    fun clearCache() {
        // After clearing, the next range or rate change misses the cache and triggers
        // onDataRequested.
        rateCache.clear()
        incomeCache.clear()
    }

    /** 收益率：获取当前收益率类型对应的参数 */
    fun getEarnings(): String {
        // Returns the key last set by the rate popup; it is "fundingWeighting" until a rate type
        // is picked.
        return rateKey
    }

    /** 设置来源（设置控制条目的绘制） */
    fun setFrom(from: Int = 4) {
        // Sources 4 and 1400 default to the funding-weighted title, and every other source
        // defaults to the cumulative title. The header label is not updated here; setStyle writes
        // the title later, so call this first.
        this.from = from
        when (from) {
            4, 1400 -> this.title =
                ctx.getString(R.string.money_add_income)
            else -> this.title = ctx.getString(R.string.acc_earnings_rate)
        }
    }
}
