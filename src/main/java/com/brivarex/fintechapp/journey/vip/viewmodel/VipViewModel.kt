package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.ServicePackageRsp
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroReq
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCenterTask
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.beans.VipVerifyListRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * Holds no state of its own. Every method is a suspend pass-through to VipApiManager.apiService,
 * so it must be called from a coroutine and returns the service's BaseResult as is.
 */
class VipViewModel {
    /**
     * 服务包详情
     */
    suspend fun reqServicePackageInfo(req: ServicePackageReq): BaseResult<ServicePackageRsp> {
        return VipApiManager.apiService.getServicePackage(req)
    }

    /**
     * 服务包权益介绍
     */
    suspend fun reqServicePackageIntro(req: ServiceIntroReq): BaseResult<ServicePackageBenefitIntroRsp> {
        return VipApiManager.apiService.getBenefitDetail(req)
    }

    /**
     * 待处理事项，弹窗
     */
    suspend fun reqUserDialog(req: VipCommonReq): BaseResult<VipUserDialogRsp> {
        return VipApiManager.apiService.queryUserPendingPopup(req)
    }

    /**
     * 按场景查询协议列表
     */
    suspend fun reqVerifyAgreementList(agreementScene: Int?): BaseResult<VipVerifyListRsp> {
        // A null agreementScene is passed on unchanged; this method applies no default.
        return VipApiManager.apiService.queryUnsignedAgreementCode(agreementScene)
    }

    /**
     * 查询验证信息
     */
    suspend fun reqVerifyInfo(req: VipCommonReq): BaseResult<VipCommonRsp> {
        return VipApiManager.apiService.queryRawCertificateVerify(req)
    }

    /**
     * 楼层信息， VIP权益轮播
     */
    suspend fun reqVipBanner(divCode: String): BaseResult<FloorDetail> {
        return VipApiManager.apiService.getFloorDetail(divCode)
    }

    /**
     * VIP权益
     */
    suspend fun reqVipBenefit(achieveType: Int?): BaseResult<VipBenefitRsp> {
        // The second argument is always true here, so callers cannot change it. A null achieveType
        // is forwarded as null.
        return VipApiManager.apiService.queryAllBenefits(achieveType, true)
    }

    /**
     * VIP权益，游客
     */
    suspend fun reqVipBenefitTourist(): BaseResult<VipNewInfo> {
        return VipApiManager.apiService.queryOpenLevels()
    }

    /**
     * VIP中心任务
     */
    suspend fun reqVipCenterTasks(achieveType: Int?): BaseResult<VipCenterTask> {
        // A null achieveType is forwarded as null.
        return VipApiManager.apiService.queryTaskCenterTasks(achieveType)
    }

}
