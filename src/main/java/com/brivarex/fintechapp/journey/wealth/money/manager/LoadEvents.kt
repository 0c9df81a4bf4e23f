/*
 * Fetches financial calendar events for a time range on the IO dispatcher and stores the result on
 * vm.calendarStore. It then sets loadEventResult to the position of calendarStore within
 * summaryItems, so observers can refresh that entry.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.base.BaseResult
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.account.beans.request.FinancialcalendarReq
import com.brivarex.fintechapp.journey.account.beans.response.FinancialcalendarResponse
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClient

suspend fun loadEvents(
    startDate: Long,
    endDate: Long,
    vm: MoneyManagerVM
) {
    val response = withContext(Dispatchers.IO) {
        try {
            ApiClient.apiService.queryFinancialCalendar(
                FinancialcalendarReq(
                    startDateTime = startDate,
                    endDateTime = endDate
                )
            ) as BaseResult<FinancialcalendarResponse>
        } catch (ex: Exception) {
            // Exceptions from the request or the cast become a BaseResult through
            // ErrorResultMapper, so the store update below still runs on failure.
            ErrorResultMapper.toBaseResult(AppException(ex))
        }
    }

    val calendar = response.toResource()
    vm.calendarStore.financialcalendarResource = calendar
    // indexOf gives -1 when calendarStore is absent from the list; 0 is used only when
    // summaryItems or its data is null.
    vm.loadEventResult.value = Resource.success(
        vm.summaryItems.value?.data?.indexOf(
            vm.calendarStore
        ) ?: 0
    )
}
