/*
 * Fetches family information through the inherited launch helper into familyInfo, and the loading
 * indicator stays off unless the caller passes true.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.response.FamilyInfoResp

class ChildEduViewModel : BaseViewModel() {

    val familyInfo = MutableLiveData<FamilyInfoResp>()

    fun getChild(isLoading: Boolean = false) =
        launch(

            block = {
                ServiceLocator.getService().getFamily(memberType = 91)
            },
            liveData = familyInfo,
            isShowLoading = isLoading,
        )

}
