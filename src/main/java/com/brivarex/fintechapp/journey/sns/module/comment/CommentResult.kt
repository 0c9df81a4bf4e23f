/*
 * Outcome of a comment page load keyed by pid: Success holds a page of items, Error a message.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

sealed class CommentResult<T>(var pid: Long) {
    class Success<T>(commentId: Long, val pageSize: Int, val pageData: List<T>) : CommentResult<T>(commentId)

    class Error<T>(commentId: Long, val msg: String) : CommentResult<T>(commentId)
}
