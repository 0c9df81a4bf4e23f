/*
 * Backs shared social-module screens with four jobs. It loads the system configuration and falls
 * back to a cached copy, and it checks for a newly earned medal or avatar-box reward to show in a
 * popup. It also clears the task popup and asks to share a medal. The config and popup results
 * reach observers through two LiveData fields, while medal sharing reports through a callback
 * between showLoading and dismissLoading. Clearing the popup and the reward check both return
 * early when no user is logged in.
 */
package com.brivarex.fintechapp.journey.sns.module.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.call
import com.brivarex.fintechapp.journey.sns.syncCallTransfer
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryNewAchievedMedalReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryNewAchievedMedalAndAvatarBoxResp
import com.brivarex.fintechapp.journey.sns.data.remote.response.SnsSystemConfigBean
import com.brivarex.fintechapp.journey.sns.di.SnsCommonApiManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonViewModel : SnsBaseViewModel() {

    val systemConfigs = MutableLiveData<SnsSystemConfigBean>()
    val rewardPopupData = MutableLiveData<QueryNewAchievedMedalAndAvatarBoxResp?>()
    /**
     * Only handed to the base launch helper in clearUserTaskPopup; nothing outside this class
     * observes it.
     */
    private val loadingState = MutableLiveData<Any>()

    /**
     * 清除任务
     */
    fun clearUserTaskPopup() {
        if (!isLoggedIn()) return
        // showError = false is passed to the base helper for this call.
        launch({
            SnsCommonApiManager.commonService.clearUserTaskPopup()
        }, loadingState, showError = false)
    }

    fun loadSnsSystemConfigs() {
        viewModelScope.launch {
            try {
                val result = call(Dispatchers.IO) {
                    SnsCommonApiManager.commonService.querySystemConfigs()
                }
                when (result) {
                    is LoadResult.Success -> {
                        // The fresh config is stored first, so a later failed load can fall back
                        // to it.
                        SnsSysConfigUtils.setSysConfig(result.data)
                        systemConfigs.value = result.data
                    }
                    is LoadResult.Error -> {
                        // Falling back on both an error result and an exception means observers
                        // still get an emission instead of nothing.
                        systemConfigs.value = SnsSysConfigUtils.getSysConfig()
                    }
                }
            } catch (e: Exception) {
                Logger2.logException(e)
                systemConfigs.value = SnsSysConfigUtils.getSysConfig()
            }
        }
    }

    fun queryNewGetRewardPop(checkNewMedal:Boolean) {
        if (!isLoggedIn()) return
        // A missing user id becomes an empty string rather than stopping the request.
        val userId = UserManager.loadUserResp(AppContextHolder.getAppContext()).userId?.toString() ?: ""
        viewModelScope.launch {
            try{
                val result = withContext(Dispatchers.IO) {
                    //查询新成就勋章
                    val newGetMedalsDeferred = if(checkNewMedal){
                        async {
                            syncCallTransfer { SnsCommonApiManager.commonService.queryNewAchievedMedal(userId, QueryNewAchievedMedalReq(categoryCodeList = listOf("NRHD"))) }
                        }
                    }else{
                        null
                    }

                    // Each async is awaited at once, so the two queries run one after the other,
                    // never side by side; when checkNewMedal is false this is null and control
                    // goes straight to the avatar-box query.
                    val newGetMedals = newGetMedalsDeferred?.await()

                    //有未读勋章，就不用查头像框了
                    if (newGetMedals is LoadResult.Success && !newGetMedals.data?.unreadMedalList.isNullOrEmpty()) {
                        // A medal result with, say, two unread medals wins, and the popup carries
                        // only the medal response.
                        return@withContext QueryNewAchievedMedalAndAvatarBoxResp(snsTaskRewardResp = null, newAchievedMedalResp = newGetMedals.data)
                    }

                    //查询新获得的头像框
                    val newGetAvatarBoxesDeferred = async { syncCallTransfer { SnsCommonApiManager.commonService.queryUserTaskPopup() } }
                    val newGetAvatarBoxes = newGetAvatarBoxesDeferred.await()
                    // A failed avatar-box query gives null, which is still posted and replaces any
                    // earlier popup value.
                    return@withContext if (newGetAvatarBoxes is LoadResult.Success) {
                        QueryNewAchievedMedalAndAvatarBoxResp(snsTaskRewardResp = newGetAvatarBoxes.data, newAchievedMedalResp = null)
                    } else {
                        null
                    }
                }
                // withContext has returned to the view model scope's main dispatcher here, so
                // setting value directly is allowed.
                rewardPopupData.value = result
            }catch (e:Exception){
                Logger2.logException(e)
            }
        }
    }

    /**
     * 申请勋章分享
     */
    fun shareMedal(medalId: String, callback: (ShareMedalRsp?, String) -> Any) {
        showLoading("")
        this.viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The !! on the user id throws when it is missing; that and any network
                    // failure land in the Throwable handler below.
                    SnsCommonApiManager.userService.shareMedal(
                            UserManager.loadUserResp(AppContextHolder.getAppContext()).userId?.toString()!!,ShareMedalReq(medalId)
                    )
                }.run {
                    // A retCode equal to ErrorResultMapper.limit counts as success; if data is
                    // then null, the !! throws and the caller gets the error callback instead.
                    if (retCode == ErrorResultMapper.limit) {
                        callback(data!!, "")
                    } else {
                        callback(null, message ?: AppContextHolder.getAppContext().getString(R.string.new_active_qr_code_failed))
                        Logger2.logWithTag(msg = "请求错误>>" + message)
                    }
                }
            } catch (e: Throwable) {
                Logger2.logWithTag(msg = "请求异常>>" + e.message)
                callback(null, ErrorUtil.getError(e).errMsg ?: AppContextHolder.getAppContext().getString(R.string.new_active_qr_code_failed))
            } finally {
                // Runs on success, error result and exception alike, closing the loading shown
                // before the launch.
                dismissLoading("")
            }

        }
    }
}
