/*
 * Builds an auto-scrolling ViewPager carousel from a list of items and keeps a dot indicator in
 * step with it. Only MarketingResponse items get a view. Clicking one can be swallowed by
 * clickInterceptor; otherwise block is called first, then the target link, login or web page is
 * opened. A LifecycleBannerHandler fires a tick every 1000 ms and moves to the next page on the
 * fifth tick, and the page listener restarts that count whenever scrolling begins. showData may be
 * called again: it clears the old views, pending ticks and listener before rebuilding.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import android.content.Context
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class VipBannerLooperPresenter<T>(
    val clickInterceptor: (() -> Boolean)? = null,
    val block: ((T) -> Unit)? = null
) {
    private var handler: LifecycleBannerHandler? = null

    /**
     * Ticks since the last page change or touch, running 0 to 4.
     */
    private var currentPosition = 0

    /**
     * Kept so the next showData can remove this listener instead of stacking a second one.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    private val bannerViews = ArrayList<RoundCornerImageView>()

    /**
     * Items that are not MarketingResponse are skipped, so there can be fewer views than list
     * entries.
     */
    private fun addBanners(context: Context, list: ArrayList<T>) {
        list.forEach {
            if (it is MarketingResponse) {
                createBannerView(it, context)
            }
        }
    }

    private fun createBannerView(item: MarketingResponse, context: Context) {
        val imageView = RoundCornerImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.radius = autoSizeDpToPx(16).toFloat()
        // Order matters: an interceptor returning true stops everything, and block runs before any
        // navigation. If handleTargetLink returns true, the other routes are skipped.
        imageView.setClickWithTrigger {
            if (clickInterceptor?.invoke() == true) return@setClickWithTrigger

            block?.invoke(item as T)
            if (handleTargetLink(context, item.targetLinkInfo)) {
                return@setClickWithTrigger
            }
            // The login screen is shown only when the user is logged out and targetLinkLoginFlag
            // is 1. The URL path is passed along to it.
            if (!isLoggedIn() && item.targetLinkLoginFlag == 1) {
                LoginGuard.launchLogin(context, "key_jump_url" to item.urlPath)
            } else {
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to item.urlPath),
                    true
                )
            }
        }
        // The image comes from the first photo file, with its fileId given to orDefault as the
        // alternative to fileUrl.
        imageView.loadImage(item.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(item.photoTypeFile?.getOrNull(0)?.fileId ))
        bannerViews.add(imageView)
    }

    fun showData(
        context: Context,
        vpBanner: ViewPager,
        llVpWealthIndicator: IndicatorSquashView,
        list: ArrayList<T>
    ) {
        currentPosition = 0
        // On a later call, the old views and queued ticks are dropped and the existing handler is
        // reused. The handler is created only while there are no views.
        if (bannerViews.size > 0) {
            bannerViews.clear()
            handler?.removeCallbacksAndMessages(null)
        } else {
            // On ticks one to four, currentPosition counts 0 up to 4. On the fifth tick the page
            // advances, and the scroll state change that follows resets the count through the
            // listener.
            handler = LifecycleBannerHandler(context) { message ->
                if (currentPosition == 4) {
                    vpBanner.currentItem = vpBanner.currentItem + 1
                } else {
                    currentPosition += 1
                }
                handler?.let {
                    // A tick reschedules itself only while its code equals the handler's state, so
                    // a loop whose code no longer matches stops.
                    if (message.what == it.state) {
                        handler?.sendEmptyMessageDelayed(message.what, 1000)
                    }
                }
            }
        }
        // Two items are added twice, giving four views. The indicator count below is halved back
        // to two.
        if (list.size == 2) {
            addBanners(context, list)
            addBanners(context, list)
        } else {
            addBanners(context, list)
        }
        vpBanner.adapter = HomeBannerAdapter(bannerViews)
        vpBanner.pageMargin = dpToPxInt(16)
        // An empty list leaves the indicator visible, with a count of 0.
        if (list.size == 1) {
            llVpWealthIndicator.setGone()
        } else {
            llVpWealthIndicator.setVisible()
        }
        if (list.size == 2) {
            llVpWealthIndicator.setCount(bannerViews.size / 2)
        } else {
            llVpWealthIndicator.setCount(bannerViews.size)
        }
        pageChangeListener?.let { vpBanner.removeOnPageChangeListener(it) }
        vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}

            override fun onPageSelected(position: Int) {
                // Prevents a modulo by zero when the indicator has no dots.
                if (llVpWealthIndicator.getItemCount() == 0) return
                // For example, with 3 dots, page 301 lights dot 1.
                llVpWealthIndicator.setCurrentCount(position % llVpWealthIndicator.getItemCount())
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Dragging or settling restarts the count, so the carousel waits five more ticks
                // after a swipe.
                if (state > 0) {
                    currentPosition = 0
                }
            }
        }.also { pageChangeListener = it })
        // Starts far from page 0. For example, 3 views start at page 300, which maps to dot 0.
        vpBanner.currentItem = bannerViews.size * 100
        // Setting the state to 0 matches the message code sent below, so the tick loop keeps
        // rescheduling itself.
        handler?.state = 0
        handler?.sendEmptyMessageDelayed(0, 1000)
    }
}
