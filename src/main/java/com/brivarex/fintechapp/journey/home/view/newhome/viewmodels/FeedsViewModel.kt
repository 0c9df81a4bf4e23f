/*
 * Requests one page of home feeds from the HomeFeedsApiManager service. The call is handed to
 * BaseViewModel.launch with feeds as its LiveData target, so observers read results from feeds
 * instead of a return value.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.viewmodels

import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.arch.livedata.unpeek.UnPeekLiveData
import com.brivarex.fintechapp.journey.home.view.newhome.models.HomeFeedsResponseData
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiManager
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiService

class FeedsViewModel : BaseViewModel() {

    companion object {
        const val DEFAULT_FEEDS_SOURCE_CODE = "HOME_PAGE_FEEDS"
    }

    val feeds = UnPeekLiveData<HomeFeedsResponseData>()

    /**
     * pageIndex has no default, so a caller that skips pageSize must pass it by name. sourceCode
     * falls back to HOME_PAGE_FEEDS, and callback, when given, is passed to launch as onFail.
     */
    fun fetchHomeFeeds(
        pageSize: Int = 20,
        pageIndex: Int,
        sourceCode: String = DEFAULT_FEEDS_SOURCE_CODE,
        callback: ((String, Int) -> Any)? = null
    ) {
        launch({
            HomeFeedsApiManager.homeFeedsApiService.queryFeeds(
                HomeFeedsApiService.FeedParams(
                    pageSize,
                    pageIndex,
                    sourceCode
                )
            )
        }, feeds, onFail = callback)
    }
}
