/*
 * Shows a family protection summary as three fixed list rows, one per ItemType constant. The top
 * row shows the totals and up to four member icons. The center row holds a member list and a chit
 * list, with an expand button above the chits. The bottom row holds a premium bar chart and the
 * yearly premium total. The binding reads shared state (summary, headIconInfos, the two child
 * adapters and the expand flag), which updateData, setSummary, expandAllOpen and reset change
 * between binds; reset clears the child adapters so the next center bind rebuilds them.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.FamilyProActivity
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.beans.response.PremiumInfo
import com.brivarex.fintechapp.journey.account.beans.response.ProtectedSummaryResp
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onSingleClick
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.RelationHelper

import unnamed.XYMarkerView

/**
 * Registers itself as the chart's selection listener. headIconInfos must be non-null before the
 * top or center row binds, and activity must be non-null when the center row first builds its
 * member adapter.
 */
class FamilyProAdapter(
    val context: Context,
    private var summary: ProtectedSummaryResp,
    private var headIconInfos: ArrayList<HeadIconInfo>?,
    private val activity: FamilyProActivity?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnChartValueSelectedListener {

    /**
     * Created on the first center-row bind, then updated in place on later binds; it stays null
     * until then, so refreshHeadItems does nothing before that bind.
     */
    var headAdapter: FamilyProHeadAdapter? = null
    /**
     * Replaced by a new instance on every center-row bind; expandAllOpen and setSummary act on
     * whichever instance is current, or do nothing while it is null.
     */
    var chitAdapter: FamilyProChitAdapter? = null
    /**
     * Decides whether the center row shows the expand layout; expandAllOpen clears it and reset
     * sets it back.
     */
    private var allOpenVisible = true
    /**
     * Kept from the last setupChart call so onValueSelected can query the bound chart.
     */
    private var chart: BarChart? = null
    /**
     * Reused for every selection as the output rectangle of getBarBounds, so no new object is made
     * per tap.
     */
    private val chartBounds = RectF()

    /**
     * Configures the chart and attaches a new marker view on every bottom-row bind, then hands the
     * data to updateChartData. Dragging, scaling and double-tap zoom are all turned off, so the
     * chart is static.
     */
    private fun setupChart(chartView: BarChart, twoMonthPremiums: List<PremiumInfo>) {
        chart = chartView
        chart?.run {

            this.setOnChartValueSelectedListener(this@FamilyProAdapter)

            this.setDrawBarShadow(false)
            this.setDrawValueAboveBar(true)
            this.description.setEnabled(false)

            // if more than 60 entries are displayed in the chart, no values will be
            // drawn
            this.setMaxVisibleValueCount(60)

            // scaling can now only be done on x- and y-axis separately
            this.setPinchZoom(false)

            this.setDrawGridBackground(false)

            this.setDragEnabled(false)
            this.setDoubleTapToZoomEnabled(false)
            this.setScaleEnabled(false)
            this.setVisibleXRangeMaximum(15f)
            this.setDrawMarkers(true)

            // The chart itself is passed to the marker view's constructor.
            val markerData = this


            val xAxis = this.xAxis
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setDrawGridLines(false)
            xAxis.setGranularity(1f)
            // Bars start at x = 1 with width 0.5, so the first bar spans 0.75 to 1.25; a minimum
            // of 0.1 leaves room to its left.
            xAxis.setAxisMinimum(0.1f)
            xAxis.setLabelCount(13)


            val leftAxis = this.axisLeft
            leftAxis.setLabelCount(8, false)
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            leftAxis.setSpaceTop(15f)
            // The y axis starts at zero, so bar heights compare from zero.
            leftAxis.setAxisMinimum(0f)
            // This later call replaces the count of 8 set above, so the left axis ends up with 6
            // labels.
            leftAxis.setLabelCount(6)


            this.axisRight.setEnabled(false)

            val l = this.legend
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
            l.setDrawInside(false)
            // The legend is disabled, so the alignment, size and spacing settings around it have
            // no visible effect.
            l.setEnabled(false)
            l.setFormSize(6f)
            l.setTextSize(9f)
            l.setXEntrySpace(1f)

            val mv = XYMarkerView(this@FamilyProAdapter.context, markerData)

            mv.chartView = this // For bounds control
            this.marker = mv
        }

        updateChartData(chartView, twoMonthPremiums)
    }


    /**
     * Maps each premium to one bar at x = index + 1. For example, premiums 3.0 and 5.0 give bars
     * at (1, 3.0) and (2, 5.0); an empty list gives a data set with no bars.
     */
    private fun updateChartData(chartView: BarChart, twoMonthPremiums: List<PremiumInfo>) {

        val values: ArrayList<BarEntry> = ArrayList()
        val count = twoMonthPremiums.size
        if (count > 0) {
            for (i in 0 until count) {
                values.add(BarEntry(i + 1f, twoMonthPremiums[i].premiumAmount.toFloat()))
            }
        }


        // On a re-bind the chart already has data, so only the first data set's values are
        // swapped. Both the data and the chart are notified so the axis bounds are recomputed.
        // Returning here keeps the colors and bar width set on first creation.
        if (chartView.data != null && (chartView.data as BarData).getDataSetCount() > 0) {
            val dataSet = (chartView.data as BarData).getDataSetByIndex(0) as BarDataSet
            dataSet.setValues(values)
            (chartView.data as BarData).notifyDataChanged()
            chartView.notifyDataSetChanged()

            return
        }

        val dataSet: BarDataSet


        dataSet = BarDataSet(values, null)

        val dataSets = ArrayList<IBarDataSet>()
        // Colors apply in turn per bar: the first bar gets the first color, the second bar the
        // second color, the third bar the first color again.
        dataSet.setColors(
            Color.parseColor("#EF3024"),
            Color.parseColor("#FF8575")
        )

        dataSets.add(dataSet)

        val data = BarData(dataSets)
        // A text size of 0 hides the value labels, even though setDrawValueAboveBar(true) asks for
        // them.
        data.setValueTextSize(0f)
        // Width is in x units, so bars at x = 1 and x = 2 leave a gap of 0.5 between them.
        data.setBarWidth(0.5f)

        chartView.data = data

    }

    /** The first four members' head icons in the include_headicon row; unused slots are hidden. */
    private fun bindHeadIcons(holder: View, holders: ArrayList<HeadIconInfo>) {
        // There are only four icon slots, so a fifth member has no icon here, while the
        // member-count text still shows the full count.
        val icons = listOf(R.id.ivOne, R.id.ivTwo, R.id.ivThree, R.id.ivFour)
        for ((i, id) in icons.withIndex()) {
            val iv = holder.findViewById<ImageView>(id)
            iv.visibility = if (i < holders.size) View.VISIBLE else View.GONE
            if (i < holders.size) RelationHelper.bindHeadIcon(iv, holders[i])
        }
    }

    /**
     * A null entry is ignored. The cast to BarEntry holds because updateChartData only adds
     * BarEntry values.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null) return
        chart?.getBarBounds(e as BarEntry, chartBounds)
        val position = chart?.getPosition(e, YAxis.AxisDependency.LEFT)

    }

    override fun onNothingSelected() {

    }


    /**
     * Always 3 rows, one per ItemType constant, so adding a constant adds a row.
     */
    override fun getItemCount(): Int {
        return ItemType.values().size
    }

    /**
     * Positions 0 and 1 map to TOP and FAMILY_PRO; every later position maps to the money row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemType.TOP.ordinal
            1 -> ItemType.FAMILY_PRO.ordinal
            else -> ItemType.FAMILY_PRO_MONEY.ordinal
        }
    }

    /**
     * Redraws only the two member rows given, for example the previously and newly selected ones.
     */
    fun refreshHeadItems(oldIndex: Int, newIndex: Int) {

        headAdapter?.notifyItemChanged(oldIndex)
        headAdapter?.notifyItemChanged(newIndex)
    }

    /**
     * Acts only after the center row has been bound once; the cleared flag hides the expand layout
     * on the next bind.
     */
    fun expandAllOpen() {
        if (chitAdapter != null) {
            chitAdapter?.showAll = true
            allOpenVisible = false
        }
    }


    /**
     * Back to the first state before the screen reloads: the member row and the chit list are
     * built anew on the next bind, and the expand button shows again.
     */
    fun reset() {
        headAdapter = null
        chitAdapter = null
        allOpenVisible = true
    }

    /**
     * Only the current chit adapter receives the new list; this adapter is not notified, so the
     * top and chart rows keep their old values until they are rebound.
     */
    fun setSummary(info: ProtectedSummaryResp) {
        this.summary = info
        chitAdapter?.updateItems(info.protectedSummaryInfos)
    }

    /**
     * Rebinds all three rows: the member adapter is updated in place, while the chit adapter and
     * the chart data are rebuilt or refreshed by onBindViewHolder.
     */
    fun updateData(info: ProtectedSummaryResp, infoList: ArrayList<HeadIconInfo>) {
        this.summary = info
        this.headIconInfos = infoList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is TopViewHolder -> {
                // The !! throws if headIconInfos was never supplied.
                bindHeadIcons(holder.iconView, headIconInfos!!)
                holder.totalAmountView.text = summary.totalAmount
                holder.chitCountView.text = summary.totalCount.toString()
                holder.memberCountView.text = "家庭成员${headIconInfos!!.size}位"
            }
            is FamilyProViewHolder -> {
                // The member list's layout and adapter are set only once; later binds just push
                // the current icon list.
                if (null == headAdapter) {
                    headAdapter = FamilyProHeadAdapter(context, headIconInfos!!, activity!!)
                    holder.memberList.setLinearLayout(0)
                    holder.memberList.setAdapter(headAdapter)
                } else {
                    headAdapter!!.updateItems(headIconInfos)
                }

                // Follows the flag on every bind, so a state set by expandAllOpen or reset shows
                // up at the next bind.
                if (allOpenVisible) {
                    holder.allOpenLayout.setVisibility(View.VISIBLE)
                } else {
                    holder.allOpenLayout.setVisibility(View.GONE)
                }
                // The listener is set again on each bind; at click time it expands whichever chit
                // adapter is current.
                holder.allOpenLayout.onSingleClick {
                    holder.allOpenLayout.setVisibility(View.GONE)
                    chitAdapter?.expandList()
                }


                // only the third item is marked with type "2"
                var index = 0
                // Types are rewritten on every bind, in list order, on the items held by summary
                // itself. For example, five items get 1, 1, 2, 1, 1. The !! throws if the list is
                // null.
                for (item in summary.protectedSummaryInfos!!) {
                    index += 1
                    if (index == 3) {
                        item.type = "2"
                    } else {
                        item.type = "1"
                    }
                }


                // This new adapter replaces the field, so later calls to expandAllOpen and
                // setSummary reach this instance.
                chitAdapter = FamilyProChitAdapter(context, summary.protectedSummaryInfos!!)
                holder.chitList.setLinearLayout(1)
                holder.chitList.setAdapter(chitAdapter)

            }
            is FamilyProMoneyViewHolder -> {
                // On a repeat bind, updateChartData finds the existing data set and only swaps its
                // values.
                setupChart(holder.chart, summary.premiumInfoList)
                // totalCount must be non-null. When it is zero, the bottom icon is hidden and the
                // premium text is not set on this bind.
                if (summary.totalCount!! > 0) {

                    holder.bottomIcon.setVisibility(View.VISIBLE)
                    holder.totalPremiumView.text = "总保费：" + summary.totalPremiumAmount + "万元/年"

                    // The tap is forwarded to the activity's refreshData; nothing happens if
                    // activity is null.
                    holder.bottomIcon.onSingleClick {
                        activity?.refreshData()
                    }

                } else {
                    holder.bottomIcon.setVisibility(View.GONE)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The viewType-to-layout mapping uses the same ordinals returned by getItemViewType.
        return if (viewType == ItemType.TOP.ordinal) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_family_pro_top, parent, false)
            return TopViewHolder(view)
        } else if (viewType == ItemType.FAMILY_PRO.ordinal) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_family_pro_center, parent, false)
            FamilyProViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_family_pro_money, parent, false)
            FamilyProMoneyViewHolder(view)
        }

    }


    /**
     * iconView is the included head layout that bindHeadIcons searches for the four icon slots.
     */
    inner class TopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: View = itemView.findViewById(R.id.includeHead)

        val totalAmountView: TextView = itemView.findViewById(R.id.tvFamilyTotalPro)
        val chitCountView: TextView = itemView.findViewById(R.id.tvFamilyChit)
        val memberCountView: TextView = itemView.findViewById(R.id.tvFamilyMem)

    }

    inner class FamilyProViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val memberList: RecyclerView = itemView.findViewById(R.id.rvFamilyMem)
        val chitList: RecyclerView = itemView.findViewById(R.id.rvFamilyPro)
        val allOpenLayout: LinearLayout = itemView.findViewById(R.id.llAllOpen)


    }

    inner class FamilyProMoneyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val totalPremiumView: TextView = itemView.findViewById(R.id.tvFamilyMoney)
        val chart: BarChart = itemView.findViewById(R.id.bcFamily)
        val bottomIcon: ImageView = itemView.findViewById(R.id.ivFamilyProBottom)

    }

    /**
     * The constants' ordinals serve as the view-type integers, and the number of constants sets
     * getItemCount.
     */
    enum class ItemType {
        TOP,
        FAMILY_PRO,
        FAMILY_PRO_MONEY
    }
}
