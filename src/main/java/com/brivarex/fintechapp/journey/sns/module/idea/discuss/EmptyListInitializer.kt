/*
 * Shows the empty-state message for an empty list, filled from the user_empty_content string.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding

internal class EmptyListInitializer(private val fragment: DiscussDetailFragment) :
    Function1<LayoutEmptyViewBinding, Unit> {
    override fun invoke(binding: LayoutEmptyViewBinding) {
        binding.emptyText.setVisible()
        // Fragment.getString needs an attached context, so this must run while the fragment is
        // attached.
        binding.emptyText.text = fragment.getString(R.string.user_empty_content)
    }
}
