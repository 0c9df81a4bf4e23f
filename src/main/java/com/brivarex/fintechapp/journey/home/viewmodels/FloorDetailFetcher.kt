/*
 * Runs up to two floor-detail requests concurrently in the given scope, waits for them, then sets
 * floorVo once with both results.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun fetchAllFloorDetailInOnce(
    scope:CoroutineScope,
    model: HomeViewModel,
    recommendList:List<String>?,
    minorKkList:List<String>?,
    insightList:List<String>?
){
    // Minor and insight codes share one request, and a null list contributes nothing.
    val minorKkAndInsight= mutableListOf<String>().also { list ->
        minorKkList?.also { list += it }
        insightList?.also { list += it }
    }
    // When the list is empty, no request starts and the matching field stays null.
    val deferredMinorOrInsight = if (minorKkAndInsight.isNotEmpty()) scope.async {
        fetchMinorInsightBank(minorKkAndInsight)
    } else null

    val deferredRecommend = if (!recommendList.isNullOrEmpty()) scope.async {
        fetchRecommend(recommendList)
    } else null

    awaitAll(*listOfNotNull<Deferred<Result<*>>>(deferredMinorOrInsight, deferredRecommend).toTypedArray())
    // Each fetcher catches its own errors, so a failed request gives null here rather than
    // throwing.
    model.floorVo.value = HomeViewModel.HomeFloorVO(
        minorKkBankInsightVo = if (deferredMinorOrInsight != null) deferredMinorOrInsight.await().getOrNull()?.data else null,
        recommends = if (deferredRecommend != null) deferredRecommend.await().getOrNull()?.data else null)
}
