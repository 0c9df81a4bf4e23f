/*
 * Animates a big banner image and its root frame in one of four styles, each lasting 3000 ms.
 * Callers set the height with setBannerHeight and the style with setAnimationType, then call
 * startAnimation. The height is read when a style starts and in every update listener, so setting
 * it afterwards leaves the root sized from 0. Three styles drive the root's height from an update
 * listener that scales bannerHeight by the current animated value. The alpha style fixes the root
 * at full height and fades the image in.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ActivitySearchAllBinding

class BigBannerAnimPresenter(private val activity: BaseActivity<*, *>,
                             private val binding: ActivitySearchAllBinding,
) {

    /**
     * Base for every computed root height; it stays 0 until setBannerHeight runs.
     */
    private var bannerHeight = 0

    /**
     * Read by startAnimation: 1 to 4 each select a style, and any other value plays nothing.
     */
    private var animationType: Int = 1

    private fun playAlphaAnimation() {
        val animatorSet = AnimatorSet()
        binding.ivBigBanner.setVisible()
        binding.flBigBannerRoot.setHeight(bannerHeight)
        val alphaAnimator = ObjectAnimator.ofFloat(binding.ivBigBanner, "alpha",0f,0.2f,0.4f,0.6f,0.8f, 1f)
        animatorSet.addListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.ivBigBanner.setVisible()
            }

            override fun onAnimationEnd(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animatorSet.playTogether(alphaAnimator)
        animatorSet.duration = 3000
        animatorSet.start()
    }

    private fun playTranslationAnimation() {
        // The root is set to full height first, but the update listener resizes it from the
        // animated value on each frame.
        binding.flBigBannerRoot.setHeight(bannerHeight)
        val animator = ObjectAnimator.ofFloat(binding.flBigBannerRoot, "translationY",0f,0.2f,0.4f,0.6f,0.8f, 1f)

        animator.addUpdateListener {
            applyTranslationUpdate(it)
        }

        animator.addListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.ivBigBanner.setVisible()
            }

            override fun onAnimationEnd(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.duration = 3000
        animator.start()
    }

    private fun applyTranslationUpdate(valueAnimator: ValueAnimator) {
        // animatedValue is boxed, so it is turned to text and parsed back to a Float. For example,
        // bannerHeight 300 at value 0.4 gives a root height of 120, and 300 at value 1.
        val animatedValue = valueAnimator.animatedValue.toString().toFloat()
        val scaleHeight = (bannerHeight * animatedValue).toInt()
        binding.flBigBannerRoot.setHeight(scaleHeight)

    }

    private fun playScaleAnimation() {
        val animatorSet = AnimatorSet()
        binding.ivBigBanner.setVisible()
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(binding.ivBigBanner, "scaleX",1.5f,1.4f,1.3f,1.2f,1.1f, 1f)
        val animatorY: ValueAnimator = ObjectAnimator.ofFloat(binding.ivBigBanner, "scaleY",1.5f,1.4f,1.3f,1.2f,1.1f, 1f)

        // Only the Y animator resizes the root; X runs the same values over the same set duration,
        // so one listener is enough.
        animatorY.addUpdateListener {
            applyScaleUpdate(it)
        }
        animatorSet.addListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.ivBigBanner.setVisible()
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
            animatorSet.playTogether(animatorX, animatorY)
            animatorSet.duration = 3000
            animatorSet.start()
    }


    private fun applyScaleUpdate(valueAnimator: ValueAnimator) {
        // Subtracting 1 leaves the scale above natural size. Scale 1.5 gives 0.5, so with
        // bannerHeight 300 the root is 300 + 75 = 375, falling back to 300 at scale 1.
        val animatedValue = (valueAnimator.animatedValue.toString().toFloat() -1)
        val height = bannerHeight
        // grows the banner root by half of the extra scale
        val scaleHeight = height + (height * animatedValue * 0.5).toInt()
        binding.flBigBannerRoot.setHeight(scaleHeight)

    }

    private fun playScaleInAnimation() {
        val animatorSet = AnimatorSet()
        // Scales the whole root from 0 to 1 on both axes while applyScaleInUpdate sets its height
        // to bannerHeight times the same value.
        val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(binding.flBigBannerRoot, "scaleX",0f,0.2f,0.4f,0.6f,0.8f, 1f)
        val animatorY: ValueAnimator = ObjectAnimator.ofFloat(binding.flBigBannerRoot, "scaleY",0f,0.2f,0.4f,0.6f,0.8f, 1f)

        animatorY.addUpdateListener {
            applyScaleInUpdate(it)
        }
        animatorSet.addListener(NoOpAnimatorListener())
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.duration = 3000
        animatorSet.start()

    }

    /**
     * Empty listener for the scale-in style, which never touches the image's visibility.
     */
    private class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }


    private fun applyScaleInUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue.toString().toFloat()
        val scaleHeight = (bannerHeight * animatedValue).toInt()
        binding.flBigBannerRoot.setHeight(scaleHeight)


    }

    fun setBannerHeight(height: Int) {
        this.bannerHeight = height
    }

    fun setAnimationType(animationInfo: Int?) {
        this.animationType = animationInfo ?: 1
    }

    /**
     * Each call builds and starts a new animator and cancels none, so repeated calls run side by
     * side on the same views.
     */
    fun startAnimation() {
        when (animationType) {
            1 -> {
                playTranslationAnimation()
            }
            2 -> {
                playAlphaAnimation()
            }
            3 -> {
                playScaleInAnimation()
            }
            4 -> {
                playScaleAnimation()
            }
        }

    }

}
