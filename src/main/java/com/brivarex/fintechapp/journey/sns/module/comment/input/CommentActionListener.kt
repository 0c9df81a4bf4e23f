/*
 * Callback contract that receives one CommentAction per onAction call.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.input

interface CommentActionListener {
    fun onAction(action: CommentAction)
}
