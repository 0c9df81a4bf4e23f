/*
 * Feeds a ViewPager from a fixed list of views and repeats them to form a looping carousel. With
 * more than one view the page count is 500 times the list size, for example 3 views give 1500
 * pages, and page n shows views[n % size]. destroyItem leaves views in place. Before adding a
 * view, instantiateItem takes it out of whatever parent currently holds it.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ActiveDetailImageAdapter(private val views: ArrayList<out View>) : PagerAdapter() {

    companion object {}

    override fun getCount(): Int {
        return if (views.size > 1) {
            views.size * 500
        } else {
            views.size
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val listSize = views.size
        if (listSize == 0) {
            // With no views there is nothing to add, so the container itself is returned as the
            // page object.
            return container
        }
        val view = views[position % listSize]
        val parent = view.parent as? ViewGroup
        parent?.let {
            it.removeView(view)
        }
        container.addView(view)
        return view
    }
}
