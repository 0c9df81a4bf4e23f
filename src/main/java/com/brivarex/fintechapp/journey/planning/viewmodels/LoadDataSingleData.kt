/*
 * Loads the home plan tab: it sets the loading flag, builds two activity-list filters and starts
 * ten repository calls with async, so all of them run at the same time. Results are then awaited
 * in a fixed order, and each non-null result is written to its view model field. The PWP status
 * decides whether the report result is read. isRm decides whether the activity data comes from the
 * recommend call or from the second activity query.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.planning.beans.request.QueryToolRep
import com.brivarex.fintechapp.journey.planning.beans.request.RecommendReq
import com.brivarex.fintechapp.journey.planning.beans.response.InsuranceRecord
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import repository.PlanningRepository

/**
 * Starts all home plan tab requests in parallel, then awaits them one by one
 * and publishes each result to the view model.
 */
internal suspend fun CoroutineScope.loadDataSingleData(
    viewModel: HomePlanTabRegularCustomViewModel,
    isRm: Boolean,
    divCodeList: DivListData
) {
    viewModel.loading.value = true
    val queryToolRep = QueryToolRep(4)
    val activityReq = ActivityFilerReq()
    // For RMs the filter keeps isRegister false and sorts by event date ascending. For customers
    // it leaves isRegister null, limits takePartEventStatus to "1" and "2" and sorts descending.
    // Both ask for one item per page.
    if (isRm) {
        activityReq.isRegister = false
        activityReq.registeredFlag = true
        activityReq.eventDateOrderByDesc = false
    } else {
        activityReq.isRegister = null
        activityReq.registeredFlag = true
        activityReq.takePartEventStatus = listOf("1", "2")
        activityReq.eventDateOrderByDesc = true
    }
    activityReq.status = listOf("0", "1", "2", "3")
    activityReq.recommendFlag = false
    activityReq.isMix = 0
    activityReq.pageSize = 1
    val recommendReq = RecommendReq("PLANNING_PWP_RECOMMEND")
    // Each async starts its call right away. The order of the awaits below only sets when results
    // are published, not when the calls run.
    val request1 = async { PlanningRepository.get().queryPlannerRmAndPwpInfo() }
    val request2 = async { PlanningRepository.get().queryPlanStatusInfo() }
    val request3 = async { PlanningRepository.get().queryReportInfo() }
    val request4 = async { PlanningRepository.get().queryWealthDisplayFlag() }
    val request5 = async { PlanningRepository.get().queryActivityList(activityReq) }
    val request6 = async { PlanningRepository.get().queryToolList(queryToolRep) }
    val request7 = async { PlanningRepository.get().queryRecommend(recommendReq) }
    val request8 = async { PlanningRepository.get().queryFloorDetail(divCodeList) }
    val request10 = async { PlanningRepository.get().queryInsuranceRecord() }
    // This second filter serves the RM event list: isRegister false, newest first, two items per
    // page, with registeredFlag null.
    val eventReq = ActivityFilerReq()
    eventReq.eventDateOrderByDesc = true
    eventReq.isRegister = false
    eventReq.registeredFlag = null
    eventReq.status = listOf("0", "1", "2", "3")
    eventReq.recommendFlag = false
    eventReq.pageSize = 2
    eventReq.isMix = 0
    val request9 = async { PlanningRepository.get().queryActivityList(eventReq) }

    viewModel.awaitResult(request1, PlannerRmAndPwpInfoLisResp(ArrayList()))?.let {
        viewModel.plannerRmAndPwpInfo.value = it
    }

    val statusInfo = viewModel.awaitResult(request2, null)
    statusInfo?.let { viewModel.planStatusInfo.value = it }
    // The report is only shown when the PWP status is missing or not set
    if (statusInfo == null || !statusInfo.getPwpStatus()) {
        viewModel.awaitResult(request3, null)?.let { viewModel.reportInfo.value = it }
    }

    viewModel.awaitResult(request4, null)?.let { viewModel.planWealthDisplayFlag.value = it }
    viewModel.awaitResult(request5, null)?.let { viewModel.activityFilter.value = it }
    viewModel.awaitResult(request6, null)?.let { viewModel.toolList.value = it }
    viewModel.awaitResult(request8, null)?.let { viewModel.floorDetailList.value = it }

    // The insurance record is always assigned. It passes InsuranceRecord(false) as the second
    // argument to awaitResult, while most calls above pass null.
    val record = viewModel.awaitResult(request10, InsuranceRecord(false))
    viewModel.insuranceRecord.value = record
    // Loading ends here, so activityData below can be set after the loading flag is already false.
    viewModel.loading.value = false

    // Customers get recommended activities, RMs get the event list
    if (!isRm) {
        viewModel.awaitResult(request7, ArrayList())?.let { viewModel.activityData.value = it }
        return
    }
    // For RMs, a null eventInfoList becomes an empty list, so activityData is still set whenever a
    // response arrives.
    viewModel.awaitResult(request9, null)?.let { rsp ->
        viewModel.activityData.value = rsp.eventInfoList ?: ArrayList()
    }
}
