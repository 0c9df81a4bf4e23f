/*
 * Loads one page of a profile's comments. When the userId argument differs from the signed-in
 * user's id, it asks the repository for that user's comments; otherwise it falls back to the
 * parent view model's own page loading.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.repo.CommentRepository
import javax.inject.Inject

class UserCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    commentRepository: CommentRepository,
    resources: Resources
) : MineCommentViewModel(savedStateHandle, commentRepository, resources) {

    /**
     * A missing argument becomes an empty string.
     */
    private val userId: String = savedStateHandle.get<String>("userId").orEmpty()

    override suspend fun fetchPage(): LoadResult<List<ResourceCommentBean>> {
        // 用户主页
        return if (isOtherUser()) {
            // Passes the parent's lastTotal and pageSize through unchanged.
            commentRepository.getUserComments(
                userId,
                lastTotal,
                pageSize
            )
        } else {
            super.fetchPage()
        }
    }

    /**
     * 是否为用户(个人)主页进入
     */
    private fun isOtherUser() = getCurrentUserId().let {
        // With no signed-in id the profile counts as another user; otherwise the ids are compared,
        // so "42" against "42" uses the parent fetch.
        if (TextUtils.isEmpty(it)) {
            true
        } else it != userId
    }

    fun getCurrentUserId(): String? =
        UserSession.loadUserResp(MainApplication.getInstance()).userId?.toString()
}
