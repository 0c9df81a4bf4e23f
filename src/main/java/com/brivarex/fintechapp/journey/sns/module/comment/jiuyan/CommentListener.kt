/*
 * Callback contract with two no-argument hooks, one to retry and one to dismiss.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.jiuyan

interface CommentListener {

    fun onRetry()

    fun onDismiss()
}
