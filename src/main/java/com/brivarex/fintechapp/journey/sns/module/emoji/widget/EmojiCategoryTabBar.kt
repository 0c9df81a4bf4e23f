/*
 * A horizontally scrolling strip of category icon tabs. addTab appends a 32dp image tab to a
 * single horizontal container and wires its click to report that tab's position to the listener.
 * selectedTo highlights one tab and scrolls it into view, while clearSelected removes every
 * highlight. A tab's position is fixed when it is added, so tabs must be added in the same order
 * as the categories they stand for.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R

import app.util.ViewUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

class EmojiCategoryTabBar @JvmOverloads constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleInt: Int = android.R.attr.horizontalScrollViewStyle
) : HorizontalScrollView(context, attrSet, defStyleInt) {

    /**
     * The container is the scroll view's only child. It wraps its content width, so it can grow
     * past the visible strip and be scrolled.
     */
    private val tabContainer = LinearLayoutCompat(context).also {
        addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        it.orientation = LinearLayoutCompat.HORIZONTAL
    }

    /**
     * A positive iconRes is loaded in preference to iconPath; zero or less loads iconPath from the
     * emoji folder in the app assets.
     */
    fun addTab(iconRes: Int = 0, iconPath: String) {
        val imageView = ImageView(context)

        val defaultHeight = ViewUtils.dpToPx(context, 32f)
        tabContainer.addView(imageView)
        imageView.layoutParams = LinearLayoutCompat
                .LayoutParams(defaultHeight, defaultHeight)
                .also { params ->
                    val childRequestFirstItemEdgeSpacing =
                            tabContainer.childCount == 1
                    params.marginStart = ViewUtils
                            .dpToPx(context, if (childRequestFirstItemEdgeSpacing) 16f else 10f)
                }
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val imageUrl = if (iconRes > 0) iconRes else "file:///android_asset/emoji/$iconPath"
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .override(ViewUtils.dpToPx(context, 20f), ViewUtils.dpToPx(context, 20f))
                .into(imageView)
        // Captured once for each tab, so the third tab added always reports 2. Clicks made before
        // a listener is set do nothing.
        val index = tabContainer.childCount - 1
        imageView.setClickListener {
            tabSelectChangeListener?.onTabSelect(index)
        }
    }

    fun clearSelected() {
        for (i in (0 until tabContainer.childCount)) {
            tabContainer.getChildAt(i).setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * An index at or past the tab count skips scrolling and leaves every tab transparent.
     */
    fun selectedTo(index: Int) {
        scrollTo(index)
        for (i in (0 until tabContainer.childCount)) {
            if (index == i) {
                tabContainer.getChildAt(i).setBackgroundResource(R.drawable.bg_sns_emoji_category_tab)
            } else {
                tabContainer.getChildAt(i).setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    // Scrolls so that the tab at the given index becomes visible.
    private fun scrollTo(index: Int) {
        if (index < tabContainer.childCount) {
            // Deferred with post, so the tab's x and width are read on a later UI-thread pass
            // instead of right away.
            post {
                val curStartOffset = scrollX
                val targetStartOffset = tabContainer.getChildAt(index).x.toInt()
                // A tab left of the visible area is aligned to the left edge. A tab past the right
                // edge is scrolled only far enough to show its end: with scrollX 0 and width 300,
                // a tab at x 280 with width 32 ends at 312, so the strip scrolls by 12.
                if (targetStartOffset < curStartOffset) {
                    scrollTo(targetStartOffset, 0)
                } else {
                    val curEndOffset = curStartOffset + width
                    val targetEndOffset = targetStartOffset + tabContainer.getChildAt(index).width
                    if (targetEndOffset > curEndOffset) scrollBy(targetEndOffset - curEndOffset, 0)
                }
            }
        }
    }

    /**
     * Null until setTabSelectChangeListener is called. Once set, it receives the position captured
     * for the tab in addTab.
     */
    private var tabSelectChangeListener: TabSelectChangeListener? = null

    fun setTabSelectChangeListener(listener: TabSelectChangeListener) {
        tabSelectChangeListener = listener
    }

    interface TabSelectChangeListener {
        fun onTabSelect(position: Int)
    }
}
