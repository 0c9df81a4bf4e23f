/*
 * Shows the empty-state message with the user_empty_content string; its body matches
 * EmptyListInitializer, so both display the same text.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding

internal class EmptyViewInitializer(private val fragment: DiscussDetailFragment) :
    Function1<LayoutEmptyViewBinding, Unit> {
    override fun invoke(binding: LayoutEmptyViewBinding) {
        binding.emptyText.setVisible()
        // The string is resolved through the fragment, which must be attached to a context at this
        // point.
        binding.emptyText.text = fragment.getString(R.string.user_empty_content)
    }
}
