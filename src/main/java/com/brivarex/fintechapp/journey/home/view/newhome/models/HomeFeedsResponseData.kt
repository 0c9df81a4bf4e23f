/*
 * Wraps one page of feed entries with its nullable page size and index.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

import androidx.annotation.Keep

@Keep
data class HomeFeedsResponseData(
    val feedsInfo: List<FeedsInfo>?,
    val pageSize: Long?,
    val pageIndex: Long?
)
