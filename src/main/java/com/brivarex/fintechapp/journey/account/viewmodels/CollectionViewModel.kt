/*
 * Loads paged lists of the user's collected videos, ding pan entries, essays and morning papers,
 * and publishes each list into its own LiveData. Every loader first passes the pull-to-refresh
 * flag to the one page object inherited from PageViewModel. It then hands requestPage a request
 * lambda, its target LiveData and that page. Because all four loaders share that page, switching
 * between lists carries pageNum and pageSize from one to the next.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import androidx.lifecycle.MutableLiveData
import api2.ApiService
import com.brivarex.fintechapp.journey.account.beans.request.CollectReq
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectMoningPagerResp
import com.brivarex.fintechapp.journey.account.beans.response.MyCollectResp
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.ext.requestPage
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.leek.beans.MyCollectDingPanInfoData
import javax.inject.Inject

class CollectionViewModel @Inject constructor(
    private val mMineApi: ApiService
) : PageViewModel() {
    /** The shared paging state of [PageViewModel], read as `page`. */
    @get:JvmName("getPageValue")
    val page get() = getPage()

    /**
     * Each state is created lazily on first access; video and essay share a response type but have
     * separate LiveData, so their pages never mix.
     */
    val mCollectionVideoState by lazy { MutableLiveData<HttpState<MyCollectResp>>() }
    val mCollectionEssayState by lazy { MutableLiveData<HttpState<MyCollectResp>>() }
    val mCollectionMorningState by lazy { MutableLiveData<HttpState<MyCollectMoningPagerResp>>() }
    val mCollectionDingPanInfoState by lazy { MutableLiveData<HttpState<MyCollectDingPanInfoData>>() }

    fun getCollectionVideo(isPullToRefresh: Boolean) {
        // Fixed at 10 here, and the value stays on the shared page for later essay or morning
        // calls, which never set it themselves.
        page.pageSize = 10
        page.set(isPullToRefresh)
        // The lambda reads pageSize and pageNum only when requestPage runs it, so it sees the
        // values set just above.
        requestPage({
            // the first API argument keeps its default value
            mMineApi.getVideoCollect(req = CollectReq(page.pageSize, page.pageNum))
        }, mCollectionVideoState, page)
    }

    /**
     * 获取丁盘号数据
     */
    fun getDingPanInfoCollect(isPullToRefresh: Boolean) {
        page.pageSize = 10
        page.set(isPullToRefresh)
        requestPage({
            mMineApi.collectDingPanInfoList(CollectReq(page.pageSize, page.pageNum))
        }, mCollectionDingPanInfoState, page)
    }

    /**
     * 获取资讯收藏
     */
    fun getEssayCollect(isPullToRefresh: Boolean) {
        // Unlike the video and ding pan loaders, this leaves pageSize as the page already holds
        // it.
        page.set(isPullToRefresh)
        requestPage({
            mMineApi.getInformationCollect(CollectReq(pageSize = page.pageSize, pageIndex = page.pageNum))
        }, mCollectionEssayState, page)
    }

    /**
     * 获取晨报收藏
     */
    fun getMorningCollection(mediaType: Int, isPullToRefresh: Boolean) {
        page.set(isPullToRefresh)
        requestPage({
            // the first API argument keeps its default value
            mMineApi.getMoningPaperCollect(
                mediaContentType = mediaType,
                pageIndex = page.pageNum,
                pageSize = page.pageSize
            )
        }, mCollectionMorningState, page)
    }

}
