/*
 * Turns a list of mixed banner items into rounded, center-cropped image views and runs them as an
 * auto-advancing ViewPager carousel with a page indicator. showData and showDataLong differ only
 * in the indicator type. Each one clears the shared imageViews, rebuilds them through addItems and
 * one add*Banner method per item type, installs an adapter, swaps in a new page listener and
 * starts a one-second handler tick. The tick and the listener share counter: ticks raise it,
 * scroll state changes reset it, and the page advances on the tick after it reaches 4.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.audio.UrlConfig
import app.tracking.InsurancePlanTracker
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.IndicatorLongView
import com.brivarex.fintechapp.journey.common.tools.IndicatorView
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.BannerInfoX
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceChannelNewActivity

/**
 * radius is applied to every view built here. block receives the clicked item for string,
 * MarketingResponse and BannerInfoX banners, but never for drawable banners.
 */
class BannerListPresenter<T>(
    private val radius: Float = 8.dpToPx().toFloat(),
    val block: ((T) -> Unit)? = null
) {
    /**
     * Holds the current carousel's views in adapter order. Its size, not the list's, drives the
     * indicator counts and the start position.
     */
    val imageViews = arrayListOf<RoundCornerImageView>()


    /**
     * Only Int, MarketingResponse, BannerInfoX and String items produce a view. Any other type is
     * skipped, so imageViews can be shorter than the list.
     */
    private fun addItems(context: Context, displayList: ArrayList<T>) {
        displayList.forEachIndexed { index, it ->
            when (it) {
                is Int -> addResourceBanner(it, context)
                is MarketingResponse -> {
                    // On the doubled two-item pass the same indices are written again.
                    it.posSort = index
                    addWealthCenterBanner(it, context)
                }
                is BannerInfoX -> addActivityBanner(it, context)
                is String -> addNewEventBanner(it, context)
            }
        }
    }

    /**
     * 添加新手引导模块的image Url
     */
    private fun addNewEventBanner(url: String, context: Context) {
        val image = RoundCornerImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setClickWithTrigger {
                // The unchecked cast holds because the url came out of the T list.
                block?.invoke(url as T)
            }
            this.radius = this@BannerListPresenter.radius
        }
        image.loadImage(url)
        imageViews.add(image)
    }

    /**
     * 添加本地drawable资源
     */
    private fun addResourceBanner(it: Int, context: Context) {
        val image = RoundCornerImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            radius = this@BannerListPresenter.radius
            setClickWithTrigger {
                // Every drawable banner opens the same wealth bottom banner url, launched as the
                // block handed to isLoginEx.
                context.isLoginEx(block = {
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to UrlConfig.wealthBottomBannerUrl()),
                        true
                    )
                })
            }
        }

        image.loadResourceImage(it)
        imageViews.add(image)
    }

    /**
     * Counts one-second ticks since the last reset. It is raised by the handler block and zeroed
     * by both show methods and by any nonzero scroll state.
     */
    private var counter: Int = 0

    /**
     * 添加财富中心的仓库内容item的操作
     */
    private fun addWealthCenterBanner(response: MarketingResponse, context: Context) {
        val image = RoundCornerImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            radius = this@BannerListPresenter.radius
            setClickWithTrigger {
                block?.invoke(response as T)
                //保险引擎的账户首页的埋点
                if (context is InsuranceChannelNewActivity){
                    // Tracking happens only on InsuranceChannelNewActivity pages, and a null
                    // elementContent is sent as an empty string.
                    InsuranceBuryingPoint.trackActivityBannerClick(response.elementContent ?: "",context.getPageName())
                    InsurancePlanTracker.trackActivityBannerClick(response.elementContent ?: "",context.getPageName())
                }
                // A null targetLinkLoginFlag falls back to 2.
                context.openLink(
                    response.urlPath,
                    response.title,
                    response.targetLinkLoginFlag ?: 2,
                    response.targetLinkInfo
                )
            }
        }

        // Loads the first photo file's fileUrl, passing that entry's fileId to orDefault. A null
        // or empty photoTypeFile makes both null.
        image.loadImage(response.photoTypeFile?.getOrNull(0)?.fileUrl.orDefault(response.photoTypeFile?.getOrNull(0)?.fileId))
        imageViews.add(image)
    }

    /**
     * 添加热门活动的operation的item点击的操作
     */
    private fun addActivityBanner(item: BannerInfoX, context: Context) {
        val image = RoundCornerImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            radius = this@BannerListPresenter.radius
            setClickWithTrigger {
                block?.invoke(item as T)
                context.openLink(item.targetLinkUrl, item.title, item.targetLinkLoginFlag, item.targetLinkInfo)
            }
        }

        image.loadImage(item.fileUrl)
        imageViews.add(image)
    }

    /**
     * Created only when a show call finds imageViews empty. Later calls reuse it after dropping
     * its queued messages, so its block keeps the ViewPager it was created with.
     */
    private var handler: LifecycleBannerHandler? = null

    /**
     * Kept so the next show call can remove this listener first. Otherwise old listeners would
     * keep driving old indicators and the counter.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun showData(
        context: Context,
        vpBanner: ViewPager,
        indicator: IndicatorView?,
        list: ArrayList<T>
    ) {
        counter = 0
        // A non-empty imageViews means a carousel is already running. Its views are discarded and
        // queued ticks removed, so two loops never stack.
        if (imageViews.size > 0) {
            imageViews.clear()
            handler?.removeCallbacksAndMessages(null)
        } else {
            // A tick reschedules itself one second later only while the handler's state still
            // equals the message's what, so changing state ends the loop.
            handler =
                LifecycleBannerHandler(context, block = { msg ->
                    if (counter == 4) {
                        // Reached on the fifth tick after a reset, since ticks one to four raise
                        // counter from 0 to 4. counter stays at 4 until a nonzero scroll state
                        // zeroes it.
                        vpBanner.currentItem = vpBanner.currentItem + 1
                    } else {
                        counter++
                    }
                    if (handler?.state == msg.what)
                        handler?.sendEmptyMessageDelayed(msg.what, 1000L)
                })
        }
        // Two items are added twice as separate views, so [A, B] yields A, B, A, B.
        if (list.size == 2) {
            addItems(context, list)
            addItems(context, list)
        } else {
            addItems(context, list)
        }

        vpBanner.adapter = HomeBannerAdapter(imageViews)

        vpBanner.pageMargin = 16.dpToPxInt()
        indicator?.run {
            // A single banner hides the indicator. An empty list shows it with a count of 0.
            if (list.size == 1)
                gone()
            else
                visible()
            // The doubled two-item list has 4 views but shows 2 dots.
            if (list.size == 2)
                setCount(imageViews.size / 2)
            else
                setCount(imageViews.size)
        }
        pageChangeListener?.let { vpBanner.removeOnPageChangeListener(it) }
        vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Any drag or settle restarts the count, so after the user touches the pager,
                // auto-advance waits five more ticks.
                if (state > 0) {
                    counter = 0
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (imageViews.isNotEmpty()) {
                    indicator?.apply {
                        if (list.size == 2)
                            // With two items, position 401 gives 401 % (4 / 2) = 1, the second
                            // dot.
                            setCurrentCount(position % (imageViews.size / 2))
                        else if (imageViews.size > 0)
                            setCurrentCount(position % imageViews.size)
                    }
                }
            }
        }.also { pageChangeListener = it })

        // Starts deep into the position range so the user can also swipe backwards. For example, 3
        // views start at 300, and 300 % 3 = 0 selects the first dot.
        vpBanner.currentItem = imageViews.size * 100

        handler?.run {
            // state 0 matches the what of the message sent next, which keeps the tick loop alive.
            state = 0
            sendEmptyMessageDelayed(0, 1000L)
        }
    }

    /**
     * Same flow as showData but drives an IndicatorLongView. It shares imageViews, counter,
     * handler and the listener slot with showData, so calling either replaces the other's
     * carousel.
     */
    fun showDataLong(
        context: Context,
        vpBanner: ViewPager,
        indicator: IndicatorLongView?,
        list: ArrayList<T>
    ) {
        counter = 0
        if (imageViews.size > 0) {
            imageViews.clear()
            handler?.removeCallbacksAndMessages(null)
        } else {
            handler =
                LifecycleBannerHandler(context, block = { msg ->
                    if (counter == 4) {
                        vpBanner.currentItem = vpBanner.currentItem + 1
                    } else {
                        counter++
                    }
                    if (handler?.state == msg.what)
                        handler?.sendEmptyMessageDelayed(msg.what, 1000L)
                })
        }
        // Same doubling as showData: [A, B] becomes four views.
        if (list.size == 2) {
            addItems(context, list)
            addItems(context, list)
        } else {
            addItems(context, list)
        }

        vpBanner.adapter = HomeBannerAdapter(imageViews)

        vpBanner.pageMargin = 16.dpToPxInt()
        indicator?.run {
            if (list.size == 1)
                gone()
            else
                visible()
            if (list.size == 2)
                setCount(imageViews.size / 2)
            else
                setCount(imageViews.size)
        }
        pageChangeListener?.let { vpBanner.removeOnPageChangeListener(it) }
        vpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state > 0) {
                    counter = 0
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (imageViews.isNotEmpty()) {
                    indicator?.apply {
                        if (list.size == 2)
                            setCurrentCount(position % (imageViews.size / 2))
                        else if (imageViews.size > 0)
                            setCurrentCount(position % imageViews.size)
                    }
                }
            }
        }.also { pageChangeListener = it })

        // For example, 4 views from two items start at 400, whose dot is 400 % 2 = 0.
        vpBanner.currentItem = imageViews.size * 100

        handler?.run {
            state = 0
            sendEmptyMessageDelayed(0, 1000L)
        }
    }
}
