package com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel

import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearchResp
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.TransferOuterIntoAmountReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.SortListReq
import com.brivarex.fintechapp.journey.wealth.longterm.bean.TransferInTargetReq
import wealthapi.WealthApiManager

/**
 * Stateless pass-through: each method forwards its request unchanged and returns the BaseResult as
 * is, adding no retry, caching or mapping, so callers handle every outcome.
 */
class NewAccountViewModel {
    // 模糊查询基金，第一个参数使用默认值
    suspend fun queryfuzzyfund(req: QueryFuzzyFundReq): BaseResult<FundSearchResp> {
        return AccountBookApiManager.getApi().searchFund(req = req)
    }

    /**
     * The payload is typed Any, so callers get no typed body from this call.
     */
    suspend fun recordAssetFlowReview(req: AssetFlowReviewReq): BaseResult<Any> {
        return WealthApiManager.getApi2().recordAssetFlowReview(req)
    }

    suspend fun reminder(reminderReq: ReminderReq): BaseResult<ReminderResp> {
        return WealthApiManager.getApi2().getReminder(reminderReq)
    }

    //  资产列表排序
    suspend fun sortAssetsList(sortListReq: SortListReq): BaseResult<Any> {
        // This call and transferOuterIntoAmount go through getApi(); the others use getApi2().
        return WealthApiManager.getApi().sortCustomizeAssetList(sortListReq)
    }

    suspend fun transferInTarget(req: TransferInTargetReq): BaseResult<Any> {
        return WealthApiManager.getApi2().transferIntoTarget(req)
    }

    suspend fun transferOuterIntoAmount(transferOuterIntoAmount: TransferOuterIntoAmountReq): BaseResult<Any> {
        return WealthApiManager.getApi().transferOuterIntoAmount(transferOuterIntoAmount)
    }
}
