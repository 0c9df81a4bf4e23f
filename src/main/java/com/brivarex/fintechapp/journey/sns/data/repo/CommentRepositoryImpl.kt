/*
 * Wraps each CommentService call in call or callMapped, passing the injected IO dispatcher, and
 * returns the outcome as a LoadResult. Read methods use callMapped to pull one list field out of
 * the response. Write methods go through operateComment with a numeric operateType, except
 * publishComment, which uses sendComment. getCommentListV2 and publishComment also check failures:
 * a payment-required or forbidden code turns off the comment switch for that resource type in
 * SnsSysConfigUtils and posts true on the "sns_update_comment_config" LiveDataBus channel. The
 * class keeps no state beyond its two constructor dependencies.
 */
package com.brivarex.fintechapp.journey.sns.data.repo

import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.sns.LoadResult
import com.brivarex.fintechapp.journey.sns.call
import com.brivarex.fintechapp.journey.sns.callMapped
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentCountBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.data.remote.request.CommentOperateReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryCommentCountReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryCommentReplyListReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryMyCommentListReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.QueryUserCommentListReq
import com.brivarex.fintechapp.journey.sns.data.remote.request.SendCommentReq
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommentSwitchBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.ResourceCommentListResponseBean
import com.brivarex.fintechapp.journey.sns.di.IoDispatcher
import com.brivarex.fintechapp.journey.sns.isForbidden
import com.brivarex.fintechapp.journey.sns.isPaymentRequired
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Implementation of CommentRepository for comment data
 */
class CommentRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val commentService: CommentService
) : CommentRepository {

    /**
     * Fetch the comments of a resource
     */
    override suspend fun getCommentListV2(
        sourceType: CommentService.ResourceType,
        sourceId: String,
        after: Long,
        offset: Long,
        limit: Int,
        hasSelected: Int
    ): LoadResult<ResourceCommentListResponseBean> {
        return call(ioDispatcher) {
            // This query takes a plain map instead of a request class, so each key must match the
            // server's field name exactly. sourceType.type is sent as resourceType, and the same
            // value is the key used when the switch is changed below.
            commentService.queryCommentList(
                hashMapOf(
                    "resourceId" to sourceId,
                    "resourceType" to sourceType.type,
                    "limit" to limit,
                    "offset" to offset,
                    "after" to after,
                    "snsSelected" to hasSelected
                )
            )
        }.apply {
            // Comments are unavailable for this resource type: switch them off and notify observers
            if (this is LoadResult.Error) {
                // apply returns the same LoadResult unchanged, so callers still receive the Error
                // after this side effect. show takes the value of isForbidden. A payment-required
                // error gives switch=false and show=false, while a forbidden error gives
                // switch=false and show=true.
                if (code.isPaymentRequired() || code.isForbidden()) {
                    SnsSysConfigUtils.setCommentSwitch(
                        sourceType.type,
                        CommentSwitchBean(switch = false, show = code.isForbidden())
                    )
                    // The posted true is only a signal; the new switch state is kept in
                    // SnsSysConfigUtils. Observers must use this exact channel string.
                    LiveDataBus.getInstance()
                        .getLiveData("sns_update_comment_config")
                        .postValue(true)
                }
            }
        }
    }

    /**
     * Pages through one user's comments using the after cursor and limit. On success only the list
     * field is returned, and the rest of the response is dropped.
     */
    override suspend fun getUserComments(
        userId: String,
        after: Long,
        limit: Int
    ): LoadResult<List<ResourceCommentBean>> {
        return callMapped(
            dispatcher = ioDispatcher,
            request = {
                commentService.queryUserComments(
                    QueryUserCommentListReq(
                        limit = limit,
                        after = after,
                        queryUserId = userId
                    )
                )
            },
            success = {
                it.list
            }
        )
    }

    /**
     * Sends operateType 3 with the reply text. The CommentOperateReq arguments are positional
     * here, unlike in the other write methods, so a change to the constructor's parameter order
     * would silently alter this request.
     */
    override suspend fun replyComment(commentId: Long, content: String): LoadResult<Any> {
        return call(
            dispatcher = ioDispatcher,
            block = {
                commentService.operateComment(
                    CommentOperateReq(
                        commentId,
                        3,
                        content
                    )
                )
            }
        )
    }

    /**
     * Delete sends operateType 4 with no detail text.
     */
    override suspend fun deleteComment(commentId: Long): LoadResult<Any> {
        return call(
            dispatcher = ioDispatcher,
            block = {
                commentService.operateComment(
                    CommentOperateReq(
                        commentOrReplyId = commentId,
                        operateType = 4
                    )
                )
            }
        )
    }

    /**
     * The result carries the created ResourceCommentBean. reply_id may be null and is passed
     * through unchanged as replyId.
     */
    override suspend fun publishComment(
        resourceType: CommentService.ResourceType,
        resourceId: String,
        reply_id: Long?,
        comment_mark: String,
        body: String
    ): LoadResult<ResourceCommentBean> {
        return call(ioDispatcher, block = {
            commentService.sendComment(
                SendCommentReq(
                    resourceId = resourceId,
                    resourceType = resourceType.type,
                    replyId = reply_id,
                    snsCommentMark = comment_mark,
                    snsCommentOrReplyDetail = body
                )
            )
        }).apply {
            // Comments are unavailable for this resource type: switch them off and notify observers
            if (this is LoadResult.Error) {
                // This repeats the error handling in getCommentListV2, keyed by resourceType.type.
                // Both copies must change together, or the two paths will leave the switch in
                // different states.
                if (code.isPaymentRequired() || code.isForbidden()) {
                    SnsSysConfigUtils.setCommentSwitch(
                        resourceType.type,
                        CommentSwitchBean(switch = false, show = code.isForbidden())
                    )
                    LiveDataBus.getInstance()
                        .getLiveData("sns_update_comment_config")
                        .postValue(true)
                }
            }
        }
    }

    /**
     * Pages through the replies of one comment, returning only commentReplyInfoList from the
     * response.
     */
    override suspend fun getReplies(
        commentId: Long,
        after: Long,
        limit: Int
    ): LoadResult<List<ReplyCommentBean>> {
        return callMapped(
            dispatcher = ioDispatcher,
            request = {
                commentService.queryCommentReplyList(
                    QueryCommentReplyListReq(
                        commentId = commentId,
                        limit = limit,
                        after = after
                    )
                )
            },
            success = { it.commentReplyInfoList }
        )
    }

    /**
     * Edit sends operateType 5 together with the new body text.
     */
    override suspend fun editComment(commentId: Long, body: String): LoadResult<Any> {
        return call(
            dispatcher = ioDispatcher,
            block = {
                commentService.operateComment(
                    CommentOperateReq(
                        commentOrReplyId = commentId,
                        operateType = 5,
                        snsCommentOrReplyDetail = body
                    )
                )
            }
        )
    }

    /**
     * Like and unlike share one request: isLike true sends operateType 1, and false sends 2. For
     * example, unliking comment 42 sends commentOrReplyId=42 and operateType=2.
     */
    override suspend fun likeComment(commentId: Long, isLike: Boolean): LoadResult<Any> {
        return call(
            dispatcher = ioDispatcher,
            block = {
                commentService.operateComment(
                    CommentOperateReq(
                        commentOrReplyId = commentId,
                        operateType = if (isLike)
                            1
                        else
                            2
                    )
                )
            }
        )
    }

    /**
     * status is sent as snsAuditStatus to the my-comments query, and only myCommentInfoList is
     * returned.
     */
    override suspend fun getCommentsByStatus(
        after: Long,
        limit: Int,
        status: Int
    ): LoadResult<List<ResourceCommentBean>> {
        return callMapped(
            dispatcher = ioDispatcher,
            request = {
                commentService.queryMyCommentList(
                    QueryMyCommentListReq(
                        limit = limit,
                        after = after,
                        snsAuditStatus = status
                    )
                )
            },
            success = {
                it.myCommentInfoList
            }
        )
    }

    /**
     * Asks for comment counts for every id in videoIds with a single request and returns
     * videoCommentCountList. The list is sent exactly as given, including when it is empty.
     */
    override suspend fun getCommentCounts(videoIds: List<String>): LoadResult<List<CommentCountBean>> {
        return callMapped(
            dispatcher = ioDispatcher,
            request = {
                commentService.queryVideoCommentCount(
                    QueryCommentCountReq(videoIds)
                )
            },
            success = {
                it.videoCommentCountList
            }
        )
    }
}
