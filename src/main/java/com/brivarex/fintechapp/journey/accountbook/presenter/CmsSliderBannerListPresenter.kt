/*
 * Fills a ViewPager with one page per CMS article banner and shows a page indicator. Two-banner
 * lists are doubled to four pages. Each showBanners call rebuilds the pages, adapter, indicator
 * and page listener. It starts the pager at an index that maps to the first banner. One
 * SafeHandler, created on the first call, ticks every second and advances the pager on every
 * fourth tick, and user scrolling resets the count. Tapping a page opens the article in a web view
 * and reports the click with the position passed to the latest showBanners call.
 */
package com.brivarex.fintechapp.journey.accountbook.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthHubTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemCmsSliderBannerBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.home.adapters.HomeBannerAdapter

class CmsSliderBannerListPresenter {

    private lateinit var mViewpager: ViewPager
    private var tickCount = 0
    private var position = 0
    private lateinit var mHandler: SafeHandler
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    val views: ArrayList<View> = ArrayList()

    /**
     * Appends one inflated page per banner to views, keeping any pages already there, so two calls
     * in a row give each banner two pages.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews(context: Context,
                          binding: IncludeCmsBannerBinding,
                          banners: ArrayList<CmsItemDataResponse>,
                          views: ArrayList<View>) {
        val layoutInflater = LayoutInflater.from(context)
        for (banner in banners) {
            // Inflates against rlVpCms only for layout params; attachToRoot is false, so the page
            // is not added to that parent here.
            val bannerBinding = ItemCmsSliderBannerBinding.inflate(layoutInflater, binding.rlVpCms, false)
            bannerBinding.sortImage.gone()
            bannerBinding.ivItemCmsSliderBannerImg.loadImage(banner.coverImg)
            bannerBinding.titleText.text = banner.title
            bannerBinding.ivItemCmsSliderBannerMediaAvatar.loadImage(banner.supplierImg)
            bannerBinding.mediaNameText.text = banner.supplierName
            bannerBinding.dateText.text = DateUtils.formatTime(banner.publishTime, "MM-dd")
            bannerBinding.readsNumberText.text = "${banner.readOrViewCount}${context.getString(R.string.read)}"

            bannerBinding.itemMainLayout.setBackgroundResource(R.color.transparent)
            bannerBinding.itemMainLayout.setPadding(8.dpToPxInt(), 0, 16.dpToPxInt(),0)
            // The lambda reads the position field when tapped, not when the page is built, so it
            // reports the value from the most recent showBanners call.
            bannerBinding.root.setClickWithTrigger {
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to banner.itemId.buildArticleUrl()),
                    true
                )
                WealthHubTracker.trackArticleClick(banner.title, position)
            }

            views.add(bannerBinding.root)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showBanners(context: Context, binding: IncludeCmsBannerBinding, banners: ArrayList<CmsItemDataResponse>, position: Int) {
        this.position = position
        // Restarting the count means the first advance for a new banner set waits a full four
        // ticks.
        tickCount = 0
        if (views.size > 0) {
            views.clear()
        }
        // Later calls reuse the running handler; its lambda reads mViewpager at tick time, so it
        // drives whichever pager was assigned last.
        if (!::mHandler.isInitialized) {
            // Ticks once a second and moves to the next page on every fourth tick.
            mHandler = SafeHandler(context) {
                if (tickCount == 3) {
                    tickCount = 0
                    mViewpager.currentItem = mViewpager.currentItem + 1
                } else {
                    tickCount++
                }

                mHandler.sendEmptyMessageDelayed(0, 1000)
            }
            // The first tick fires a second later, after mViewpager is assigned below in this same
            // call, so the lateinit field is set before it is read.
            mHandler.sendEmptyMessageDelayed(0, 1000)
        }

        // With two banners, views becomes four pages in the order A, B, A, B; the indicator code
        // below halves the count back to two.
        if (banners.size == 2) {
            initViews(context, binding, banners, views)
            initViews(context, binding, banners, views)
        } else {
            initViews(context, binding, banners, views)
        }

        this.mViewpager = binding.vpCms
        binding.vpCms.adapter = HomeBannerAdapter(views)

        if (banners.size == 1) {
            binding.vpCmsIndicator.gone()
        } else {
            binding.vpCmsIndicator.visible().setBackgroundResId(R.drawable.shape_16142d_origin_bg).setInactiveAlpha(0.3f)
        }

        if (banners.size == 2) {
            binding.vpCmsIndicator.setCount(views.size / 2)
        } else {
            binding.vpCmsIndicator.setCount(views.size)
        }

        // Removes the previous call's listener so listeners do not stack up and the pager does not
        // keep a stale banners list.
        pageChangeListener?.let { binding.vpCms.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // Non-zero scroll states (dragging or settling) reset the tick count, so
                // auto-advance waits four more ticks after the user touches the pager.
                if (state > 0) {
                    tickCount = 0
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Guards the modulo below against division by zero when the banner list was empty.
                if (views.isEmpty()) return
                if (banners.size == 2) {
                    // views.size / 2 is 2 here, so page 401 gives 401 % 2 = 1, the second banner.
                    val new = (position) % (views.size / 2)
                    binding.vpCmsIndicator.setCurrentCount(new)
                } else {
                    val new = (position) % views.size
                    binding.vpCmsIndicator.setCurrentCount(new)
                }
            }

        }
        pageChangeListener = listener
        binding.vpCms.addOnPageChangeListener(listener)
        // The start index is a multiple of views.size, so the first selected page maps to
        // indicator 0. For example, three banners give 300 % 3 = 0.
        binding.vpCms.currentItem = views.size * 100
    }
}
