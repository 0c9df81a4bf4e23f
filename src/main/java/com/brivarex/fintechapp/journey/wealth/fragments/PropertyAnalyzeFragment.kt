/*
 * Shows a total-asset line chart inside the binding's fund wrapper view. Chart data is fetched per
 * selected date range and cached by range. newInstance stores type, origin, tag id and target name
 * as arguments, and onRestoreState reads them, picks the rate type and registers the date-range
 * callback. Range changes and rate changes redraw from accountInfoCache, and where onResume or the
 * range callback find no entry, they call getLineChart. reload and the two target setters do
 * nothing until a first response with data has set dataLoaded.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.request as requestHttp
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentPropertyAnalyzeBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountTotalInfo
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import app.wealth.api.AssetApi
import network.ApiClient
import wealthapi.WealthApiManager

/**
 * 拆分总资产区域
 */
class PropertyAnalyzeFragment : BindingFragment<FragmentPropertyAnalyzeBinding>() {

    private var tagId: String? = null

    private var origin: Int = 0

    private var targetName: String? = null

    /**
     * Set true only when a response carries totalAssetAmountInfo; reload and the target-name
     * updates wait on it.
     */
    private var dataLoaded = false

    private val repository = ApiClient.getWealthApi()

    override fun getLayoutId(): Int = R.layout.fragment_property_analyze


    private val propertyViewModel by viewModels<PropertyViewModel>()

    val propertyDataModel by activityViewModels<PropertyDataModel>()


    //日期类型区间
    var dateInterType = 2

    //日期区间："0"、"1"、"6"、"12" 或 "all"
    var dateInter = "all"

    /**
     * Keyed by dateInterType followed by dateInter, so type 2 with "all" gives "2all".
     */
    val accountInfoCache = hashMapOf<String, AccountTotalInfo>()

    override fun initData() {
        super.initData()
    }


