/*
 * Pages hot-insurance cards built from marketing entries. Each visible position inflates a new
 * card in instantiateItem, and destroyItem removes it again. Tapping a card sends two tracking
 * events and then opens the entry's target link. The items, title and context fields are read by
 * every card, but no code here assigns them.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.getFirstPhotoFileKey
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemHotInsuranceBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import java.util.ArrayList
import app.tracking.EventTracker

class HomeBannerTempAdapter : PagerAdapter() {

  private var items: ArrayList<MarketingResponse> = ArrayList()
  /**
   * Passed to every card and used as the tracking label when a card is tapped.
   */
  private var title: String = ""
  private lateinit var context: Context


  /**
   * items starts empty, so the pager may ask for a count at any time. No item or a single item is not
   * looped; any other size reports Int.MAX_VALUE and positions wrap in instantiateItem.
   */
  override fun getCount(): Int {
    val count = items.size
    return if (count <= 1) {
      count
    } else {
      // 目前直接设置为固定大小
      Int.MAX_VALUE
    }
  }

  override fun isViewFromObject(view: View, any: Any): Boolean {
    return view == any
  }


  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // items is never null, so this only catches an empty list. The container itself is returned,
    // so no page view is added.
    if (items.isNullOrEmpty()) {
      return container
    }

    // For example, with 4 items, position 10 shows items[2].
    val idx = position % items.size
    val item = items[idx]
    val bannerView = createHotInsuranceView(item, title)
    container.addView(bannerView)
    return bannerView
  }

  override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    // Every page owns the view inflated for it, so the view is detached here.
    container.removeView(any as View)
  }

  /**
   * 创建热门保险卡片布局
   */
  private fun createHotInsuranceView(item: MarketingResponse, title: String): View {
    // The layout is inflated without a parent, so layout attributes on the XML root are not
    // applied.
    val bannerBinding = ItemHotInsuranceBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_hot_insurance, null))
    bannerBinding.imgTop.loadImage(item.productFeatureIconOne)
    bannerBinding.imgBottom.loadImage(item.productFeatureIconTwo)
    bannerBinding.tvMiddle.text = item.productFeatureTextOne
    bannerBinding.tvBottom.text = item.productFeatureTextTwo
    bannerBinding.tvTitle.text=item.title
    bannerBinding.tvFreeGet.text = item.bootIconText.orEmpty()
    // The second feature icon is shown only when its text is present. A null or empty text hides
    // it, so the icon and its text appear together.
    if (TextUtils.isEmpty(item.productFeatureTextTwo)) {
      bannerBinding.imgBottom.setGone()
    } else {
      bannerBinding.imgBottom.setVisible()
    }
    bannerBinding.imgInsuranceBg.loadImage(item.getFirstPhotoFileKey())
    // Both tracking calls run before the link opens. The login flag defaults to 2 here too.
    bannerBinding.root.setClickWithTrigger {
      HomeTracker.trackSecondaryElementClick(title,item.bootIconText.orEmpty(),item.title.orEmpty())
      EventTracker.trackBannerPosition(title,item.elementContent.orEmpty())
      context.openTargetLink(item.urlPath, item.title,item.targetLinkLoginFlag ?: 2, item.targetLinkInfo)
    }
    return bannerBinding.root
  }
}
