package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Each section defaults to null, so any of them may be absent.
 */
class IncomeExpendCharts(
    var barGraphInfo: BarGraphInfo? = null, // info contained by the bar graph item
    var pieChartInfo: PieChartInfo? = null, // info contained by the pie chart item
    var rankingListInfo: RankingListInfo? = null // info contained by the ranking list item
)
