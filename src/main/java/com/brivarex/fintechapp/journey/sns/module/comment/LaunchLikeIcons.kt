/*
 * Plays the like-icon animation for each view from the like-view flow, only while the view
 * lifecycle is at least the given state.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast

suspend fun Fragment.launchLikeIcons(
    minActiveState: Lifecycle.State,
    commentFragment: CommentListFragment
) = viewLifecycleOwner.lifecycle.whenStateAtLeast(minActiveState) {
    commentFragment.viewModel.likeViewFlow.collect(LikeIconCollector)
}
