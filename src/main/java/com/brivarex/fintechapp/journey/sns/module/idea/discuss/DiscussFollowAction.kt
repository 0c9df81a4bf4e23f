/*
 * Handles a follow tap by reading the loaded discussion from the fragment's view model and asking
 * discussBehavior to apply the opposite relation.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import android.content.Context
import com.brivarex.fintechapp.journey.sns.module.idea.RelationBehavior

/**
 * Follows or unfollows the discussion currently shown, depending on its followed state.
 */
internal class DiscussFollowAction(private val fragment: DiscussDetailFragment) :
    Function1<Context, Unit> {
    override fun invoke(context: Context) {
        val discussBean = fragment.viewModel.discussDetailLiveData.value
        // Until the detail has loaded, the LiveData value is null and a tap does nothing.
        if (discussBean != null) {
            fragment.viewModel.discussBehavior(
                discussBean.id,
                if (discussBean.followed) RelationBehavior.UnfollowBehavior else RelationBehavior.FollowBehavior,
                true
            )
        }
    }
}
