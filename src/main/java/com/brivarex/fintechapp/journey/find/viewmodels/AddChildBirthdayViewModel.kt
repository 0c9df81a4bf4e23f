/*
 * Sends an AddChildReq to the service's addFamilyMembers call through the inherited launch helper,
 * with a loading flag and loading message chosen by the caller.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq

class AddChildBirthdayViewModel : BaseViewModel() {

    /**
     * Declared as Any, so it carries no specific response type.
     */
    val addChildResult = MutableLiveData<Any>()
    fun addChild(isLoading: Boolean, addChildReq: AddChildReq, showMessage: String) =
        launch(

            block = {
                ServiceLocator.getService().addFamilyMembers(addChildReq)
            },
            liveData = addChildResult,
            isShowLoading = isLoading,
            showLoadingMsg = showMessage,
        )
}
