/*
 * Sealed set of five singleton actions passed as one value to a listener.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.input

sealed class CommentAction {
    object Dismiss : CommentAction()
    object Show : CommentAction()
    object Hide : CommentAction()
    object Send : CommentAction()
    object Clear : CommentAction()
}
