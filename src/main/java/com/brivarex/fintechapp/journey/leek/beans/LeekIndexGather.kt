/*
 * Bundles an optional index trend with its required chart label.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class LeekIndexGather(
    val indexChart: Trend?, val label: QueryTimeChartLabel
)
