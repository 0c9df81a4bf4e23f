/*
 * Pages a fixed set of views through a ViewPager that reports 1000 pages, reusing the views in
 * rotation so swiping appears to loop.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ActivityFilterWeekLoopViewpager(private val views: ArrayList<out View>?) : PagerAdapter() {

    companion object {
        private const val VIRTUAL_COUNT = 1000
    }

    override fun getCount(): Int {
        return VIRTUAL_COUNT
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (views.isNullOrEmpty()) {
            return container
        } else {
            // Position wraps by modulo: with 3 views, position 7 maps to index 1. The view is
            // detached from any earlier parent because a View can have only one.
            val view: View = views!!.get(position % (views?.size ?: 1))

            val parent = view.parent
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            container.addView(view)
            return view
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages share the same views; they are detached in instantiateItem instead.
    }
}
