/*
 * Inflates layouts ahead of time off the main thread and hands the views to activities later.
 * preloadLayout queues an empty slot per load and starts an AsyncLayoutInflater whose callback
 * fills the oldest empty slot. obtainView takes the first filled slot and rebinds the view's
 * MutableContextWrapper to the requesting activity, or else inflates the layout normally. Off the
 * main thread, obtainView waits while slots remain pending.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.app.Activity
import android.content.MutableContextWrapper
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.UiThread
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder

import java.util.concurrent.ConcurrentLinkedDeque

object ViewPreLoader {
    /** The object itself, for callers that reach it through `instance`. */
    @JvmStatic
    val instance: ViewPreLoader
        get() = this

    /**
     * Holds one queue of slots per layout resource id, created on the first preload of that
     * layout.
     */
    private val cacheMap = HashMap<Int, ViewCache>()

    private fun rebindContext(view: View, activity: Activity) {
        // The cast holds only for views inflated through the MutableContextWrapper made in
        // preloadLayout, which is where cached views come from.
        val mutableContextWrapper = view.context as MutableContextWrapper
        mutableContextWrapper.baseContext = activity
    }

    private fun preloadLayout(layoutRes: Int) {
        val viewCache = cacheMap.getOrPut(layoutRes) { ViewCache() }
        // The empty slot goes in before inflation starts, so obtainView already sees the layout as
        // pending.
        viewCache.beginLoad()
        val asyncViewInflater = AsyncLayoutInflater(
            MutableContextWrapper(AppContextHolder.getAppContext())
        )
        asyncViewInflater.inflate(layoutRes, null) { view, resid, parent ->
            onInflated(viewCache, view, resid, parent)
        }
    }

    private fun onInflated(
        viewCache: ViewCache,
        view: View?,
        ignoredResid: Int,
        ignoredParent: ViewGroup?
    ) {
        viewCache.endLoad(view)
    }

    @UiThread
    fun obtainView(activity: Activity, layoutId: Int): View {
        var view: View? = null
        val viewCache = cacheMap[layoutId]
        if (viewCache != null) {
            view = viewCache.getCacheView()
            if (view != null) {
                rebindContext(view, activity)
                return view
            }

            // The inflater's callback (endLoad) comes through the main looper: the main thread
            // cannot wait for it, so there it inflates the layout itself.
            while (Looper.myLooper() != Looper.getMainLooper() && !viewCache.isEmpty()) {
                // Sleeps until endLoad notifies or 100 ms pass; the loop ends once a failed load
                // has emptied the queue.
                viewCache.lock()
                view = viewCache.getCacheView()
                if (view != null) {
                    rebindContext(view, activity)
                    return view
                }
            }
        }
        view = LayoutInflater.from(activity).inflate(layoutId, null)
        return view
    }

    fun preloadHomeFragment() {
        preloadLayout(R.layout.fragment_home)
    }

    class CachedView {
        @Volatile
        var view: View? = null
    }

    class ViewCache : ConcurrentLinkedDeque<CachedView>() {
        private val mLock = Object()

        fun beginLoad() {
            super.offer(CachedView())
        }

        override fun contains(element: CachedView): Boolean {
            return super.contains(element)
        }

        fun endLoad(view: View?) {
            if (view != null) {
                synchronized(this) {
                    // Fills the oldest empty slot first, so filled slots sit at the head and views
                    // come out in load order.
                    for (cachedView in this) {
                        if (cachedView.view == null) {
                            cachedView.view = view
                            break // one inflated view serves one load; a view is never handed out twice
                        }
                    }
                }
            } else {
                // A failed inflation removes one slot from the tail, where the empty ones are, so
                // waiters stop expecting a view from it.
                pollLast()
            }
            synchronized(mLock) {
                mLock.notifyAll()
            }
        }

        fun getCacheView(): View? {
            // An unsynchronized peek comes first, then a recheck under the lock that endLoad fills
            // slots with, so only a filled head is polled.
            peekFirst()?.run {
                if (this.view != null) {
                    synchronized(this@ViewCache) {
                        peekFirst()?.run {
                            if (this.view != null) {
                                val first = pollFirst()!!
                                return first.view
                            }
                        }
                    }
                }
            }
            return null
        }

        // Waits up to 100 ms for a pending inflation to finish
        fun lock() {
            synchronized(mLock) {
                // wait releases mLock while sleeping, which lets endLoad's notifyAll wake this
                // thread early.
                mLock.wait(100)
            }
        }

        override fun remove(element: CachedView): Boolean {
            return super.remove(element)
        }

        override val size: Int
            get() = super.size
    }
}
