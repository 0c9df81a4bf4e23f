/*
 * Loads the insurance coverage screen's data. One call fetches family insurance info and a banner
 * floor in parallel, then posts both together as one InsuranceFamilyAndBanner. Another call
 * requests health button details into mHealthEvent.
 */
package com.brivarex.fintechapp.journey.insurance.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceChannelFamilyResp
import com.brivarex.fintechapp.journey.insurance.net.manager.InsuranceApiManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InsuranceCoverageViewModel : BaseViewModel() {
    private val mFamilyInsurance by lazy {
        MutableLiveData<InsuranceChannelFamilyResp>()
    }

    private val mBannerInfo by lazy {
        MutableLiveData<HomeMainDataResp>()
    }

    val mHealthEvent by lazy {
        MutableLiveData<BuoyData>()
    }

    val familyAndBannerLiveData = UnPeekLiveData<InsuranceFamilyAndBanner>()

    /**
     * Logs anything thrown in the launched coroutine outside the runCatching blocks instead of
     * letting it propagate.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger2.logThrowable(exception)
    }


    fun getFamilyAndBannerAtOnce() {
        viewModelScope.launch(exceptionHandler) {
            // Both async blocks start before either await, so the two requests run concurrently;
            // runCatching makes each yield a Result rather than throw.
            val familyRespDeferred =
                async {
                    runCatching {
                        InsuranceApiManager.getChannelService().queryFamilyInsuranceInfo()
                    }.onFailure {
                        Logger2.logThrowable(it)
                    }
                }

            val bannerDeferred =
                async {
                    runCatching {
                        HomeApiManager.instance
                            .getFloorDetail("INSURANCE_PROTECTION_BANNER")
                    }.onFailure {
                        Logger2.logThrowable(it)
                    }
                }

            // Posts only after both awaits return, so it waits for the slower request; a failed
            // request gives null for its field, e.g. a banner failure posts (family data, null).
            familyAndBannerLiveData.postValue(
                InsuranceFamilyAndBanner(
                    familyRespDeferred.await().getOrNull()?.data,
                    bannerDeferred.await().getOrNull()?.data
                )
            )
        }
    }


    fun healthEvent() {
        // Fixed query parameters for the button-detail request, sent as given.
        val map = HashMap<String, String>().apply {
            this["buttonPosition"] = "INSURANCE_BUOY"
            this["divType"] = "5"
            this["divCategory"] = "505"
        }
        // Hands the request lambda and the target mHealthEvent to the inherited launch helper.
        launch({ HomeApiManager.instance.queryButtonDetail(map) }, mHealthEvent)
    }
}
