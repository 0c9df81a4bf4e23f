package wealthapi

import app.network2.PinnedApiClient
import app.wealth.api.AssetApi
import app.wealth.api.InvestmentPlanApi
import app.wealth.api.WealthApi
import app.wealth.api.WealthApi2

/**
 * Holds the wealth services (accounts, assets, income, tags), each built once from the pinned
 * client on first use. Every accessor but the investment-plan one gives the one [WealthService] (WealthApi,
 * WealthApi2 and AssetApi together), as callers mix them.
 */
object WealthApiManager {

    /** The object itself, for callers that read it as `WealthApiManager.instance`. */
    val instance: WealthApiManager get() = this

    private val wealthApi2Service: WealthService by lazy {
        PinnedApiClient.getInstance().createService(WealthService::class.java)
    }

    private val wealthApiService: WealthService get() = wealthApi2Service

    private val assetApiService: WealthService get() = wealthApi2Service

    private val investmentPlanApiService: InvestmentPlanApi by lazy {
        PinnedApiClient.getInstance().createService(InvestmentPlanApi::class.java)
    }

    @get:JvmName("apiService")
    val api: WealthService get() = wealthApi2Service

    @get:JvmName("serviceApi")
    val service: WealthService get() = wealthApiService

    @get:JvmName("wealthApiService")
    val wealthApi: WealthService get() = wealthApiService

    @get:JvmName("assetApiService")
    val assetApi: WealthService get() = assetApiService

    @get:JvmName("investmentPlanApiService")
    val investmentPlanApi: InvestmentPlanApi get() = investmentPlanApiService

    fun getApi(): WealthService = wealthApi2Service

    fun getApi2(): WealthService = wealthApi2Service

    fun api(): WealthService = wealthApi2Service

    fun getWealthApi2(): WealthService = wealthApi2Service

    fun wealthApi2(): WealthService = wealthApi2Service

    fun service(): WealthService = wealthApi2Service

    fun assetNetHelper(): WealthService = wealthApi2Service

    fun getWealthApi(): WealthService = wealthApiService

    fun wealthApi(): WealthService = wealthApiService

    fun getService(): WealthService = wealthApiService

    fun wealthNetHelper(): WealthService = wealthApiService

    fun getAssetApi(): WealthService = assetApiService

    fun getInvestmentPlanApi(): InvestmentPlanApi = investmentPlanApiService
}
