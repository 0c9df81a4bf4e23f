/*
 * Pages over ready-made views. Each page's key object is the stored View itself, which is added to
 * the container on instantiate and removed on destroy.
 */
package com.brivarex.fintechapp.journey.common.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class CustomViewPagerAdapter(
    private val views: ArrayList<View>,
    private val titles: Array<String> = arrayOf()
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Positions beyond the titles array get the PagerAdapter default title. When the array is
        // empty, every position does.
        return if (titles.size > position) titles[position] else super.getPageTitle(position)
    }
}
