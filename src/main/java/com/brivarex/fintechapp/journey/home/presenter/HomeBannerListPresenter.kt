/*
 * Fills a ViewPager with marketing banners, keeps an optional indicator in step, and advances the
 * pager automatically on a one-second tick. showBanners is the only entry point. It resets the
 * tick counter and rebuilds imageViews through createImageViews. It hands the list to
 * HomeOtherBannerAdapter and installs one page listener that clears the counter while the pager
 * moves and maps pager positions back onto list items with a modulo. The timer loop starts only on
 * a call that finds imageViews empty, then re-posts itself, so later calls reuse it against
 * whichever ViewPager was stored last.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.IndicatorSquashView
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.home.adapters.HomeOtherBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse

class HomeBannerListPresenter {
    /**
     * Holds one view per banner, or two for a two-item list (and for a four-item list with the
     * indicator off), so its size can differ from the list size.
     */
    val imageViews= arrayListOf<RoundCornerImageView>()

    private lateinit var handler: SafeHandler
    /**
     * Incremented once per tick and reset to 0 on each showBanners call and whenever the pager
     * leaves the idle state.
     */
    private  var tickCount= 0

    private lateinit var viewPager: ViewPager
    /**
     * Appends one click-enabled, image-loaded view per list item to the given list without
     * clearing it, so calling it twice doubles the views.
     */
    private fun createImageViews(
        context: Context,
        list: ArrayList<MarketingResponse>,
        imageViews: ArrayList<RoundCornerImageView>,
        block: ((item: MarketingResponse, currentPosition: Int) -> Unit)?
    ){
        list.forEachIndexed { index, marketingResponse ->
            val imageView= RoundCornerImageView(context)
            imageView.setScaleType( ImageView.ScaleType.CENTER_CROP)
            imageView.setClickWithTrigger {
                // Built-in tracking fires only when no custom click block is supplied; the target
                // link is opened in both cases.
                if (block == null) {
                    HomeTracker.trackBannerClick(marketingResponse.title ?: "")
                    EventTracker.trackTopAdClick(marketingResponse.title ?: "",index)
                }
                block?.invoke(marketingResponse, index % list.size)
                // A missing targetLinkLoginFlag is passed as 2.
                context.openTargetLink(marketingResponse.urlPath,marketingResponse.title,marketingResponse.targetLinkLoginFlag ?: 2,marketingResponse.targetLinkInfo)
            }
            // Loads the first photo file's fileUrl, with that file's fileId supplied as the
            // orDefault argument.
            imageView.loadCornerImage(
                (marketingResponse.photoTypeFile?.getOrNull(0)?.fileUrl).orDefault(
                    marketingResponse.photoTypeFile?.getOrNull(0)?.fileId
                ))
            imageView.contentDescription = marketingResponse.elementContent
            imageViews.add(imageView)
        }
    }

    fun showBanners(
        context: Context,
        vpHome: ViewPager,
        indicator: IndicatorSquashView?,
        list: ArrayList<MarketingResponse>?,
        isShowIndicator: Boolean = true,
        pageMargin: Int? = 16.dpToPxInt(),
        isNoHaveSecondFloor: Boolean = false,
        pageSelectedBlock: ((item: MarketingResponse, currentPosition: Int) -> Unit)? = null,
        block: ((item: MarketingResponse, currentPosition: Int) -> Unit)? = null
    ) {
        // A null list changes nothing, so the previous views, adapter and running timer stay as
        // they were.
        if (list == null) {
            return
        }
        tickCount = 0
        // A repeat call keeps the existing handler loop alive and only drops the old views; a new
        // loop is started only when no views exist yet.
        if (this.imageViews.size > 0) {
            this.imageViews.clear()
        } else {
            // Ticks every second; once the counter reaches 4 the banner advances, scrolling resets the counter
            handler = SafeHandler(context, block = {
                if (tickCount == 4) {
                    // Starting from a reset counter, ticks one to four raise it to 4 and the fifth
                    // tick advances, so a page turns about five seconds after the last scroll; the
                    // scroll this starts resets the counter through the page listener.
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    tickCount++
                }
                handler.sendEmptyMessageDelayed(0, 1000)
            })
            // The first message is delayed a second, so viewPager is already assigned below before
            // the handler block reads it.
            handler.sendEmptyMessageDelayed(0, 1000)
        }

        // For example, a two-item list yields four views; the indicator below is then sized to 4/2
        // = 2.
        if(list.size == 2){
            createImageViews(context,list,this.imageViews,block)
            createImageViews(context,list,this.imageViews,block)
        }else{
            createImageViews(context,list,this.imageViews,block)
        }


        viewPager = vpHome
        vpHome.adapter = HomeOtherBannerAdapter(list, context, block = block, isNoHaveSecondFloor = isNoHaveSecondFloor)
        if(pageMargin!=null) vpHome.pageMargin = pageMargin

        if (list.size == 1) {
            indicator?.gone()
        } else {
            indicator?.visible()
        }

        if(list.size == 2){
            indicator?.setCount(this.imageViews.size/2)
        }else{
            indicator?.setCount(this.imageViews.size)
        }


        if (!isShowIndicator) {
            indicator?.gone()
            // Runs after the indicator count is set, so a four-item list ends with eight views,
            // which only affects the starting position and the modulo below.
            if(list.size == 4){
                createImageViews(context,list,this.imageViews,block)
                createImageViews(context,list,this.imageViews,block)
            }
        }
        // Removes listeners from earlier calls so that only this call's list and indicator receive
        // page events.
        vpHome.clearOnPageChangeListeners()
        vpHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Any non-idle state, whether dragging or settling, counts as activity and
                // restarts the countdown.
                if (state > 0) {
                    tickCount = 0
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // An empty list leaves imageViews empty, and returning here avoids a modulo by
                // zero.
                if(this@HomeBannerListPresenter.imageViews.isEmpty()) return
                // Example: with three items the pager starts at 300, so position 301 reports item
                // 1.
                pageSelectedBlock?.invoke(list[position % list.size], position % list.size)
                if(list.size == 2){
                    indicator?.setCurrentCount(position % (this@HomeBannerListPresenter.imageViews.size/2))
                }else{
                    indicator?.setCurrentCount(position % this@HomeBannerListPresenter.imageViews.size)
                }

            }
        })
        // Starts deep into the page range so the user can swipe backwards; the start position is a
        // multiple of the view count, so it maps to item 0.
        vpHome.currentItem = this.imageViews.size * 100
    }

}
