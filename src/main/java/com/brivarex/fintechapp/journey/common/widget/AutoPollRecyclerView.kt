/*
 * Scrolls the list by itself on a self-reposting timer. startPolling queues a PollRunnable, which
 * scrolls 2 px on each axis and queues itself again every DELAY ms until polling is switched off.
 * After polling has started once, touching the list pauses it and lifting the finger resumes it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * AutoPollRecyclerView can auto scroll to left
 */
class AutoPollRecyclerView(context: Context?, attrs: AttributeSet?) : RecyclerView(context!!, attrs) {
    companion object {
        const val DELAY = 16L // 60 frames per second, 1000 / 60 = 16 ms
    }

    private var autoPollEnabled = false // whether can scroll
    private var polling = false // whether is running
    private var pollRunnable = PollRunnable(this)

    /**
     * start to auto scroll
     */
    fun startPolling() {
        // Stopping first removes any queued runnable, so repeated calls never leave two loops
        // running.
        if (polling) stopPolling()

        autoPollEnabled = true
        polling = true

        postDelayed(pollRunnable, DELAY)
    }

    /**
     * stop auto scroll
     */
    fun stopPolling() {
        // autoPollEnabled stays true, so the next touch release resumes scrolling.
        polling = false
        removeCallbacks(pollRunnable)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (polling) stopPolling()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (autoPollEnabled) startPolling()
        }
        return super.onTouchEvent(e)
    }

    class PollRunnable(reference: AutoPollRecyclerView) : Runnable {
        /**
         * Holds the view weakly and does nothing once the view has been collected.
         */
        private val viewRef: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

        override fun run() {
            viewRef.get()?.run {
                if (!polling || !autoPollEnabled) return@run
                // 2 px every 16 ms is roughly 125 px per second; scrollBy moves only along axes
                // the layout manager can scroll.
                scrollBy(2, 2)
                postDelayed(pollRunnable, DELAY)
            }
        }
    }
}
