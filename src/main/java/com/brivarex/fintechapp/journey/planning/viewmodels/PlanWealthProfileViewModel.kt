/*
 * Exposes a family-member list, a wealth display flag and optimizing-index data as LiveData for a
 * screen to observe. Each query method hands one AgreementServiceProvider call to the base launch,
 * together with the LiveData field it targets. Callers start a query and observe the matching
 * field.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.fund.beans.BankClientData
import com.brivarex.fintechapp.journey.planning.beans.WealthNowData
import com.brivarex.fintechapp.journey.planning.beans.response.PlanWealthDisPlayFlagResp
import planningservice.AgreementServiceProvider

class PlanWealthProfileViewModel : BaseViewModel() {

    var sourceTag = ""

    var familyInfo = MutableLiveData<MyFamilyInfoResp>()

    var wealthNowData = MutableLiveData<WealthNowData>()
    private val isBankClient by lazy { MutableLiveData<BankClientData>() }
    val wealthDisplayFlag = MutableLiveData<PlanWealthDisPlayFlagResp>()

    //加载保险相关的用户所属家庭成员信息
    fun insuranceInfo(loading: Boolean) {
        launch({ AgreementServiceProvider.get().getFamilyMemList() }, familyInfo, loading)
    }

    //加载财富规划展示标识
    fun queryWealthDisplayFlag() {
        // Always passes false for loading, while insuranceInfo lets the caller choose.
        launch({ AgreementServiceProvider.get().queryDisplayFlag() }, wealthDisplayFlag, false)
    }

    fun queryoptimizingindex() {
        // No loading argument is given, so the base launch default applies here.
        launch({ AgreementServiceProvider.get().queryOptimizingIndex() }, wealthNowData)
    }

}
