/*
 * When an animation ends, switches the star page between two mirrored states. The visible state
 * shows the big good view, the small bad view and starTuxingLihao. The other state shows the big
 * bad view, the small good view and starTuxingLikong. The handler then makes the opposite small
 * view clickable, zeroes the animator set's duration, and asks the fragment to start its pulse
 * animation and draw star lines for the same state. Only onAnimationEnd does any work.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import com.brivarex.fintechapp.journey.databinding.FragmentResearchLeekStarBinding

/**
 * visible picks which state is applied, and animatorSet is the set whose duration is zeroed once
 * this listener has run.
 */
class VisibilityToggleListener(
    private val visible: Boolean,
    private val fragment: ResearchOnLeekStarFragment,
    private val animatorSet: AnimatorSet,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Each view made VISIBLE in one branch is INVISIBLE in the other. INVISIBLE keeps the
        // view's layout space, so nothing shifts. isClickable is only ever set to true here:
        // starBadSmall in this branch, starGoodSmall in the other.
        if (visible) {
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starGoodBig.visibility =
                View.VISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starGoodSmall.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starTuxingLihao.visibility =
                View.VISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starBadBig.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starBadSmall.visibility =
                View.VISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starTuxingLikong.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starBadSmall.isClickable =
                true
        } else {
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starGoodBig.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starGoodSmall.visibility =
                View.VISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starTuxingLihao.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starBadBig.visibility =
                View.VISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starBadSmall.visibility =
                View.INVISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starTuxingLikong.visibility =
                View.VISIBLE
            (fragment.mViewBinding as FragmentResearchLeekStarBinding).starGoodSmall.isClickable =
                true
        }
        // Setting an AnimatorSet's duration applies it to its child animations, so any later run
        // of this set finishes at once and this handler fires almost immediately.
        animatorSet.duration = 0
        // The pulse starts and the lines are drawn only after the views reach their end state,
        // both with the same visible flag.
        fragment.startPulseAnimation(visible)
        fragment.drawStarLines(visible)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
