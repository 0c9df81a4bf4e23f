/*
 * Shows a JiuyanPop image as a banner in a popup window at the top of the screen, sliding it down
 * on show and back up on dismiss. setData binds the image and its click, and setDurationSeconds
 * sets how long the banner stays. show starts the auto-dismiss coroutine, hides the root and opens
 * the window, with the slide-in posted so the height is measured. The close button, the timer and
 * onDestroy all go through dismiss, whose slide-out ends by closing the window and invoking
 * onDismissCallback.
 */
package com.brivarex.fintechapp.journey.leek.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.tracking.AnalyticsTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.interfaces.ILifecycle
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.WindowLeekTopBuoyViewBinding
import com.brivarex.fintechapp.journey.home.presenter.EmptyAnimatorListener
import com.brivarex.fintechapp.journey.leek.beans.JiuyanPop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class LeekTopBuoyView(
    private val context: Context
) : ILifecycle {

    private val tag = LeekTopBuoyView::class.java.simpleName

    private val bindingLazy = lazy { WindowLeekTopBuoyViewBinding.inflate(LayoutInflater.from(context)) }
    private val binding by bindingLazy

    /**
     * The window's width matches the parent and its height wraps the banner content.
     */
    private val popWindowLazy = lazy { FadePopupWindow(binding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, false) }
    private val popWindow by popWindowLazy

    /**
     * This is passed as the x offset to showAtLocation: the screen width less 24 auto-sized dp.
     */
    private var horizontalOffset = getScreenWidth() - autoSizeDpToPx(24)
    private val offsetYLazy = lazy { autoSizeDpToPx(DisplayUtils.getStatusBarHeight(context)) }
    private val offsetY by offsetYLazy
    /**
     * This stays 0 unless setDurationSeconds is called before show. In that case the banner starts
     * sliding out almost as soon as it appears.
     */
    private var durationMillis = 0L
    private var onDismissCallback: (() -> Unit)? = null
    private var onDataCallback: (() -> Unit)? = null
    private var job: Job? = null

    init {
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        binding.closeIcon.setOnClickListener {
            InvestStarPageTracker.trackPopupClose()
            AnalyticsTracker.trackPopupClose()
            // Cancelling the pending auto-dismiss keeps the timer from starting the slide-out a
            // second time.
            job?.cancel()
            dismiss()
        }
    }

    fun setData(data: JiuyanPop) {
        binding.ivImg.loadCornerImage(data.photoTypeFile?.fileUrl.orDefault(data.photoTypeFile?.fileId))
        binding.ivImg.setClickWithTrigger() {
            InvestStarPageTracker.trackPopupClick(data.title ?: "")
            AnalyticsTracker.trackPopupClick(data.title ?: "")
            onDataCallback?.invoke()
            context.openLink(data.targetLinkInfo?.targetLinkUrl, "", data.targetLinkInfo?.targetLinkLoginFlag ?: 2, data.targetLinkInfo)
        }
    }

    fun setDurationSeconds(seconds: Long) {
        // For example, 5 seconds becomes 5000 ms for the delay in setDelayDismiss.
        durationMillis = seconds * 1000
    }

    fun show() {
        // The timer starts before the window opens, so the 500 ms slide-in counts toward the
        // display time.
        setDelayDismiss()
        prepareSlideIn()
        popWindow.showAtLocation(binding.root, Gravity.TOP, horizontalOffset, 0)
    }

    fun dismiss() {
        animateSlideOut()
    }
    private fun animateSlideIn() {
        binding.root.setVisible()
        val height = binding.root.height
        // The animation starts one full height above the resting place and ends at 0, so the
        // banner drops in from above over 500 ms.
        val translationY = ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_Y, -height.toFloat(), 0f)
        translationY.duration = 500
        translationY.start()
    }

    private fun animateSlideOut() {
        // The work is posted so the height is read after any pending layout. The window closes
        // only when the animation ends, so the banner is seen leaving.
        binding.root.post {
            val height = binding.root.height
            val translationY = ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_Y, 0f, -height.toFloat())
            val animSet = AnimatorSet()
            animSet.playTogether(translationY)
            animSet.duration = 500
            animSet.addListener(object : EmptyAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    popWindow.dismiss()
                    onDismissCallback?.invoke()
                }
            })
            animSet.start()
        }
    }

    private fun setDelayDismiss() {
        // Each call makes a new Main-thread scope. The Job is kept so the close button and
        // onDestroy can cancel it.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(durationMillis)
            dismiss()
        }
    }

    fun getContext(): Context {
        return context
    }

    /**
     * The slide-out starts first. Cancelling the job afterwards only stops a timer that has not
     * yet fired.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        dismiss()
        job?.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    private fun prepareSlideIn() {
        // The root stays hidden until the posted slide-in runs, so the banner isn't seen at its
        // resting spot before it jumps up to animate down.
        binding.root.setInvisible()
        binding.root.post {
            animateSlideIn()
        }
    }
}
