/*
 * Callback contract with three hooks: retry, refresh, and receiving an updated
 * ResourceCommentBean.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

interface CommentActionListener {
    fun onRetry()
    fun onRefresh()
    fun onCommentUpdated(comment: ResourceCommentBean)
}
