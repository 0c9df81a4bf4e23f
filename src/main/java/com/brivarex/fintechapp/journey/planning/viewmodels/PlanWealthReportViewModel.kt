/*
 * Holds a fixed menu for a wealth-report screen and fetches the service report into
 * serviceReportInfo. The menu list is built at construction. The query hands its service call and
 * LiveData to the base launch and forwards an optional callback.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.planning.beans.response.ServiceReportInfoResp
import planningservice.AgreementServiceProvider

class PlanWealthReportViewModel : BaseViewModel() {
    /**
     * List order is display order; only the second entry sets isShowTips.
     */
    val menuItems: List<WealthMenuBean> = ArrayList<WealthMenuBean>().apply {
        add(WealthMenuBean(R.drawable.icon_plan_wealth_find, "需求发现之旅", 1, false))
        add(WealthMenuBean(R.drawable.icon_plan_wealth_find, "专属财富规划", 1, true))
        add(WealthMenuBean(R.drawable.icon_plan_wealth_suggest, "投保建议书", 1, false))
        add(WealthMenuBean(R.drawable.icon_plan_wealth_find, "自选保险产品方案", 0, false))
        add(WealthMenuBean(R.drawable.icon_plan_wealth_find, "自选投资产品方案", 0, false))
        add(WealthMenuBean(R.drawable.icon_plan_wealth_plan, "财富规划人群指南", 1, false))
    }
    val serviceReportInfo = MutableLiveData<ServiceReportInfoResp>()

    /**
     * @param orderInfo 请求回调，参数为(String, Int)
     */
    fun queryServiceReportInfo(loading: Boolean = false, orderInfo: ((String, Int) -> Unit)? = null) {
        // orderInfo is passed as failOrError, so it is the failure or error handler; with null,
        // none is passed.
        launch({ AgreementServiceProvider.get().queryServiceReport() }, serviceReportInfo, loading, failOrError = orderInfo)
    }

    data class WealthMenuBean(var icon: Int, var name: String, var num: Int, var isShowTips: Boolean)

}
