/*
 * Runs an auto-advancing marketing banner pager on the home screen, with its state held in one
 * object so it persists across calls. showData builds one image view per marketing item into
 * imageViews, binds them to the pager through HomeBannerAdapter, sizes the indicator and swaps in
 * a new page listener. A handler started on the first call ticks each second, and it works with
 * the listener's reset of currentPosition to decide when the pager advances.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.tracking.Analytics
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.orDefault as fileUrl
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.widget.RoundCornerImageView
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.HomeSliderBanner

object HomeSliderBannerListPresenter {

    /**
     * Counts the ticks since the last page scroll. Once it reaches 4, each further tick advances
     * the pager until a scroll resets it.
     */
    private var currentPosition = 0

    val imageViews = arrayListOf<RoundCornerImageView>()

    private lateinit var mHandler: SafeHandler
    private lateinit var mViewpager: ViewPager
    private var mPageListener: ViewPager.OnPageChangeListener? = null

    /**
     * Requires a non-null marketingResponses and, for each item, a non-empty photoTypeFile; only
     * the first photo is loaded. A missing login flag defaults to 2.
     */
    private fun setImageView(
        context: Context,
        bannerInfo: HomeSliderBanner,
        list: ArrayList<RoundCornerImageView>
    ) {
        bannerInfo.marketingResponses!!.forEach { item ->
            val imageView = RoundCornerImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.onClick {
                context.openLink(item.urlPath, item.title, item.targetLinkLoginFlag ?: 2, item.targetLinkInfo)
                Analytics.clickMarketingItem(item.title)
            }
            val url = item.photoTypeFile!![0].fileUrl
            val fileId = item.photoTypeFile!![0].fileId
            imageView.loadImage(url.fileUrl(fileId))
            imageView.contentDescription = item.elementContent
            list.add(imageView)
        }
    }

    fun showData(context: Context, mViewBinding: FragmentHomeBinding, bannerInfo: HomeSliderBanner) {
        currentPosition = 0
        // An initialised handler means an earlier call already started the tick loop, so only the
        // views are rebuilt. A new handler starts only on the first call.
        if (::mHandler.isInitialized) imageViews.clear()
        else {
            mHandler = SafeHandler(context) {
                // The counter goes from 0 to 4 over four ticks, and the fifth tick advances the
                // pager. The settling state that follows resets the counter, so the page changes
                // about every five seconds, and a user drag restarts the wait. mViewpager is
                // assigned later in the same showData call, before the first tick at 1000 ms.
                if (currentPosition == 4) mViewpager.currentItem = mViewpager.currentItem + 1
                else currentPosition++
                mHandler.sendEmptyMessageDelayed(0, 1000)
            }
            mHandler.sendEmptyMessageDelayed(0, 1000)
        }
        // With two items the views are built twice, in the order A, B, A, B. The indicator then
        // counts half the views, so it still shows two dots.
        if (bannerInfo.marketingResponses!!.size == 2) {
            setImageView(context, bannerInfo, imageViews)
            setImageView(context, bannerInfo, imageViews)
        } else {
            setImageView(context, bannerInfo, imageViews)
        }

        // Removes the listener added by the previous call, so repeated calls don't stack listeners
        // on the pager.
        if (::mViewpager.isInitialized) mPageListener?.let { mViewpager.removeOnPageChangeListener(it) }
        mViewpager = mViewBinding.vpHome
        mViewBinding.vpHome.adapter = HomeBannerAdapter(imageViews)
        mViewBinding.vpHome.pageMargin = 16.dpToPxInt()

        if (bannerInfo.marketingResponses.size == 1) mViewBinding.indicator.hide()
        else mViewBinding.indicator.show()

        if (bannerInfo.marketingResponses.size == 2) mViewBinding.indicator.setCount(
            imageViews.size / 2)
        else mViewBinding.indicator.setCount(imageViews.size)

        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Maps the page onto a dot; with two items, position 401 gives 401 % (4 / 2) = 1,
                // the second dot.
                if (bannerInfo.marketingResponses.size == 2) mViewBinding.indicator.setCurrentCount(
                    position % (imageViews.size / 2))
                else mViewBinding.indicator.setCurrentCount(position % imageViews.size)
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state > 0) currentPosition = 0
            }
        }
        mPageListener = listener
        mViewBinding.vpHome.addOnPageChangeListener(listener)
        // size * 100 is a multiple of the view count, so the first view and the first dot are
        // selected. For example, 3 views give item 300, and 300 % 3 = 0.
        mViewpager.currentItem = imageViews.size * 100
    }
}
