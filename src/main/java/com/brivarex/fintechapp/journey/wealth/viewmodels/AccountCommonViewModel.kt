/*
 * Checks whether a target has any income overview entries and reports the outcome through one of
 * two callbacks, with no data passed back.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import kotlinx.coroutines.CoroutineScope

class AccountCommonViewModel : BaseViewModel() {

    /**
     * Callers can replace the request through block; by default it asks queryIncomeOverview for
     * page 1 of targetId with requestDay 100.
     */
    fun checkIncomeOverView(
        targetId: String,
        showLoading: Boolean = false,
        onSuccess: () -> Unit,
        onFailed: () -> Unit,
        block: suspend CoroutineScope.() -> BaseResult<QueryOverviewResp> = {
            WealthApiManager.getApi().queryIncomeOverview(
                QueryOverviewReq(requestDay = 100, targetId = targetId, pageNum = 1)
            )
        }
    ) {

        // An error and a successful response whose incomeDetailInfoList is null or empty both end
        // in onFailed, so onSuccess means at least one entry came back.
        launch(block, showLoading, onError = { _, _ -> onFailed() }, onSuccess = {
            val list = it.incomeDetailInfoList
            if (!list.isNullOrEmpty()) {
                onSuccess()
            } else {
                onFailed()
            }
        })
    }


}
