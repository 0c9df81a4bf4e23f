/*
 * Runs a looping banner over a fixed set of prebuilt views. A position maps to a view by taking
 * the remainder of dividing by the list size. The same view objects are moved between parents each
 * time, never inflated again.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

/**
 * 首页轮播图滚动 adapter
 */
class HomeBannerAdapter(private val views: ArrayList<out View>) : PagerAdapter() {

  override fun getCount(): Int {
    return if (views.size == 1) {
      views.size
    } else {
      // 目前直接设置为固定大小
      Int.MAX_VALUE
    }
  }

  override fun isViewFromObject(view: View, any: Any): Boolean {
    return view == any
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    if (views.isEmpty()) {
      return container
    }
    // For example, with 3 views, position 7 maps to index 1.
    val idx =  position % views.size
    val view = views[idx]
    val p = view.parent
    // destroyItem leaves views attached, so a view can still have a parent. Adding a view that
    // already has a parent throws, so it is removed first.
    if (p is ViewGroup) {
      p.removeView(view)
    }
    container.addView(view)
    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    // views 中的视图会在 instantiateItem 中复用，这里不移除
  }
}
