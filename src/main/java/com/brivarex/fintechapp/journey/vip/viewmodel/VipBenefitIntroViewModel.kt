/*
 * Loads the VIP benefit detail for a chosen id and runs the follow-up calls (exchange, bundled
 * awards, birthday, target link) through the VIP API, giving each request its own LiveData and
 * Job. loadBenefitIntro drives the flow. It records the current id, cancels running jobs, clears
 * stale results, and then either serves a cached detail or fetches a new one. exchangeBenefit and
 * requestEquityMerchandise read the benefit id from vipBenefitIntroLiveData, so they do nothing
 * until a detail is present. loadBenefitList stands apart and feeds modelLiveData.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.extension.showToast as showMessage
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.brivarex.fintechapp.journey.vip.beans.EquityMerchandiseRsp
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.model.VipBenefitIntroModel
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VipBenefitIntroViewModel : BaseViewModel() {
    private var normalBenefitJob: Job? = null
    private var exchangeJob: Job? = null
    private var equityJob: Job? = null
    private var targetLinkJob: Job? = null
    private var birthdayJob: Job? = null
    private var currentId: String? = null
    val modelLiveData: MutableLiveData<VipBenefitIntroModel> by lazyNone { MutableLiveData<VipBenefitIntroModel>() }
    val vipBenefitIntroLiveData: MutableLiveData<VipBenefitIntroRsp> by lazyNone { MutableLiveData<VipBenefitIntroRsp>() }
    val benefitExchangeLiveData: MutableLiveData<VipCommonRsp> by lazyNone { MutableLiveData<VipCommonRsp>() }
    val equityMerchandiseData: MutableLiveData<EquityMerchandiseRsp> by lazyNone { MutableLiveData<EquityMerchandiseRsp>() }
    val targetLinKLiveData: MutableLiveData<TargetLinKResponse> by lazyNone { MutableLiveData<TargetLinKResponse>() }
    val birthdayLiveData: MutableLiveData<VipBenefitIntroRsp> by lazyNone { MutableLiveData<VipBenefitIntroRsp>() }

    /**
     * Cache keyed by benefit id. Entries are added only after a successful detail fetch and
     * removed only by reload, so a later load of the same id skips the network.
     */
    private val mVipBenefitIntroMap by lazyNone<HashMap<String, VipBenefitIntroRsp>> {
        hashMapOf()
    }

    /**
     * The id is stamped onto the response because exchangeBenefit and requestEquityMerchandise
     * later read it.id; the !! throws if a success arrives with no body.
     */
    private fun requestNormalBenefitIntro(id: String) {
        normalBenefitJob = launch({ VipApiManager.getApiService().queryBenefitDetail(id) }, vipBenefitIntroLiveData,
            doAfterSuccess = {
                it!!.id = id
                mVipBenefitIntroMap.put(id, it)
            }
        )
    }

    /**
     * awardIdList is sent only for a non-empty list. For example, ["a","b"] sends benefitId plus
     * awardIdList, while null or [] sends benefitId alone. With no detail loaded, nothing is sent
     * and onError is not called.
     */
    fun exchangeBenefit(list: ArrayList<String>? = null, onError: ((code: String, type: Int) -> Unit)? = null) {
        vipBenefitIntroLiveData.value?.let {
            exchangeJob = launch({
                hashMapOf<String, Any>().apply {
                    put("benefitId", it.id.orEmpty())
                    list?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        put("awardIdList", it)
                    }
                }.let { VipApiManager.getApiService().exchangeBenefit(it) }
            }, benefitExchangeLiveData, showLoading = true, onError = onError)
        }
    }

    /**
     * Same guard as exchangeBenefit: without a loaded detail the call is silently skipped.
     */
    fun requestEquityMerchandise(onError: ((code: String, type: Int) -> Unit)?) {
        vipBenefitIntroLiveData.value?.let {
            equityJob = launch({
                hashMapOf<String, Any>().apply {
                    put("benefitId", it.id.orEmpty())
                }.let { VipApiManager.getApiService().queryAssembleBenefitAwards(it) }
            }, equityMerchandiseData, showLoading = true, onError = onError)
        }
    }

    fun setMemberBirthday(birthday: Long, onError: ((code: String, type: Int) -> Unit)?) {
        // Stored in birthdayJob, so a later loadBenefitIntro cancels it if it is still
        // running.
        birthdayJob = launch({
            hashMapOf<String, Any>().apply {
                put("birth", birthday)
            }.let { VipApiManager.getApiService().setMemberBirth(it) }
        }, birthdayLiveData, onError = onError)
    }

    fun requestTargetLink(targetLinkId: String, onError: ((code: String, type: Int) -> Unit)?) {
        targetLinkJob = launch({
            VipApiManager.getApiService().queryTargetEnvLink(targetLinkId)
        }, targetLinKLiveData, showLoading = true, onError = onError)
    }

    /**
     * Does nothing before the first loadBenefitIntro; otherwise it evicts the cache entry so the
     * detail is fetched again.
     */
    fun reload() {
        currentId?.let {
            mVipBenefitIntroMap.remove(it)
            loadBenefitIntro(it)
        }
    }

    /**
     * Four jobs are cancelled only if still active and are then nulled; birthdayJob is cancelled
     * unconditionally and kept. birthdayLiveData is not cleared here, unlike the other three
     * result holders.
     */
    fun loadBenefitIntro(id: String) {
        currentId = id
        normalBenefitJob?.let {
            if (it.isActive) {
                it.cancel()
                normalBenefitJob = null
            }
        }
        exchangeJob?.let {
            if (it.isActive) {
                it.cancel()
                exchangeJob = null
            }
        }
        equityJob?.let {
            if (it.isActive) {
                it.cancel()
                equityJob = null
            }
        }
        targetLinkJob?.let {
            if (it.isActive) {
                it.cancel()
                targetLinkJob = null
            }
        }
        birthdayJob?.cancel()
        benefitExchangeLiveData.value = null
        equityMerchandiseData.value = null
        targetLinKLiveData.value = null
        // A cache hit returns early. Loading "A", then "B", then "A" again shows A's stored detail
        // with no new request.
        mVipBenefitIntroMap[currentId]?.let {
            vipBenefitIntroLiveData.value = it
            return
        }
        // Cleared before fetching so observers don't keep showing the previous benefit's detail
        // while the new one loads.
        vipBenefitIntroLiveData.value = null
        requestNormalBenefitIntro(currentId!!)
    }

    /**
     * Not stored in any Job, so loadBenefitIntro never cancels it. It posts a model only when
     * originCode equals ErrorResultMapper.getLimit() and otherwise shows the server message.
     */
    fun loadBenefitList(achieveType: Int?) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { VipApiManager.getApiService().queryAllBenefits(achieveType, true) }
                if (result.originCode == ErrorResultMapper.getLimit()) {
                    // A null data here throws, and the catch below logs it.
                    result.data!!.let {
                        modelLiveData.postValue(VipBenefitIntroModel(it))
                    }
                } else {
                    result.message?.showMessage()
                }
            } catch (t: Throwable) {
                Logger2.logThrowable(t)
                ErrorUtil.getError(t)
            }
        }
    }
}
