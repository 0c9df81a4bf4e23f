/*
 * Shows a floating bonus popup that plays a scale-and-fade opening animation, opens a web page
 * when the banner is tapped, and closes itself after two seconds or when the close icon is tapped.
 * The constructor inflates the binding, sets up the popup with a drag listener, wires the clicks
 * and then calls show(). show() starts the animation and places the popup at the drag listener's
 * coordinates. The poped flag records whether the popup is on screen, so show() and dismiss() each
 * act only on a real state change, and dismiss() calls the optional listener after closing.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Property
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildPointsTaskUrl
import com.brivarex.fintechapp.journey.common.extension.delayExecuteEx
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.PopupDragListener
import com.brivarex.fintechapp.journey.databinding.TableScanViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TableScanView(
    val mContext: Context,
    var taskType: String?,
    var taskMark: String?,
    var link: String?
) : ConstraintLayout(mContext) {

    val binding = TableScanViewBinding.inflate(LayoutInflater.from(mContext), null, false)
    /**
     * The popup hosts binding.root directly rather than this ConstraintLayout, wraps its content
     * and is created non-focusable.
     */
    private var popupWindow = FadePopupWindow(binding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false)
    /**
     * The same listener lets the user drag the popup, and its windowX/windowY give the position
     * passed to showAtLocation.
     */
    private var touchInterceptor = PopupDragListener(popupWindow, mContext)
    private var dismissListener: (() -> Unit)? = null

    private var scope: CoroutineScope? = null
    private var job: Job? = null

    /**
     * True from a successful showAtLocation until the next dismiss().
     */
    var poped = false

    init {
        binding.ivFoot.loadResourceImage(R.drawable.icon_renwu_dong)
        popupWindow.apply {
            isTouchable = true
            setTouchInterceptor(touchInterceptor)
            setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.transparent))
        }
        // Cancelling the pending auto-dismiss job first keeps the two-second coroutine from
        // running after a manual close.
        binding.closeIcon.setOnClickListener {
            job?.cancel()
            dismiss()
        }
        binding.bonusLayout.setOnClickListener {
            // When both task fields are set, the URL is built from taskType with taskMark;
            // otherwise the raw link is passed, which may be null.
            if (taskType != null && taskMark != null) {
                Internals.startActivity(
                    mContext, CommonWebViewActivity::class.java, arrayOf("key_web_url" to taskType?.buildPointsTaskUrl(taskMark ?: "")),
                    true
                )
            } else {
                Internals.startActivity(
                    mContext, CommonWebViewActivity::class.java, arrayOf("key_web_url" to link),
                    true
                )
            }
        }
        // Because show() runs during construction, setBonus and setDismissListener can only take
        // effect after the popup is already up.
        show()
    }

    /**
     * Each animator runs 0.6 to 1, so reverse() plays it from 1 down to 0.6: both containers
     * shrink while clFinsh fades out. After 500 ms, clFinsh is hidden and clReceive grows back
     * from 0.6 to 1 while fading in.
     */
    private fun showOpeningAnimation() {
        binding.clFinsh.setVisible()

        createAnimator(binding.clFinsh, View.SCALE_X).reverse()
        createAnimator(binding.clFinsh, View.SCALE_Y).reverse()

        createAnimator(binding.clReceive, View.SCALE_X).reverse()
        createAnimator(binding.clReceive, View.SCALE_Y).reverse()

        createAnimator(binding.clFinsh, View.ALPHA).reverse()
        // The 500 ms wait matches the animator duration, so the swap happens as the reversed
        // animations end.
        delayExecuteEx(500) {
            binding.clFinsh.setGone()
            createAnimator(binding.clReceive, View.SCALE_X).start()
            createAnimator(binding.clReceive, View.SCALE_Y).start()
            createAnimator(binding.clReceive, View.ALPHA).start()
        }

        // Dismiss the popup automatically after two seconds
        scope = CoroutineScope(Dispatchers.Main)
        // The job runs on the Main dispatcher, so dismiss() touches the popup on the UI thread
        // after the 2000 ms delay.
        job = scope?.launch {
            delay(2000)
            dismiss()
        }
    }

    /**
     * Returns an unstarted 500 ms animator from 0.6 to 1, and callers choose start() or reverse().
     */
    private fun createAnimator(target: View, attr: Property<View, Float>): ObjectAnimator {
        return ObjectAnimator.ofFloat(target, attr, 0.6f, 1f).apply { duration = 500 }
    }

    fun dismiss() {
        // The guard lets a close tap and a later timer both call dismiss(), while the window
        // closes and the listener fires only once per show.
        if (poped) {
            poped = false
            popupWindow.dismiss()
            dismissListener?.invoke()
        }
    }

    fun show() {
        try {
            showOpeningAnimation()
            // The animation and timer restart on every call, but the window is placed only when it
            // is not already shown.
            if (!poped) {
                popupWindow.showAtLocation(
                    binding.root,
                    Gravity.TOP,
                    touchInterceptor.windowX,
                    touchInterceptor.windowY
                )
                // This is set only after showAtLocation returns, so a thrown exception leaves
                // poped false and the catch below discards it.
                poped = true
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun setBonus(text: String) {
        binding.bonusText.text = text
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

}
