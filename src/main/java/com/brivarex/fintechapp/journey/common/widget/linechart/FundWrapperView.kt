/*
 * Shows a chart panel with a date-interval selector, two mode tabs, a horizontal legend list, an
 * info box and a FundView chart of asset amounts or earnings rates. mCurrent holds the mode (-1
 * none, 1 earnings, 2 assets), and `from` picks which trackers fire and how the info title reads.
 * A tab click, an interval change or setParamsAction passes the mode and interval key to
 * mParamsAction, and the host answers by calling setData, setLineData or setNewLineData. Those
 * methods build ChartSeries lists, fill mRowData with six y-axis values and mTreeDateList with
 * timestamps, then hand everything to setFundView. Touch selections on the chart come back through
 * a callback that rewrites the info box via updateInfo.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.PlatformAccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemFundWrapperColorBinding
import com.brivarex.fintechapp.journey.databinding.ViewFundWrapperBinding
import com.brivarex.fintechapp.journey.wealth.beans.PropertyTag
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountTotalInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAccountRateDto
import com.brivarex.fintechapp.journey.wealth.beans.response.LineData
import com.brivarex.fintechapp.journey.wealth.beans.response.NewLineChartResp
import app.account.tracking.BackupAccountTracker
import app.tracking.AccountDetailTracker
import app.tracking.PlatformDetailTracker
import app.tracking.MoneyPageTabTracker
import java.text.SimpleDateFormat
import java.util.Date

class FundWrapperView(var ctx: Context, attributeSet: AttributeSet) :
    RelativeLayout(ctx, attributeSet) {

    /**
     * Both parses server date keys and formats timestamps back into keys and labels. The map
     * lookups in setData depend on this round trip using the same pattern.
     */
    var mSdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    var mBinding: ViewFundWrapperBinding = ViewFundWrapperBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Read only by updateInfo in earnings mode: 1, 2, 3 and 4 each pick a title string, and any
     * other value leaves the title as it was.
     */
    private var rateType = 3

    /**
     * Receives the current mode and the interval key. It is invoked on interval changes, tab
     * clicks and from setParamsAction, so the host can reload data.
     */
    var mParamsAction: ((Int, String) -> Unit)? = null

    private var propertyTags = arrayListOf<PropertyTag>()

    /**
     * Passed to the chart as its tooltip face in setFundView, which dereferences it with !!, and
     * kept in step by setRateType.
     */
    var mInfoView: FundInfoView? = FundInfoView(ctx)

    /**
     * The lambdas registered here read mCurrent, from and mTargetName only when events fire. Those
     * properties are declared below the init block and are initialized after it runs.
     */
    init {

        // The listener gets the interval key. The callback fires first, and the key is then mapped
        // to a readable period label for tracking, with unknown keys getting the same label as
        // "0".
        mBinding.dateInterval.setIntervalListener {
            mParamsAction?.invoke(mCurrent, it)
            var frequency = when (it) {
                "0" -> "今年"
                "1" -> "近一月"
                "6" -> "近六月"
                "12" -> "近一年"
                "all" -> "记账以来"
                else -> "今年"
            }
            // `from` picks the pair of trackers: cases 0 and 3 send the label plus the target
            // name, while cases 1 and 2 send the raw key. Any other value tracks nothing.
            when (from) {
                0 -> {
                    WealthTracker.instance.trackAccountAnalysis(
                        frequency, mCurrent, mTargetName ?: ""
                    )
                    MoneyPageTabTracker.instance.trackAccountAnalysis(frequency, mCurrent,
                        mTargetName ?: "")
                }
                1 -> {
                    PlatformAccountAnalysisTracker.trackIncomePeriodSelect(it, mCurrent)
                    PlatformDetailTracker.trackAccountPeriod(it, mCurrent)
                }
                2 -> {
                    AccountAnalysisTracker.instance.trackPeriodFilter(it, mCurrent)
                    AccountDetailTracker.instance.trackPeriodFilter(it, mCurrent)
                }
                3 -> {
                    ReserveAccountBuryingPoint.trackProfitAnalysisClick(frequency,
                        mTargetName ?: "", mCurrent)
                    BackupAccountTracker.trackAccountAnalysisClick(frequency,
                        mTargetName ?: "", mCurrent)
                }
            }
        }
        mBinding.dateInterval.setHeight(30.dpToPxInt())

        // The legend list and the info box each get their own GradientDrawable with the same 3dp
        // radius and fill color.
        val bgDot = GradientDrawable()
        bgDot.cornerRadius = 3.dpToPxInt().toFloat()
        bgDot.setColor(ctx.getColor(R.color.color_F6F7FA))
        mBinding.rvColor.setBackgroundDrawable(bgDot)

        val bg0 = GradientDrawable()
        bg0.cornerRadius = 3.dpToPxInt().toFloat()
        bg0.setColor(ctx.getColor(R.color.color_F6F7FA))
        mBinding.llInfo.setBackgroundDrawable(bg0)

        // Each PropertyTag in the legend is bound to the item layout as its name plus a solid
        // swatch of its color.
        mBinding.rvColor.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .setup {
                addType<PropertyTag>(R.layout.item_fund_wrapper_color)

            }
            .onBind {
                val typeModel = getTypedModel<PropertyTag>()
                val viewBinding = getBinding<ItemFundWrapperColorBinding>()
                viewBinding.tvName.text = typeModel.tagName
                viewBinding.viewColor.setBackgroundColor(typeModel.color)
                false
            }

        initClick()

    }

    /**
     * -1 means no tab is selected and the chart is collapsed, 1 is earnings mode with a second
     * comparison series, and 2 is asset mode. The axis offset, legend, series colors and info
     * layout all branch on it.
     */
    var mCurrent = -1

    /**
     * The interval widget's current value as a string. It is the second argument handed to
     * mParamsAction after a tab change.
     */
    val dateInter: String
        get() = mBinding.dateInterval.mCurrent.toString()

    val hasCurrent: Boolean get() = mCurrent != -1

    /**
     * Holds the single asset series built by the mode-2 branch of setData. It is cleared at the
     * start of every setData call.
     */
    val dataList = arrayListOf<ChartSeries>()

    var mTargetName: String? = null

    /**
     * Turns the loading spinner on. setLineData, setNewLineData and setNoDataEmpty turn it off
     * again, so this call belongs before a data load.
     */
    fun setTargetName(name: String?) {
        setProgressVisible(true)
        mTargetName = name
    }

    /**
     * Picks the tracker pair in the interval listener and the title in updateInfo: 0, 2 and 3
     * share one title and 1 uses another.
     */
    private var from = 0

    fun setFrom(from: Int) {
        this.from = from
    }

    /**
     * Also forwards the type to the tooltip view so that both read the same rate type.
     */
    fun setRateType(type: Int = 4) {
        rateType = type
        mInfoView?.setRateType(type)
    }

    /**
     * Timestamps whose smallest and largest values give the chart's date range once setFundView
     * sorts them. The setup methods store only the first and last point of series 0, while setData
     * stores every date it parses.
     */
    var mTreeDateList = arrayListOf<Long>()
    /**
     * Filled only by the asset branch of setData, with one value per sorted date in mTreeDateList.
     */
    var mTreeValueList: ArrayList<Double>? = null
    /**
     * Six ascending y-axis values passed to FundView.setRates: five evenly spaced rows from the
     * padded minimum, then the padded maximum.
     */
    var mRowData = arrayListOf<Double>()

    /**
     * Gathers every non-null value from every series, so the axis covers all lines together.
     * listNum.last() throws if no value is non-null, so callers first reject an empty first
     * series.
     */
    fun updateRowDataFromRates(lineList: ArrayList<ArrayList<BoAccountRateDto>>) {
        mRowData.clear()
        val listNum = arrayListOf<Double>()
        for (list in lineList) {
            if (!CollectionUtils.instance.isListEmpty(list)) {

                for (i in list) {
                    if (i.value != null) {
                        listNum.add(i.value?.toDouble() ?: 0.0)
                    }
                }
            }
        }

        // Duplicating a lone value gives min and max something to compare, so the range-widening
        // step below still applies.
        if (listNum.size == 1) {
            listNum.add(listNum[0])
        }
        listNum.sort()
        var max = listNum.last()
        var min = listNum.first()
        // Asset amounts in mode 2 need a wider minimum spread than rates. Example in mode 1 with
        // values 10 and 10.5: the spread 0.5 is under 1, so min becomes 9 and max 11.5, and the
        // 20% top padding then lifts max to 12.0.
        val offset = if (mCurrent == 2) 100 else 1
        if (max - min < offset) {
            max += offset
            min -= offset
        }
        // five evenly spaced axis rows from min, then the padded max
        max += (max - min) * 0.2
        // diff is taken after the top padding, so the five rows plus max are evenly spaced.
        // Continuing the example: diff is 0.6, giving rows 9, 9.6, 10.2, 10.8, 11.4 and 12.0.
        val diff = (max - min) / (5)
        for (i in 0 until 5) {
            mRowData.add(i * diff + min)
        }
        mRowData.add(max)
    }

    /**
     * Same axis calculation as updateRowDataFromRates, but for LineData series. setupLineChart
     * uses it.
     */
    fun updateRowDataFromLines(lineList: ArrayList<ArrayList<LineData>>) {
        mRowData.clear()
        val listNum = arrayListOf<Double>()
        for (list in lineList) {
            if (!CollectionUtils.instance.isListEmpty(list)) {

                for (i in list) {
                    if (i.value != null) {
                        listNum.add(i.value?.toDouble() ?: 0.0)
                    }
                }
            }
        }

        if (listNum.size == 1) {
            listNum.add(listNum[0])
        }
        listNum.sort()
        var max = listNum.last()
        var min = listNum.first()
        val offset = if (mCurrent == 2) 100 else 1
        if (max - min < offset) {
            max += offset
            min -= offset
        }
        // five evenly spaced axis rows from min, then the padded max
        max += (max - min) * 0.2
        val diff = (max - min) / (5)
        for (i in 0 until 5) {
            mRowData.add(i * diff + min)
        }
        mRowData.add(max)
    }

    /**
     * Takes one point per series, either the last point of each series or the points under a touch
     * selection. In earnings mode the first point gives the date and first rate and the last point
     * gives the second rate, so a single-point list shows the same rate twice.
     */
    private fun updateInfo(list: ArrayList<ChartPoint>) {
        mBinding.llInfo.setVisible()
        if (mCurrent == 1) {
            val start = list.first()
            val end = list.last()
            mBinding.tvDate.text = mSdf.format(start.date)
            mBinding.tvTitle2.text = "沪深300"
            mBinding.ivColor2.setVisible()
            mBinding.tvTitle2.setVisible()
            mBinding.tvRate2.setVisible()
            // Rates are shown as the raw Double text with a percent sign, whereas the asset branch
            // formats its value with formatDouble.
            mBinding.tvRate2.text = end.yield.toString().plus("%")
            mBinding.tvRate1.text = start.yield.toString().plus("%")
            when (rateType) {

                3 -> mBinding.tvTitle1.text = ctx.getString(R.string.money_add_income)
                2 -> mBinding.tvTitle1.text =
                    ctx.getString(R.string.expected_annual_wealth_report)
                1 -> mBinding.tvTitle1.text = ctx.getString(R.string.acc_earnings_rate)
                4 -> mBinding.tvTitle1.text = ctx.getString(R.string.property_tips)

            }
        } else {
            val last = list.last()
            mBinding.tvDate.text = mSdf.format(last.date)
            // Values of `from` other than 0 to 3 leave the title unchanged.
            when (from) {
                2 -> mBinding.tvTitle1.text = "${mTargetName}目标资产"
                3 -> mBinding.tvTitle1.text = "${mTargetName}目标资产"
                1 -> mBinding.tvTitle1.text = "${mTargetName}平台资产"
                0 -> mBinding.tvTitle1.text = "${mTargetName}目标资产"
            }
            mBinding.tvRate1.text = last.yield.formatDouble().toString()

            // Asset mode has only one line, so the second legend row in the info box is removed
            // from layout.
            mBinding.ivColor2.setGone()
            mBinding.tvTitle2.setGone()
            mBinding.tvRate2.setGone()

        }
    }

    /**
     * Fills the info box with today's date and a zero value, so it shows sensible text when there
     * is nothing to chart.
     */
    private fun showDefault() {
        val list = arrayListOf<ChartPoint>()
        val data = ChartPoint().apply {
            date = System.currentTimeMillis()
            yield = 0.0
        }
        list.add(data)
        updateInfo(list)
    }

    /**
     * An empty string keeps whatever text tvEmpty already has and only makes it visible.
     */
    private fun showMessage(string: String) {
        mBinding.tvEmpty.setVisible()
        if (!TextUtils.isEmpty(string)) mBinding.tvEmpty.text = string
        showDefault()
    }

    private fun initClick() {

        // Chart clicks are deliberately ignored; the handler has an empty body.
        mBinding.fundView.block = { v, i ->
        }

        mBinding.llPropertyChange.setClickWithTrigger {
            // Re-tapping the active tab returns early, so it neither restyles nor triggers a
            // second reload.
            if (mCurrent == 2) return@setClickWithTrigger

            mBinding.ivPropertyChange.setImageResource(R.drawable.property_change_check)
            mBinding.tvPropertyChange.setTextColor(ctx.getColor(R.color.color_DB0011))
            mBinding.ivEarningChange.setImageResource(R.drawable.earnings_change_normal)
            mBinding.tvEarningChange.setTextColor(ctx.getColor(R.color.color_16142D))
            mCurrent = 2
            // Asks the host to reload for the new mode with the interval currently selected.
            mParamsAction?.invoke(mCurrent, dateInter)
        }
        mBinding.llEarningsChange.setClickWithTrigger {
            if (mCurrent == 1) return@setClickWithTrigger

            mBinding.ivEarningChange.setImageResource(R.drawable.earnings_change_check)
            mBinding.tvEarningChange.setTextColor(ctx.getColor(R.color.color_DB0011))
            mBinding.ivPropertyChange.setImageResource(R.drawable.property_change_normal)
            mBinding.tvPropertyChange.setTextColor(ctx.getColor(R.color.color_16142D))
            mCurrent = 1
            mParamsAction?.invoke(mCurrent, dateInter)
        }
        // Collapses the chart, un-highlights both tabs and resets the mode to -1 without calling
        // mParamsAction, so the host is not asked to load anything.
        mBinding.tvPackUp.setClickWithTrigger {
            mBinding.llLineChart.setGone()
            mBinding.ivEarningChange.setImageResource(R.drawable.earnings_change_normal)
            mBinding.tvEarningChange.setTextColor(ctx.getColor(R.color.color_16142D))
            mBinding.ivPropertyChange.setImageResource(R.drawable.property_change_normal)
            mBinding.tvPropertyChange.setTextColor(ctx.getColor(R.color.color_16142D))
            mCurrent = -1
        }
    }

    /**
     * Converts each LineData list into a ChartSeries, parsing rorDate with mSdf and mapping null
     * values to 0.0. An empty source list leaves that series with its default points.
     */
    private fun setupLineChart(list: ArrayList<ArrayList<LineData>>, type: Int) {
        val tmpList = arrayListOf<ChartSeries>()

        updateRowDataFromLines(list)

        for ((index, originList) in list.withIndex()) {

            val data = ChartSeries()
            if (!CollectionUtils.instance.isListEmpty(originList)) {
                data.points = ArrayList(originList.map {

                    ChartPoint(
                        it.value?.toDouble() ?: 0.0, mSdf.parse(it.rorDate).time
                    )

                })
            }

            tmpList.add(data)
        }
        if (CollectionUtils.instance.isListEmpty(tmpList)) return

        mTreeDateList.clear()
        // Only series 0 sets the date range. Its points must be non-empty, which setLineData
        // checks before calling this.
        val firstData = tmpList[0].points.first()
        val lastData = tmpList[0].points.last()
        mTreeDateList.add(firstData.date)
        mTreeDateList.add(lastData.date)

        // In earnings mode tmpList[1] is indexed, so a second series must be present. setLineData
        // adds one for rate types 1 to 4.
        if (mCurrent == 1) {
            tmpList[0].color = "#db0011"
            tmpList[0].strokeWidth = 1f
            tmpList[1].color = "#4AA0F3"

        } else {
            tmpList[0].color = "#db0011"
            tmpList[0].strokeWidth = 1f
        }

        // The info box starts out showing the last point of every series, in series order.
        updateInfo(arrayListOf<ChartPoint>().apply {
            tmpList.forEach {
                add(it.points.last())
            }
        })
        setFundView(tmpList)
    }

    /**
     * Same flow as setupLineChart for BoAccountRateDto lists, except that each point's time comes
     * through Date(it.date) instead of parsing a date string.
     */
    private fun setupNewLineChart(list: ArrayList<ArrayList<BoAccountRateDto>>, type: Int) {
        val tmpList = arrayListOf<ChartSeries>()

        updateRowDataFromRates(list)

        for ((index, originList) in list.withIndex()) {

            val data = ChartSeries()
            if (!CollectionUtils.instance.isListEmpty(originList)) {
                data.points = ArrayList(originList.map {

                    ChartPoint(
                        it.value?.toDouble() ?: 0.0, Date(it.date).time
                    )

                })
            }

            tmpList.add(data)
        }
        if (CollectionUtils.instance.isListEmpty(tmpList)) return

        mTreeDateList.clear()
        val firstData = tmpList[0].points.first()
        val lastData = tmpList[0].points.last()
        mTreeDateList.add(firstData.date)
        mTreeDateList.add(lastData.date)

        if (mCurrent == 1) {
            tmpList[0].color = "#db0011"
            tmpList[0].strokeWidth = 1f
            tmpList[1].color = "#4AA0F3"

        } else {
            tmpList[0].color = "#db0011"
            tmpList[0].strokeWidth = 1f
        }

        updateInfo(arrayListOf<ChartPoint>().apply {
            tmpList.forEach {
                add(it.points.last())
            }
        })
        setFundView(tmpList)
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) mBinding.smallLoading.setVisible()
        else mBinding.smallLoading.setGone()
    }

    /**
     * An empty date list shows the empty message and leaves the chart unconfigured. Otherwise the
     * chart gets the axis rows with the mode, first and last dates as range labels, the tooltip,
     * the touch callback and the series, and is then refreshed.
     */
    private fun setFundView(list: ArrayList<ChartSeries>) {

        mTreeDateList.sort()
        if (CollectionUtils.instance.isListEmpty(mTreeDateList)) {
            mBinding.tvEmpty.setVisible()
            return
        }
        mBinding.tvEmpty.setGone()
        mBinding.fundView.setRates(mRowData, mCurrent)
            .setDateRange(
                mSdf.format(Date(mTreeDateList.first())),
                mSdf.format(Date(mTreeDateList.last()))
            )
            .setTooltipFace(mInfoView!!)
            .setTouchCallback(object : FundView.TouchCallback {
                override fun onSelectionChanged(fundList: ArrayList<ChartPoint>) {
                    // Touch selections leave the info box alone while the empty message is
                    // showing, so the default zero values stay.
                    if (mBinding.tvEmpty.visibility != View.VISIBLE) {
                        updateInfo(fundList)
                    }
                }

            })
            .setData(list)
            .refresh()
    }

    /**
     * Hides the divider line and makes the pack-up button invisible (it keeps its space), applies
     * a rounded background and adds a 15dp top margin to the chart container. It casts the layout
     * params to MarginLayoutParams.
     */
    fun applyRootStyle() {
        mBinding.llLine.setGone()
        mBinding.tvPackUp.setInvisible()
        setBackgroundResource(R.drawable.shape_radius_root_bg)
        mBinding.llLineChart.layoutParams = mBinding.llLineChart.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            topMargin = 15.dpToPxInt()
        }
    }

    /**
     * Rebuilds the chart from a whole response. It clears the dates, series and axis rows first,
     * so data from a previous call never mixes in.
     */
    fun setData(resp: NewLineChartResp?, type: Int) {
        //type 1:年化收益率,2:资金加权收益率,3:累计收益率,4:时间加权收益率
        mTreeDateList.clear()
        dataList.clear()
        mRowData.clear()

        val originalTagList = arrayListOf<Double>()
        val map = hashMapOf<String, Double>().apply { clear() }

        val propertyList: ArrayList<PropertyTag> = arrayListOf()
        propertyList.add(
            PropertyTag(
                "我的资产",
                ctx.getColor(R.color.color_DB0011)
            )
        )
        // Earnings mode swaps the single asset legend entry for two entries whose colors match the
        // two series colors used below.
        if (mCurrent == 1) {
            propertyList.clear()
            propertyList.add(
                PropertyTag(
                    "投资收益",
                    ctx.getColor(R.color.color_DB0011)
                )
            )
            propertyList.add(
                PropertyTag(
                    "沪深300",
                    ctx.getColor(R.color.color_4AA0F3)
                )
            )
        }
        mBinding.rvColor.getBaseAdapter().setData(propertyList)

        // With no response the chart container stays visible and shows the empty message, and
        // mRowData stays empty.
        if (resp == null) {
            mBinding.tvEmpty.setVisible()
            mBinding.llLineChart.setVisible()
            return
        }
        mBinding.tvEmpty.setGone()


        when (mCurrent) {
            2 -> {

                mBinding.rvColor.getBaseAdapter().setData(propertyList)

                // Asset mode charts assetInfo alone. Entries are keyed by date string, so a
                // repeated date keeps the later value, a null value counts as 0.0 and a null date
                // becomes an empty key.
                val ledgerTotalAmount = resp.ledgerRorListMap?.assetInfo?.size ?: 0
                if (ledgerTotalAmount > 0) {
                    val ledgerTotalAmountMap = hashMapOf<String, Double>()
                    resp.ledgerRorListMap?.assetInfo?.map {
                        ledgerTotalAmountMap.put(it.rorDate ?: "", (it.value ?: "0.0").toDouble())
                    }
                    map.putAll(ledgerTotalAmountMap)
                }

                // Dates are parsed to timestamps, sorted, and each value is looked up again by
                // re-formatting its timestamp with mSdf. Series points therefore come out in date
                // order whatever order the response used.
                map.forEach { t, u -> mTreeDateList.add(mSdf.parse(t).time) }
                mTreeValueList = ArrayList(mTreeDateList.size)
                mTreeDateList.sort()
                mTreeDateList.forEach {
                    val value = map[mSdf.format(Date(it))]
                    mTreeValueList?.add(value ?: 0.0)
                    originalTagList.add(value ?: 0.0)
                }

                // The sorted copy is used only for the min and max below.
                if (originalTagList.size > 1) {
                    originalTagList.sortBy { it }
                }

                if (originalTagList.isEmpty()) {
                    mBinding.tvEmpty.setVisible()
                    mBinding.llLineChart.setVisible()
                    return
                }

                var maxValue = originalTagList.last()
                var minValue = originalTagList.first()

                // Asset amounts use a spread of 100, the same as the mode-2 offset in the row-data
                // helpers. Example: values 1000 and 1050 become min 900 and max 1150, padded to
                // 1200, with rows 900, 960, 1020, 1080, 1140 and 1200.
                if (maxValue - minValue < 100) {
                    maxValue += 100
                    minValue -= 100
                }

                maxValue += (maxValue - minValue) * 0.2
                var diff = (maxValue - minValue) / 5
                for (i in 0 until 5) mRowData.add(i * diff + minValue)
                mRowData.add(maxValue)

                val topSeries = ChartSeries(color = "#db0011", strokeWidth = 1f)
                topSeries.points = mTreeValueList?.mapIndexed { index, d ->
                    ChartPoint(
                        d,
                        mTreeDateList[index]
                    )
                }?.toMutableList() as ArrayList<ChartPoint>

                dataList.add(topSeries)

                mBinding.llLineChart.setVisible()
                setFundView(dataList)
            }

            else -> {
                val rowTmp = arrayListOf<ChartSeries>()

                // Rate type picks the main series: 1 annualized, 2 fundingWeighting, 3 grandTotal
                // and 4 timeWeight. Any other type leaves no main series, so only the hs series
                // can be charted.
                val allList = when (type) {
                    1 -> resp.ledgerRorListMap?.annualized
                    2 -> resp.ledgerRorListMap?.fundingWeighting
                    3 -> resp.ledgerRorListMap?.grandTotal
                    4 -> resp.ledgerRorListMap?.timeWeight
                    else -> null
                }
                // ledgerTot and ledgerLow track the highest and lowest values across both series.
                // When the main series is missing they stay at 0, so the axis then always includes
                // zero.
                var ledgerTot = 0.toDouble()
                var ledgerLow = 0.toDouble()
                var hs = 0.toDouble()

                if (!allList.isNullOrEmpty()) {
                    val chartSeries = ChartSeries(color = "#db0011", strokeWidth = 1f)
                    val ledgerTotalAmountMap = hashMapOf<String, Double>()
                    allList.map {
                        ledgerTotalAmountMap.put(it.rorDate ?: "", (it.value ?: "0.0").toDouble())
                    }
                    map.putAll(ledgerTotalAmountMap)

                    val aList = arrayListOf<Long>()
                    val valueWithoutTime = arrayListOf<Double>()
                    // Same date-keyed de-duplication and sorted re-lookup as the asset branch.
                    // Dates from both series are appended to mTreeDateList so the range spans both
                    // lines.
                    ledgerTotalAmountMap.forEach { t, u -> aList.add(mSdf.parse(t).time) }

                    aList.sort()
                    mTreeDateList.addAll(aList)
                    aList.forEach {
                        val value = ledgerTotalAmountMap[mSdf.format(Date(it))]
                        valueWithoutTime.add(value ?: 0.0)
                    }

                    ledgerTot = valueWithoutTime.maxOf { it }
                    ledgerLow = valueWithoutTime.minOf { it }

                    chartSeries.points = valueWithoutTime.mapIndexed { index, d ->
                        ChartPoint(
                            d,
                            aList[index]
                        )
                    }.let { ArrayList(it) }

                    rowTmp.add(chartSeries)
                }

                //沪深300
                val hSeries = resp.ledgerRorListMap?.hs
                // The comparison series has no stroke width set and widens the shared min and max
                // only where it goes beyond the main series.
                if (!hSeries.isNullOrEmpty()) {
                    val chartSeries1 = ChartSeries(color = "#4AA0F3")
                    val hsMap = hashMapOf<String, Double>()
                    hSeries.map {
                        hsMap.put(it.rorDate ?: "", (it.value ?: "0.0").toDouble())
                    }
                    map.putAll(hsMap)

                    val aList = arrayListOf<Long>()
                    val valueWithoutTime = arrayListOf<Double>()
                    hsMap.forEach { t, u ->
                        aList.add(
                            mSdf.parse(
                                t
                            ).time
                        )
                    }
                    aList.sort()
                    mTreeDateList.addAll(aList)
                    aList.forEach {
                        val value = hsMap[mSdf.format(Date(it))]
                        valueWithoutTime.add(value ?: 0.0)
                    }
                    hs = valueWithoutTime.maxOf { it }
                    val lowInner = valueWithoutTime.minOf { it }
                    if (hs > ledgerTot) ledgerTot = hs
                    if (lowInner < ledgerLow) ledgerLow = lowInner

                    chartSeries1.points = valueWithoutTime.mapIndexed { index, d ->
                        ChartPoint(
                            d,
                            aList[index]
                        )
                    }.let { ArrayList(it) }
                    rowTmp.add(chartSeries1)

                }
                // Rates use a minimum spread of 1. If both series are empty the rows are still
                // computed, but setFundView then finds no dates and shows the empty message.
                var offset = 1
                if (ledgerTot - ledgerLow < offset) {
                    ledgerTot += offset
                    ledgerLow -= offset
                }

                ledgerTot += (ledgerTot - ledgerLow) * 0.2
                var diff = (ledgerTot - ledgerLow) / (5)
                for (i in 0 until 5) {
                    mRowData.add(i * diff + ledgerLow)
                }
                mRowData.add(ledgerTot)
                mBinding.llLineChart.setVisible()
                setFundView(rowTmp)
            }
        }


    }

    /**
     * Chooses which response series to draw from the mode and type, fills the legend, rejects
     * empty or single-point data, and then hands off to setupLineChart.
     */
    fun setLineData(resp: NewLineChartResp?, type: Int = 4) {
        setProgressVisible(false)
        mBinding.llInfo.setGone()
        val list: ArrayList<ArrayList<LineData>> = arrayListOf()

        val ledgerRes = resp?.ledgerRorListMap
        mBinding.llLineChart.setVisible()

        if (ledgerRes == null) {
            mBinding.tvEmpty.setVisible()
            showDefault()
            return
        }

        propertyTags.clear()
        // In earnings mode the type maps 1 to grandTotal, 2 to annualized, 3 to fundingWeighting
        // and 4 to timeWeight, each paired with hs. Other types fall back to assetInfo alone.
        if (mCurrent == 1) {

            when (type) {
                3 -> {
                    list.add(ledgerRes.fundingWeighting)
                    list.add(ledgerRes.hs)
                    propertyTags.add(
                        PropertyTag(
                            "资金加权收益率",
                            ctx.getColor(R.color.color_DB0011)
                        )
                    )
                    propertyTags.add(
                        PropertyTag(
                            "沪深300",
                            ctx.getColor(R.color.color_4AA0F3)
                        )
                    )
                }

                2 -> {
                    list.add(ledgerRes.annualized)
                    list.add(ledgerRes.hs)
                    propertyTags.add(
                        PropertyTag(
                            "年化收益率",
                            ctx.getColor(R.color.color_DB0011)
                        )
                    )
                    propertyTags.add(
                        PropertyTag(
                            "沪深300",
                            ctx.getColor(R.color.color_4AA0F3)
                        )
                    )

                }

                1 -> {
                    list.add(ledgerRes.grandTotal)
                    list.add(ledgerRes.hs)
                    propertyTags.add(
                        PropertyTag(
                            "累计收益率",
                            ctx.getColor(R.color.color_DB0011)
                        )
                    )
                    propertyTags.add(
                        PropertyTag(
                            "沪深300",
                            ctx.getColor(R.color.color_4AA0F3)
                        )
                    )

                }
                4 -> {
                    list.add(ledgerRes.timeWeight)
                    list.add(ledgerRes.hs)
                    propertyTags.add(
                        PropertyTag(
                            "时间加权收益率",
                            ctx.getColor(R.color.color_DB0011)
                        )
                    )
                    propertyTags.add(
                        PropertyTag(
                            "沪深300",
                            ctx.getColor(R.color.color_4AA0F3)
                        )
                    )
                }
                else -> {
                    list.add(ledgerRes.assetInfo)
                    propertyTags.add(
                        PropertyTag(
                            "我的资产",
                            ctx.getColor(R.color.color_DB0011)
                        )
                    )
                }
            }
        } else {
            list.add(ledgerRes.assetInfo)
            propertyTags.add(
                PropertyTag(
                    "我的资产",
                    ctx.getColor(R.color.color_DB0011)
                )
            )
        }
        mBinding.rvColor.getBaseAdapter().setData(propertyTags)
        // Only the first (main) series is checked for emptiness here. An empty hs list passes and
        // simply becomes a series with default points.
        if (mCurrent == 1 && CollectionUtils.instance.isListEmpty(list.first())) {
            mBinding.tvEmpty.setVisible()
            showDefault()
            return
        }

        if (mCurrent != 1 && CollectionUtils.instance.isListEmpty(list.first())) {
            mBinding.tvEmpty.setVisible()
            showDefault()
            return
        }

        // Any series with exactly one point stops the chart and shows the
        // will-appear-after-next-update message instead.
        for (i in list) {
            if (i.size == 1) {
                showMessage("下次更新后开始展示")
                return
            }
        }
        setupLineChart(list, type)
    }

    /**
     * Charts totalAssetAmountList as the single asset series, treating a null list as empty, with
     * the same empty and single-point checks as setLineData.
     */
    fun setNewLineData(resp: AccountTotalInfo?, type: Int = 4) {
        setProgressVisible(false)
        mBinding.llInfo.setGone()
        val list: ArrayList<ArrayList<BoAccountRateDto>> = arrayListOf()
        mBinding.llLineChart.setVisible()

        if (resp == null) {
            mBinding.tvEmpty.setVisible()
            showDefault()
            return
        }

        propertyTags.clear()
        list.add(resp.totalAssetAmountList ?: arrayListOf())
        propertyTags.add(
            PropertyTag(
                "我的资产",
                ctx.getColor(R.color.color_DB0011)
            )
        )

        mBinding.rvColor.getBaseAdapter().setData(propertyTags)

        if (CollectionUtils.instance.isListEmpty(list.first())) {
            mBinding.tvEmpty.setVisible()
            showDefault()
            return
        }

        for (i in list) {
            if (i.size == 1) {
                showMessage("下次更新后开始展示")
                return
            }
        }
        setupNewLineChart(list, type)
    }

    /**
     * Hides the spinner and the info box, then shows the empty message with its own text.
     * showMessage runs showDefault again, which makes the info box visible.
     */
    fun setNoDataEmpty() {
        setProgressVisible(false)
        mBinding.llInfo.setGone()
        showDefault()
        showMessage("待更新")
    }

    /**
     * The callback is always stored. If earnings mode is already active it returns there, and a
     * type other than 1 or 2 only stores it.
     */
    fun setParamsAction(type: Int = -1, action: ((Int, String) -> Unit)? = null) {
        mParamsAction = action

        if (mCurrent == 1) return

        // Unlike the tab click, this path re-selects and re-invokes the callback even when mode 2
        // is already active.
        if (type == 2) {
            mBinding.ivPropertyChange.setImageResource(R.drawable.property_change_check)
            mBinding.tvPropertyChange.setTextColor(ctx.getColor(R.color.color_DB0011))
            mBinding.ivEarningChange.setImageResource(R.drawable.earnings_change_normal)
            mBinding.tvEarningChange.setTextColor(ctx.getColor(R.color.color_16142D))
            mCurrent = 2
            mParamsAction?.invoke(mCurrent, dateInter)
        }
        if (type == 1) {
            mBinding.ivPropertyChange.setImageResource(R.drawable.property_change_normal)
            mBinding.tvPropertyChange.setTextColor(ctx.getColor(R.color.color_16142D))
            mBinding.ivEarningChange.setImageResource(R.drawable.earnings_change_check)
            mBinding.tvEarningChange.setTextColor(ctx.getColor(R.color.color_DB0011))
            mCurrent = 1
            mParamsAction?.invoke(mCurrent, dateInter)
        }
    }
}
