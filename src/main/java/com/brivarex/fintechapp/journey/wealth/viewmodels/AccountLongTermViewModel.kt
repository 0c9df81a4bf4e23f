/*
 * Fetches asset distribution and risk level data for an account and exposes it through two
 * LiveData fields. Both public methods send the same queryDistributedAndRiskLevel request for
 * accountId. queryAssetDistributed asks for loading and publishes only the nested
 * distributedResponse, while queryTargetId hands the distributedAndRiskLevel holder itself to
 * launch with false.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import wealthapi.WealthApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDistributedResp
import com.brivarex.fintechapp.journey.wealth.beans.response.DistributedAndRiskLevel

class AccountLongTermViewModel : BaseViewModel() {

    /**
     * Created on first use from WealthApiManager.wealthApi2(), then reused by both queries.
     */
    private val wealthApi by lazy {
        WealthApiManager.wealthApi2()
    }

    val assetDistributed = MutableLiveData<AssetDistributedResp>()
    val distributedAndRiskLevel = MutableLiveData<DistributedAndRiskLevel>()

    //资产分布
    fun queryAssetDistributed(accountId: String) {
        // A null distributedResponse leaves assetDistributed unchanged, so its observers keep any
        // earlier value.
        launch({
            wealthApi.queryDistributedAndRiskLevel(AccountReq(accountId))
        }, true, loadingMsg = "", onSuccess = {
            it.distributedResponse?.let { distributedResponse ->
                assetDistributed.value = distributedResponse
            }
        })
    }


    fun queryTargetId(accountId: String) {
        launch({
            wealthApi.queryDistributedAndRiskLevel(AccountReq(accountId))
        }, distributedAndRiskLevel, false)
    }
}
