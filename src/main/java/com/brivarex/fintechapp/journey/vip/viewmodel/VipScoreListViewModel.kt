/*
 * Fetches pages of score-detail records on the IO dispatcher and reports either the data or an
 * error message through caller-supplied callbacks. reqVipTaskList keeps a cursor between calls: a
 * refresh starts over, and later calls continue from the last returned position.
 * reqMoreVipTaskList pages by a month cursor that the caller supplies, and leaves the stored
 * cursor alone. Both requests set loadingState to true when they finish, whatever the outcome.
 * Both also send the stored version, so setAchieveVersion should run first or null is sent.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.audio.ErrorCodeFilter
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.brivarex.fintechapp.journey.vip.beans.VipTaskScoreDetailRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.launch

class VipScoreListViewModel : BaseViewModel() {
    /**
     * Updated only when a request succeeds with non-null data, so after an error a retry asks for
     * the same page again.
     */
    private var lastTime: Long? = null // 下一页所需要的入参

    private var achieveVersion: Int? = null // 成就版本
    val loadingState = MutableLiveData<Boolean>(false) // 请求结束后置为true

    fun setAchieveVersion(version: Int) {
        achieveVersion = version
    }

    // 获取积分记录
    // 刷新时lastTime传null，后续加载更多就传上次的lastTime
    fun reqVipTaskList(
        isRefresh: Boolean,
        selAchieveVersion: Int? = null,
        succeed: (VipTaskScoreDetailRsp) -> Any?,
        failOrError: (String) -> Any
    ) {

        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // This local shadows the field, so the field is read through the qualified
                    // this, and a refresh sends null.
                    val lastTime = if (isRefresh) null else this@VipScoreListViewModel.lastTime
                    VipApiManager.getApiService().queryMemberValueDetails(
                        achieveVersion, lastTime, selAchieveVersion = selAchieveVersion
                    )
                }
                // Only retCode 10000 counts as success, and a success whose data is null calls
                // neither callback.
                if (result.retCode == 10000) {
                    val resultData = result.data
                    resultData?.run {
                        this@VipScoreListViewModel.lastTime = this.lastTime
                        succeed.invoke(this)
                    }
                } else {
                    // Codes that the filter ignores end silently, with no callback.
                    if (!ErrorCodeFilter.isIgnoredCode(result.retCode)) {
                        failOrError.invoke(
                            ErrorResult(
                                code = result.retCode,
                                errMsg = result.message
                            ).errMsg ?: ""
                        )
                    }
                }
            } catch (tr: Throwable) {
                val errorResult = ErrorUtil.getError(tr)

                failOrError.invoke(errorResult.errMsg ?: "")
            } finally {
                loadingState.value = true
            }
        }
    }

    // 加载更多积分记录
    fun reqMoreVipTaskList(
        monthLastCursor: Long?,
        succeed: (VipTaskScoreDetailRsp) -> Any,
        failOrError: (String) -> Any
    ) {
        // Paired with dismissLoading in the finally block, so the indicator closes on every path.
        showLoading("")
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    VipApiManager.getApiService().queryMemberValueDetails(
                        achieveVersion, currentMonthLastTime = monthLastCursor
                    )
                }

                if (result.retCode == 10000) {
                    val resultData = result.data
                    resultData?.run { succeed.invoke(this) }
                } else {
                    if (!ErrorCodeFilter.isIgnoredCode(result.retCode)) {
                        failOrError.invoke(
                            ErrorResult(
                                code = result.retCode,
                                errMsg = result.message
                            ).errMsg ?: ""
                        )
                    }
                }
            } catch (tr: Throwable) {
                val errorResult = ErrorUtil.getError(tr)

                failOrError.invoke(errorResult.errMsg ?: "")
            } finally {
                loadingState.value = true
                dismissLoading("")
            }
        }
    }
}
