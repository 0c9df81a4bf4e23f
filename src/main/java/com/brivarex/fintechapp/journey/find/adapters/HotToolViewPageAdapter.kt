/*
 * Pages through a fixed list of prebuilt views. The view at a position is added to the container
 * when paged in and removed when paged out. The view itself is returned as the page key, so
 * isViewFromObject compares by equality.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class HotToolViewPageAdapter(private var views: ArrayList<View>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun getCount(): Int = if (views.isNullOrEmpty()) 0 else views.size


    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(views[position])
    }
}
