/*
 * Groups line-chart series by kind; each one is a nullable list of LineData points.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * There are no defaults, so every list must be passed, even if it is null.
 */
data class NewLedgerRorListMap(
        val annualized: ArrayList<LineData>?,
        val fundingWeighting: ArrayList<LineData>?,
        val grandTotal: ArrayList<LineData>?,
        val hs: ArrayList<LineData>?,
        val timeWeight: ArrayList<LineData>?,
        val assetInfo: ArrayList<LineData>?
)
