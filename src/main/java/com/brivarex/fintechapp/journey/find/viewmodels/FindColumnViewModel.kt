/*
 * Loads three kinds of data and publishes each through its own lazily created LiveData of
 * HttpState: a paged topic list, a paged telegraph list and navigation data. Each paged call first
 * runs set(refresh) on its own Page. It then reads pageNum and pageSize from that Page into the
 * request map and hands the same Page to requestPage with the target LiveData. The two lists keep
 * separate Page objects, so paging one leaves the other's position alone.
 */
package com.brivarex.fintechapp.journey.find.viewmodels

import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.common.arch.bean.HttpState
import com.brivarex.fintechapp.journey.common.arch.bean.Page
import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.common.arch.ext.requestPage
import com.brivarex.fintechapp.journey.common.arch.vm.PageViewModel
import com.brivarex.fintechapp.journey.find.beans.response.FindColumnTopicResp
import com.brivarex.fintechapp.journey.find.beans.response.FindTelegraphResp
import com.brivarex.fintechapp.journey.home.beans.NavigationData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

class FindColumnViewModel : PageViewModel() {
    val columnPage: Page = Page()
    /**
     * The telegraph list asks for 20 items per page, while columnPage keeps Page's default size.
     */
    val telegraphPage: Page = Page(pageSize = 20)
    val mKingKongState by lazy {
        MutableLiveData<HttpState<NavigationData>>()
    }

    val mColumnListState by lazy {
        MutableLiveData<HttpState<FindColumnTopicResp>>()
    }

    val mTelegraphListState by lazy {
        MutableLiveData<HttpState<FindTelegraphResp>>()
    }

    /**
     * 获取精选专栏的列表
     * @param refresh 是否刷新重置
     */
    fun getFindColumn(refresh: Boolean = false) {
        // This runs before the map is built so the pageIndex and pageSize sent come from the Page
        // state that set leaves behind.
        columnPage.set(refresh)
        requestPage({
            ServiceLocator.getService().queryTopicList(
                hashMapOf(
                    "pageSize" to columnPage.pageSize,
                    "pageIndex" to columnPage.pageNum
                )
            )
        }, mColumnListState, columnPage)
    }

    /**
     * 获取金刚区导航数据
     */
    fun getFindColumnKingKong() {
        launchRequest({ HomeApiManager.getService().getResourceBit(601) }, mKingKongState)
    }

    /**
     * 获取电报列表
     */
    fun getFindTelegraphList(importantNewsFlag: Int = 2, articleId: String? = null, refresh: Boolean = false) {
        telegraphPage.set(refresh)
        // importantNewsFlag is always sent, and defaults to 2. articleId is put in only when it is
        // non-null, so a null id sends no key at all rather than a null value.
        val params = hashMapOf<String, Any>(
            "pageIndex" to telegraphPage.pageNum,
            "pageSize" to telegraphPage.pageSize,"importantNewsFlag" to importantNewsFlag
        ).apply { if (articleId != null) put("articleId", articleId) }
        requestPage({ ServiceLocator.getService().getTelegraphList(params) }, mTelegraphListState, telegraphPage)
    }
}
