/*
 * Plays two short view animations. startTelegraph shows the card and fades its label over 700 ms.
 * After a 700 ms post, it hides the label and narrows the card's width down to its height, and
 * TelegraphAnimListener records in ended whether that resize has finished. startUpdateAnim runs
 * through executeOnce: it shows an icon, waits 1500 ms, then fades it over 1500 ms, and
 * IconAnimListener makes it invisible at the end.
 */
package com.brivarex.fintechapp.journey.find.engine.telegraph

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth

class FindTelegraphAnim {
    /**
     * Set by TelegraphAnimListener: false when the width animation starts and true when it ends; a
     * cancel leaves it unchanged.
     */
    var ended: Boolean = false
    val executeOnce = ExecuteOnce()


    private fun animateCvTop(tvTop: View, cvTop: View, anim: FindTelegraphAnim) {
        tvTop.setGone()
        // Animate the card's width towards its height
        ValueAnimator.ofInt(cvTop.width, cvTop.height)
            .apply {
                addUpdateListener { animator: ValueAnimator ->
                    setAnimatedSize(cvTop, animator)
                }
                addListener(TelegraphAnimListener(anim))
                duration = 500
                // The resize waits 500 ms after the label is hidden, so with the 700 ms post it
                // begins about 1200 ms after startTelegraph.
                startDelay = 500
                repeatCount = 0
            }.start()
    }

    private fun setAnimatedSize(cvTop: View, animator: ValueAnimator) {
        // ofInt yields Int values, so this cast holds; a card 300 px wide and 80 px tall gets
        // widths running from 300 down to 80.
        val animatedValue: Int = animator.animatedValue as Int
        cvTop.setWidth(animatedValue)
    }


    fun createFadeOutAnimation(): AlphaAnimation {
        return AlphaAnimation(1.0F, 0f)
    }


    fun startTelegraph(cvTop: View, tvTop: View) {
        cvTop.setVisible()
        AlphaAnimation(1.0F, 0f).apply {
            duration = 700
            repeatCount = 0
        }.let {
            tvTop.startAnimation(it)
        }
        cvTop.postDelayed({
            animateCvTop(tvTop, cvTop, this)
        }, 700L)
    }

    private fun animateIcon(anim: FindTelegraphAnim, it: ImageView) {
        anim.createFadeOutAnimation().apply {
            duration = 1500
            repeatCount = 0
        }.let { alphaAnim: AlphaAnimation ->
            it.startAnimation(alphaAnim)
            alphaAnim.setAnimationListener(IconAnimListener(it))
        }
    }

    fun startUpdateAnim(iv: ImageView) {
        executeOnce.execute {
            iv.setVisible()
            iv.postDelayed({
                animateIcon(this, iv)
            }, 1500L)
        }
    }


}
