/*
 * Requests the stored user's employee verification details, sending three fixed key strings
 * wrapped in DivListData, and exposes the response through employeeDetail.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.beans.response.EmployeeDetailResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.home.beans.DivListData

class EmployeeCenterViewModel : BaseViewModel() {

    /**
     * Holds null until the first successful response, so observers must handle a null value.
     */
    val employeeDetail = MutableLiveData<EmployeeDetailResp>(null)

    fun reqVerifyInfo() {
        // userId!! throws if the stored user has no id. The result is set with postValue, which
        // may be called from any thread; on failure nothing is posted, so employeeDetail keeps its
        // last value.
        launch(
            block = {
                ApiServiceHolder.getService().getEmployeeVerifyInfo(UserManager.loadUserResp(AppContextHolder.context).userId!!.toString(), DivListData(
                    listOf(
                        "STAFF_AREA_BIND_RULE",
                        "STAFF_AREA",
                        "WONDERFUL_EXPERIENCE_BANNER"
                    )
                ))
            },
            true,
            true,
            onSuccess = {data->
                employeeDetail.postValue(data)
            }
        )
    }
}
