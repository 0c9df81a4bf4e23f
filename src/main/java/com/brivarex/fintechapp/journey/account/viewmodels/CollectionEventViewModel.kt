/*
 * Loads the current user's favourite events page by page and fetches one event's detail on demand.
 * getFilterActivity picks a page from the last successful request and passes filterResult to
 * BaseViewModel's launch helper. The request field advances only on success, and loading is posted
 * true on both success and error. getNewActiveDetail runs a single call off the main thread and
 * hands the data to a callback only for one result code.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.beans.MyCollectionActivityFilerReq
import com.brivarex.fintechapp.journey.home.beans.NewActiveDetailReq
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CollectionEventViewModel : BaseViewModel() {
    val filterResult = MutableLiveData<ActivityFilterRsp>()
    /**
     * Last page request that succeeded; the next page is worked out from its pageIndex.
     */
    private var request = MyCollectionActivityFilerReq()
    private var job: Job? = null
    val loading = MutableLiveData<Boolean>(false)
    fun getFilterActivity(
        isInitLoad: Boolean
    ) {
        // Cancels a fetch that is still running, so only the newest page call stays active.
        if (job != null && job!!.isActive) {
            job?.cancel()
        }

        // For example, if the last successful request had pageIndex 2, a later call asks for page
        // 3, while an initial load resets to the default request.
        val req = if (isInitLoad) {
            MyCollectionActivityFilerReq()
        } else {
            MyCollectionActivityFilerReq(pageIndex = request.pageIndex + 1)
        }

        // request is set to req only in onSuccess, so after a failure the same page is asked for
        // again; on error an all-null response is posted instead.
        job = launch(
            block = {
                HomeApiManager.getService()
                    .getMyFavorEvents(
                        UserSession.loadUserResp(MainApplication.getInstance()).userId?.toString()
                            ?: "",
                        req.pageIndex,
                        req.pageSize
                    )
            },
            filterResult,
            onSuccess = {
                request = req
                loading.postValue(true)
            },
            onError = { _, _ ->
                filterResult.postValue(ActivityFilterRsp(null, null, null, null, null))
                loading.postValue(true)
            }
        )
    }



    fun getNewActiveDetail(
        eventId: String,
        entityCode: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: (data: ActivityDataV2) -> Unit,
    ) {
        // The call runs on dispatcher, which is IO by default, and block is called back on
        // viewModelScope's main-thread context.
        viewModelScope.launch {
            try {
                val result: BaseResult<ActivityDataV2> =
                    withContext(dispatcher) {
                        HomeApiManager.getService()
                            .getActivityDetail(
                                NewActiveDetailReq(
                                    eventId,
                                    entityCode
                                )
                            )
                    }
                // Any other originCode is ignored, and block is not called.
                if (result.originCode == ErrorResultMapper.getLimit()) {
                    block(result.data!!)
                }
            } catch (throwable: Throwable) {
                // Exceptions from the call or from block are logged and swallowed.
                Logger2.logThrowable(throwable)
            }
        }
    }

}
