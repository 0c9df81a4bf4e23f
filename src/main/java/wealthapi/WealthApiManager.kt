package wealthapi

import app.network2.PinnedApiClient
import app.wealth.api.AssetApi
import app.wealth.api.InvestmentPlanApi
import app.wealth.api.WealthApi
import app.wealth.api.WealthApi2

/**
 * Holds the wealth services (accounts, assets, income, tags), each built once from the pinned
 * client on first use. `api`/`getApi()` and its kin give [WealthApi2], `wealthApi()`/`getService()`
 * and the net helper give [WealthApi], `assetApi` gives [AssetApi].
 */
object WealthApiManager {

    /** The object itself, for callers that read it as `WealthApiManager.instance`. */
    val instance: WealthApiManager get() = this

    private val wealthApi2Service: WealthApi2 by lazy {
        PinnedApiClient.getInstance().createService(WealthApi2::class.java)
    }

    private val wealthApiService: WealthApi by lazy {
        PinnedApiClient.getInstance().createService(WealthApi::class.java)
    }

    private val assetApiService: AssetApi by lazy {
        PinnedApiClient.getInstance().createService(AssetApi::class.java)
    }

    private val investmentPlanApiService: InvestmentPlanApi by lazy {
        PinnedApiClient.getInstance().createService(InvestmentPlanApi::class.java)
    }

    @get:JvmName("apiService")
    val api: WealthApi2 get() = wealthApi2Service

    @get:JvmName("serviceApi")
    val service: WealthApi get() = wealthApiService

    @get:JvmName("wealthApiService")
    val wealthApi: WealthApi get() = wealthApiService

    @get:JvmName("assetApiService")
    val assetApi: AssetApi get() = assetApiService

    @get:JvmName("investmentPlanApiService")
    val investmentPlanApi: InvestmentPlanApi get() = investmentPlanApiService

    fun getApi(): WealthApi2 = wealthApi2Service

    fun getApi2(): WealthApi2 = wealthApi2Service

    fun api(): WealthApi2 = wealthApi2Service

    fun getWealthApi2(): WealthApi2 = wealthApi2Service

    fun wealthApi2(): WealthApi2 = wealthApi2Service

    fun service(): WealthApi2 = wealthApi2Service

    fun assetNetHelper(): WealthApi2 = wealthApi2Service

    fun getWealthApi(): WealthApi = wealthApiService

    fun wealthApi(): WealthApi = wealthApiService

    fun getService(): WealthApi = wealthApiService

    fun wealthNetHelper(): WealthApi = wealthApiService

    fun getAssetApi(): AssetApi = assetApiService

    fun getInvestmentPlanApi(): InvestmentPlanApi = investmentPlanApiService
}
