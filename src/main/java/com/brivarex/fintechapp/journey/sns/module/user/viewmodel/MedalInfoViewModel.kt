/*
 * Loads a medal's details, shares a medal, and wears or removes a medal for the current user
 * through the medal API. Each call follows one pattern: show a loading indicator, read the user id
 * and call the service on the IO dispatcher, then back on the main thread compare retCode with
 * ErrorResultMapper.limit. A match publishes the result to LiveData, a callback or the
 * LiveDataBus. Any other code, or any throwable, goes to the caller's callback with the server or
 * ErrorUtil message or a fallback text. The indicator is dismissed in finally on every path.
 */
package com.brivarex.fintechapp.journey.sns.module.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sns.api.MedalAndUserApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.sns.di.SnsCommonApiManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalCategory
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalDetailInfoReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalReq
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalRsp
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.WearMedalReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.ErrorResultMapper

/**
 * 功能描述: 勋章信息viewModel
 */
class MedalInfoViewModel : BaseViewModel() {

    /**
     * Fetched once from SnsCommonApiManager when the view model is built, and shared by all three
     * requests.
     */
    private val userService: MedalAndUserApi = SnsCommonApiManager.userService

    val medalInfo = MutableLiveData<MedalInfo>()

    val medalInfoList = MutableLiveData<List<MedalInfo>>()

    /**
     * Only queryMedalDetailInfo writes this. It changes only when rootCategoryCode exactly matches
     * a MedalCategory constant name, so a null or unknown code keeps the previous category.
     */
    var currentCategory: MedalCategory? = null

    /**
     * 查询勋章详情
     */
    fun queryMedalDetailInfo(medalId: String, failOrError: (String) -> Any) {
        showLoading("")
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // A null userId makes userId?.toString()!! throw inside the try, so the
                    // request is never sent and the caller gets the ErrorUtil message or the
                    // fallback text.
                    val userId = UserManager.loadUserResp(AppContextHolder.getContext()).userId
                    userService.queryMedalDetailInfo(userId?.toString()!!, MedalDetailInfoReq(medalId))
                }
                if (result.retCode == ErrorResultMapper.limit) {
                    // 请求成功
                    result.data?.rootCategoryCode?.let { categoryName ->
                        // 找到指定的 category
                       try {
                           // valueOf throws for any name that is not a constant. Catching it here
                           // lets the medal data below still be published.
                           currentCategory = MedalCategory.valueOf(categoryName)
                       } catch (e: Exception) {
                           Logger2.logException(e)
                       }
                    }
                    // A success response with null data throws here. The outer catch then reports
                    // it through failOrError. medalInfo is set before medalInfoList, so observers
                    // of the list can already read the detail.
                    medalInfo.value = result.data!!
                    medalInfoList.value = result.data!!.currentCategoryMedalList
                } else {
                    // 请求失败
                    failOrError(result.message ?: "获取勋章信息失败")
                    // The caller is notified before the error is logged.
                    Logger2.logError(msg = "请求错误>>" + result.message)
                }
            } catch (e: Throwable) {
                // 请求异常
                Logger2.logError(msg = "请求异常>>" + e.message)
                // ErrorUtil turns the throwable into an error object. A null errMsg falls back to
                // the default text.
                val error =  ErrorUtil.getError(e)
                failOrError(error.errMsg ?: "获取勋章信息失败")
            } finally {
                // 关闭进度框
                dismissLoading("")
            }
        }
    }

    /**
     * 分享勋章
     */
    fun shareMedal(medalId: String, callback: (shareMedalData: ShareMedalRsp?, failMsg: String) -> Any) {
        showLoading("")
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val userId = UserManager.loadUserResp(AppContextHolder.getContext()).userId
                    userService.shareMedal(userId?.toString()!!, ShareMedalReq(medalId))
                }
                // On success the callback gets the data and an empty failMsg. On failure it gets
                // null data, so callers can branch on the null.
                if (result.retCode == ErrorResultMapper.limit) {
                    // 请求成功
                    callback(result.data!!, "")
                } else {
                    // 请求失败
                    callback(null, result.message ?: AppContextHolder.getContext()
                            .getString(R.string.new_active_qr_code_failed))
                    Logger2.logError(msg = "请求错误>>" + result.message)
                }
            } catch (e: Throwable) {
                // 请求异常
                Logger2.logError(msg = "请求异常>>" + e.message)
                val error =  ErrorUtil.getError(e)
                callback(null, error.errMsg ?: AppContextHolder.getContext()
                        .getString(R.string.new_active_qr_code_failed))
            } finally {
                // 关闭进度框
                dismissLoading("")
            }
        }
    }

    /**
     * 佩戴或取消勋章
     */
    fun wearMedal(medalId: String, medalCode: String, wear: Boolean, failOrError: (String) -> Any) {
        showLoading("")
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val userId = UserManager.loadUserResp(AppContextHolder.getContext()).userId
                    // The API flag is 1 to wear and 2 to cancel, e.g. wear = false sends
                    // WearMedalReq(medalId, 2).
                    userService.wearOrCancelMedal(userId?.toString()!!,
                            WearMedalReq(medalId, if (wear) 1 else 2))
                }
                // Success never calls failOrError. Instead it posts on "medal_wear_or_cancel": the
                // medalCode when wearing, or an empty string when cancelling. postValue delivers
                // to observers asynchronously on the main thread.
                if (result.retCode == ErrorResultMapper.limit) {
                    // 请求成功
                    LiveDataBus.get()
                        .with("medal_wear_or_cancel")
                        .postValue(if (wear) medalCode else "")
                } else {
                    // 请求失败
                    failOrError(result.message ?: "操作失败")
                    Logger2.logError(msg = "请求错误>>" + result.message)
                }
            } catch (e: Throwable) {
                // 请求异常
                Logger2.logError(msg = "请求异常>>" + e.message)
                val error =  ErrorUtil.getError(e)
                // The same fallback text covers both server failures and thrown errors, so callers
                // cannot tell them apart from the message alone.
                failOrError(error.errMsg ?: "操作失败")
            } finally {
                // 关闭进度框
                dismissLoading("")
            }
        }
    }
}
