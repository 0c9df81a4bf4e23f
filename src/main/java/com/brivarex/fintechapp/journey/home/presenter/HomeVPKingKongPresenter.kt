/*
 * Shows a list of shortcut icons across one or two pages of a view pager and keeps a small sliding
 * indicator in step with the page shown. initData splits the icons at firstPageCount, binds each
 * part to its own lazily created ZRecyclerView through a separate KingKongBinder, and gives the
 * pages to a new adapter. It can run again on the same pager: the page list is rebuilt and the
 * previous page listener is removed before a new one is added.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.common.adapters.CustomViewPagerAdapter
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.SignViewPager
import com.brivarex.fintechapp.journey.common.widget.ZRecyclerView
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

/**
 * firstPageCount is how many icons fit on page one; a second page exists only when the list is
 * longer than this.
 */
class HomeVPKingKongPresenter(val context: Context, private val firstPageCount: Int) {
    private val mainKingKongPresenter by lazy {
        KingKongBinder()
    }

    private val secondPagerKingKongPresenter by lazy {
        KingKongBinder()
    }

    /**
     * Holds the pages handed to CustomViewPagerAdapter; rebuilt on each initData call.
     */
    private val views: ArrayList<View> = arrayListOf()

    private val rvKingKong by lazy {
        ZRecyclerView(context, null)
    }

    private val rvKingKong2Pager by lazy {
        ZRecyclerView(context, null)
    }

    /**
     * One params instance is shared by both pages: full width, height wrapping the content.
     */
    private val params by lazy {
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // Layout params are applied to the pages only until the second page has been set up once
    private var layoutPending = true

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    fun initData(
        vpKingKong: SignViewPager,
        cvKingKongIndicator: CardView,
        viewKingKongIndicator: View,
        kingKongIcon: ArrayList<KingKongIcon>,
        isCompact: Boolean = false
    ) {
        // Cleared so a repeated call does not add pages on top of those from an earlier call.
        views.clear()
        if (layoutPending)rvKingKong.layoutParams = params
        rvKingKong.isNestedScrollingEnabled = false
        views.add(rvKingKong)
        vpKingKong.setObjectForPosition(rvKingKong, 0)
        // Example: with firstPageCount 10 and 13 icons, page one gets indices 0 to 9 and page two
        // gets 10 to 12; with exactly 10 icons there is one page.
        if (kingKongIcon.size > firstPageCount) {
            rvKingKong2Pager.isNestedScrollingEnabled = false
            val data1 = arrayListOf<KingKongIcon>()
            data1.addAll(kingKongIcon.subList(0, firstPageCount))
            // In the two-page case the first page is always bound with isCompact false, while a
            // single page uses the caller's isCompact.
            mainKingKongPresenter.bind(context, rvKingKong, data1, false)
            // The flag is cleared only here, so while the icons fit on one page the params are set
            // again on each call.
            if (layoutPending) {
                layoutPending = false
                rvKingKong2Pager.layoutParams = params
            }
            views.add(rvKingKong2Pager)
            vpKingKong.setObjectForPosition(rvKingKong2Pager, 1)
            val data2 = arrayListOf<KingKongIcon>()
            data2.addAll(
                kingKongIcon.subList(
                    firstPageCount,
                    kingKongIcon.size
                )
            )
            secondPagerKingKongPresenter.bind(context, rvKingKong2Pager, data2, isCompact, 5, true)
        } else {
            mainKingKongPresenter.bind(context, rvKingKong, kingKongIcon, isCompact)
        }


        vpKingKong.setAdapter(CustomViewPagerAdapter(views))
        // Without this, listeners from earlier calls would stack up and still act on their old
        // icon lists.
        pageChangeListener?.let { vpKingKong.removeOnPageChangeListener(it) }
        val pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Any page after the first moves the bar to the right end of its card. For example, a
            // 60px card and a 20px bar give a 40px shift.
            override fun onPageSelected(position: Int) {
                vpKingKong.setMeasureIndex(position)
                if (position > 0) {
                    viewKingKongIndicator
                        .animate()
                        .translationX((cvKingKongIndicator.width - viewKingKongIndicator.width).toFloat())
                        .setDuration(100)
                        .start()
                } else {
                    viewKingKongIndicator
                        .animate()
                        .translationX(0f)
                        .setDuration(100)
                        .start()
                    // Going back to the first page binds the second page again with the same tail
                    // of the list.
                    val data2 = arrayListOf<KingKongIcon>()
                    data2.addAll(
                        kingKongIcon.subList(
                            firstPageCount,
                            kingKongIcon.size
                        )
                    )
                    secondPagerKingKongPresenter.bind(
                        context,
                        rvKingKong2Pager,
                        data2,
                        isCompact,
                        5,
                        true
                    )
                }
            }
        }
        pageChangeListener = pageListener
        vpKingKong.addOnPageChangeListener(pageListener)
        // Starts measuring from the first page, matching the indicator reset below.
        vpKingKong.setMeasureIndex(0)
        // The indicator card is shown only when there are two pages, with the bar reset to the
        // left.
        if ((vpKingKong.adapter?.count ?: 0) > 1) {
            cvKingKongIndicator.setVisible()
            viewKingKongIndicator
                .animate()
                .translationX(0f)
                .setDuration(100)
                .start()
        } else {
            cvKingKongIndicator.setGone()
        }
    }
}
