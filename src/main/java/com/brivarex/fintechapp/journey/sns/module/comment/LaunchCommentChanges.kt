/*
 * Turns like results into comment-row refreshes while the view lifecycle is at least the given
 * state, pausing collection below it.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

suspend fun Fragment.launchCommentChanges(
    minActiveState: Lifecycle.State,
    commentFragment: CommentListFragment
) = viewLifecycleOwner.lifecycle.whenStateAtLeast(minActiveState) {
    commentFragment.viewModel.likeResultFlow.collect(CommentChangeCollector(commentFragment))
}
