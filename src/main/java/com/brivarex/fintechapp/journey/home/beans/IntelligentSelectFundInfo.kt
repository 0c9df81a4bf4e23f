/*
 * Groups fund-selection data into a most-followed entry, optional index info and themed entries.
 */
package com.brivarex.fintechapp.journey.home.beans

/**
 * The indexInfo field defaults to null, so constructors may omit it.
 */
data class IntelligentSelectFundInfo(
    val mostFollowed: MostFollowed,
    val indexInfo: IndexInfo? = null,
    val themedInfoList: List<ThemedInfo>
)
