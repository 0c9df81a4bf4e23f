/*
 * Holds three nullable String-to-Double maps, each null by default, so each needs a check before
 * reading.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.HashMap

class LineChartTrend(
    var assetInfo: HashMap<String, Double>? = null,
    var hs: HashMap<String, Double>? = null,
    var target: HashMap<String, Double>? = null
)
