/*
 * Defines a suspend lambda with a CoroutineScope receiver that only calls the repository's
 * queryOptimizingIndex and returns its BaseResult.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.planning.beans.WealthNowData
import kotlinx.coroutines.CoroutineScope
import repository.PlanningRepository

internal val queryOptimizingIndexRequest: suspend CoroutineScope.() -> BaseResult<WealthNowData> = {
    PlanningRepository.get().queryOptimizingIndex()
}
