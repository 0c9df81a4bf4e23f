/*
 * Callback contract for comment list interactions, adding item, view and footer events to the
 * update callback inherited from CommentBaseListener.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.view.View
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentFooterEntity
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean

/**
 * 所有的Action操作
 */
interface CommentActionListener : CommentBaseListener {
    fun onCommentItemClick(position: Int, comment: ResourceCommentBean)
    fun onCommentViewClick(
        position: Int,
        view: View,
        comment: ResourceCommentBean,
    )

    /**
     * Both footer callbacks have empty default bodies, so implementers override only the ones they
     * need.
     */
    fun onFooterClick(position: Int, footerData: CommentFooterEntity) {
    }

    fun onFooterAction(position: Int, footerData: CommentFooterEntity) {
    }
}
