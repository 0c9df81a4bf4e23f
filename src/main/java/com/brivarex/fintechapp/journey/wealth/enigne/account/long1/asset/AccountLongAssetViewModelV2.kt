/*
 * Loads an account's asset breakdown and turns it into a list of display sections, published
 * through assetResource as loading, then success or error. fetching marks the resource as loading
 * and calls the API on the IO dispatcher, turning a thrown exception into an error BaseResult. It
 * then hands the result to genAccountLongAssetResource, which builds the sections on IO, and
 * assigns the outcome back on the view model scope. queryLongAccountAssetDistribute is separate:
 * it passes a ledger list request to the inherited launch helper, with ledgerLiveData as its
 * target.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReq
import com.brivarex.fintechapp.journey.wealth.beans.response.DistributedAndRiskLevel
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClient
import app.result.ErrorResultMapper

class AccountLongAssetViewModelV2 : BaseViewModel() {
    val ledgerLiveData = MutableLiveData<LedgerStatisticalInfoResp?>()
    val assetResource =
        MediatorLiveData<Resource<ArrayList<AssetSection>>>()

    fun fetching(accountId: String) {
        viewModelScope.launch {
            val distributedReq = AccountReq(accountId)

            assetResource.value = Resource.loading(null)
            // The catch makes both paths yield a BaseResult, so a failed call still reaches the
            // section builder and the resource leaves the loading state.
            val result = withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthEngineApi()
                        .queryDistributedAndRiskLevel(distributedReq)
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed after withContext returns.
            assetResource.value = genAccountLongAssetResource(result)
        }
    }

    /**
     * Runs on the given dispatcher, which defaults to IO. For example, with only
     * distributedResponse present the result is success of [PlatformContainerVO, FooterVO], and
     * with neither present it is error(-1, "").
     */
    private suspend fun genAccountLongAssetResource(
        data: BaseResult<DistributedAndRiskLevel>,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) =
        withContext(dispatcher) {
            // If the converted resource carries no data, no section is added and the error branch
            // below is taken.
            val chartViewData = data.toResource().data
            val container = arrayListOf<AssetSection>()
            chartViewData?.let {
                it.riskLevelResponse?.let { target ->
                    val dist = RiskLevelContainerVO.fromResponse(target)
                    container.add(dist)
                }
                it.distributedResponse?.let { target ->
                    val plat = PlatformContainerVO.fromResponse(target)
                    container.add(plat)
                }
            }
            // The footer is appended only after at least one real section, so an empty response
            // never shows a lone footer.
            if (container.size > 0) {
                container.add(
                    FooterVO()
                )
                Resource.success(container)
            } else {
                Resource.error(-1, "")
            }
        }

    fun queryLongAccountAssetDistribute(accountId: String) {
        launch({
            // Both values are sent as strings in a plain map.
            val params = hashMapOf(
                "resourceType" to "2",
                "businessId" to accountId
            )
            ApiClient.wealthEngineApi().queryLedgerList(params)
        }, ledgerLiveData, false, showLoadingMsg = "")
    }
}
