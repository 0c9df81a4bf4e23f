/*
 * ViewModel behind the money book screen: it holds three tab descriptors and publishes server data
 * through LiveData fields that the screen observes. Each loader runs its request on Dispatchers.IO
 * inside viewModelScope and writes the result back on the main thread, so LiveData values are set
 * directly. Any thrown exception is turned into an error result, so every request ends as a
 * Resource and never crashes the coroutine. The sort methods send a new order to the server and
 * call load again only when that save fails.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import network.ApiClient

import app.result.ErrorResultMapper

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.QuerytotalassetinfoResponse
import com.brivarex.fintechapp.journey.common.arch.base.Resource
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryOverviewResp
import com.brivarex.fintechapp.journey.wealth.beans.request.QuerySummaryReq
import com.brivarex.fintechapp.journey.wealth.beans.request.UpdateSortReq
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TargetClassInfoResp
import com.brivarex.fintechapp.journey.wealth.fragments.AccountAssetsFragment
import com.brivarex.fintechapp.journey.wealth.fragments.AccountPlatformFragment
import com.brivarex.fintechapp.journey.wealth.fragments.AccountTargetFragment
import com.brivarex.fintechapp.journey.wealth.money.MoneyTabDefaults

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoneyBookVM : ViewModel() {

    companion object {}

    /**
     * Tabs stay in insertion order, and getSops hands out this same mutable list, not a copy.
     */
    private val tabs = arrayListOf<BookTabItem>()
    /**
     * The JvmName moves the generated property getter off getTotalAsset, so it doesn't clash on
     * the JVM with the explicit getTotalAsset() below; the other fields follow the same pattern.
     */
    @get:JvmName("getTotalAssetValue")
    val totalAsset = MutableLiveData<Resource<BookHeaderVO>>()

    // 资产数据
    @get:JvmName("getAssetsInfoValue")
    val assetsInfo = MediatorLiveData<LedgerStatisticalInfoResp>()

    // 所在平台
    @get:JvmName("getPlatformInfoValue")
    val platformInfo = MediatorLiveData<LedgerStatisticalInfoResp>()

    // 资产目标
    @get:JvmName("getTargetInfoValue")
    val targetInfo = MediatorLiveData<LedgerStatisticalInfoResp>()

    // banner
    @get:JvmName("getBannerValue")
    val banner = MutableLiveData<ArrayList<MarketingResponse>>()

    // 是否进入编辑状态
    @get:JvmName("getEditModeValue")
    val editMode = MutableLiveData<Boolean>()

    // 收益分析 数据
    @get:JvmName("getOverviewValue")
    val overview = MutableLiveData<Resource<QueryOverviewResp>>()

    /**
     * The add order here is the order getSops returns: asset list, then platform, then target.
     */
    init {

        tabs.add(
            BookTabItem(
                3, R.drawable.mm_icon_zcqd, "资产清单", R.drawable.mm_book_tab_1,
                AccountAssetsFragment::class.java,
            )
        )
        tabs.add(
            BookTabItem(
                1, R.drawable.mm_icon_szpt, "所在平台", R.drawable.mm_book_tab_2,
                AccountPlatformFragment::class.java,
            )
        )

        tabs.add(
            BookTabItem(
                2, R.drawable.mm_icon_zcmb, "资产目标",
                R.drawable.mm_book_tab_3,
                AccountTargetFragment::class.java,
            )
        )

    }

    /**
     * Fetches one ledger list. A failure is only logged, so the matching LiveData keeps whatever
     * value it held before.
     */
    private fun load(queryType: Int) {
        viewModelScope.launch {
            // queryType == 3 资产清单
            // queryType == 1 所在平台
            // queryType == 2 资产目标
            MoneyTabDefaults.log("queryFirstLevelLabelInfo $queryType")
            // The catch runs inside the IO context, so a network exception becomes an error result
            // before toResource and the if below always has a Resource to check.
            val result = withContext(Dispatchers.IO) {
                try {
                    val hParams = HashMap<String, String>()
                    hParams["queryType"] = queryType.toString()
                    ApiClient.wealthApi().queryLedgerList(hParams)
                } catch (e: Exception) {
                    val exception = AppException(e)
                    ErrorResultMapper.toBaseResult<LedgerStatisticalInfoResp>(exception)
                }
            }.toResource()
            if (result.isSuccessful) {
                MoneyTabDefaults.log("queryFirstLevelLabelInfo success $queryType")
                result.data?.let {
                    // Routing uses the queryType echoed in the response, not the argument. A
                    // response with any other type is dropped silently, e.g. load(1) only fills
                    // platformInfo if the server answers with 1.
                    when (it.queryType) {
                        3 -> {
                            assetsInfo.value = it
                        }

                        1 -> {
                            platformInfo.value = it
                        }

                        2 -> {
                            targetInfo.value = it
                        }
                    }
                }
            } else {
                MoneyTabDefaults.log("queryFirstLevelLabelInfo fail $queryType ${result.msg}")
            }
        }
    }

    fun loadBanner() {
        // When the user is not logged in, nothing is requested and banner is left untouched.
        if (!UserSession.isEngineLoggedIn) return
        viewModelScope.launch {
            val bannerResp =
                withContext(Dispatchers.IO) {
                    try {
                        ApiClient.wealthApi().getPopOrOpenBanner(4)
                    } catch (e: Exception) {
                        val exception = AppException(e)
                        ErrorResultMapper.toBaseResult<HomeSliderBanner>(exception)
                    }
                }.toResource()
            // A failed request, null data or an empty list all keep the previous banner value, so
            // a shown banner never gets cleared here.
            if (bannerResp.isSuccessful) {
                bannerResp.data?.let { homeSliderBanner ->
                    val list = homeSliderBanner.marketingResponses
                    // 显示 banner
                    if (list != null && list.isNotEmpty()) {
                        banner.value = list
                    }
                }
            }
        }
    }

    /**
     * Starts three independent coroutines, so the three LiveData fields can fill in any order, and
     * one failure does not stop the others.
     */
    fun loadFirstLevelLabels() {
        // queryType == 3 资产清单
        load(3)
        // queryType == 1 所在平台
        load(1)
        // 资产目标
        load(2)
    }

    fun loadTotalAsset() {
        viewModelScope.launch {
            // Resetting to idle before the request lets observers drop the old header while the
            // new one loads.
            totalAsset.value = Resource.idle()
            val result = withContext(Dispatchers.IO) {
                try {
                    val req = QuerySummaryReq(1)
                    ApiClient.accountApi().querySummaryInfo(req)
                } catch (e: Exception) {
                    val exception = AppException(e)
                    ErrorResultMapper.toBaseResult<QuerytotalassetinfoResponse>(exception)
                }
            }.toResource()
            // A success with null data is reported as an error carrying the result's own code and
            // msg.
            if (result.isSuccessful && result.data != null) {
                // The header is built in safe mode only when the stored desensitize setting equals
                // 2. Any other value shows it unmasked.
                val safeMode = SharedPrefsManager.getDesensitize() == 2
                totalAsset.value = Resource.success(BookHeaderVO(result.data!!, safe = safeMode))
            } else {
                totalAsset.value = Resource.error(result.code, result.msg)
            }
        }
    }

    fun getTotalAsset() = totalAsset
    fun getBanner() = banner
    fun getSops() = tabs

    fun getTargetInfo() = targetInfo
    fun getPlatformInfo() = platformInfo
    fun getAssetsInfo() = assetsInfo

    fun getEditMode() = editMode
    fun setEditMode(isEdit: Boolean) {
        editMode.value = isEdit
    }

    fun getOverview() = overview
    /**
     * The request is built and overview is set to idle on the calling thread before the coroutine
     * starts.
     */
    fun queryOverview() {
        val req = QueryOverviewReq(null)
        req.ledgerType = 100
        overview.value = Resource.idle()
        viewModelScope.launch {
            overview.value = withContext(Dispatchers.IO) {
                try {
                    ApiClient.analyseApi().queryIncomeOverview(req).toResource()
                } catch (e: Exception) {
                    val exception = AppException(e)
                    ErrorResultMapper.toBaseResult<QueryOverviewResp>(exception).toResource()
                }
            }
        }
    }

    /**
     * Public entry for reloading a single tab, using the same routing as load.
     */
    fun loadQueryType(queryType: Int) {
        load(queryType)
    }

    /**
     * Reorders the target list in place inside targetInfo's current value without reassigning it,
     * so no LiveData change is emitted. fromIndex must exist in that list and toIndex must fit the
     * list after removal, e.g. [A,B,C] with 0→2 becomes [B,C] and then [B,C,A].
     */
    fun moveTarget(
        modules: ArrayList<TargetClassInfoResp>,
        fromIndex: Int,
        toIndex: Int,
    ) {
        val fromValue = targetInfo.value?.targetClassInfoList?.removeAt(fromIndex)
        if (fromValue != null) {
            targetInfo.value?.targetClassInfoList?.add(toIndex, fromValue)
        }
        // querySortId may be null here because targetInfo may have no value yet.
        val req = UpdateSortReq(2, arrayListOf(), targetInfo.value?.querySortId)
        req.keyId = targetInfo.value?.querySortId
        MoneyTabDefaults.log("start sort")
        // The order sent comes from modules, not from the list just edited, and entries whose
        // targetId is "-1" are left out.
        modules.forEach { element ->
            if (element.targetId != "-1") {
                req.sortKeyIdList.add(element.targetId.toString())
                MoneyTabDefaults.log("${element.targetName}")
            }
        }
        // If updateSort fails, the target list is reloaded so the local order matches the
        // server again.
        viewModelScope.launch {
            // The catch yields false through the error result, so a thrown exception is handled
            // the same way as a rejected save.
            val saved = withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthApi().updateSort(req).toResource().isSuccessful
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult<Any>(AppException(e)).toResource().isSuccessful
                }
            }
            if (!saved) {
                MoneyTabDefaults.log("sort fail 2")
                load(2)
            }
        }

    }

    /**
     * Sends the platform order as given. A null list sends an empty id list, and a missing
     * querySortId becomes "". The local platformInfo is not changed here.
     */
    fun uploadPlatformSort(result: ArrayList<PlatformClassInfoResp>?) {
        val querySortId = platformInfo.value?.querySortId ?: ""
        val req = UpdateSortReq(1, arrayListOf(), querySortId)
        req.keyId = querySortId
        MoneyTabDefaults.log("start sort")
        // Unlike moveTarget, every platformId is included with no filtering.
        result?.forEach { element ->
            val id = element.platformId
            req.sortKeyIdList.add(id.toString())
            MoneyTabDefaults.log("${element.platformName}")
        }
        // As in moveTarget, a failure reloads the list from the server.
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthApi().updateSort(req).toResource().isSuccessful
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult<Any>(AppException(e)).toResource().isSuccessful
                }
            }
            // After a failed save, load(1) replaces the local platform data with the server's
            // order.
            if (!saved) {
                MoneyTabDefaults.log("sort fail 1")
                load(1)
            }
        }
    }
}
