package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.HashMap

/**
 * 折线图的数据
 */
class LineChartResp(
    var trendMap: LineChartTrend? = null,
    var expectedProfits: HashMap<String, Double>? = null
)
