package repository

import api.PlanningApi
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.planning.beans.WealthNowData
import com.brivarex.fintechapp.journey.planning.beans.request.QueryToolRep
import com.brivarex.fintechapp.journey.planning.beans.request.RecommendReq
import com.brivarex.fintechapp.journey.planning.beans.response.InsuranceRecord
import com.brivarex.fintechapp.journey.planning.beans.response.PlanStausInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlanWealthDisPlayFlagResp
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoLisResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReportInfoResp
import com.brivarex.fintechapp.journey.planning.beans.response.ToolListResp
import com.brivarex.fintechapp.journey.planning.net.PlanningApiManager

/**
 * The planning tab's data source: the planning endpoints of [PlanningApi] (through
 * [PlanningApiManager]) and the activity and floor endpoints of the home API. Results are
 * returned as the server sends them.
 */
class PlanningRepository private constructor() {

    private val api: PlanningApi get() = PlanningApiManager.service

    /** The user's planners (RM and PWP). */
    suspend fun queryPlannerRmAndPwpInfo(): BaseResult<PlannerRmAndPwpInfoLisResp> = api.queryUsersPlanner()

    /** The user's planning status (PWP assignment, FNA and meeting progress). */
    suspend fun queryPlanStatusInfo(): BaseResult<PlanStausInfoResp> = api.getUserActivityStandardInfo()

    /** The latest service report. */
    suspend fun queryReportInfo(): BaseResult<ReportInfoResp> = api.queryLatestReportInfo()

    /** Whether the wealth planning entry is shown. */
    suspend fun queryWealthDisplayFlag(): BaseResult<PlanWealthDisPlayFlagResp> = api.queryDisplayFlag()

    /** The activities that match [req]. */
    suspend fun queryActivityList(req: ActivityFilerReq): BaseResult<ActivityFilterRsp> =
        HomeApiManager.getService().queryEventList(req)

    /** The user's planning tools (widgets). */
    suspend fun queryToolList(req: QueryToolRep): BaseResult<ToolListResp> = api.queryUserWidget(req)

    /** The activities recommended for the scene in [req]. */
    suspend fun queryRecommend(req: RecommendReq): BaseResult<MutableList<ActivityDataV2>> =
        api.getUsersEventRecommendList(req)

    /** The floors (content blocks) named in [divCodeList]. */
    suspend fun queryFloorDetail(divCodeList: DivListData): BaseResult<FloorDetailListData> =
        HomeApiManager.getService().getFloorDetailList(divCodeList)

    /** Whether the user has an insurance record. */
    suspend fun queryInsuranceRecord(): BaseResult<InsuranceRecord> = api.queryInsuranceRecord()

    /** The wealth optimizing index. */
    suspend fun queryOptimizingIndex(): BaseResult<WealthNowData> = api.queryOptimizingIndex()

    companion object {
        private val INSTANCE by lazy { PlanningRepository() }

        /** The one repository. */
        @JvmStatic
        fun get(): PlanningRepository = INSTANCE
    }
}
