/*
 * A Runnable that switches the home screen between showing its list and showing a feeds
 * placeholder in the list's place. It first makes sure the fragment's scrollOffset is positive. It
 * then flips the visibility of homeRv and feedsPlaceHolder, sets the placeholder's top margin, and
 * turns load-more on smartRefresh on or off to match the show flag.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.visible

internal class ToolbarOffsetRunnable(
    private val view: View,
    private val homeFragment: HomeFragment,
    private val show: Boolean,
) : Runnable {

    override fun run() {
        // A zero or negative offset is replaced by the list's current height: with an offset of 0
        // and a list 1200px tall, it becomes 1200. A list that has not been laid out yet may still
        // report a height of 0.
        if (homeFragment.scrollOffset <= 0) {
            homeFragment.scrollOffset = homeFragment.mViewBinding.homeRv.height
        }
        // The cast needs the placeholder's parent to give it margin layout params; other params
        // throw a ClassCastException.
        val marginLayoutParams =
            homeFragment.mViewBinding.feedsPlaceHolder.layoutParams as ViewGroup.MarginLayoutParams

        if (show) {
            homeFragment.mViewBinding.feedsPlaceHolder.setGone()
            homeFragment.mViewBinding.homeRv.visible()
            marginLayoutParams.topMargin = 0
            // The params are assigned back so that the margin change goes through a new layout
            // pass.
            homeFragment.mViewBinding.feedsPlaceHolder.layoutParams = marginLayoutParams
            homeFragment.mViewBinding.smartRefresh.G(true)
            homeFragment.mViewBinding.smartRefresh.setEnableLoadMore(true)
            homeFragment.mViewBinding.smartRefresh.H(true)
        } else {
            homeFragment.mViewBinding.feedsPlaceHolder.visible()
            homeFragment.mViewBinding.homeRv.setGone()
            // Pull the placeholder up by the list height so it takes the list's place
            marginLayoutParams.topMargin = -homeFragment.scrollOffset
            // With a 1200px offset, the top margin becomes -1200.
            homeFragment.mViewBinding.feedsPlaceHolder.layoutParams = marginLayoutParams
            homeFragment.mViewBinding.smartRefresh.G(false)
            homeFragment.mViewBinding.smartRefresh.setEnableLoadMore(false)
            homeFragment.mViewBinding.smartRefresh.H(false)
        }
    }

}
