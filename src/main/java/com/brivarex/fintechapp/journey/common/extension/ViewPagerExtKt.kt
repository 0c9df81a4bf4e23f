/*
 * Helpers for ViewPager2. One removes the fragments attached to pages and refreshes the adapter.
 * The other shows neighbouring pages: it turns off clipping, keeps more pages attached, and shifts
 * each page through a transformer. transformPage is the callback that transformer runs for each
 * page on every scroll.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.clearPageFragments(fm: FragmentManager) {
    // FragmentStateAdapter tags page fragments as "f" plus the item id. The id equals the position
    // unless getItemId is overridden, so this finds each page's fragment by index.
    for (index in 0 until (adapter?.itemCount ?: 0)) {
        fm.findFragmentByTag("f$index")?.let {
            // commitNow removes the fragments synchronously, so they are gone before
            // notifyDataSetChanged rebinds the pages.
            fm.beginTransaction().remove(it).commitNow()
        }
    }
    adapter?.notifyDataSetChanged()
}

// 展示左右两侧相邻的页面
fun ViewPager2.setShowSideItems(itemOffSet: Int, multiplier: Int) {
    clipToPadding = false//scrollview,flowlayout等布局里不足一页的时候，是否可以展示部分左右item
    clipChildren = false
    // Keeps three pages on each side attached, so the visible neighbours are laid out.
    offscreenPageLimit = 3
    setPageTransformer { page: View, position: Float ->
        transformPage(offset = itemOffSet, multiplier = multiplier, pager = this@setShowSideItems, page = page, position =position)
    }
}

private fun transformPage(
    multiplier: Int,
    offset: Int,
    pager: ViewPager2,
    page: View,
    position: Float,
) {
    // The shift grows linearly with position. For example, multiplier 20 and offset 40 give 80px,
    // so a page at position -1 moves by -80 and one at 0.5 moves by 40.
    val spaceRequired: Int = multiplier * 2 + offset
    val pageTranslationX: Float = position * spaceRequired

    if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
        val isRtl: Boolean = ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL
        // The shift is mirrored in right-to-left layouts so it follows the layout direction.
        page.translationX = if (isRtl) -pageTranslationX else pageTranslationX
    } else {
        page.translationY = pageTranslationX
    }
}
