/*
 * Loads pages of the user's comments filtered by audit type and edits a single comment.
 * `fetchPage` asks `CommentRepository` for a page, using `lastTotal` and `pageSize` from
 * `BaseListViewModel`. `editComment` works on `currentComment`, which must be set beforehand. On
 * success it resets that comment's review state and posts its id through `selectedCommentId`.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository
import com.brivarex.fintechapp.journey.sns.messageOrDefault
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.HttpException

open class MineCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    protected val commentRepository: CommentRepository, private val resources: Resources
) : BaseListViewModel<ResourceCommentBean>() {

    /**
     * Falls back to 0 when the fragment passed no audit type.
     */
    val auditType: Int = savedStateHandle["bundle_audit_type"] ?: 0

    override suspend fun fetchPage(): LoadResult<List<ResourceCommentBean>> {
        return commentRepository.getCommentsByStatus(lastTotal, pageSize, auditType)
    }

    /**
     * Returns the last loaded item's `commentOrReplyId`, not a count. If the last item's id is 57,
     * total is 57. With no items it is 0.
     */
    override val total: Long get() {
        return if (items.isEmpty()) {
            0
        } else {
            items[items.size - 1].commentOrReplyId
        }
    }

    /**
     * Mutated in place by `editComment`. If it is null, a successful edit changes nothing locally.
     */
    var currentComment: ResourceCommentBean? = null

    val submitting = MutableLiveData<Boolean>(false)

    val selectedCommentId = MutableLiveData<Long>()

    fun editComment(commentId: Long, body: String) {
        submitting.value = false
        viewModelScope.launch {
            // The loading indicator is shown for every outcome and cleared at the end.
            isShowLoading.value = LoadingBean(true)
            when (val result = commentRepository.editComment(commentId, body)) {
                is LoadResult.Success -> {
                    currentComment?.let { comment ->
                        // 重置评论为待审核
                        comment.status = 0
                        comment.audit?.rejection = ""
                        // Posting the id lets observers refresh the row whose bean was just
                        // changed in place.
                        selectedCommentId.value = comment.commentOrReplyId
                    }
                }

                is LoadResult.Error -> {
                    // no message for an unauthorized HTTP response
                    if (result.exception !is HttpException || result.code != 401) {
                        // The fallback string is used when the error carries no message of its
                        // own.
                        messageLiveData.value = result.messageOrDefault(
                            resources.getString(R.string.edit_comment_failed)
                        )
                    }
                }

                else -> {}
            }
            isShowLoading.value = LoadingBean()
        }
    }
}
