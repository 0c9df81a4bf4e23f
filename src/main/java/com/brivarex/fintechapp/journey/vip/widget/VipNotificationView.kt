/*
 * Scrolls notification titles across the view one at a time as a horizontal marquee, and opens the
 * link of the title showing when it is tapped. setDataStart filters and stores the list, then runs
 * a first pass that starts from translation 0. That pass's end callback advances the index and
 * hands off to showItem. Each showItem pass starts past the right edge, and its shared listener
 * advances currentIndex, wrapping to 0, when it ends. Detaching cancels both animators after
 * removing their listeners, and reattaching restarts at currentIndex only if neither animator is
 * set.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemVipNotificationTxBinding
import com.brivarex.fintechapp.journey.vip.beans.NotificationBar

class VipNotificationView @JvmOverloads constructor(
    var ctx: Context, attr: AttributeSet
) :
    FrameLayout(ctx, attr) {

    companion object {
        private const val KEY_WEB_URL = "key_web_url"
        private const val MEMBER_LINK_URL = "app://user/member"
    }

    /**
     * Index into dataList of the title on screen; the click handler also reads it to choose which
     * link to open.
     */
    private var currentIndex = 0

    /**
     * Set only by the first pass from setDataStart, while marqueeAnimator holds each later
     * showItem pass.
     */
    private var callbackAnimator: ObjectAnimator? = null
    private var marqueeAnimator: ObjectAnimator? = null
    private var duration: Long = 0

    private val binding =
        ItemVipNotificationTxBinding.inflate(LayoutInflater.from(ctx), this)

    private val dataList = arrayListOf<NotificationBar>()

    /**
     * Listeners are removed before cancel because a cancelled Animator also calls onAnimationEnd,
     * which would otherwise start the next item.
     */
    private fun stopAnimators() {
        callbackAnimator?.removeAllListeners()
        callbackAnimator?.cancel()
        callbackAnimator = null
        marqueeAnimator?.removeAllListeners()
        marqueeAnimator?.cancel()
        marqueeAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both animators are null only after stopAnimators, so this resumes a detached marquee and
        // does not start a second pass beside a running one.
        if (dataList.isNotEmpty() && callbackAnimator == null && marqueeAnimator == null) {
            showItem(currentIndex)
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimators()
        super.onDetachedFromWindow()
    }

    private fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    // 30 seconds per screen width of text, at least 30 seconds
    private fun computeDuration(tv: TextView, tx: String): Long {
        val dis = tv.paint.measureText(tx)
        // The ratio is truncated: text 2.5 screen widths long gives s = 2 and 60,000 ms, while 0.8
        // widths gives s = 0 and keeps 30,000 ms.
        val s = (dis / getScreenWidth()).toInt()
        duration = 30 * 1000L
        if (s >= 1) {
            duration = duration * s
        }
        return duration
    }


    private val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // Wraps to the first item after the last; with a single item the same title repeats
            // from index 0.
            if (currentIndex + 1 >= dataList.size) {
                setCurrentIndex(0)
                showItem(currentIndex)
            } else {
                setCurrentIndex(currentIndex + 1)
                showItem(currentIndex)
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    private fun showItem(index: Int) {
        binding.tvNotification.text = dataList[index].title
        binding.tvNotification.requestLayout()
        // Runs from the screen width to minus the text width, so the text enters from the right
        // edge and leaves fully past the left.
        val animator = ObjectAnimator.ofFloat(
            binding.tvNotification,
            "translationX",
            getScreenWidth().toFloat(),
            -binding.tvNotification.paint.measureText(dataList[index].title),
        )
        animator.duration = computeDuration(binding.tvNotification, dataList[index].title ?: "")
        animator.interpolator = LinearInterpolator()
        animator.addListener(listener)
        animator.start()
        marqueeAnimator = animator
    }


    private fun startMarqueeWithCallback(index: Int, callback: () -> Unit) {
        binding.tvNotification.text = dataList[index].title

        // Unlike showItem, this first pass starts at 0, so the text begins at its laid-out
        // position rather than off screen.
        val animator = ObjectAnimator.ofFloat(
            binding.tvNotification,
            "translationX",
            0f,
            -binding.tvNotification.paint.measureText(dataList[index].title),
        )
        animator.duration = computeDuration(binding.tvNotification, dataList[index].title ?: "")
        animator.interpolator = LinearInterpolator()
        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Only a natural end runs the callback, because stopAnimators removes this
                // listener before cancelling.
                override fun onAnimationEnd(animation: Animator) {
                    callback()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
        animator.start()
        callbackAnimator = animator
    }

    fun setDataStart(list: ArrayList<NotificationBar>?) {
        if (list == null) return

        // Keeps only items with both a non-blank title and a non-blank link; if none remain, the
        // old list and animation are left as they were.
        val newList = arrayListOf<NotificationBar>()
        for (notification in list) {
            notification.apply {
                if (!title.isNullOrBlank() && !urlPathUrl.isNullOrBlank()) newList.add(notification)
            }
        }

        if (newList.isNotEmpty()) {
            dataList.clear()
            dataList.addAll(newList)
            currentIndex = 0

            // Stopping first keeps earlier passes from advancing currentIndex alongside the new
            // one.
            stopAnimators()
            startMarqueeWithCallback(0) {
                if (dataList.size == 1) setCurrentIndex(0) else setCurrentIndex(
                    currentIndex + 1
                )
                if (currentIndex >= dataList.size) setCurrentIndex(0)
                showItem(currentIndex)
            }

            // Registered again on each accepted list; it opens the web view for the item at
            // currentIndex, and does nothing when that item's link equals MEMBER_LINK_URL.
            binding.tvNotification.setClickWithTrigger {
                this.dataList.forEachIndexed { index, notification ->
                    if (currentIndex == index) {
                        if (notification.urlPathUrl != MEMBER_LINK_URL) {
                            Internals.internalStartActivity(
                                context,
                                CommonWebViewActivity::class.java,
                                arrayOf(KEY_WEB_URL to notification.urlPathUrl),
                                true
                            )
                        }
                    }
                }
            }

        }

    }


}
