/*
 * Declares the suspend contract that callers use to read and change comments, with each operation
 * wrapping its payload in LoadResult. CommentRepositoryModule binds it as a singleton to
 * CommentRepositoryImpl, which is built with the IO dispatcher and CommentService.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentCountBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.data.remote.response.ResourceCommentListResponseBean

interface CommentRepository {
    /**
     * Pages with both an after cursor and an offset, plus a limit. hasSelected defaults to 0, so
     * callers may leave it out. Returns the whole response bean rather than a bare list.
     */
    suspend fun getCommentListV2(
            sourceType: CommentService.ResourceType,
            sourceId: String,
            after: Long,
            offset: Long,
            limit: Int,
            hasSelected: Int = 0
        ): LoadResult<ResourceCommentListResponseBean>

        suspend fun getUserComments(
            userId: String,
            after: Long,
            limit: Int
        ): LoadResult<List<ResourceCommentBean>>

        suspend fun replyComment(
            commentId: Long,
            content: String
        ): LoadResult<Any>

        suspend fun deleteComment(commentId: Long): LoadResult<Any>

        /**
         * reply_id is nullable, so a comment can be published with no reply target. resourceType
         * uses the same CommentService.ResourceType as getCommentListV2.
         */
        suspend fun publishComment(
            resourceType: CommentService.ResourceType,
            resourceId: String,
            reply_id: Long?,
            comment_mark: String,
            body: String
        ): LoadResult<ResourceCommentBean>

        suspend fun getReplies(
            commentId: Long,
            after: Long,
            limit: Int
        ): LoadResult<List<ReplyCommentBean>>

        suspend fun editComment(
            commentId: Long,
            body: String
        ): LoadResult<Any>

        suspend fun likeComment(
            commentId: Long,
            isLike: Boolean
        ): LoadResult<Any>

        suspend fun getCommentsByStatus(
            after: Long,
            limit: Int,
            status: Int
        ): LoadResult<List<ResourceCommentBean>>

        /**
         * Takes several video ids at once and returns a list of count beans in a single call.
         */
        suspend fun getCommentCounts(videoIds: List<String>): LoadResult<List<CommentCountBean>>

}
