package network

import api2.ApiService
import app.network3.PwpApi
import app.service.ServiceLocator
import app.wealth.api.InvestmentPlanApi
import app.wealth.api.WealthApi
import app.wealth.api.WealthApi2
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.home.net.HomeApi
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import wealthapi.WealthApiManager

/**
 * One entry to the app's services for the money/wealth screens: each accessor hands out the
 * instance that its own holder keeps (account [ApiService], [HomeApi], the wealth services,
 * [PwpApi]), so every screen shares one client per service.
 */
object ApiClient {

    @get:JvmName("homeApiService")
    val homeApi: HomeApi get() = HomeApiManager.getService()

    @get:JvmName("apiServiceInstance")
    val apiService: ApiService get() = ApiServiceHolder.getService()

    @get:JvmName("wealthApiService")
    val wealthApi: WealthApi2 get() = WealthApiManager.getApi()

    val wealthApi2: WealthApi2 get() = WealthApiManager.getApi()

    fun homeApi(): HomeApi = HomeApiManager.getService()

    fun homeService(): HomeApi = HomeApiManager.getService()

    fun apiService(): ApiService = ApiServiceHolder.getService()

    fun getApiService(): ApiService = ApiServiceHolder.getService()

    fun accountService(): ApiService = ApiServiceHolder.getService()

    fun accountApi(): ApiService = ApiServiceHolder.getService()

    fun wealthApi(): WealthApi2 = WealthApiManager.getApi()

    fun getWealthApi(): WealthApi2 = WealthApiManager.getApi()

    fun wealthEngineApi(): WealthApi2 = WealthApiManager.getApi()

    fun analyseApi(): WealthApi = WealthApiManager.getWealthApi()

    fun investmentPlanApi(): InvestmentPlanApi = WealthApiManager.getInvestmentPlanApi()

    fun pwpApi(): PwpApi = ServiceLocator.service
}
