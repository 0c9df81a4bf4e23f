/*
 * Builds a looping ViewPager carousel from a list of Banner items and advances it on a one-second
 * timer. showData does all the work: it resets state, builds one rounded image view per banner
 * into imageViews for HomeBannerAdapter, sizes the IndicatorView, replaces the page listener and
 * starts the handler loop.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.throttleClick
import com.brivarex.fintechapp.journey.common.tools.IndicatorView
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.common.extension.trackElementClick
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner

class YingMiBannerPresenter {

  /**
   * Tick counter for auto-advance, not a page index.
   */
  private var position = 0

  private var handler: LifecycleBannerHandler? = null

  private lateinit var viewPager: ViewPager

  private var trackClicks = false

  private var pageChangeListener: ViewPager.OnPageChangeListener? = null

  val imageViews = ArrayList<RoundCornerImageView>()

  private fun addBannerViews(context: Context, list: ArrayList<Banner>) {
    list.forEach { banner ->
      createBannerView(banner, context)
    }
  }

  private fun createBannerView(banner: Banner, context: Context) {
    imageViews.add(RoundCornerImageView(context).apply {
      scaleType = ImageView.ScaleType.FIT_XY
      this.throttleClick {
        context.openTargetLink(banner.urlPath, banner.title, banner.targetLinkLoginFlag, banner.targetLinkInfo)
        if (trackClicks) trackElementClick(mapOf("element_position" to "轮播图", "element_content" to banner.elementContent))
      }
      radius = dp(8).toFloat()
      // An empty photoTypeFile loads a null url.
      loadImage(banner.photoTypeFile.getOrNull(0)?.fileUrl.orDefault(banner.photoTypeFile.getOrNull(0)?.fileId))
    })
  }

  fun showData(
    context: Context,
    vpWealthBanner: ViewPager,
    llVpWealthIndicator: IndicatorView,
    list: ArrayList<Banner>,
    trackClicks: Boolean = false
  ) {
    this.trackClicks = trackClicks
    position = 0
    // A second call reuses the handler built with the first context, dropping the old views and
    // any queued ticks.
    if (handler != null) {
      imageViews.clear()
      handler?.removeCallbacksAndMessages(null)
    } else {
      // Each tick counts position up from 0 to 4, and the fifth tick turns the page; the settling
      // scroll then resets position to 0, so a page turns about every five seconds.
      handler = LifecycleBannerHandler(context) { msg ->
        // 计数到4时翻页, 否则计数加一; 页面滚动时计数清零
        if (position == 4) viewPager.currentItem += 1 else position += 1

        // 继续循环
        msg.what.also { what ->
          handler?.run {
            // Only a message whose what equals state re-posts itself, so the state = 0 and the
            // send at the end of showData start one loop.
            if (what == state) {
              sendEmptyMessageDelayed(what, 1000)
            }
          }
        }
      }
    }
    // 当前真实集合为 2 个时, 需要补全View
    if (list.size == 2) {
      // Two items are added twice, giving four views to page through.
      addBannerViews(context, list)
      addBannerViews(context, list)
    } else addBannerViews(context, list)

    viewPager = vpWealthBanner.apply {
      adapter = HomeBannerAdapter(imageViews)
      pageMargin = dp(16) //设置page间间距，自行根据需求设置
    }

    if (list.size == 1) llVpWealthIndicator.hide() else llVpWealthIndicator.show()

    // 当真实数量为2, 则以单数量展示轮播点.
    if (list.size == 2) llVpWealthIndicator.setCount(imageViews.size / 2)
    else llVpWealthIndicator.setCount(imageViews.size)

    // Drops the previous call's listener.
    pageChangeListener?.let { vpWealthBanner.removeOnPageChangeListener(it) }
    pageChangeListener = object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      // Here position is the page parameter, not the tick counter; with two real items, page 401
      // shows dot 401 rem 2 = 1.
      override fun onPageSelected(position: Int) {
        // 当真实数量为2, 则以单数量展示轮播点, 否则显示实际位置.
        if (list.size == 2) llVpWealthIndicator.setCurrentCount(position.rem(
            imageViews.size / 2))
        else llVpWealthIndicator.setCurrentCount(position.rem(imageViews.size))
      }

      override fun onPageScrollStateChanged(state: Int) {
        // Dragging or settling resets the tick counter, so auto-advance waits five fresh ticks
        // after any scroll.
        if (state.compareTo(ViewPager.SCROLL_STATE_IDLE) > 0) position = 0
      }
    }.also { vpWealthBanner.addOnPageChangeListener(it) }
    // Starts at a multiple of the view count so the first dot is selected, e.g. 3 views give page
    // 300 and 300 rem 3 = 0.
    vpWealthBanner.currentItem = imageViews.size * 100
    handler?.state = 0
    handler?.sendEmptyMessageDelayed(0, 1000)
  }
}
