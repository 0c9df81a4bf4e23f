/*
 * Offers a fixed set of savings-plan choices and sends the chosen plan to the investment-plan API.
 * loadPlanOptions fills plans, and savePlan reports progress and outcome through saveResult.
 * Requests run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.SingleLiveEvent
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanRep
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanResp

import app.result.ErrorResultMapper
import network.ApiClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoneyLeadCollectVM : ViewModel() {
    val plans = MutableLiveData<ArrayList<Plan>>()

    /**
     * For each savePlan call, this receives a loading value first and then the final success or
     * error.
     */
    val saveResult = SingleLiveEvent<Resource<SavePlanResp>>()

    fun loadPlanOptions() {
        // Each call replaces the whole list. Type runs 1 to 4, while planType falls from 40 to 10.
        plans.value =
            arrayListOf(
                Plan("自定义", "", R.drawable.icon_save_plan_add_freedom_bg, 1, 40),
                Plan("12个月", "存钱计划", R.drawable.icon_save_plan_add_month_bg, 2, 30),
                Plan("52周", "存钱计划", R.drawable.icon_save_plan_add_week_bg, 3, 20),
                Plan("365天", "存钱计划", R.drawable.icon_save_plan_add_day_bg, 4, 10)
            )
    }

    fun savePlan(plan: SavePlanRep) {
        viewModelScope.launch {
            // This is set on the main thread before the request starts, so observers can show
            // progress.
            saveResult.value = Resource.loading(null)
            saveResult.value =
                withContext(Dispatchers.IO) {
                    // Any failure of the request is turned into an error result
                    try {
                        ApiClient.investmentPlanApi().saveOrUpdateScheduledInvestmentPlan(plan)
                    } catch (e: Exception) {
                        // Wrapping the exception and mapping it gives the same result type as a
                        // normal response, so toResource handles both paths alike.
                        ErrorResultMapper.toBaseResult(AppException(e))
                    }
                }.toResource()
        }
    }

    data class Plan(
        val title: String,
        val subTitle: String,
        val bg: Int,
        val type: Int,
        val planType: Int
    ) {
        companion object
    }
}
