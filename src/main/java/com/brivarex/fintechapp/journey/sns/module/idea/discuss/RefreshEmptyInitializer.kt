/*
 * Styles the empty state after a content refresh finds nothing: a box icon, the visible
 * sns_content_empty_tip message and a white root background.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding

internal class RefreshEmptyInitializer(private val fragment: DiscussDetailFragment) :
    Function1<LayoutEmptyViewBinding, Unit> {
    override fun invoke(binding: LayoutEmptyViewBinding) {
        binding.icon.setImageResource(R.drawable.icon_empty_box)
        binding.emptyText.setVisible()
        binding.emptyText.text = fragment.getString(R.string.sns_content_empty_tip)
        // The other empty-state initializers leave the background alone; only this one sets it.
        binding.root.setBackgroundResource(R.color.white)
    }
}
