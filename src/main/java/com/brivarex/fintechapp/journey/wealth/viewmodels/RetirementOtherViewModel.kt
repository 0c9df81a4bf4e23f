/*
 * Extends BaseViewModel with a set of private LiveData holders, one for each response type or UI
 * signal. Each holder is created empty with the view model, so its observers receive nothing until
 * a value is set.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import com.brivarex.fintechapp.journey.wealth.beans.request.SavePlanResp
import com.brivarex.fintechapp.journey.wealth.beans.response.AnnuityQueryResp
import com.brivarex.fintechapp.journey.wealth.beans.response.CarouselInfoData
import com.brivarex.fintechapp.journey.wealth.beans.response.CustomTagResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.FundIncomeResponse
import com.brivarex.fintechapp.journey.wealth.beans.response.ListItemInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.PensionInsuranceInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PersonalPensionOperationalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PersonalPensionOperationalInfoResp as PersonalPensionResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PkInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryOperationalBehaviorResp
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryRequiredPensionAmountResp

class RetirementOtherViewModel : BaseViewModel() {
    /**
     * Every holder is a var, so assigning a new MutableLiveData replaces the instance, and
     * observers attached to the old instance stop getting updates.
     */
    private var carouselInfo = MutableLiveData<CarouselInfoData>()
    private var findInformation = MutableLiveData<FindInformationResp>()
    private var annuityQuery = MutableLiveData<AnnuityQueryResp>()
    /**
     * The alias PersonalPensionResp names the same type as PersonalPensionOperationalInfoResp, so
     * this holder and pensionOperationalInfo carry the same kind of value but are separate
     * instances.
     */
    private var personalPension = MutableLiveData<PersonalPensionResp>()
    private var requiredPensionAmount = MutableLiveData<QueryRequiredPensionAmountResp>()
    /**
     * Signal holders typed Any accept any payload, including Unit or null, because nothing narrows
     * what may be posted to them.
     */
    private var dismissSignal = MutableLiveData<Any>()
    private var refreshSignal = MutableLiveData<Any>()
    private var operationalBehavior = MutableLiveData<QueryOperationalBehaviorResp>()
    private var pensionOperationalInfo = MutableLiveData<PersonalPensionOperationalInfoResp>()
    private var retrySignal = MutableLiveData<Any>()
    private var customTag = MutableLiveData<CustomTagResponse>()
    private var syncInsurance = MutableLiveData<SyncInsuranceResp>()
    private var savePlan = MutableLiveData<SavePlanResp>()
    private var pensionInsuranceInfo = MutableLiveData<PensionInsuranceInfoResp>()
    private var reloadSignal = MutableLiveData<Any>()
    private var homeMainData = MutableLiveData<HomeMainDataResp>()
    private var submitSignal = MutableLiveData<Any>()
    private var bonusQuery = MutableLiveData<QueryBonusResp>()
    private var listItemInfo = MutableLiveData<ListItemInfo>()
    private var pkInfo = MutableLiveData<PkInfoResp>()
    private var fundIncome = MutableLiveData<FundIncomeResponse>()
    /**
     * homeMainData, homeMainDataAlt and homeMainDataBackup share one type but are distinct
     * holders, so a value set on one is not seen by observers of the other two.
     */
    private var homeMainDataAlt = MutableLiveData<HomeMainDataResp>()
    private var homeMainDataBackup = MutableLiveData<HomeMainDataResp>()
}
