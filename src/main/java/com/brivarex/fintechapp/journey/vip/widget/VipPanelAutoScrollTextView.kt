/*
 * Rotates a list of notification titles through two stacked text rows, each with an arrow, and
 * opens the tapped item's URL in a web page screen. setNotifications copies the data and shows the
 * first title on the top row. setupLayoutView must then run once to create the handler, after
 * which startScroll queues a tick every 4000 ms. Each tick writes the next title into the row that
 * is off-screen and slides both rows and arrows 4000 px in opposite directions over 300 ms, so the
 * two rows trade places. currentIndex, isFlipped and the handler carry state from one tick to the
 * next, and stopScroll drops pending ticks.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.databinding.ItemVipPanelNotificationTextBinding
import com.brivarex.fintechapp.journey.vip.beans.NotificationBar

class VipPanelAutoScrollTextView : LinearLayout {
    private lateinit var binding: ItemVipPanelNotificationTextBinding
    /**
     * Holds one entry per notification, alternating between the top and bottom rows; only its size
     * is read, to bound the index and to set itemCount.
     */
    private val textViewList by lazy { arrayListOf<TextView>() }
    /**
     * Kept separate from the caller's list, so adding to or removing from that list later does not
     * change what the ticker shows.
     */
    private var notifications = arrayListOf<NotificationBar>()
    /**
     * False while the top row is in view; each tick toggles it after writing to the hidden row.
     */
    private var isFlipped = false
    /**
     * Animation start and end offsets, recomputed on every tick from isFlipped.
     */
    private var topStartY = 0
    private var topEndY = 0
    private var bottomStartY = 0
    private var bottomEndY = 0
    /**
     * Stays null until setupLayoutView runs, so startScroll and stopScroll do nothing before that
     * call.
     */
    private var handler: SafeHandler? = null
    /**
     * Index of the title currently in view; it wraps to 0 after itemCount - 1.
     */
    private var currentIndex = 0
    private var itemCount = 0

    companion object {
        /**
         * Message code that startScroll queues and the handler callback matches.
         */
        private var scrollMessage = 1094
    }

    /**
     * All three constructors inflate the same layout and add its root as the only child.
     */
    constructor(context: Context) : super(context) {
        binding = ItemVipPanelNotificationTextBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemVipPanelNotificationTextBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemVipPanelNotificationTextBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Only the first notification is bound here; later titles are written by the handler as ticks
     * arrive. For example, 3 notifications give textViewList [top, bottom, top] and itemCount 3.
     */
    private fun populateViews() {
        textViewList.clear()
        for ((i, _) in notifications.withIndex()) {
            if (i % 2 == 0) {
                textViewList.add(binding.topTv)
            } else {
                textViewList.add(binding.bottomTv)
            }
            if (i == 0) {
                binding.topTv.apply {
                    text = notifications[0].title
                    // The listener reads notifications[0] when tapped, so it uses the list as it
                    // is at click time.
                    setClickWithTrigger {
                        MemberBuryingPointTracker.trackBannerMessageClick(notifications[0].title)
                        Internals.startActivity(
                            context,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to notifications[0].urlPathUrl),
                            true,
                        )
                    }
                }
            }
        }
        itemCount = textViewList.size
    }

    /**
     * A null argument keeps the current notifications and views. An empty list clears them, giving
     * itemCount 0 and leaving the top row's text as it was. Returns this so that setupLayoutView
     * can be chained.
     */
    fun setNotifications(data: ArrayList<NotificationBar>?): VipPanelAutoScrollTextView {
        if (data != null) {
            notifications.clear()
            notifications.addAll(data)
            populateViews()
        }
        return this
    }

    fun setupLayoutView(context: Context): VipPanelAutoScrollTextView {
        val topTv = binding.topTv
        val bottomTv = binding.bottomTv
        val topArrow = binding.ivTop
        val bottomArrow = binding.ivBottom
        // Only one handler is ever created, so later calls keep the first context and callback.
        if (handler == null) {
            handler = SafeHandler(context) { msg ->
                if (msg.what == scrollMessage) {
                    // A single notification never scrolls, because the first tick clears the
                    // queue.
                    if (notifications.size == 1) {
                        stopScroll()
                    } else {
                        // With three notifications and a start at 0, ticks give 1, then 2, then 3,
                        // which wraps to 0.
                        currentIndex++
                        if (currentIndex > itemCount - 1) currentIndex = 0
                        // With an empty list the index becomes 0 but this check fails, so no text
                        // is written. The rows still animate once, and no further tick is queued.
                        if (textViewList.size > currentIndex && notifications.size > currentIndex) {
                            (if (isFlipped) topTv else bottomTv).apply {
                                text = ""
                                text = notifications[currentIndex].title
                                // The tag stores the index so that a tap opens the item this row
                                // shows, checked against the list size at tap time.
                                tag = currentIndex
                                setClickWithTrigger {
                                    (tag as Int).takeIf { it < notifications.size }?.let {
                                        MemberBuryingPointTracker.trackBannerMessageClick(notifications[it].title)
                                        Internals.startActivity(
                                            context,
                                            CommonWebViewActivity::class.java,
                                            arrayOf("key_web_url" to notifications[it].urlPathUrl),
                                            true,
                                        )
                                    }
                                }
                            }
                        }
                        // Slide the top and bottom rows in opposite directions to swap the visible line
                        isFlipped = !isFlipped
                        // Going from false to true moves the top row from 0 to -4000, out upward,
                        // and the bottom row from 4000 to 0, in from below. The next tick reverses
                        // the roles, with the top row entering from 4000.
                        topStartY = if (isFlipped) 0 else 4000
                        topEndY = if (isFlipped) -4000 else 0
                        ObjectAnimator.ofFloat(topTv, "translationY", topStartY.toFloat(), topEndY.toFloat()).apply {
                            duration = 300
                        }.start()
                        ObjectAnimator.ofFloat(topArrow, "translationY", topStartY.toFloat(), topEndY.toFloat()).apply {
                            duration = 300
                        }.start()
                        bottomStartY = if (!isFlipped) 0 else 4000
                        bottomEndY = if (isFlipped) 0 else -4000
                        ObjectAnimator.ofFloat(bottomTv, "translationY", bottomStartY.toFloat(), bottomEndY.toFloat()).apply {
                            duration = 300
                        }.start()
                        ObjectAnimator.ofFloat(bottomArrow, "translationY", bottomStartY.toFloat(), bottomEndY.toFloat()).apply {
                            duration = 300
                        }.start()
                        // Re-queues the next tick only while more than one notification remains,
                        // which keeps the 4000 ms loop going.
                        if (notifications.size > 1) {
                            handler?.sendEmptyMessageDelayed(scrollMessage, 4000)
                        }
                    }
                }
            }
        }
        return this
    }

    fun startScroll() {
        // Clearing first keeps repeated calls from stacking several pending ticks.
        stopScroll()
        handler?.sendEmptyMessageDelayed(scrollMessage, 4000)
    }

    fun stopScroll() {
        handler?.removeCallbacksAndMessages(null)
    }
}
