/*
 * Pages through a fixed list of views in a ViewPager, reporting 1000 pages per view so that
 * positions wrap around by modulo. Each page re-parents the shared view into the container, and
 * destroyItem detaches nothing. An empty list gives 0 pages.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class HomeBottomAdapter(private val views: ArrayList<out View>) : PagerAdapter() {

    override fun getCount() = if (views.size > 0) {
        views.size * 1000
    } else {
        0
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            // Example: with 3 views, position 7 maps to index 1.
            val view = views[position % views.size]
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        } catch (e: Exception) {
        }
        return views[position % views.size]
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Views are left attached to the container.
    }
}
