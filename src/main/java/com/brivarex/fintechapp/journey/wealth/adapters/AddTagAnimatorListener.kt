/*
 * Finishes the new-tag animation on a product row: when the width animation ends, it clears the
 * asset's add flag and fades the tag out.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.animation.Animator
import com.brivarex.fintechapp.journey.databinding.ItemAccountBoProductBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.BoQuickAsset

class AddTagAnimatorListener(
    private val asset: BoQuickAsset,
    private val binding: ItemAccountBoProductBinding
    ): Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Changing the shared item stops the adapter from replaying the animation on rebind; the
        // fade takes 500 ms.
        asset.add = false
        binding.tvNew.animate().setDuration(500).alpha(0f).start()
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
