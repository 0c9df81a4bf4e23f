/*
 * Backs the idea home feed, which has a refresh path and a load-more path. refresh() requests a
 * featured list and the first content page in parallel and publishes them together as one
 * IdeaHomeRefreshBean. loadMore() requests the next content page and publishes it as a PageResult.
 * refreshMode is shared state: each entry point sets it before loading, and calcItemCount reads it
 * to pick the page offset. items is never filled in this class; only its size and first element
 * are read here.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.common.net.error.ErrorUtil
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.callMapped
import com.brivarex.fintechapp.journey.sns.syncCallTransfer
import com.brivarex.fintechapp.journey.sns.data.bean.UserCenterInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaHomeRefreshBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryDiscussFocusListResponseBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryIdeaHomeResponseBean
import com.brivarex.fintechapp.journey.sns.di.IdeaApiManager
import com.brivarex.fintechapp.journey.sns.di.SnsCommonApiManager
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaHomeFocusItemModel
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVoteCommonViewModelImpl
import com.brivarex.fintechapp.journey.sns.module.vote.syncVoteAnswers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @name : IdeaHomeViewModel
 * @description: 创想首页的vm
 */
class IdeaHomeViewModel : SnsVoteCommonViewModelImpl() {

    /**
     * 是否是刷新状态
     */
    private var refreshMode = true
    val isRefreshMode get() = refreshMode

    /**
     * 每一页请求大小
     */
    val pageSize = 10

    /**
     * Holds the list as displayed; its size is the offset for the next content page.
     */
    val items = ArrayList<Any>()

    //只在vm内部被使用
    private val discussLiveData = MutableLiveData<List<DiscussBean>>()

    //创想首页的新的刷新livedata
    val refreshLiveData = MutableLiveData<IdeaHomeRefreshBean>()
    //获取用户头像的表达式
    val userInfoLiveData = MutableLiveData<UserCenterInfoBean>()

    //主要驱动rv上拉i加载更多的列表livedata
    val listLiveData = MutableLiveData<BaseListViewModel.PageResult<Any>>()

    /**
     * Requests one content page on IO, using the offset from calcItemCount. The mapping block runs
     * syncVoteAnswers on every VoteBean in the page before the result reaches listLiveData.
     */
    private fun loadIdeaContentList() {
        viewModelScope.launch {
            val result = callMapped(Dispatchers.IO, {
                IdeaApiManager.mineService.queryIdeaHome(
                    calcItemCount().toLong(),
                    pageSize.toLong()
                )
            }) {
                val result = it.list
                result?.forEach { item ->
                    if (item is VoteBean) {
                        item.syncVoteAnswers()
                    }
                }
                result
            }
            // A null page list becomes Success with a count of 0.
            listLiveData.value = when (result) {
                is LoadResult.Success -> BaseListViewModel.PageResult.Success(result.data?.size ?: 0, result.data)
                is LoadResult.Error -> BaseListViewModel.PageResult.Error(result.exception.message)
            }
        }
    }

    /**
     * With refreshMode set, the offset is 0. Otherwise, if items holds 11 entries and the first is
     * an IdeaHomeFocusItemModel, the offset is 10; if the first entry is anything else, the offset
     * is 11.
     */
    private fun calcItemCount(): Int {
        return if (refreshMode) 0 else {
            // 加载更多时,列表首项若为熟人动态的item,则不计入偏移量
            val firstIndexData = items.getOrNull(0)
            if (firstIndexData is IdeaHomeFocusItemModel) {
                (items.size - 1).coerceAtLeast(0)
            } else items.size
        }
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // This has to be set before the load because calcItemCount reads the flag.
        refreshMode = false
        loadIdeaContentList()
    }

    /**
     * 刷新
     */
    fun refresh(failOrError: ((String, Int) -> Unit)?) {
        // This resets the flag, so a later calcItemCount call returns offset 0.
        refreshMode = true
        refreshData(failOrError)
    }

    private fun refreshData(failOrError: ((String, Int) -> Unit)?) {
        viewModelScope.launch {
            try {
                // Both async requests start before either await, so the featured request (offset
                // 0, 4 entries) and the first content page run at the same time.
                val resultRefreshData: IdeaHomeRefreshBean = withContext(Dispatchers.IO) {
                    //先获取熟人动态
                    val friendsDynamicDeferred = async {
                        syncCallTransfer {
                            IdeaApiManager.mineService.queryFeatured(0L, 4)
                        }
                    }
                    //再获取创想内容集合
                    val deferred = async {
                        syncCallTransfer {
                            IdeaApiManager.mineService.queryIdeaHome(0, pageSize.toLong())
                        }
                    }
                    val result0: LoadResult<QueryDiscussFocusListResponseBean?>? =
                        friendsDynamicDeferred.await()
                    val result: LoadResult<QueryIdeaHomeResponseBean?>? = deferred.await()
                    // The code throws only when both requests fail, and it throws the content
                    // error. If just one fails, the bean keeps that field at its default value.
                    if (result0 is LoadResult.Error && result is LoadResult.Error) {
                        throw result.exception
                    }
                    val resultRefreshData = IdeaHomeRefreshBean()
                    if (result0 is LoadResult.Success) {
                        resultRefreshData.featuredList = result0.data?.list?.toMutableList()
                    }
                    if (result is LoadResult.Success) {
                        resultRefreshData.contentList = result.data?.list?.also {
                            it.forEach { item ->
                                if (item is VoteBean) {
                                    item.syncVoteAnswers()
                                }
                            }
                        }
                    }
                    resultRefreshData
                }
                // This assignment runs after withContext returns, so it happens on
                // viewModelScope's main dispatcher rather than on IO.
                refreshLiveData.value = resultRefreshData
            } catch (e: Throwable) {
                Logger2.d(msg = "请求异常>>${e.message}")
                // Any throwable from the block lands here, including an exception thrown by one of
                // the requests. Its code comes from ErrorUtil, and a null message is passed to the
                // callback as an empty string.
                val error = ErrorUtil.getError(e)
                failOrError?.invoke(e.message ?: "", error.code)
            }

        }

    }

    /**
     * The request passes user mapped to 1. The result goes to userInfoLiveData, and failures are
     * silent because the error callback is empty and showError is false.
     */
    fun loadUserAvatarInfo() {
        launch({
            SnsCommonApiManager.userService.queryInteractionCenter(
                hashMapOf("user" to 1)
            )
        }, userInfoLiveData, false, false, "", failOrError = { msg, _ -> }, showError = false)
    }
}
