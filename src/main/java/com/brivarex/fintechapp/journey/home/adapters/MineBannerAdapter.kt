/*
 * Supplies banner pages to a ViewPager and builds each page view on demand from a marketing entry.
 * Unless there is exactly one banner, the pager reports Int.MAX_VALUE pages and maps each position
 * back onto the list, so swiping wraps around. instantiateItem adds a freshly inflated view to the
 * container and returns that view as the page key, which isViewFromObject compares and destroyItem
 * removes.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemMineBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import analytics.MinePageTracker

class MineBannerAdapter(
    private var bannerList: ArrayList<MarketingResponse>,
    val context: Context
) : PagerAdapter() {
    private fun createBannerView(marketingResponse: MarketingResponse): View {
        // The view is inflated with no parent, so it is attached only when instantiateItem adds it
        // to the container.
        val itemMineBannerBinding = ItemMineBannerBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.item_mine_banner, null)
        )
        // On a click, the banner's posSort and title are recorded first, with an empty string for
        // a null title. The link is then opened, with login flag 2 used when the entry has none.
        itemMineBannerBinding.img.setClickWithTrigger {
            //posSort 标题位置名称 title 名称
            MinePageTracker.trackBanner(marketingResponse.posSort.toString(), marketingResponse.title ?: "")
            context.openTargetLink(
                targetLink = marketingResponse.urlPath,
                title = marketingResponse.title,
                targetLinkLoginFlag = marketingResponse.targetLinkLoginFlag ?: 2,
                targetLinkInfo = marketingResponse.targetLinkInfo
            )
        }
        // The image comes from the first photoTypeFile entry, and with no entries both values
        // passed to orDefault are null.
        KGlideExt.loadCornerImage(
            itemMineBannerBinding.img,
            marketingResponse.photoTypeFile?.firstOrNull()?.fileUrl.orDefault(marketingResponse.photoTypeFile?.firstOrNull()?.fileId)
        )
        return itemMineBannerBinding.root
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun getCount(): Int {
        // Only a list of exactly one banner gets a real count, so a single banner does not scroll,
        // and any other size reports Int.MAX_VALUE.
        return if (bannerList.size == 1) bannerList.size else Int.MAX_VALUE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (bannerList.isNullOrEmpty()) {
            return container
        }
        // Folds the virtual position onto the list, so with 3 banners position 7 gives index 1,
        // which is the second banner.
        val realP = position % bannerList.size
        val bannersBean = bannerList[realP]
        val bannerView = createBannerView(bannersBean)
        container.addView(bannerView)
        return bannerView
    }
}
