package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.WelfareCenterReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareDetailsReq
import com.brivarex.fintechapp.journey.account.beans.response.LiveSpaceResp
import com.brivarex.fintechapp.journey.account.beans.response.MineBenefitResp
import com.brivarex.fintechapp.journey.account.beans.response.MineWelfareResp
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectToolResp
import com.brivarex.fintechapp.journey.account.beans.response.ProtectDetailResp
import com.brivarex.fintechapp.journey.account.beans.response.RiskResultResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.beans.response.WelfareDetailsResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

/**
 * Holds no state. Each call fetches the service from ApiServiceHolder.instance at call time,
 * suspends until the response arrives, and returns the BaseResult unchanged. Nothing here catches
 * exceptions, so failures propagate to the caller.
 */
class MineViewModel {
    suspend fun getUserInfo(): BaseResult<SingleUserResp> {
        return ApiServiceHolder.instance.getService().getSingleUser()
    }

    /**
     * pageIndex and pageSize are forwarded without checks; their valid range is left to the
     * service.
     */
    suspend fun getToolCollect(
        mediaContentType: Int,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<MyCollectToolResp> {
        // The service's leading parameter keeps its default value
        return ApiServiceHolder.instance.getService().getToolCollect(
            mediaContentType = mediaContentType,
            pageIndex = pageIndex,
            pageSize = pageSize
        )
    }

    suspend fun getRiskResult(): BaseResult<RiskResultResp> {
        return ApiServiceHolder.instance.getService().getRiskResult()
    }

    suspend fun getMineBenefitInfo(): BaseResult<MineBenefitResp> {
        return ApiServiceHolder.instance.getService().queryBenefitPackageProduct()
    }

    suspend fun getLiveSpaceUrl(): BaseResult<LiveSpaceResp> {
        return ApiServiceHolder.instance.getService().getLiveSpaceUrl()
    }

    suspend fun getHouseCollect(
        mediaContentType: Int,
        pageIndex: Int,
        pageSize: Int
    ): BaseResult<MyCollectToolResp> {
        // Uses the same getToolCollect endpoint as tool collections, so the result type is
        // MyCollectToolResp. Only the caller's mediaContentType tells house and tool results
        // apart.
        return ApiServiceHolder.instance.getService().getToolCollect(
            mediaContentType = mediaContentType,
            pageIndex = pageIndex,
            pageSize = pageSize
        )
    }

    /**
     * An empty policyId is not rejected here.
     */
    suspend fun getPolicyDetail(policyId: String): BaseResult<ProtectDetailResp> {
        return ApiServiceHolder.instance.getService().getPolicyDetail(policyId = policyId)
    }

    suspend fun getWelfareInfoByType(req: WelfareCenterReq): BaseResult<MineWelfareResp> {
        return ApiServiceHolder.instance.getService().getWelfarePage(req)
    }

    suspend fun getWelfareDetails(req: WelfareDetailsReq): BaseResult<WelfareDetailsResp> {
        return ApiServiceHolder.instance.getService().getWelfareDetails(req)
    }
}
