/*
 * Supplies network service interfaces to Dagger as singletons, so each provider body runs once per
 * component and every injection site shares that instance. The first four services come from the
 * PinnedApiClient singleton, and the rest come from manager objects.
 */
package app.injection

import account.api.AccountBookApi
import api2.ApiService
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import com.brivarex.fintechapp.journey.vip.net.VipApiService
import dagger.Module
import dagger.Provides
import insurance.api.InsuranceService
import javax.inject.Singleton
import app.network2.PinnedApiClient
import app.network3.PwpApi
import app.wealth.api.AssetApi
import app.wealth.api.InvestmentPlanApi
import app.wealth.api.WealthApi2
import wealthapi.WealthApiManager

@Module
object ApiModule {

    // Provide Api1 service
    @Provides
    @Singleton
    fun provideFirstApi(): PwpApi {
        // createService reads the current OkHttp client at call time, so pins applied to
        // PinnedApiClient after this provider has run do not reach this service.
        return PinnedApiClient.getInstance().createService(PwpApi::class.java)
    }

    // Provide Api2 service
    @Provides
    @Singleton
    fun provideSecondApi(): InsuranceService {
        return PinnedApiClient.getInstance().createService(InsuranceService::class.java)
    }

    // Provide Api3 service
    @Provides
    @Singleton
    fun provideThirdApi(): ApiService {
        return PinnedApiClient.getInstance().createService(ApiService::class.java)
    }

    // Provide Api4 service
    @Provides
    @Singleton
    fun provideFourthApi(): AssetApi {
        return PinnedApiClient.getInstance().createService(AssetApi::class.java)
    }

    /**
     * This provider and the three after it get their services from manager objects rather than
     * from PinnedApiClient, so the pinning configuration does not apply to them here.
     */
    @Provides
    @Singleton
    fun provideWalletApi(): InvestmentPlanApi {
        return WealthApiManager.getInvestmentPlanApi()
    }

    @Provides
    @Singleton
    fun provideAccountBookApi(): AccountBookApi {
        return AccountBookApiManager.getApi()
    }

    //Provide (VIP APIs)
    @Provides
    @Singleton
    fun provideVipApi(): VipApiService {
        return VipApiManager.getApiService()
    }

    @Provides
    @Singleton
    fun provideFifthApi(): WealthApi2 {
        return WealthApiManager.getWealthApi2()
    }
}
