/*
 * Turns layout sections into header views on a SwipeRecyclerView, each with a title, an optional
 * "more" link and a list of video items. bindSections sends each section to a horizontal or
 * vertical builder based on divShowStyle. Both builders inflate the same headline layout and add
 * it as a header, then fill its list with their own video adapter. Item clicks report the section
 * and item titles to two trackers. The "more" link opens the matching full video screen, passing
 * along the section's parameters.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.tracking.FundClickTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.JinxinIntroTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView
import com.brivarex.fintechapp.journey.databinding.ViewHeadlineListBinding
import com.brivarex.fintechapp.journey.find.activities.HorizontalVideoActivity
import com.brivarex.fintechapp.journey.find.activities.VerticalVideoActivity
import com.brivarex.fintechapp.journey.find.adapters.FindHeadlineAdapter
import com.brivarex.fintechapp.journey.find.adapters.HeadlineHorizontalVideoAdapter
import com.brivarex.fintechapp.journey.find.adapters.HeadlineVerticalVideoAdapter
import com.brivarex.fintechapp.journey.find.beans.response.LayoutDivConfigInfo

class JinTrustVideoPresenter(private val context: Context,
                             private val rvJinTrustMain: SwipeRecyclerView) {

    /**
     * Assigned only in setupAdapter and set on the main list there.
     */
    private lateinit var headlineAdapter: FindHeadlineAdapter

    private fun createHorizontalVideoAdapter(dtitle: String): HeadlineHorizontalVideoAdapter {
        // The click callback reports the item title together with the enclosing section title
        // dtitle.
        return HeadlineHorizontalVideoAdapter(context) { _, data, _ ->
            JinxinIntroTracker.trackFeedClick(data.title)
            FundClickTracker.trackFundClick(dtitle, data.title)
        }
    }

    private fun createVerticalVideoAdapter(dtitle: String): HeadlineVerticalVideoAdapter {
        return HeadlineVerticalVideoAdapter(context) { _, data, _ ->
            JinxinIntroTracker.trackFeedClick(data.title)
            FundClickTracker.trackFundClick(dtitle, data.title)
        }
    }

    private fun inflateHeadlineBinding(): ViewHeadlineListBinding {
        // The view is inflated with no parent, and it gets its layout params only when
        // addHeaderView attaches it.
        return ViewHeadlineListBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_headline_list, null))
    }

    /**
     * type picks the screen to open: 1 opens the horizontal video screen, 2 the vertical one, and
     * any other value does nothing on click.
     */
    private fun setMoreClickListener(view: View, type: Int, divExtParam: String?, itemType: String?, divTitle: String?,
        topCmsColumnCode: String) {
        view.setClickWithTrigger {
            when (type) {
                1 -> Internals.startActivity(
                    context,
                    HorizontalVideoActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "divExtParam" to divExtParam,
                        "top_cms_column_code" to topCmsColumnCode,
                        "titleName" to divTitle
                    ),
                    true
                )
                2 -> Internals.startActivity(
                    context,
                    VerticalVideoActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "divExtParam" to divExtParam,
                        "top_cms_column_code" to topCmsColumnCode,
                        "titleName" to divTitle
                    ),
                    true
                )
            }
        }
    }

    private fun setTitle(title: String?, view: TextView) {
        view.text = title
    }

    private fun setShowMoreVisibility(divShowMore: Int, view: TextView) {
        // Only the value 2 hides the link; any other value, including 0, shows it.
        when (divShowMore) {
            2 -> view.setGone()
            else -> view.setVisible()
        }
    }

    private fun bindHorizontalSection(info: LayoutDivConfigInfo) {
        // A section with no item list is skipped entirely, so no header is added for it.
        val cmsItemDetailList = info.cmsItemDetailList ?: return
        val binding = inflateHeadlineBinding()
        setTitle(info.divTitle, binding.tvTitle)
        setShowMoreVisibility(info.divShowMore, binding.tvMore)
        // A null column code is passed on as an empty string so the extra is never null.
        setMoreClickListener(binding.tvMore, 1, info.divExtParam, info.itemType, info.divTitle,info.topCmsColumnCode?:"")
        // Headers are added in the order of the data list, so sections appear in that order.
        rvJinTrustMain.addHeaderView(binding.root)
        val adapter = createHorizontalVideoAdapter(info.divTitle)
        binding.rvItem.setLinearLayout(0).setAdapter(adapter)
        adapter.items = cmsItemDetailList
    }

    private fun bindVerticalSection(info: LayoutDivConfigInfo) {
        val cmsItemDetailList = info.cmsItemDetailList ?: return
        val binding = inflateHeadlineBinding()
        setTitle(info.divTitle, binding.tvTitle)
        setShowMoreVisibility(info.divShowMore, binding.tvMore)
        setMoreClickListener(binding.tvMore, 2, info.divExtParam, info.itemType, info.divTitle,info.topCmsColumnCode?:"")
        rvJinTrustMain.addHeaderView(binding.root)
        // Apart from this adapter and the type 2 passed to the "more" link, this builder matches
        // bindHorizontalSection.
        val adapter = createVerticalVideoAdapter(info.divTitle)
        binding.rvItem.setLinearLayout(0).setAdapter(adapter)
        adapter.items = cmsItemDetailList
    }

    fun setupAdapter() {
        headlineAdapter = FindHeadlineAdapter(context)
        rvJinTrustMain.setGridLayout(1).setAdapter(headlineAdapter)
    }

    /**
     * Sections with a divShowStyle other than 1 or 2 are ignored, and this method removes none of
     * the headers added by earlier calls.
     */
    fun bindSections(data: ArrayList<LayoutDivConfigInfo>) {
        data.forEach {
            when (it.divShowStyle) {
                1 -> bindHorizontalSection(it)
                2 -> bindVerticalSection(it)
            }
        }
    }

    companion object {
    }
}
