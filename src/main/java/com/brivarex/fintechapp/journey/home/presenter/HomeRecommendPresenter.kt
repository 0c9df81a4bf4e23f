/*
 * Renders the home recommendation floor. A list of floor entries feeds an adapter, and each time
 * the adapter hands back one entry, the presenter fills one of four fixed image layouts and shows
 * only that one. initData must run first. The first call builds the adapter, records the four
 * layout roots and attaches the adapter to the title list, while later calls only refill the
 * shared entry list and reset the adapter. Each bound image gets its picture, a click handler that
 * routes the link and logs the tap, and an exposure report.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.exposure.HomePageTracker
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setVerticalOrientation
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeRecommendAdapter
import com.brivarex.fintechapp.journey.home.beans.FloorDetail
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class HomeRecommendPresenter {

    /**
     * This same list instance is passed to the adapter constructor, so initData refills it in
     * place and never reassigns it.
     */
    private val floorDetails = arrayListOf<FloorDetail>()
    /**
     * Stays null until the first initData call. Whether it is set decides if a later call only
     * resets it or builds everything.
     */
    private var adapter: HomeRecommendAdapter? = null
    /**
     * Holds the layout roots in style order, so index 0 belongs to style 1 and index 3 to style 4.
     * It is filled once, when the adapter is built.
     */
    private val itemViews = arrayListOf<View>()

    // Shows only the style layout at the given position and hides the others
    private fun updateVisibility(position: Int) {
        // A position that matches no index hides all four layouts. For example, a style type of 0
        // gives position -1. With an empty list nothing changes.
        itemViews.forEachIndexed { index, view ->
            if (index == position) {
                view.visible()
                // Asks the containing view to lay out again after the shown layout changes.
                view.parent.requestLayout()
            } else {
                view.gone()
            }
        }
    }

    /**
     * Binds one marketing response to one image. pos is the response's sorting slot; when it is
     * null, both tracking calls receive 0, and null content or titles become empty strings.
     */
    private fun showPicAndClick(
        img: ImageView,
        data: MarketingResponse,
        context: Context,
        detail: FloorDetail,
        pos: Int?
    ) {
        // Only the first photo file's URL is used. A null or empty file list passes null to the
        // image loader.
        img.loadImage(data.photoTypeFile?.run {
            this.getOrNull(0)?.fileUrl
        })
        // Link routing and the tap event run only when the image is clicked, not at bind time.
        img.setClickWithTriggerDefaults {
            context.judgeClickWithTitle(data.urlPath, data.title, data.targetLinkLoginFlag, data.targetLinkInfo)
             EventTracker.trackRecommendTabClick(data.elementContent ?: "", pos?:0, detail.divTitle?:"")
        }

        // Unlike the tap event, this exposure report is registered as soon as the image is bound.
        HomePageTracker.reportRecommendPositionWithTab(
            img,
            data.elementContent?:"",
            pos ?: 0,
            detail.divTitle ?: ""
        )
    }

    /**
     * Can be called again with new data. Later calls keep using the adapter, layouts, context and
     * binding captured on the first call.
     */
    fun initData(context: Context, data: ArrayList<FloorDetail>, binding: FragmentHomeBinding) {
        floorDetails.clear()
        floorDetails.addAll(data)
        // With an existing adapter, the data is only reset. The style callback keeps the context
        // and binding from the first call, so a different binding passed here is not used.
        adapter?.let {
            it.reset()
        } ?: let {
            // The roots are cleared before they are re-added, so the list holds exactly the four
            // layouts in style order.
            itemViews.clear()
            // Each ad set style fills its own layout, placing responses by their sorting slot
            adapter = HomeRecommendAdapter(context, floorDetails) { detail ->
                when (detail.adSetStyleType) {
                    1 -> {
                        // Style 1 has a single slot, so responses with any other sorting value are
                        // skipped. A null response list leaves the images untouched, but the
                        // layout is still shown below.
                        detail.marketingResponses?.forEachIndexed { index, marketingResponse ->
                            if (marketingResponse.sorting == 1) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg1.imgItem1,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            }
                        }
                    }
                    // Sorting values map one to one onto imgItem1 to imgItemN of the style's
                    // layout. For example, style 2 places sorting 2 into imgItem2 and ignores
                    // sorting 3. If two responses share a slot, the same view is bound twice, and
                    // the later one in list order is bound last.
                    2 -> {
                        detail.marketingResponses?.forEachIndexed { index, marketingResponse ->
                            if (marketingResponse.sorting == 1) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg2.imgItem1,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            } else if (marketingResponse.sorting == 2) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg2.imgItem2,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            }
                        }
                    }
                    // Style 3 accepts sorting 1 to 3; any response outside that range is skipped.
                    3 -> {
                        detail.marketingResponses?.forEachIndexed { index, marketingResponse ->
                            if (marketingResponse.sorting == 1) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg3.imgItem1,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            } else if (marketingResponse.sorting == 2) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg3.imgItem2,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            } else if (marketingResponse.sorting == 3) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg3.imgItem3,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            }
                        }
                    }
                    // Style 4 is the widest layout and fills up to four images, one per sorting
                    // value from 1 to 4.
                    4 -> {
                        detail.marketingResponses?.forEachIndexed { index, marketingResponse ->
                            if (marketingResponse.sorting == 1) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg4.imgItem1,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            } else if (marketingResponse.sorting == 2) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg4.imgItem2,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            } else if (marketingResponse.sorting == 3) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg4.imgItem3,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            } else if (marketingResponse.sorting == 4) {
                                showPicAndClick(
                                    binding.includeHomeHsbcRecommend.itemRecommendImg4.imgItem4,
                                    marketingResponse,
                                    context,
                                    detail,
                                    marketingResponse.sorting
                                )
                            }
                        }
                    }
                }
                // The style number minus one picks the layout index. For example, style 3 shows
                // itemViews[2] and hides the other three.
                updateVisibility(detail.adSetStyleType-1)
            }
            // The order of these four adds must match the style numbers, because updateVisibility
            // indexes this list by style minus one.
            itemViews.add(binding.includeHomeHsbcRecommend.itemRecommendImg1.root)
            itemViews.add(binding.includeHomeHsbcRecommend.itemRecommendImg2.root)
            itemViews.add(binding.includeHomeHsbcRecommend.itemRecommendImg3.root)
            itemViews.add(binding.includeHomeHsbcRecommend.itemRecommendImg4.root)
            // The adapter is attached last, after the four roots are recorded, and only on the
            // first call.
            binding.includeHomeHsbcRecommend.rvRecommendTitle.setVerticalOrientation(false).adapter =
                adapter
        }

    }


}
