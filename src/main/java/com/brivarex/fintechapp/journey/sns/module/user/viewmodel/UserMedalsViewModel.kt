/*
 * Serves the logged-in user's medal screens with two requests, each run through launch and posted
 * to its own LiveData. queryMedalStatus reads and marks the newest achieved medal for a
 * caller-supplied user id. queryMyMedalList reads the user id from the stored login itself and
 * fetches that user's own medals.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.sns.di.SnsCommonApiManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalStatusReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalStatusRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MyMedalListRsp
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class UserMedalsViewModel : BaseViewModel() {
    val myMedalListLiveData:MutableLiveData<MyMedalListRsp> = MutableLiveData<MyMedalListRsp>()
    /**
     * Unlike myMedalListLiveData, this holder is created through the lazyNone delegate rather than
     * at construction.
     */
    val medalStatusLiveData:MutableLiveData<MedalStatusRsp> by lazyNone { MutableLiveData<MedalStatusRsp>() }

    private val userService = SnsCommonApiManager.userService

    /**
     * The nullable userId is passed straight through, so the caller decides which user is queried.
     */
    fun queryMedalStatus(userId:Long?,req: MedalStatusReq) {
        launch({
            userService.queryAndMarkNewestAchieved(userId,req)
        },medalStatusLiveData)
    }

    fun queryMyMedalList() {
        launch({
            // A null stored userId makes the !! throw inside the launch block.
            val userId = UserManager.loadUserResp(AppContextHolder.getContext()).userId?.toString()!!
            userService.queryMyMedalList(userId)
        },myMedalListLiveData, showLoading = false)
    }

}
