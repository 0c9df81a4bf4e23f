/*
 * Supplies ViewPager pages for a banner carousel, building one image view per page from
 * MarketingResponse entries. With more than one entry, getCount reports Int.MAX_VALUE and
 * positions wrap by modulo so paging never ends; with exactly one entry there is a single page.
 * Clicking a page either hands it to the supplied callback or runs built-in tracking, and in both
 * cases then opens the entry's link. Created pages are kept in views, keyed by pager position,
 * until destroyed.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setBackgroundColorRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import app.tracking.EventTracker

class HomeOtherBannerAdapter(
    private val dataList: ArrayList<MarketingResponse>,
    private val context: Context,
    val block: ((MarketingResponse, Int) -> Unit)?,
    private val isNoHaveSecondFloor: Boolean
) : PagerAdapter() {
    private val views = SparseArray<View>()

    override fun getCount(): Int {
        // With 3 entries, pager position 7 shows entry 7 % 3 = 1.
        return if (dataList.size == 1) dataList.size else Int.MAX_VALUE
    }

    /**
     * Each page's key object is the view itself, as returned by instantiateItem.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Without data there is no page to create, so the container itself is returned
        if (dataList.isEmpty()) return container
        val model = dataList[position % dataList.size]
        val view = createImageView(model, position)
        // Keyed by the raw pager position, matching the key destroyItem removes.
        views.append(position, view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
        views.remove(position)
    }

    private fun createImageView(item: MarketingResponse, position: Int): ImageView {
        // The isNoHaveSecondFloor flag chooses a plain ImageView over a RoundCornerImageView.
        val view: ImageView = if (isNoHaveSecondFloor) {
            ImageView(context)
        } else {
            RoundCornerImageView(context)
        }
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setBackgroundColorRes(R.color.white)
        view.setClickWithTrigger {
            // Built-in tracking receives the raw pager position, but the callback receives the
            // wrapped index. At position 5 with 3 entries, tracking gets 5 and the callback gets
            // 2.
            if (block == null) {
                HomeTracker.trackBannerClick(item.title.orEmpty())
                EventTracker.trackTopAdClick(item.title.orEmpty(), position)
            } else {
                block.invoke(item, position % dataList.size)
            }
            // The login flag defaults to 2 when the entry has none.
            view.context.openTargetLink(
                item.urlPath,
                item.title,
                item.targetLinkLoginFlag ?: 2,
                item.targetLinkInfo
            )
        }
        // Only the first photo file is used; getOrNull avoids an exception on a null or empty
        // list.
        view.loadImageWithCache(item.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(item.photoTypeFile?.getOrNull(0)?.fileId))
        view.contentDescription = item.elementContent
        return view
    }
}