    override fun initObserve() {
        super.initObserve()
        // Acts only while visible and for type 1; on a cache miss it passes the null entry on
        // rather than fetching.
        propertyDataModel.rateNotify.observe(this) {
            //观察刷新折线图
            if (mVisible && fragmentType == 1) {
                rateType = it!!
                mBinding.fundWrapperView.setRateType(rateType)
                var lineData = accountInfoCache["$dateInterType$dateInter"]
                mBinding.fundWrapperView.setNewLineData(lineData, rateType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only for origin 1 and type 1: the stored income index is compared with the current rate
        // type, and the chart is redrawn only when they differ.
        if (origin == 1 && fragmentType == 1) {
            var tempRateType = SharedPrefsManager.getIncomeIndex(requireContext())
            if (tempRateType != rateType) {
                rateType = tempRateType
                mBinding.fundWrapperView.setRateType(rateType)
                val lineData = accountInfoCache["$dateInterType$dateInter"]
                if (lineData != null) {
                    mBinding.fundWrapperView.setNewLineData(lineData, rateType)
                } else {
                    getLineChart()
                }
            }
        }
    }

    var rateType = 4//折线图利率单位类型

    var fragmentType = 1//type 1拆分利率  2拆分走势
        private set

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // getInt returns 0 for a missing key, so the fallback 1 applies only when there are no
        // arguments at all.
        fragmentType = arguments?.getInt("type") ?: 1
        origin = arguments?.getInt("origin", 1) ?: 1
        // Later rules override this start value: origin 0 or 2 gives 3, and type 2 gives -1
        // whatever the origin.
        rateType = propertyDataModel.rateNotify.value ?: 4
        // A name already set through setAccountTarget or setSpecialTarget is kept rather than
        // replaced by the argument.
        if (TextUtils.isEmpty(targetName)) {
            targetName = arguments?.getString("target_name")
            mBinding.fundWrapperView.setTargetName(targetName)
        }
        if (origin == 2 || origin == 0) {
            rateType = 3
        }
        if (fragmentType == 2) {
            rateType = -1
        }
        mBinding.fundWrapperView.setRateType(rateType)
        mBinding.fundWrapperView.setFrom(origin)
        if (TextUtils.isEmpty(tagId)) {
            tagId = arguments?.getString("tag_id")
        }
        // The new range is stored before the lookup, so getLineChart builds its key and date range
        // from it.
        mBinding.fundWrapperView.setParamsAction(fragmentType) { dateInterType, dateInter ->
            this.dateInterType = dateInterType
            this.dateInter = dateInter
            val lineData = accountInfoCache["$dateInterType$dateInter"]
            if (lineData != null) {
                mBinding.fundWrapperView.setNewLineData(lineData, rateType)
            } else {
                getLineChart()
            }
        }
        mBinding.fundWrapperView.mTargetName = targetName
    }

    /**
     * 刷新接口
     */
    private fun getLineChart() {
        // Returns before building any request while the wrapper reports no current value.
        if (!mBinding.fundWrapperView.hasCurrent) {
            return
        }
        // Captured before the asynchronous call so the response is filed under the range it was
        // asked for.
        val cacheKey = "$dateInterType$dateInter"
        var request = BoFourCharReq().apply {
            // Origin 0 sends no resource type or business id, only the analyze type and date
            // range.
            if (origin == 1 || origin == 2) {
                resourceType = 1
                uniqueBusinessId = tagId
            }
            analyzeType = 5
            dateRange = getDateRange()
        }
        requestHttp(this, {
            WealthApiManager.getApi().getAssetAnalysisChart(request)
        }, HttpCallBack<BoFourCharResp>({ data ->
            // An empty answer shows the chart's no-data state.
            if (data?.totalAssetAmountInfo == null) {
                mBinding.fundWrapperView.setNoDataEmpty()
                return@HttpCallBack
            }
            dataLoaded = true
            // The result is cached under the key current when the request was made.
            accountInfoCache[cacheKey] = data?.totalAssetAmountInfo!!
            // If the range changed while waiting, the result is still cached but not drawn, so a
            // late answer cannot replace the newer chart.
            if (cacheKey != "$dateInterType$dateInter") {
                return@HttpCallBack
            }
            mBinding.fundWrapperView.setNewLineData(data.totalAssetAmountInfo, rateType)
        }), HttpParams().apply {
            // Loads quietly, with no dialog and no message.
            showDialog = false
            showMsg = false
        })
    }

    /**
     * Maps "1" to 2, "6" to 4, "12" to 5 and "all" to 6; "0" and any other value give 1.
     */
    fun getDateRange(): Int {
        return when (dateInter) {
            "1" -> {
                2
            }
            "6" -> {
                4
            }
            "12" -> {
                5
            }
            "all" -> {
                6
            }
            else -> {
                1
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }


    companion object {

        /**
         * 动态创建新页面
         */
        fun newInstance(type: Int, tagId: String?, from: Int, targetName: String?): PropertyAnalyzeFragment {
            val fragment = PropertyAnalyzeFragment()
            // These keys must match the ones read in onRestoreState.
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("tag_id", tagId)
            bundle.putInt("origin", from)
            bundle.putString("target_name", targetName)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * 首次加载完成前，不自动刷新图表数据
     */
    fun reload() {
        // Clears every cached range, so ranges other than the current one are fetched again when
        // next chosen.
        if (isBindingInitialized()) {
            if (dataLoaded) {
                accountInfoCache.clear()
                getLineChart()
            }
        }
    }

    fun setAccountTarget(target: AccountTargetDetail) {
        // A null target id becomes empty; the new id takes effect on the next getLineChart call,
        // as no fetch happens here.
        tagId = target.targetId ?: ""
        targetName = target.targetName
        if (isBindingInitialized()) {
            if (dataLoaded) {
                mBinding.fundWrapperView.setTargetName(targetName)
            }
        }
    }

    fun setSpecialTarget(target: AccountSpecialTargetDetail) {
        // Same handling as setAccountTarget, for a special target.
        tagId = target.targetId ?: ""
        targetName = target.targetName
        if (isBindingInitialized()) {
            if (dataLoaded) {
                mBinding.fundWrapperView.setTargetName(targetName)
            }
        }
    }
}
