/*
 * Feeds a ViewPager one page per emoji category. Each page is a RecyclerView laid out as a paged
 * grid by PagerGridLayoutManager and filled by EmojiRecyclerPagerAdapter. The grid shape and
 * padding come from the category, and every page gets the same page-change and emoji-select
 * listeners.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiCategory

import app.util.ViewUtils

import java.util.LinkedList

class EmojiCategoryPagerAdapter(
        val categories: ArrayList<EmojiCategory>,
        val pagerChangedListener: PagerGridLayoutManager.PagerChangedListener,
        val emojiSelectListener: EmojiSelectListener
) : PagerAdapter() {
    private val destroyViews = LinkedList<View>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        // instantiateItem returns the page view itself, so the object passed in here is the view
        // to remove.
        container.removeView(view)
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val category = categories[position]
        val view = (destroyViews.poll() as? RecyclerView) ?: RecyclerView(container.context)
        container.addView(view, ViewPager.LayoutParams())
        val context = container.context
        // Each edge spacing is a Size in dp, where width is the start edge and height is the end
        // edge. With the default spacings the padding is 11dp left, 11dp top, 11dp right and 5dp
        // bottom.
        val horizontalSpacingStart = ViewUtils.dpToPx(context, category.itemHorizontalEdgeSpacing().width.toFloat())
        val horizontalSpacingEnd = ViewUtils.dpToPx(context, category.itemHorizontalEdgeSpacing().height.toFloat())
        val verticalSpacingStart = ViewUtils.dpToPx(context, category.itemVerticalEdgeSpacing().width.toFloat())
        val verticalSpacingEnd = ViewUtils.dpToPx(context, category.itemVerticalEdgeSpacing().height.toFloat())
        view.setPadding(horizontalSpacingStart, verticalSpacingStart, horizontalSpacingEnd, verticalSpacingEnd)

        // Passes the width and then the height of rowAndColumns; the default Size(4, 5) passes 4
        // and then 5.
        val manager = PagerGridLayoutManager(
                categories[position].rowAndColumns().width,
                categories[position].rowAndColumns().height)
        manager.setPagerChangedListener(pagerChangedListener)
        view.layoutManager = manager
        view.adapter = EmojiRecyclerPagerAdapter(category, emojiSelectListener)

        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Compares by identity with the page view, because instantiateItem returns that view as
        // the key.
        return view == obj
    }
}
