/*
 * Loads a short preview of the comments on an idea and toggles likes on single comments,
 * publishing the results through LiveData for the UI to observe. getSimpleCommentData fetches the
 * first page from CommentRepository and fills commentList and totalCount. likeClicked sends the
 * flipped like state, updates the bean in place on success and posts it to likeResult. Loading and
 * error state go through isShowLoading and errorData, which this class uses but does not declare.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sns.api.IdeaService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.data.remote.response.ResourceCommentListResponseBean
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository
import com.brivarex.fintechapp.journey.sns.messageOrDefault
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch

class IdeaDetailViewModel @Inject constructor(
    ideaService: IdeaService,
    private val resources: Resources,
    private val commentRepository: CommentRepository
) : IdeaViewModel(ideaService) {

    private val idea = MutableLiveData<IdeaBean>()

    val commentList = MutableLiveData<ResourceCommentListResponseBean>()

    val totalCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Requests start at the beginning (after and offset are both 0), so limit alone caps how many
     * comments come back; the default is 2.
     */
    fun getSimpleCommentData(sourceId: String, limit: Int = 2) {
        viewModelScope.launch {
            val result =
                commentRepository.getCommentListV2(
                    sourceType = CommentService.ResourceType.ResIdea,
                    sourceId = sourceId,
                    after = 0,
                    offset = 0,
                    limit = limit
                )
            if (result is LoadResult.Success) {
                // totalCount is set only when data is non-null, so on failure or null data it
                // keeps its earlier value while commentList is reset to an empty list.
                result.data?.let { totalCount.value = it.totalCount }
                commentList.value = result.data
                    ?: ResourceCommentListResponseBean(0, arrayListOf())
            } else {
                commentList.value = ResourceCommentListResponseBean(0, arrayListOf())
            }
        }
    }

    val likeResult = MutableLiveData<Pair<Int, ResourceCommentBean>>()

    fun likeClicked(commentBean: ResourceCommentBean, showLoading: Boolean = true) {
        viewModelScope.launch {
            if (showLoading) {
                isShowLoading.value = LoadingBean(true)
            }
            val result =
                commentRepository.likeComment(commentBean.id, !commentBean.liked)
            if (result is LoadResult.Success) {
                commentBean.liked = !commentBean.liked
                // The count is clamped at zero; unliking a comment that shows 0 likes gives
                // max(-1, 0) = 0.
                commentBean.like_count =
                    max(
                        if (commentBean.liked) commentBean.like_count + 1 else commentBean.like_count - 1,
                        0
                    )
                // The first element is always 1 here, and the bean is the same instance that was
                // passed in, now changed.
                likeResult.value = Pair(1, commentBean)
            } else if (result is LoadResult.Error) {
                errorData?.value = ErrorResult(
                    errMsg = result.messageOrDefault(resources.getString(R.string.comment_like_failed)),
                    show = true
                )
            }
            // Runs after every outcome, including results that are neither Success nor Error, and
            // clears loading even when showLoading was false.
            isShowLoading.value = LoadingBean()
        }
    }

}
