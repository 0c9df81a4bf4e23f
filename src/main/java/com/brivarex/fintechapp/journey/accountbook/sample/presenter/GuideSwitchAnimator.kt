/*
 * Slides and fades between the two RecyclerViews of the bound fragment layout: one method brings
 * the grid in and sends the list out, and the other does the reverse. Each method builds two 500
 * ms AnimatorSets. One moves the incoming view up from an offset to its laid-out place while its
 * alpha rises from 0 to 1. The other moves the outgoing view down by the same offset while its
 * alpha falls to 0. Only the outgoing set has a listener, and when it ends the outgoing view is
 * set gone and the incoming view visible; no state is kept between calls.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.FragmentAccountSampleBinding

/**
 * Description:视图切换动画
 */
class GuideSwitchAnimator(private val viewBinding: FragmentAccountSampleBinding) {
    private val className = GuideSwitchAnimator::class.simpleName

    fun animateShowFirst(){
        val translateUpAnimatorSet = AnimatorSet()
        // The start offset is DisplayUtils.getScreenWidth() minus the list view's current y; for
        // example, 1080 and 300 give 780, so the grid starts 780 px below its place and ends at
        // translation 0.
        val viewAnimatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.gridRecycleView, "translationY",
            DisplayUtils.getScreenWidth().toFloat()-viewBinding.listRecycleView.y, 0f
        )
        val viewAnimatorFadeIn: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.gridRecycleView, "alpha", 0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f
        )
        translateUpAnimatorSet.playTogether(viewAnimatorUp, viewAnimatorFadeIn)
        val translateDownAnimatorSet = AnimatorSet()
        // Uses the same offset as the incoming grid, so both views travel the same distance in
        // opposite directions over the same 500 ms.
        val viewAnimatorDown: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.listRecycleView, "translationY",
            0f, DisplayUtils.getScreenWidth().toFloat()-viewBinding.listRecycleView.y
        )
        val viewAnimatorFadeOut: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.listRecycleView, "alpha", 1f, 0.8f, 0.6f, 0.4f, 0.2f, 0f
        )
        translateDownAnimatorSet.playTogether(viewAnimatorDown, viewAnimatorFadeOut)
        translateUpAnimatorSet.setDuration(500)
        translateDownAnimatorSet.setDuration(500)
        translateDownAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
               className
            }

            // Visibility is settled only here, after the outgoing list has finished moving, so the
            // list stays drawn while it fades out.
            override fun onAnimationEnd(animation: Animator) {
                viewBinding.listRecycleView.setGone()
                viewBinding.gridRecycleView.setVisible()
            }

            override fun onAnimationCancel(animation: Animator) {
               className
            }

            override fun onAnimationRepeat(animation: Animator) {
               className
            }
        })
        translateDownAnimatorSet.start();
        // Both views are made visible before the incoming set starts, so the grid is drawn during
        // its fade-in even if an earlier switch left it gone; the two sets run at the same time,
        // not one after the other.
        viewBinding.listRecycleView.setVisible()
        viewBinding.gridRecycleView.setVisible()
        translateUpAnimatorSet.start()
    }

    fun animateShowSecond(){
        val translateUpAnimatorSet = AnimatorSet()
        // Mirrors animateShowFirst with the roles swapped; here the offset comes from the grid
        // view's y instead of the list view's.
        val viewAnimatorUp: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.listRecycleView, "translationY",
            DisplayUtils.getScreenWidth().toFloat()-viewBinding.gridRecycleView.y, 0f
        )
        val viewAnimatorFadeIn: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.listRecycleView, "alpha", 0f, 0.2f, 0.4f, 0.6f, 0.8f, 1f
        )
        translateUpAnimatorSet.playTogether(viewAnimatorUp, viewAnimatorFadeIn)

        val translateDownAnimatorSet = AnimatorSet()
        val viewAnimatorDown: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.gridRecycleView, "translationY",
            0f, DisplayUtils.getScreenWidth().toFloat()-viewBinding.gridRecycleView.y
        )
        val viewAnimatorFadeOut: ObjectAnimator = ObjectAnimator.ofFloat(
            viewBinding.gridRecycleView, "alpha", 1f, 0.8f, 0.6f, 0.4f, 0.2f, 0f
        )
        translateDownAnimatorSet.playTogether(viewAnimatorDown, viewAnimatorFadeOut)

        translateUpAnimatorSet.setDuration(500)
        translateDownAnimatorSet.setDuration(500)

        translateDownAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
               className
            }

            override fun onAnimationEnd(animation: Animator) {
                viewBinding.listRecycleView.setVisible()
                viewBinding.gridRecycleView.setGone()
            }

            override fun onAnimationCancel(animation: Animator) {
               className
            }

            override fun onAnimationRepeat(animation: Animator) {
               className
            }
        })
        translateDownAnimatorSet.start();
        viewBinding.gridRecycleView.setVisible()
        viewBinding.listRecycleView.setVisible()
        translateUpAnimatorSet.start()
    }

}
