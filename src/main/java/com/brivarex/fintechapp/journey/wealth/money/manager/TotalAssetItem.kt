package com.brivarex.fintechapp.journey.wealth.money.manager

/**
 * The amount still waiting to be distributed, shown in the summary header as [text] (masked when
 * amounts are hidden).
 */
data class TotalAssetItem(val text: String)
