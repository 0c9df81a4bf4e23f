/*
 * Backs a paged video feed and the like, collect and behaviour-report actions on its items. It
 * reads its feed parameters from the saved navigation state. refresh() and loadMore() first set
 * pageNum and isRefresh, then call queryVideos(), which reads both. queryVideos() fills the shared
 * videoList and publishes a copy through videoListState. The toggle actions change the
 * InformationBean in place once the repository succeeds, then signal through LiveData. The loading
 * and error LiveData come from the base class.
 */
package com.brivarex.fintechapp.journey.sns.module.video

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.sns.BaseListViewModel.PageResult
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.SnsBaseViewModel
import com.brivarex.fintechapp.journey.sns.data.bean.InformationBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.QueryInformationResponseBean
import com.brivarex.fintechapp.journey.sns.data.repo.InformationRepository
import com.brivarex.fintechapp.journey.sns.messageOrDefault
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resources: Resources,
    private val repository: InformationRepository
) : SnsBaseViewModel() {
    /**
     * Missing arguments fall back to an empty string or false, so the queries still run with empty
     * values.
     */
    val divExtParam = savedStateHandle.get<String>("key_divExtParam").orEmpty()
    val videoId: String = savedStateHandle.get<String>("video_id").orEmpty()
    val isShowComment = savedStateHandle.get<Boolean>("show_comment") ?: false

    var collectResult = MutableLiveData(false) //收藏
        private set
    var likeResult = MutableLiveData(false)   //点赞
        private set

    private var favorStatus = MutableLiveData(false)

    val userBehaviorResult = MutableLiveData<Pair<Int, String>>()  //用户行为
    var pageNum = 1
        private set
    /**
     * Page to restore if a refresh fails; it is 0 when the list was empty before the refresh.
     */
    private var pageBeforeRefresh = 0
    val pageSize = 15
    var totalRow = 0L
    var isRefresh = true
        private set

    val videoList = arrayListOf<InformationBean>()
    val videoListState = MutableLiveData<PageResult<InformationBean>>()

    var selectedIndex = 0
    private var firstLoad = true

    /**
     * Callers must keep selectedIndex within videoList; on an empty list this getter throws.
     */
    val currentItem: InformationBean
        get() = videoList[selectedIndex]

    /**
     * 查询视频列表
     */
    private fun queryVideos() {
        viewModelScope.launch {
            // The spinner shows only for a refresh made before any page has loaded; later
            // refreshes and load-more calls load silently.
            if (firstLoad && isRefresh) {
                isShowLoading.value = LoadingBean(true)
            }
            when (val result = repository.queryInformation(
                divExtParam,
                videoId,
                pageNum,
                pageSize
            )) {
                is LoadResult.Success -> {
                    firstLoad = false
                    // Only a refresh replaces the list; load-more pages are appended to it.
                    if (isRefresh) {
                        videoList.clear()
                    }
                    val respData: List<InformationBean> = result.data?.data ?: arrayListOf()
                    videoList.addAll(respData)
                    totalRow = result.data?.totalRow ?: 0L
                    // pageSize carries the size of this page alone, and pageData is a copy, so
                    // later changes to videoList don't reach what observers already hold.
                    videoListState.value = PageResult.Success(
                        pageSize = respData.size,
                        pageData = videoList.toList()
                    )
                }
                is LoadResult.Error -> {
                    val errMsg = result.messageOrDefault("")
                    errorData.value = ErrorResult(errMsg = errMsg, show = !errMsg.isNullOrEmpty())
                    // Rolls back the page number: a failed refresh from page 3 goes back to 3, and
                    // a failed load-more that moved from 2 to 3 goes back to 2.
                    if (isRefresh) pageNum = pageBeforeRefresh else pageNum--
                    videoListState.value = PageResult.Error(errMsg)
                }
            }
            // The loading indicator is hidden after both success and error.
            isShowLoading.value = LoadingBean(false)
        }
    }

    fun loadMore() {
        // The increment must come before queryVideos(), which reads pageNum for the request.
        pageNum++
        isRefresh = false
        queryVideos()
    }

    fun refresh() {
        pageBeforeRefresh = if (videoList.isEmpty()) 0 else pageNum
        pageNum = 1
        isRefresh = true
        queryVideos()
    }

    /**
     * 用户行为上报
     */
    fun userBehavior(type: Int, currentVideoId: String) {
        // The report runs on the IO dispatcher; any exception is only logged, and nothing is
        // published.
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    HomeApiManager.getService()
                        .reportOperation(OperationRequest(type = type, mediaContentType = 4, mediaContentId = currentVideoId))
                }
                // Only a retCode of 10000 publishes the (type, id) pair; any other code is logged
                // and dropped.
                if (result.retCode == 10000) {
                    userBehaviorResult.value = Pair(type, currentVideoId)
                } else {
                    Logger2.logDebug(msg = "请求错误>>${result.message}")
                }
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
    }

    fun handleCollect(model: InformationBean) {
        viewModelScope.launch {
            isShowLoading.value = LoadingBean(true)
            // A favor of 1 counts as collected, so the request asks for the opposite state.
            val isCollected = model.favor == 1
            when (val result = repository.setCollected(4, model.itemId, !isCollected)) {
                is LoadResult.Success -> {
                    // The model changes only after the server succeeds: 1 becomes 2, anything else
                    // becomes 1.
                    model.favor = if (isCollected) 2 else 1
                    collectResult.value = true
                }
                is LoadResult.Error -> {
                    // The fallback message depends on the direction the user tried: uncollect or
                    // collect.
                    val errMsg = result.messageOrDefault(
                        if (isCollected) resources.getString(R.string.info_un_collect_failed)
                        else resources.getString(R.string.info_collect_failed)
                    )
                    errorData.value = ErrorResult(errMsg = errMsg, show = true)
                }
            }
            isShowLoading.value = LoadingBean(false)
        }
    }

    fun handleLike(showLoading: Boolean = true, model: InformationBean) {
        viewModelScope.launch {
            // When showLoading is false, no spinner appears, but the hide call at the end still
            // runs.
            isShowLoading.value = LoadingBean(showLoading)
            // Despite its name, this flag holds the liked state, since upvote equal to 1 means
            // liked.
            val isCollected = model.upvote == 1
            when (val result = repository.setLiked(4, model.itemId, !isCollected)) {
                is LoadResult.Success -> {
                    if (isCollected) {
                        model.upvote = 2
                        // The count is clamped at zero, so unliking with upvoteCount 0 leaves it
                        // at 0.
                        model.upvoteCount = kotlin.math.max(model.upvoteCount - 1, 0)
                    } else {
                        model.upvoteCount += 1
                        model.upvote = 1
                    }
                    // Set to true on every success, so observers are told again even though the
                    // value doesn't change.
                    likeResult.value = true
                }
                is LoadResult.Error -> {
                    // The fallback message depends on the direction: unlike when it was already
                    // liked, like otherwise.
                    val errMsg = result.messageOrDefault(
                        if (isCollected) resources.getString(R.string.info_un_like_failed)
                        else resources.getString(R.string.info_like_failed)
                    )
                    errorData.value = ErrorResult(errMsg = errMsg, show = true)
                }
            }
            isShowLoading.value = LoadingBean(false)
        }
    }
}
