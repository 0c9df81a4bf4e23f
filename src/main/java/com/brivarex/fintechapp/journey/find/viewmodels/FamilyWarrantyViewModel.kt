/*
 * Issues four service calls for family warranty data, each through the inherited launch helper
 * with a caller-chosen loading flag and message. Each call is bound to its own LiveData field:
 * family info, one member's warranties, warranty history and the result of deleting a policy. The
 * methods share no state beyond these fields, and the code requires no call order.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfoResp
import com.brivarex.fintechapp.journey.find.beans.response.HistoryWarrantyResp
import com.brivarex.fintechapp.journey.find.beans.response.WarrantyResp

class FamilyWarrantyViewModel : BaseViewModel() {

    val familyInfo = MutableLiveData<FamilyInfoResp>()
    val warranty = MutableLiveData<WarrantyResp>()
    val historyWarranty = MutableLiveData<HistoryWarrantyResp>()
    /**
     * Declared as Any, so it holds no specific response type for the delete.
     */
    val deleteWarrantyResult = MutableLiveData<Any>()

    fun deleteWarranty(isLoading: Boolean, showLoadingMsg: String, policyId: String) =
        launch(
            isShowLoading = isLoading,
            block = {
                ServiceLocator.getService().deleteWarranty(policyId = policyId)
            },
            liveData = deleteWarrantyResult,
            showLoadingMsg = showLoadingMsg,

        )

    /**
     * Calls getFamily without the memberType argument that ChildEduViewModel.getChild supplies.
     */
    fun getFamily(isLoading: Boolean = false, showLoadingMsg: String = "") =
        launch(
            isShowLoading = isLoading,
            block = {
                ServiceLocator.getService().getFamily()
            },
            liveData = familyInfo,
            showLoadingMsg = showLoadingMsg,
        )

    /**
     * The prospectId argument is sent to the service as protectedMemberId.
     */
    fun getFamilyWarrant(isLoading: Boolean = false, showLoadingMsg: String = "",prospectId:String) =
        launch(
            isShowLoading = isLoading,
            block = {
                ServiceLocator.getService().getFamilyWarrant(protectedMemberId = prospectId)
            },
            liveData = warranty,
            showLoadingMsg = showLoadingMsg,
        )

    /**
     * Takes no member id, so this history request is not narrowed to one member.
     */
    fun getHistoryFamilyWarrant(isLoading: Boolean, showLoadingMsg: String) =
        launch(
            isShowLoading = isLoading,
            block = {
                ServiceLocator.getService().getHistoryFamilyWarrant()
            },
            liveData = historyWarranty,
            showLoadingMsg = showLoadingMsg,
        )
}
