/*
 * Loads the display items for a long-term account's fund page and publishes them through
 * fundLiveData. fetching requests the home config off the main thread, posts an error Resource if
 * that fails, and otherwise hands the data to genByFundConfigHomeResp. That builder adds a header
 * and an optional asset item, then runs two analysis queries one after the other (types 2 and 3)
 * and keeps each result only if it has attributes. It ends the list with a text item.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import network.ApiClient
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.isSuccess
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReq
import com.brivarex.fintechapp.journey.wealth.beans.request.LongTermAccountFundAnalyseReq
import com.brivarex.fintechapp.journey.wealth.beans.response.FundAnalyseInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.FundConfigHomeResp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

class AccountLongFundViewModelV2 : BaseViewModel() {
    /**
     * Set only inside viewModelScope coroutines, which run on the main dispatcher, so assigning
     * value directly is allowed.
     */
    val fundLiveData = MediatorLiveData<Resource<ArrayList<FundItem>>>()

    /**
     * Returns success even when both analysis queries fail; their errors are dropped rather than
     * passed on.
     */
    private suspend fun genByFundConfigHomeResp(
        data: FundConfigHomeResp,
        accountId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): Resource<ArrayList<FundItem>> = withContext(dispatcher) {
        val originData = arrayListOf<FundItem>()
        originData.add(FundHeaderVO.fromFundConfig(data.fundConfigResponse))
        data.fundAssetConfigInfoResponse?.let {
            originData.add(it)
        }

        // Both queries share this variable, so the type 2 result must be read before the second
        // call overwrites it.
        var baseResult: BaseResult<FundAnalyseInfoResp>? = null
        withContext(Dispatchers.IO) {
            baseResult = try {
                ApiClient.getWealthApi()
                    .queryFundConfig(LongTermAccountFundAnalyseReq(2, accountId))
            } catch (e: Exception) {
                // Exceptions become a failed BaseResult, so the isSuccess check below covers both
                // thrown errors and failing return codes.
                ErrorResultMapper.toBaseResult(AppException(e))
            }
        }
        val fundAnalyseContainer = FundAnalyseContainer()
        if (baseResult?.isSuccess() == true) {
            baseResult?.data?.let { value ->
                if (value.fundAttributeList?.isNotEmpty() == true) {
                    fundAnalyseContainer.industryConfigs = value
                }
            }
        }

        withContext(Dispatchers.IO) {
            baseResult = try {
                ApiClient.getWealthApi()
                    .queryFundConfig(LongTermAccountFundAnalyseReq(3, accountId))
            } catch (e: Exception) {
                ErrorResultMapper.toBaseResult(AppException(e))
            }
        }
        if (baseResult?.isSuccess() == true) {
            baseResult?.data?.let { value ->
                if (value.fundAttributeList?.isNotEmpty() == true) {
                    fundAnalyseContainer.stockConfigs = value
                }
            }
        }

        // Example: if type 2 fails and type 3 returns four attributes, the container is added
        // holding only stockConfigs.
        if (fundAnalyseContainer.industryConfigs != null || fundAnalyseContainer.stockConfigs != null) {
            originData.add(fundAnalyseContainer)
        }
        originData.add(FundTextItem(""))
        Resource.success(originData)
    }

    fun fetching(accountId: String) {
        viewModelScope.launch {
            val baseResult: BaseResult<FundConfigHomeResp> =
                withContext(Dispatchers.IO) {
                    try {
                        ApiClient.getWealthApi()
                            .queryFundConfigInfo(AccountReq(accountId))
                    } catch (e: Exception) {
                        ErrorResultMapper.toBaseResult(AppException(e))
                    }
                }
            // A success code with null data is still treated as an error, so data is non-null
            // below.
            if (!baseResult.isSuccess() || baseResult.data == null) {
                fundLiveData.value = Resource.error(baseResult.retCode, baseResult.originMsg)
                return@launch
            }
            try {
                fundLiveData.value = genByFundConfigHomeResp(baseResult.data!!, accountId)
            } catch (e: Exception) {
                // If building fails, the error is only logged and fundLiveData keeps its previous
                // value.
                Logger2.e(e)
            }
        }
    }
}
