/*
 * Loads the user's upvote list page by page from the injected ApiService. getUpvote first updates
 * the paging state shared through PageViewModel. It then builds the request from that state's page
 * size and number, and passes the same state to requestPage, which feeds mUpvoteState.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import api2.ApiService
import com.brivarex.fintechapp.journey.account.beans.request.CollectReq
import com.brivarex.fintechapp.journey.account.beans.response.UpvoteResp
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.requestPage
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import javax.inject.Inject

class UpvoteViewModel @Inject constructor(
    private val mMineApi: ApiService
) : PageViewModel() {
    /** The shared paging state of [PageViewModel], read as `page`. */
    @get:JvmName("getPageValue")
    val page get() = getPage()

    //点赞列表接口
    val mUpvoteState by lazy { MutableLiveData<HttpState<UpvoteResp>>() }

    fun getUpvote(upvote: Boolean) {
        with(page) {
            set(upvote)
            // Inside with(page) the bare receiver would be page, so the view model is named here
            // to reach its requestPage extension.
            this@UpvoteViewModel.requestPage(
                {
                    mMineApi.queryMyUpvote(
                        CollectReq(
                            page.pageSize,
                            page.pageNum
                        )
                    )
                }, mUpvoteState, page
            )
        }
    }
}
