/*
 * Loads the data for a VIP benefits screen and publishes it through LiveData fields that the
 * screen observes. Each loader starts a coroutine, checks the returned HttpState and posts a
 * result, usually only when it differs from the value already held. getBanners makes one request
 * for four div codes and splits the reply into three banner holders. getBenefitIntegralList
 * regroups the award list into display rows before posting. clearLiveData sets values directly, so
 * it must run on the main thread, while the loaders use postValue.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.Page
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp
import com.brivarex.fintechapp.journey.home.beans.DivListData
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.home.view.newhome.models.AwardInfo
import com.brivarex.fintechapp.journey.sns.syncCallHttpState as call
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralItemVo
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralResp
import com.brivarex.fintechapp.journey.vip.beans.BenefitIntegralVo
import com.brivarex.fintechapp.journey.vip.beans.LvlInfo
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import com.brivarex.fintechapp.journey.vip.repository.BenefitRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository is supplied through the injected constructor and is used only for the integral
 * award list.
 */
class BenefitViewModel @Inject constructor(private val benefitRepository:BenefitRepository) : BaseViewModel() {

    // 积分相关数据
    val lvlInfoLiveData = MutableLiveData<LvlInfo?>(null)
    val pointsLiveData = MutableLiveData<QueryPointsAccountInfoResp?>(null)
    val vipInfoLiveData = MutableLiveData<VipNewInfo?>(null)

    /**
     * All three banner holders are filled from the same getBanners response, each with the entries
     * for its own div codes.
     */
    val resourceLiveData = MutableLiveData<FloorDetailListData?>(null)
    val benefitBannerLiveData = MutableLiveData<FloorDetailListData?>(null)
    val memberBannerLiveData = MutableLiveData<FloorDetailListData?>(null)

    val mRecommendData by lazyNone { UnPeekLiveData<FindSearchResp?>() }
    val mBenefitIntegralData by lazyNone { UnPeekLiveData<BenefitIntegralVo>() }

    private val page = Page().apply { pageSize = 20 }

    // 会员banner
    private fun updateBenefitBanner(data: FloorDetailListData){
        // Only the first BENEFIT_EVENT_BANNER entry is used. If there is none, the holder keeps
        // its previous value. The != check relies on FloorDetailListData's equals, so an equal
        // wrapper is not posted again.
        data.floorDetailList?.firstOrNull { floorDetail ->
            floorDetail.divCode == "BENEFIT_EVENT_BANNER"
        }?.also { benefitBanner ->
            val floorDetailListData = FloorDetailListData(arrayListOf(benefitBanner))
            if (benefitBannerLiveData.value != floorDetailListData){
                benefitBannerLiveData.postValue(floorDetailListData)
            }
        }
    }

    // 会员专享banner，大banner和小banner
    private fun updateMemberBanners(data: FloorDetailListData){
        // Big and small banners are gathered in response order. Unlike the other two banner
        // updaters, this posts an empty list when nothing matches, which clears the previous
        // banners.
        val finelyFloor = FloorDetailListData(arrayListOf())
        data.floorDetailList?.forEach { floorDetail ->
            when(floorDetail.divCode){
                "MEMBER_MODULE_BIG_BANNER","MEMBER_MODULE_SMALL_BANNER" -> {
                  finelyFloor.floorDetailList?.add(floorDetail)
                }
            }
        }
        if (memberBannerLiveData.value != finelyFloor){
            memberBannerLiveData.postValue(finelyFloor)
        }
    }

    // 会员 精彩资源的banner
    private fun updateResourceBanner(data: FloorDetailListData){
        // This works the same way as updateBenefitBanner, but for the first BENEFIT_RESOURCE
        // entry.
        data.floorDetailList?.firstOrNull { floorDetail ->
            floorDetail.divCode == "BENEFIT_RESOURCE"
        }?.also { benefitBanner ->
            val floorDetailListData = FloorDetailListData(arrayListOf(benefitBanner))
            if (resourceLiveData.value != floorDetailListData){
                resourceLiveData.postValue(floorDetailListData)
            }
        }
    }

    private fun createIntegralItem(type:Int,arr: ArrayList<AwardInfo>): BenefitIntegralItemVo {
        return BenefitIntegralItemVo(type=type, awardList = arr)
    }

