/*
 * Loads the medal list for a given code on behalf of the logged-in user. The request runs inside
 * BaseViewModel.launch, and the response is delivered to medalListLiveData for observers.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.sns.di.SnsCommonApiManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalListReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalListRsp

class MedalListViewModel: BaseViewModel() {

    private val userService = SnsCommonApiManager.userService

    val medalListLiveData = MutableLiveData<MedalListRsp>()

    fun queryMedalList(code: String) {
        launch({
            // The user id comes from the stored login response and is turned into a string. If it
            // is null, the !! throws inside the launch block before any request is made.
            val userId = UserManager.loadUserResp(AppContextHolder.getContext()).userId?.toString()!!

            userService.queryMedalList(userId, req = MedalListReq(code))
        }, medalListLiveData)
    }
}
