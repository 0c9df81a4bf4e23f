/*
 * Exposes a plan list and a tool list as LiveData for a planning screen. Each is filled when its
 * method passes a service call from AgreementServiceProvider, together with the matching LiveData,
 * to the base class's launch helper.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.lifecycle.MutableLiveData
import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.planning.beans.request.PlanListReq
import com.brivarex.fintechapp.journey.planning.beans.request.QueryToolRep
import com.brivarex.fintechapp.journey.planning.beans.response.HousePlanItemResp
import com.brivarex.fintechapp.journey.planning.beans.response.ToolListResp

class MoreViewModel : BaseViewModel() {
    /**
     * The getter is renamed on the JVM because its default name, getPlanPageList, would clash with
     * the no-argument method of the same name below.
     */
    @get:JvmName("getPlanPageListValue")
    val planPageList = UnPeekLiveData<List<HousePlanItemResp>>()
    val toolList = MutableLiveData<ToolListResp>()

    fun getPlanPageList() {
        launch({
            val request = PlanListReq()
            AgreementServiceProvider.getService().getPlanPageList(request)
        }, planPageList, true)
    }

    /**
     * 查询可组件显示的工具列表
     */
    fun queryToolByPosition(loadingVisible: Boolean = false, block: ((String, Int) -> Unit)? = null) {
        val request = QueryToolRep(
                categoryPosition = 3
        )
        launch({
            AgreementServiceProvider.getService().queryUserWidget(request)
        }, toolList, isShowLoading = loadingVisible, failOrError = block)
    }
}