    // 重新创建item
    private fun buildIntegralItems(resp: BenefitIntegralResp?): ArrayList<BenefitIntegralItemVo> {
        val list=ArrayList<BenefitIntegralItemVo>()
        resp?.let {
            it.awardList?.also { awardList ->
                if(awardList.isNotEmpty() && awardList.size >= 3){
                    // 第一个
                    val first=createIntegralItem(0,arrayListOf(awardList[0]))
                    list.add(first)
                    // 其余两两一组，最多取到第7个
                    for (i in 1 until awardList.size step 2){
                        val nz=i+1;
                        // A pair is kept only if its second index is below min(7, size). With 6
                        // awards the pairs are (1,2) and (3,4); for i=5, nz=6 is not below 6, so
                        // award 5 is dropped. With 10 awards the pairs stop after (5,6), giving at
                        // most four rows.
                        if(nz< minOf(7,awardList.size)){
                            val item=createIntegralItem(1,arrayListOf(awardList[i],awardList[nz]))
                            list.add(item)
                        }
                    }
                }else{
                    // 不够三个,就不显示了
                    return arrayListOf()
                }
            }
        }
        return list
    }

    /**
     * This resets the points, VIP, level and integral data. It leaves the banner and recommend
     * data as they are.
     */
    @MainThread
    fun clearLiveData() {
        pointsLiveData.value = null
        vipInfoLiveData.value = null
        lvlInfoLiveData.value = null
        mBenefitIntegralData.value=null
    }

    fun getBanners() {
        viewModelScope.launch {
            val state = call {
                HomeApiManager
                    .getService()
                    .getFloorDetailList(
                        DivListData(
                            listOf(
                                "MEMBER_MODULE_BIG_BANNER",
                                "MEMBER_MODULE_SMALL_BANNER",
                                "BENEFIT_EVENT_BANNER",
                                "BENEFIT_RESOURCE"
                            )
                        )
                    )
            }
            if (state.haveData()) {
                (state as HttpState.Success<FloorDetailListData?>).data!!.apply {
                    this@BenefitViewModel.updateMemberBanners(this)
                    this@BenefitViewModel.updateBenefitBanner(this)
                    this@BenefitViewModel.updateResourceBanner(this)
                }
            }
        }
    }

    fun getBenefitIntegralList(){
        viewModelScope.launch {
            val state = benefitRepository.getIntegralList()
            if (state.haveData()) {
                state as HttpState.Success<BenefitIntegralResp>
                val benefitIntegralList=buildIntegralItems(state.data)
                // targetLinkInfo is passed on even when the row list is empty.
                val benefitIntegralVo= BenefitIntegralVo(targetLinkInfo = state.data?.targetLinkInfo,
                    list = benefitIntegralList
                )

                state.data.let {
                    if(mBenefitIntegralData.value != benefitIntegralVo){
                        mBenefitIntegralData.postValue(benefitIntegralVo)
                    }
                }
            } else {
                // Unlike the other loaders, a failed request clears the integral data instead of
                // keeping the last value.
                mBenefitIntegralData.postValue(null)
            }
        }
    }

    /**
     * This returns the first level whose currentFlag is true, or else the first level in the list.
     * For example, for levels [A(false), B(true)] it returns B, and for [A(false)] it returns A.
     * It returns null when vipInfo or its list is null or empty.
     */
    @VisibleForTesting
    fun findCurrentLvl(vipInfo: VipNewInfo?): LvlInfo? {
        vipInfo?.lvlInfos?.forEach {
            if (it.currentFlag == true) return@findCurrentLvl it
        }
        return vipInfo?.lvlInfos?.takeIf { it.isNotEmpty() }?.first()
    }

    fun getRecommend() {
        viewModelScope.launch {
            // This requests the first page of 10 recommendations with entryType 1. A failure
            // leaves mRecommendData unchanged.
            val resp = call {
                AccountBookApiManager.getApi().queryRecommendListByType(
                    entryType = 1,
                    pageIndex = 1,
                    pageSize = 10
                )
            }
            if (resp.haveData()) {
                (resp as HttpState.Success<FindSearchResp?>).data.let {
                    if (mRecommendData.value != it) {
                        mRecommendData.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * 查询会员等级
     */
    fun reqVipLevel(specialHandleConfig: ((String?, Int?) -> Unit)?) {
        // The request goes through BaseViewModel's launch helper. The caller's specialHandleConfig
        // is passed on as the failure and error handler.
        launch(
            block = {
                VipApiManager.getApiService().queryLevelAndBenefits()
            },
            failOrError = specialHandleConfig,
            onSucceed = {
                if (vipInfoLiveData.value != it) {
                    // The current level is posted only when the VIP info itself changed, so the
                    // two holders are updated together from the same response.
                    vipInfoLiveData.postValue(it)
                    lvlInfoLiveData.postValue(findCurrentLvl(it))
                }
            }
        )
    }

    /**
     * No failure handler is passed here, so a failed points query posts nothing and pointsLiveData
     * keeps its value.
     */
    fun reqVipScore() {
        launch(
            block = {
                ApiServiceHolder.getService().queryPointsAccountInfo()
            },
            onSucceed = {
                if (pointsLiveData.value != it)
                    pointsLiveData.postValue(it)
            }
        )
    }
}
