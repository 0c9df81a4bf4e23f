/*
 * Loads a resource's comments and toggles comment likes through CommentRepository, then publishes
 * the results on LiveData for observers. loadComments fills totalCount and comments. likeClicked
 * changes a comment's liked flag and count in place, but only after the repository succeeds, then
 * posts that comment on likeResult. Both run in viewModelScope, so their work is cancelled when
 * the ViewModel is cleared. The caller supplies the optional loading and error LiveData.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.jiuyan

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.data.remote.response.ResourceCommentListResponseBean
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository
import com.brivarex.fintechapp.journey.sns.messageOrDefault
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.max

// 评论弹框viewModel
class SimpleCommentViewModel @Inject constructor(
    private val repository: CommentRepository,
    private val resources: Resources
) : BaseViewModel() {
    val comments = MutableLiveData<List<ResourceCommentBean>>()
    /**
     * The Int half is always 1 in this class; the second half is the same bean that was changed in
     * place.
     */
    val likeResult = MutableLiveData<Pair<Int, ResourceCommentBean>>()

    /**
     * 总评论数量
     */
    val totalCount = MutableLiveData<Int>()

    /**
     * 加载资源评论列表
     * @param sourceType [CommentService.ResourceType]
     * @param limit 小于0时只展示2条
     */
    fun loadComments(
        sourceId: String,
        sourceType: CommentService.ResourceType,
        limit: Int
    ) {
        viewModelScope.launch {
            when (val rspBean =
                repository.getCommentListV2(sourceType, sourceId, 0, 0, limit)) {
                is LoadResult.Success -> {
                    // Updated only when the response has data, so a null body keeps the previous
                    // total.
                    rspBean.data?.let { totalCount.value = it.totalCount }
                    // The list is cut to the limit, with a negative limit meaning 2: -1 shows 2
                    // items, 5 shows up to 5, and 0 gives an empty list. A null body or list also
                    // gives an empty list.
                    comments.value = rspBean.data?.resourceCommentAndReplyInfoList
                        ?.take(if (limit < 0) 2 else limit)
                        ?: arrayListOf()
                }
                else -> {
                    // Any result that is not a success clears the list but leaves totalCount
                    // unchanged.
                    comments.value = arrayListOf()
                }
            }
        }
    }

    /**
     * 点赞/取消点赞评论
     */
    fun likeClicked(
        position: Int,
        commentBean: ResourceCommentBean?,
        loadingData: MutableLiveData<LoadingBean>?,
        errorData: MutableLiveData<ErrorResult>?
    ) {
        // A null comment returns before any loading state is shown.
        commentBean ?: return
        viewModelScope.launch {
            loadingData?.value = LoadingBean(true)
            // Requests the opposite of the current state; the local flag is flipped only once the
            // server succeeds.
            val rspBean = repository.likeComment(commentBean.id, !commentBean.liked)
            when (rspBean) {
                is LoadResult.Success -> {
                    commentBean.liked = !commentBean.liked
                    // Adjusts the count by one and clamps it at 0. For example, unliking with a
                    // count of 0 gives -1, which becomes 0.
                    commentBean.like_count = max(
                        if (commentBean.liked) commentBean.like_count.plus(
                            1
                        ) else commentBean.like_count.minus(1), 0
                    )
                    likeResult.value = 1 to commentBean
                }
                is LoadResult.Error -> {
                    errorData?.value =
                        ErrorResult(
                            errMsg = rspBean.messageOrDefault(resources.getString(R.string.comment_like_failed)),
                            show = true
                        )
                }
            }
            // Runs whatever the result, so the loading indicator is cleared after both success and
            // error.
            loadingData?.value = LoadingBean(false)
        }
    }
}
