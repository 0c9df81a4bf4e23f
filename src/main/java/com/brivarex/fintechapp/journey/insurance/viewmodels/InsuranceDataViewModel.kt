/*
 * Holds the state that the insurance screens share in one PageViewModel. Observable values are
 * LiveData fields, each created lazily on first access. Plain vars hold data that is read and
 * written directly, so changing them notifies no observer.
 */
package com.brivarex.fintechapp.journey.insurance.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.BoolLiveData
import com.brivarex.fintechapp.journey.common.arch.livedata.IntLiveData
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceBannerResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceInfoResp
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan

class InsuranceDataViewModel: PageViewModel() {

    /**
     * by lazy builds each MutableLiveData once, on first access, and the default delegate is
     * synchronized, so every caller gets the same instance.
     */
    val infoData: MutableLiveData<InsuranceInfoResp> by lazy { MutableLiveData() }
    var insuranceBanner:InsuranceBannerResp?=null  //保险 banner的数据
    /**
     * Set by InsuranceFragment once the insurance info has loaded.
     */
    var isInsuranceLoaded= false
    val viewPagerData: IntLiveData by lazy{ IntLiveData() }

    var pendingHomeMainData:HomeMainDataResp?=null

    var homeMainData:HomeMainDataResp?=null

    var isBannerShown = false

    val insuranceStatus: BoolLiveData by lazy{ BoolLiveData() }

    val holdRecordMemberId: MutableLiveData<Long> by lazy{ MutableLiveData() }

    val petRecordPosition: IntLiveData by lazy{ IntLiveData() }
    val memberPosition: IntLiveData by lazy{ IntLiveData() }

    //是否展示本期申报保险
    val addInsuranceFlag: BoolLiveData by lazy{ BoolLiveData() }

    /**precautions**/
    val cmsResponse: MutableLiveData<CmsItemPageResponse> by lazy{ MutableLiveData() }
    /**precautions**/

    //保险信息指南展示
    val insuranceGuide: BoolLiveData by lazy{ BoolLiveData() }   //保险信息指南展示
    val promptFlag: IntLiveData by lazy{ IntLiveData() }  //获取保险e-statement成功与否标识

    val syncHSBCInsurance: BoolLiveData by lazy{ BoolLiveData() }

    /**
     * Starts at -1, below any valid list index, until a member is chosen; selectedPetIndex follows
     * the same rule.
     */
    var selectedMemberIndex = -1

    var selectedPetIndex = -1


    val userPlanData: MutableLiveData<MyPlan> by lazy{ MutableLiveData() }//用户计划

    val refreshInsurance: BoolLiveData by lazy { BoolLiveData() }

    /**
     * Runs after the field initializers, so addInsuranceFlag is created through its lazy delegate
     * at construction, before any observer reads it.
     */
    init {
        addInsuranceFlag.setTrue()
    }
}
