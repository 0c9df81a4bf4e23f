/*
 * Shows a transparent popup announcing a completed task and its score, then animates it in and
 * hides it on a timer. showPopupWindow resets the views, sets the text, shows the window if it is
 * not already up, and starts the opening animation. That animation runs three steps in order:
 * scale and fade-in, widening of the tip container, and a leftward scroll when the text is too
 * wide. When the chain ends, a main-thread coroutine waits 2 seconds and calls dismiss. The
 * isPoped flag is shared by show and dismiss, so the window is shown and dismissed once per cycle.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.Property
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ViewTaskScoreShowBinding
import app.util.SpanTextBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TaskScoreShowView(private val context: Context) {
    /**
     * True from the moment the window is shown until dismiss runs; showPopupWindow and dismiss
     * both check it.
     */
    var isPoped = false
    val binding =
        ViewTaskScoreShowBinding.inflate(LayoutInflater.from(context), null, false)
    private val popWindow: PopupWindow = FadePopupWindow(binding.root,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    ).also {
        it.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
    }
    private var mDismissListener: (() -> Unit)? = null

    private var mCoroutineScopeDismissDelay: CoroutineScope? = null
    private var mJobDismissDelay: Job? = null
    private var mOpeningAnimator: AnimatorSet? = null

    fun setDismissListener(mDismissListener: (() -> Unit)?) {
        this.mDismissListener = mDismissListener
    }

    private fun setTaskCompletedTip(taskName: String?, score: Long) {
        // The tip is formatted from the task name (empty when null) and the score with a leading
        // plus sign, and SpanTextBuilder applies a foreground color to it.
        binding.completeTipText.text = SpanTextBuilder.of(
            context.getString(
                R.string.task_complete_tip,
                taskName ?: "",
                "+${score}"
            )
        ).foregroundColor(ContextCompat.getColor(context, R.color.color_E23341))
            .highlight("[]")
            .build()
    }

    private fun showOpeningAnimation() {
        // Width of the plain string in pixels, taken from the text view's paint; it decides both
        // the container width and the scroll distance.
        val width = binding.completeTipText.paint.measureText(binding.completeTipText.text.toString()).toInt()

        // Text wider than the visible area scrolls to the left afterwards
        val textTranslateXDistance = width - 210.dpToPxInt()
        // The scroll moves at 56dp per second. For example, with 1 px per dp, a 330 px text gives
        // 330 - 210 = 120 px, and 120 / 56 * 1000 ≈ 2142 ms.
        val scrollTextTime = (textTranslateXDistance * 1.0f / 56.dpToPxInt() * 1000).toLong()


        run {
            val arrAni = arrayListOf<Animator>()
            val scaleAni = AnimatorSet().apply {
                playTogether(
                    viewScaleAnimator(binding.contentLayout, View.SCALE_X),
                    viewScaleAnimator(binding.contentLayout, View.SCALE_Y),
                    viewScaleAnimator(binding.contentLayout, View.ALPHA),
                )
            }.apply {
                // The set's duration is applied to its three children, so scale X, scale Y and
                // alpha finish together.
                duration = 500L
            }
            arrAni.add(scaleAni)

            // Grows the clipping container from 0 to the smaller of the text width and 210dp, so
            // wider text is cut off until it scrolls.
            ValueAnimator.ofInt(0, kotlin.math.min(width, 210.dpToPxInt())).also {
                it.duration = 500L
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.tipScroll.setVisible()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                it.addUpdateListener {
                    binding.tipScroll.layoutParams.width = it.animatedValue as Int
                    binding.tipScroll.requestLayout()
                }
                arrAni.add(it)
            }

            // The scroll step is added only when the text is wider than 210dp; otherwise the chain
            // has just two steps.
            if (textTranslateXDistance > 0) {
                ValueAnimator.ofInt(0, textTranslateXDistance).also {
                    it.duration = scrollTextTime
                    it.addUpdateListener { valueAnimator ->
                        binding.completeTipText.translationX = -(valueAnimator.animatedValue as Int).toFloat()
                    }
                    it.doOnStart { }
                    arrAni.add(it)
                }
            }

            // playSequentially runs scale, then width, then scroll, so the text never moves before
            // its container is fully open.
            AnimatorSet().also { set->
                set.playSequentially(arrAni)
                set.addListener(object: Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // A running AnimatorSet that is cancelled also reports onAnimationEnd, so this
                    // can schedule a new dismiss job even while showPopupWindow is restarting the
                    // popup.
                    override fun onAnimationEnd(animation: Animator) {
                        mCoroutineScopeDismissDelay = CoroutineScope(Dispatchers.Main)
                        mJobDismissDelay = mCoroutineScopeDismissDelay?.launch {
                            delay(2000L)
                            dismiss()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                // Kept so a later showPopupWindow can cancel an animation that is still running.
                mOpeningAnimator = set
                set.start()
            }


        }
    }

    /**
     * Animates from 0 to 1 over 500 ms; used for scale and alpha, so the content grows from
     * nothing while it fades in.
     */
    private fun viewScaleAnimator(targetView: View, attr: Property<View, Float>): ObjectAnimator {
        return ObjectAnimator.ofFloat(targetView, attr, 0F, 1F)
            .setDuration(500L)
    }

    fun dismiss() {
        if (popWindow != null && isPoped) {
            // The flag is cleared first, so a second call, such as from the delayed job, does
            // nothing and the listener fires once.
            isPoped = false
            popWindow.dismiss()
            mDismissListener?.invoke()
        }
    }

    /**
     * Each call restarts the animation with the new text. Any earlier call's animation and dismiss
     * timer are stopped first.
     */
    fun showPopupWindow(
        taskName: String?,
        score: Long,
        gravity: Int = Gravity.TOP,
        xOffsetDp: Int = 0,
        yOffsetDp: Int
    ) {
        // Stops any earlier opening animation and its pending dismiss timer before restarting.
        mOpeningAnimator?.cancel()
        // This runs after the animator cancel, so it also clears a dismiss job that the cancel's
        // onAnimationEnd may have just launched.
        mJobDismissDelay?.cancel()
        // Returns the views to their starting state: hidden, zero-width container, transparent
        // content and unscrolled text, so the animation begins from nothing.
        binding.tipScroll.setGone()
        binding.contentLayout.alpha = 0F
        binding.tipScroll.layoutParams.width = 0
        binding.completeTipText.translationX = 0F
        setTaskCompletedTip(taskName, score)
        // If the window is already showing, only the text and animation restart and showAtLocation
        // is not called again.
        if (!isPoped) {
            isPoped = true
            // CENTER_HORIZONTAL is always combined with the caller's gravity, and the offsets are
            // passed unchanged.
            popWindow.showAtLocation(
                binding.root,
                gravity or Gravity.CENTER_HORIZONTAL,
                xOffsetDp,
                yOffsetDp
            )
        }
        showOpeningAnimation()
    }
}
