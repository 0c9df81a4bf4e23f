/*
 * Fills a home screen's column tabs and bottom pager from a query result and keeps them in step.
 * showData takes the first column as a shared title and description and copies the remaining
 * columns into columnResponses. It then labels the tabs and builds or relabels four page bindings
 * in bottomBindings, whose root views feed the pager adapter. One page-change listener, stored in
 * pageChangeListener and swapped on each adapter rebuild, highlights the matching tab, resizes the
 * pager to the page and logs the selection. Because the object is a singleton, this state persists
 * between calls until needReset clears it.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBottomBinding
import com.brivarex.fintechapp.journey.home.activities.EduActivity
import com.brivarex.fintechapp.journey.home.adapters.HomeBottomAdapter
import com.brivarex.fintechapp.journey.home.beans.InfomationColumnResponse
import com.brivarex.fintechapp.journey.home.beans.QueryInfomationData

object HomeQueryInfoPresenter {

    /**
     * Page bindings in page order; index n matches tab n and columnResponses[n].
     */
    private val bottomBindings = ArrayList<FragmentHomeBottomBinding>()

    /**
     * Columns left after the first is removed, so index 0 here is the first page.
     */
    private val columnResponses = ArrayList<InfomationColumnResponse>()

    /**
     * Kept so the next adapter rebuild can detach it, leaving one listener on the pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Selects only the tab at position and resets the others; with four tabs, position 2 selects
     * the third. A position outside the array leaves every tab in the normal style.
     */
    fun updateTabSelection(context: Context, tabs: Array<TextView>, position: Int) {
        tabs.forEach { tab ->
            if (tabs.indexOf(tab) == position) {
                tab.setBackgroundResource(R.drawable.img_home_page_selected)
                tab.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                tab.setBackgroundResource(R.drawable.img_home_page_normal)
                tab.setTextColor(ContextCompat.getColor(context, R.color.color_16142D))
            }
        }
    }

    fun showData(
        context: Context,
        mViewBinding: FragmentHomeBinding,
        queryInformationData: QueryInfomationData,
        tabs: Array<TextView>,
        needReset: Boolean
    ) {
        // An empty column list leaves tabs, pages and pager unchanged.
        if (queryInformationData.infomationColumnResponseList.isNotEmpty()) {

            // Read before removeAt, since afterwards index 0 is a different column.
            val columnTitle = queryInformationData.infomationColumnResponseList[0].columnTitle
            val columnDescription = queryInformationData.infomationColumnResponseList[0].columnDescription

            columnResponses.clear()
            // Title and description are the contents of the first page, so remove them first
            queryInformationData.infomationColumnResponseList.removeAt(0)
            // removeAt changed the caller's list, so the queryInformationData later passed to
            // EduActivity lacks the first column. Five columns, for example, leave four here: one
            // per tab and page.
            columnResponses.addAll(queryInformationData.infomationColumnResponseList)

            // Needs at least as many columns as tabs; each tab click moves the pager to the page
            // with its own index.
            for (index in tabs.indices) {
                tabs[index].also {
                    it.text = columnResponses[index].columnTitle
                    it.contentDescription = "${columnResponses[index].columnTitle},${context.getText(R.string.default_content_description)}"
                }
                tabs[index].throttleClick {
                    mViewBinding.bottomViewPager.setCurrentItem(index)
                }
            }

            if (needReset) {
                bottomBindings.clear()
            }

            // Pages are inflated only when none exist, on the first call or after needReset;
            // otherwise the existing pages are relabelled by index.
            if (bottomBindings.size == 0) {
                // Always four pages, so columnResponses must hold at least four entries.
                for (index in 0 until 4) {
                    FragmentHomeBottomBinding.bind(View.inflate(context, R.layout.fragment_home_bottom, null)).also { binding ->
                        binding.itemLayout.throttleClick {
                            // Pass the column title and description to EduActivity
                            Internals.startActivity(context, EduActivity::class.java,
                                arrayOf(
                                    "queryInformationData" to queryInformationData,
                                    "index" to index,
                                    "title" to columnTitle,
                                    "description" to columnDescription
                                )
                            )
                        }
                        binding.itemLayout.contentDescription = columnResponses[index].columnDescription + columnResponses[index].columnIntroduce
                        binding.tvDescription.text = columnResponses[index].columnDescription
                        binding.tvIntroduce.text = columnResponses[index].columnIntroduce
                        bottomBindings.add(binding)
                    }
                }
            } else {
                bottomBindings.forEachIndexed { index, binding ->
                    binding.tvDescription.text = columnResponses[index].columnDescription
                    binding.tvIntroduce.text = columnResponses[index].columnIntroduce
                }
            }

            // Set the adapter the first time or when needReset is true; otherwise refresh the existing adapter.
            if (mViewBinding.bottomViewPager.adapter == null || needReset) {
                mViewBinding.bottomViewPager.adapter = HomeBottomAdapter(ArrayList(bottomBindings.map { it.root }))
                // Detaches the earlier listener so each page change is handled once.
                pageChangeListener?.let { mViewBinding.bottomViewPager.removeOnPageChangeListener(it) }
                val listener = object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        updateTabSelection(context, tabs, position)
                        bottomBindings[position].run {
                            // Posted so the page has been laid out and has a real width before it
                            // is measured.
                            root.post {
                                matchPagerHeight(this, mViewBinding)
                            }
                        }

                        //日志
                        EventTracker.trackCategoryTabClick(
                            tabs[position].text.toString(), position
                        )
                    }
                }
                pageChangeListener = listener
                mViewBinding.bottomViewPager.addOnPageChangeListener(listener)
                // The pager does not report selecting the page it already shows, so the listener
                // is called directly to highlight the first tab and size the pager. Otherwise the
                // move to page 0 triggers it.
                if (mViewBinding.bottomViewPager.currentItem == 0) {
                    listener.onPageSelected(0)
                } else {
                    mViewBinding.bottomViewPager.setCurrentItem(0)
                }
            } else {
                // The adapter already holds these same page views, now relabelled, so a change
                // notice is enough.
                mViewBinding.bottomViewPager.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun matchPagerHeight(binding: FragmentHomeBottomBinding, mViewBinding: FragmentHomeBinding) {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY)
        // Exact current width with unspecified height gives the page's natural content height at
        // that width.
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)
        // Layout params are reassigned only when the height differs, skipping a relayout between
        // pages of equal height.
        if (mViewBinding.bottomViewPager.layoutParams.height != binding.root.measuredHeight) {
            mViewBinding.bottomViewPager.layoutParams = mViewBinding.bottomViewPager.layoutParams.also {
                it.height = binding.root.measuredHeight
            }
        }
    }

}
