/*
 * Loads, caches and publishes the data of the VIP achievement page, separately for each
 * achievement type. initFromIntent reads the list of types, picks the default tab and forces a
 * first load. requestData starts several API calls at once: achievement, tasks, an optional
 * service package, two banners and limit benefits. It merges their results only if every one
 * succeeds and stores them in model, keyed by type. The result reaches the LiveData fields only
 * while that type is still the selected tab, and selectTab, setLevelIndex and currentAchieveType
 * all read achieveTypes, which only initFromIntent sets.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.vip.beans.AchieveRsp
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.beans.VipAchievementRsp
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import com.brivarex.fintechapp.journey.vip.beans.VipNewTask
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageReq
import com.brivarex.fintechapp.journey.vip.beans.VipServicePackageRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.lazyNone
import com.brivarex.fintechapp.journey.vip.dialog.CommonLoadingManager
import com.brivarex.fintechapp.journey.vip.model.AchievementData
import com.brivarex.fintechapp.journey.vip.model.VipAchievementModel
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipAchievementViewModel : BaseViewModel() {

    // 成就类型
    private var achieveTypes: IntArray? = null

    // 选择位置
    private var selectedIndex = 0

    // 当前选中的成就类型
    val currentAchieveType: Int
        get() = achieveTypes!![selectedIndex]

    // 数据Model
    private val model by lazyNone { VipAchievementModel() }

    // 双成就时的tab标题
    val tabTitles = MutableLiveData<List<String>?>(null)

    // 会员成就页数据
    val achievement = MutableLiveData<VipAchievementRsp?>(null)

    // 等级对应的会员权益
    val benefits = MutableLiveData<ArrayList<BenefitBean>?>(null)

    // 客户可购买的增值服务
    val servicePackages = MutableLiveData<List<VasPackageInfo>?>(null)

    // 任务列表
    val tasks = MutableLiveData<VipNewTask?>(null)

    // 首推banner
    val banner = MutableLiveData<FloorDetail?>(null)

    // 推广banner
    val recommendBanner = MutableLiveData<FloorDetail?>(null)

    // 限时福利
    val limitBenefit = MutableLiveData<VipCommonRsp?>(null)

    // 是否在loading
    val loading = MutableLiveData<Boolean>(false)

    // 当前选中的等级
    private var levelIndex: Int = 0

    /**
     * Derives benefits from the level list of the current achievement at levelIndex. With three
     * levels and levelIndex 3 it publishes null instead of failing. It runs after both data
     * changes and level changes, so the two stay in step.
     */
    private fun updateBenefits() {
        // The elvis branch clears benefits and returns Unit when no achievement or level list is
        // present.
        val list = achievement.value?.lvlInfos ?: return run { benefits.value = null }
        if (levelIndex >= list.size) {
            benefits.value = null
            return
        }
        benefits.value = list[levelIndex].benefits
    }

    /**
     * A null argument clears every field, so switching to a tab with no cache blanks the page
     * until its request lands. updateBenefits has to follow the achievement assignment because it
     * reads achievement.value.
     */
    private fun updateLiveData(data: AchievementData?) {
        achievement.value = data?.achievement
        updateBenefits()
        servicePackages.value = data?.servicePackageList
        tasks.value = data?.taskList
        banner.value = data?.banner
        recommendBanner.value = data?.recommendBanner
        limitBenefit.value = data?.limitBenefit
    }

    /**
     * 挑选要展示的成就：
     * 1. 如果只有1个成就，直接使用
     * 2. 否则光耀成就和保险成就各自取第一个同类型的成就
     * 3. 其他类型不做挑选
     */
    private fun selectAchievement(achieveType: Int, reqData: List<VipAchievementRsp>?): VipAchievementRsp? {
        // A null list fails the size check and falls through, giving null for any type. With a
        // single entry, that entry wins whatever its type. With entries [INSURANCE, PINNACLE] and
        // achieveType INSURANCE, the INSURANCE one is chosen. For BUSINESS, HEALTH or TREASURE
        // with several entries the result is null.
        return if (reqData?.size == 1) {
            reqData[0]
        } else if (achieveType == AchieveTypeEnum.PINNACLE.ordinal) {
            reqData?.filter { it.achieveType == AchieveTypeEnum.PINNACLE.ordinal }?.getOrNull(0)
        } else if (achieveType == AchieveTypeEnum.INSURANCE.ordinal) {
            reqData?.filter { it.achieveType == AchieveTypeEnum.INSURANCE.ordinal }?.getOrNull(0)
        } else {
            null
        }
    }

    /**
     * BUSINESS and TREASURE share one title, and any unlisted type falls back to the generic one.
     */
    private fun getAchieveTypeTitle(achieveType: Int): String {
        return when (achieveType) {
            AchieveTypeEnum.BUSINESS.ordinal -> "财商成就"
            AchieveTypeEnum.TREASURE.ordinal -> "财商成就"
            AchieveTypeEnum.HEALTH.ordinal -> "健康成就"
            AchieveTypeEnum.INSURANCE.ordinal -> "银行渠道保险"
            AchieveTypeEnum.PINNACLE.ordinal -> "示例财富规划服务"
            else -> "会员成就"
        }
    }

    /**
     * Returns null without starting a call when customerChannel is null. requestData then awaits
     * it with ?. and buildAchievementData treats the missing result as not required. The async is
     * a child of the given scope, so a thrown error fails the whole withContext block in
     * requestData.
     */
    private suspend fun requestServicePackage(scope: CoroutineScope, customerChannel: Int?)
            : Deferred<BaseResult<VipServicePackageRsp>>? {
        return customerChannel?.run {
            scope.async {
                VipApiManager.getApiService().getRecommendPackage(VipServicePackageReq(customerChannel))
            }
        }
    }

    /**
     * TREASURE uses the page task endpoint; every other type calls queryTasks with the fixed
     * argument 5.
     */
    internal suspend fun requestTask(scope: CoroutineScope, achieveType: Int)
            : Deferred<BaseResult<VipNewTask>> = scope.async {
        if (achieveType == AchieveTypeEnum.TREASURE.ordinal) {
            VipApiManager.getApiService().queryAchievePageTasks(achieveType)
        } else {
            VipApiManager.getApiService().queryTasks(achieveType, 5)
        }
    }

    /**
     * All-or-nothing: success means retCode equals ErrorResultMapper.limit, and one failed
     * required result makes the whole merge null.
     */
    private fun buildAchievementData(
        achieveType: Int,
        achieveResult: BaseResult<AchieveRsp>,
        servicePackageResult: BaseResult<VipServicePackageRsp>?,
        taskResult: BaseResult<VipNewTask>,
        bannerResult: BaseResult<FloorDetail>,
        recommendResult: BaseResult<FloorDetail>,
        limitBenefitResult: BaseResult<VipCommonRsp>
    ): AchievementData? {

        val achieveSuccess = achieveResult.retCode == ErrorResultMapper.limit
        val servicePackageSuccess = servicePackageResult?.retCode == ErrorResultMapper.limit
        val taskSuccess = taskResult.retCode == ErrorResultMapper.limit
        val bannerSuccess = bannerResult.retCode == ErrorResultMapper.limit
        val recommendSuccess = recommendResult.retCode == ErrorResultMapper.limit
        val limitBenefitSuccess = limitBenefitResult.retCode == ErrorResultMapper.limit

        // The service package counts only when it was requested. For HEALTH, servicePackageResult
        // is null and the check passes; for INSURANCE, a failed package result voids the whole
        // page.
        return if (achieveSuccess && (servicePackageResult == null || servicePackageSuccess)
            && taskSuccess && bannerSuccess && recommendSuccess && limitBenefitSuccess) {
            val achieveData = selectAchievement(achieveType, achieveResult.data?.achievePageShowDTOs)
            val servicePackageList = servicePackageResult?.data?.recommendVasPackageList
            val taskList = taskResult.data
            val bannerData = bannerResult.data
            val recommendBanner = recommendResult.data
            val limitBenefit = limitBenefitResult.data
            AchievementData(achieveData, servicePackageList,taskList,bannerData, recommendBanner, limitBenefit)
        } else {
            null
        }
    }

    /**
     * 把数据保存到缓存
     */
    private fun saveAchievementData(achieveType: Int, data: AchievementData?) {
        // A null merge is dropped, so the earlier cache and the visible fields stay as they were.
        if (data != null) {
            model.setData(achieveType, data)
            // 如果当前选中的tab仍然是这个achieveType, 则更新liveData
            if (currentAchieveType == achieveType) {
                val cacheData = model.getData(achieveType)
                updateLiveData(cacheData)
            }
        }
    }


    /**
     * 刷新限时福利接口
     */
    fun refreshLimitBenefit() {
        // Uses the type selected at call time and changes only the LiveData, not the cached
        // AchievementData. A later selectTab back to this type restores the cached value.
        viewModelScope.launch {
            runCatching {
                val limitBenefitResult = withContext(Dispatchers.IO) {
                    VipApiManager.getApiService().queryAllTimeBenefits(VipCommonReq(currentAchieveType))
                }
                // 有数据时更新liveData
                limitBenefitResult.data?.run {
                    limitBenefit.value = this
                }
            }.onFailure {
                // Failures show a toast only when the mapped message is non-empty.
                val errCommon = ErrorUtil.getError(it)
                if (!errCommon.errMsg.isNullOrEmpty()) {
                    ToastUtils.showToast(AppContextHolder.context, errCommon.errMsg!!)
                }
            }
        }
    }

    // 正在请求中的成就类型
    private val requestingSet by lazyNone { HashSet<Int>() }

    // 请求数据
    fun requestData(achieveType: Int, force: Boolean, dispatchers: CoroutineDispatcher = Dispatchers.IO) {
        // 该类型正在请求中则跳过
        if (requestingSet.contains(achieveType)) {
            return
        }
        // 如果是强制刷新, 或模型中没有数据, 重新请求
        if (force || model.getData(achieveType) == null) {
            // A type already in flight is skipped. A non-forced call with cached data does
            // nothing, while force always refetches.
            viewModelScope.launch {
                // Added inside the coroutine and removed in finally, so success, failure and
                // cancellation all free the type.
                requestingSet.add(achieveType)
                try {
                    // The dispatcher parameter only chooses where the calls run; the merged result
                    // comes back on viewModelScope for saving.
                    val data = withContext(dispatchers) {
                        // Every request is started before the first await, so they run at the same
                        // time and the block lasts about as long as the slowest one.
                        val achieveRequest = async { VipApiManager.getApiService().queryAchieve(achieveType) }
                        val taskRequest = requestTask(this, achieveType)
                        // These keys and a null packageType are the defaults kept for BUSINESS and
                        // any type not listed below. As a result, BUSINESS, HEALTH and TREASURE
                        // make no service package call.
                        var bannerKey = "FINANCIAL_QUOTIENT_CAROUSEL_BANNER"
                        var recommendKey = "FINANCIAL_QUOTIENT_RECOMMEND_BANNER"
                        var packageType: Int? = null
                        if (achieveType == AchieveTypeEnum.HEALTH.ordinal) {
                            bannerKey = "INVESTMENT_CAROUSEL_BANNER"
                            recommendKey = "INVESTMENT_RECOMMEND_BANNER"
                        } else if (achieveType == AchieveTypeEnum.TREASURE.ordinal) {
                            bannerKey = "WEALTH_CAROUSEL_BANNER"
                            recommendKey = "WEALTH_RECOMMEND_BANNER"
                            packageType = null
                        } else if (achieveType == AchieveTypeEnum.INSURANCE.ordinal) {
                            bannerKey = "INSURANCE_CAROUSEL_BANNER"
                            recommendKey = "INSURANCE_RECOMMEND_BANNER"
                            packageType = 1
                        } else if (achieveType == AchieveTypeEnum.PINNACLE.ordinal) {
                            bannerKey = "PINNACLE_INSURANCE_CAROUSEL_BANNER"
                            recommendKey = "PINNACLE_INSURANCE_RECOMMEND_BANNER"
                            packageType = 2
                        }
                        val servicePackageRequest = requestServicePackage(this, packageType)
                        val bannerRequest = async { VipApiManager.getApiService().getFloorDetail(bannerKey) }
                        val recommendRequest = async { VipApiManager.getApiService().getFloorDetail(recommendKey) }
                        val limitBenefitRequest = async { VipApiManager.getApiService().queryAllTimeBenefits(VipCommonReq(achieveType)) }
                        // Awaiting in a fixed order does not serialise the calls; it only collects
                        // results that are already under way.
                        val achieveResult = achieveRequest.await()
                        val servicePackageResult = servicePackageRequest?.await()
                        val taskResult = taskRequest.await()
                        val bannerResult = bannerRequest.await()
                        val recommendResult = recommendRequest.await()
                        val limitBenefitResult = limitBenefitRequest.await()
                        buildAchievementData(achieveType, achieveResult, servicePackageResult, taskResult,
                            bannerResult, recommendResult, limitBenefitResult)
                    }
                    saveAchievementData(achieveType, data)
                } catch (t: Throwable) {
                    // Any error in the batch skips caching entirely; a toast appears only for a
                    // non-empty message.
                    val errCommon = ErrorUtil.getError(t)
                    if (!errCommon.errMsg.isNullOrEmpty()) {
                        ToastUtils.showToast(AppContextHolder.context, errCommon.errMsg!!)
                    }
                } finally {
                    requestingSet.remove(achieveType)
                }
            }
        }
    }

    /**
     * 重新查询任务列表
     */
    fun vipTaskExchange(achieveType: Int, dispatchers: CoroutineDispatcher = Dispatchers.IO) {
        // Refreshes just the task list through the same endpoint choice as requestTask, behind a
        // loading dialog.
        viewModelScope.launch {
            try {
                val mgr = CommonLoadingManager.newInstance(MainApplication.getInstance())
                mgr.show()
                val result = withContext(dispatchers) {
                    if (achieveType == AchieveTypeEnum.TREASURE.ordinal) {
                        VipApiManager.getApiService().queryAchievePageTasks(achieveType)
                    } else {
                        VipApiManager.getApiService().queryTasks(achieveType, 5)
                    }
                }
                mgr.dismiss()
                // Tasks are replaced only on success with a non-empty list, so an empty answer
                // keeps the current list. The cached AchievementData is not updated.
                if (result.retCode == ErrorResultMapper.limit) {
                    // 请求成功且有任务时更新
                    if (result.data?.tasks?.isNotEmpty() == true) {
                        tasks.value = result.data
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged, with no toast.
                Logger2.logException(e)
            }

        }
    }

    /**
     * No range check: an index past the last level publishes null benefits. The index persists
     * across tab switches and is applied to each newly shown achievement.
     */
    fun setLevelIndex(level: Int) {
        levelIndex = level
        updateBenefits()
    }

    /**
     * Needs initFromIntent first and a valid index. Cached data is shown at once; otherwise the
     * page is cleared and a non-forced request starts.
     */
    fun selectTab(index: Int) {
        selectedIndex = index
        val achieveType = achieveTypes!![index]
        val cacheData = model.getData(achieveType)
        updateLiveData(cacheData)
        if (cacheData == null) {
            requestData(achieveTypes!![index], false)
        }
    }

    // 从Intent读取成就类型, 强制请求默认类型(缺省为业务成就)的数据, 有两个类型时生成tab标题
    fun initFromIntent(intent: Intent) {
        // A missing extra leaves achieveTypes null; the forced request below still runs, but tab
        // calls would fail.
        achieveTypes = intent.getIntArrayExtra("ACHIEVEMENT_TYPE")

        val defaultType = intent.getIntExtra("ACHIEVEMENT_TYPE_DEFAULT", AchieveTypeEnum.BUSINESS.ordinal)
        // If defaultType is absent from the array, selectedIndex keeps its previous value, 0 on a
        // fresh instance.
        achieveTypes?.forEachIndexed { index, i ->
            if (i == defaultType) {
                selectedIndex = index
            }
        }
        // The default type is fetched even when the array does not contain it.
        requestData(defaultType, true)
        // Titles are built only for exactly two types; one or three types give no tabs. postValue
        // delivers them asynchronously on the main thread.
        if (achieveTypes?.size == 2) {
            val list = ArrayList<String>()
            list.add(getAchieveTypeTitle(achieveTypes!![0]))
            list.add(getAchieveTypeTitle(achieveTypes!![1]))
            tabTitles.postValue(list)
        }

    }
}
