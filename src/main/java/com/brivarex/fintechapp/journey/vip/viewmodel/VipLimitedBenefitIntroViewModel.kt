/*
 * Loads and exchanges VIP limited-time benefits by running four network requests through the base
 * class's launch helper, each paired with its own LiveData. Each LiveData sits in a Lazy and is
 * only built when its getter first reads value, so later callers and observers get that same
 * instance. The benefit-detail request takes no callback; the other three hand their optional
 * callback to launch as failOrError.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.vip.beans.EquityMerchandiseRsp
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

class VipLimitedBenefitIntroViewModel : BaseViewModel() {

    /**
     * JvmName renames the property getter so it does not clash on the JVM with the same-named,
     * parameterless getVipLimitDetailLiveData function below.
     */
    @get:JvmName("getVipLimitDetailLiveDataValue")
    internal val vipLimitDetailLiveData: Lazy<MutableLiveData<VipBenefitIntroRsp?>> =
        lazyNone { MutableLiveData<VipBenefitIntroRsp?>() }

    @get:JvmName("getBenefitExchangeLiveDataValue")
    internal val benefitExchangeLiveData: Lazy<MutableLiveData<VipCommonRsp>> =
        lazyNone { MutableLiveData<VipCommonRsp>() }

    // 权益礼品数据
    @get:JvmName("getEquityMerchandiseDataValue")
    internal val equityMerchandiseData: Lazy<MutableLiveData<EquityMerchandiseRsp>> =
        lazyNone { MutableLiveData<EquityMerchandiseRsp>() }

    // 目标链接数据
    @get:JvmName("getTargetLinKLiveDataValue")
    internal val targetLinKLiveData: Lazy<MutableLiveData<TargetLinKResponse>> =
        lazyNone { MutableLiveData<TargetLinKResponse>() }

    /**
     * Reading value builds the LiveData on the first call and returns that same object on every
     * later call.
     */
    fun getBenefitExchangeLiveData() = benefitExchangeLiveData.value

    fun getEquityMerchandiseData() = equityMerchandiseData.value

    fun getTargetLinKLiveData() = targetLinKLiveData.value


    fun getVipLimitDetailLiveData() = vipLimitDetailLiveData.value

    /**
     * The caller's map goes to queryTimeBenefitDetail unchanged.
     */
    fun requestVipLimitBenefitDetail(req: HashMap<String, Any>) {
        launch(
            block = {
                VipApiManager.getApiService().queryTimeBenefitDetail(req)
            },
            liveData = getVipLimitDetailLiveData(),
            true
        )
    }

    fun requestBenefitExchange(
        benefitId: String,
        awardIds: ArrayList<String>? = null,
        callback: ((String?, Int?) -> Unit)? = null
    ) {
        launch(
            block = {
                val map = hashMapOf<String, Any>()
                map["benefitId"] = benefitId
                if (awardIds?.isNotEmpty() == true) {
                    map["awardIdList"] = awardIds
                }
                VipApiManager.getApiService().exchangeBenefit(map)
            },
            liveData = getBenefitExchangeLiveData(),
            true,
            failOrError = callback
        )
    }

    /**
     * 请求权益礼品数据
     */
    fun requestEquityMerchandise(benefitId: String, callback: ((String?, Int?) -> Unit)?) {
        // The request body holds only benefitId.
        launch(
            block = {
                val map = hashMapOf<String, Any>()
                map["benefitId"] = benefitId
                VipApiManager.getApiService().queryAssembleBenefitAwards(map)
            },
            liveData = getEquityMerchandiseData(),
            true,
            failOrError = callback
        )
    }

    fun requestTargetLink(
        targetLinkId: String,
        callback: ((String?, Int?) -> Unit)?
    ) {
        // The id is passed straight to the account-book API rather than the VIP service.
        launch(
            block = {
                AccountBookApiManager.getApi().queryTargetLink(targetLinkId)
            }, liveData = getTargetLinKLiveData(), true, failOrError = callback
        )
    }
}
