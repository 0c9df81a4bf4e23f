/*
 * Runs a four-step full-screen guide over the home screen, then shrinks the guide into a bell icon
 * and closes. The step field holds the index the next tap will show. onStart resets it and shows
 * step 0, and each tap on tvNext reports the current value to onStepChanged before advancing
 * through showStep. Once step reaches 4, the tap starts the collapse animation, which chains into
 * the enter animation. The end of the enter animation calls dismiss(), which fires onDismiss.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.DialogNewPersonGuideBinding
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener

class NewPersonHomeGuideDialogFragment : BaseDialogFragment() {
    private val TAG = NewPersonHomeGuideDialogFragment::class.java.simpleName

    init {
        // Gives the fragment an empty arguments bundle from construction, so arguments is non-null
        // in onCreate.
        arguments = Bundle()
    }

    /**
     * 当前引导步骤
     */
    private var step = 0

    /**
     * 引导区域的顶部外边距
     */
    private var topMargin: Int = 0

    /**
     * Called from dismiss() after the dismissal has been requested.
     */
    private var onDismiss: (() -> Unit)? = null
    /**
     * Receives step before it advances; over a full run the taps report 1, 2, 3 and 4.
     */
    private var onStepChanged: ((step: Int) -> Unit)? = null

    private lateinit var binding: DialogNewPersonGuideBinding

    private fun playEnterAnimation() {
        // Scale keyframes 0, 1, 0.8, 1 make ivLight grow, dip back and settle, while it and ivBell
        // fade in over the same 500 ms.
        val animator = ObjectAnimator.ofFloat(binding.ivLight, "scaleY", 0f, 1f, 0.8f, 1f)
        val animator2 = ObjectAnimator.ofFloat(binding.ivLight, "scaleX", 0f, 1f, 0.8f, 1f)
        val animator3 = ObjectAnimator.ofFloat(binding.ivLight, "alpha", 0f, 1f, 1f)
        val animator4 = ObjectAnimator.ofFloat(binding.ivBell, "alpha", 0f, 1f, 1f)
        AnimatorSet().apply {
            playTogether(
                    animator,
                    animator2,
                    animator3,
                    animator4
            )
            duration = 500
            start()
            // The listener is added just after start(), which still works because the end event
            // arrives about 500 ms later; that end closes the whole guide.
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@NewPersonHomeGuideDialogFragment.dismiss()
                }
            })
        }
        // Made visible as the animation starts from zero scale and alpha, so they appear without a
        // jump.
        binding.ivLight.setVisible()
        binding.ivBell.setVisible()
    }

    private fun playCollapseAnimation() {
        val animator1 = ObjectAnimator.ofFloat(binding.llViewRoot, "scaleX", 1f, 0.1f)
        val animator2 = ObjectAnimator.ofFloat(binding.llViewRoot, "scaleY", 1f, 0.1f)
        val animator3 = ObjectAnimator.ofFloat(binding.llSecondLevelRoot, "alpha", 1f, 0f, 0f)
        // Corner radius runs from 0 to half of llViewRoot's current height, e.g. an 800 px panel
        // goes from 0 to 400 px, rounding the panel as it shrinks; the height must already be
        // measured when this is built.
        val animator4 = ValueAnimator.ofFloat(0f, (binding.llViewRoot.height / 2).toFloat()).apply {
            addUpdateListener {
                // Requires llViewRoot's background to be a GradientDrawable; otherwise the cast
                // throws on the first frame.
                val drawable = binding.llViewRoot.background as GradientDrawable
                val curValue = it.animatedValue as Float
                drawable.cornerRadius = curValue
                binding.llViewRoot.background = drawable
            }
        }
        AnimatorSet().apply {
            playTogether(
                    animator1,
                    animator2,
                    animator4,
                    animator3
            )
            duration = 500
            start()
            addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Once the panel has shrunk, it is hidden and the second level is shown, and
                    // then the light and bell animation and the sound start.
                    binding.llSecondLevelRoot.setVisible()
                    binding.llViewRoot.setInvisible()

                    playEnterAnimation()

                    SoundVibrationHelper.playRawAudio(R.raw.cue_ding)
                }
            })
        }
    }

    private fun collapseGuide() {
        playCollapseAnimation()
    }

    /**
     * Hides every arrow first, so only the arrow for the requested step is shown.
     */
    private fun showStep(step: Int) {
        binding.ivArrowOne.setInvisible()
        binding.ivArrowTwo.setInvisible()
        binding.ivArrowThree.setInvisible()
        binding.ivArrowFour.setInvisible()

        // Each branch sets step to its own value plus one; a value outside 0 to 3 leaves all
        // arrows hidden and step unchanged.
        when (step) {
            0 -> {
                binding.ivMainPosition.setImageResource(R.drawable.img_main_position_one)
                binding.ivArrowOne.setVisible()
                binding.ivGuideBottom.setImageResource(R.drawable.icon_kingkong_bottom)
                binding.tvNext.text = this.resources.getString(R.string.next)
                this.step = 1
            }
            1 -> {
                binding.ivMainPosition.setImageResource(R.drawable.img_main_position_two)
                binding.ivArrowTwo.setVisible()
                binding.ivGuideBottom.setImageResource(R.drawable.icon_kingkong2_bottom)
                binding.tvNext.text = this.resources.getString(R.string.next)
                this.step = 2
            }
            2 -> {
                binding.ivMainPosition.setImageResource(R.drawable.img_main_position_three)
                binding.ivArrowThree.setVisible()
                binding.ivGuideBottom.setImageResource(R.drawable.icon_kingkong3_bottom)
                binding.tvNext.text = this.resources.getString(R.string.next)
                this.step = 3
            }
            // The last step switches the button text to the finish string and sets step to 4,
            // which makes the next tap collapse the guide.
            3 -> {
                binding.ivMainPosition.setImageResource(R.drawable.img_main_position_four)
                binding.ivArrowFour.setVisible()
                binding.ivGuideBottom.setImageResource(R.drawable.icon_kingkong4_bottom)
                binding.tvNext.text = this.resources.getString(R.string.finish)
                this.step = 4
            }
        }
    }

    /**
     * Does nothing when the fragment is not attached, so onDismiss is not fired then; otherwise it
     * dismisses allowing state loss and then fires onDismiss.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()

        onDismiss?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogNewPersonGuideBinding.inflate(LayoutInflater.from(context), container, false)
        run {
            // Applies the current topMargin value to the guide area's layout params when the view
            // is created.
            val layoutParams = binding.rlGuide.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = topMargin
        }

        // Trace: after onStart, step is 1; three taps show steps 1, 2 and 3 and leave step at 4,
        // and the fourth tap collapses the guide.
        binding.tvNext.setClickWithTrigger(0L) {
            onStepChanged?.invoke(step)
            if (step >= 4) {
                collapseGuide()
                // Disabling clicks stops further taps from starting the collapse again while it
                // animates.
                it.isClickable = false
                return@setClickWithTrigger
            }
            showStep(step)
        }

        // Back presses and outside touches do not close the guide; it ends only through the final
        // animation.
        isCancelable = false

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Screen width by full height with a transparent background makes the guide cover the
            // screen as an overlay.
            setLayout(getScreenWidth(), WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }

        // Reset here, so every start, including a return from the background, restarts the guide
        // at the first step.
        step = 0
        showStep(step)
    }
}
