/*
 * Feeds a ViewPager a fixed list of views. With more than one view it reports Int.MAX_VALUE pages,
 * so swiping wraps around endlessly; a single view yields one page.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

/**
 * 投资报告-顶部视图适配器
 */

class WealthReportTopAdapter(private val views: ArrayList<out View>) : PagerAdapter() {
    override fun getCount(): Int {
        return if (views.size == 1) {
            views.size
        } else
            Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // position % size picks the repeating view, so the list must not be empty.
        val view = views[position % views.size]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 不移除 view，由 instantiateItem 重新挂载复用
    }
}
