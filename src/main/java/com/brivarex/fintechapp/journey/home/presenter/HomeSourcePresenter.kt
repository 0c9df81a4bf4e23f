/*
 * Fills the home screen's top area and its shortcut-grid area from one floor list. initData scans
 * each floor for "HOMEPAGE_DEFORMATION" and picks between two layouts: a single image built from
 * marketingInfo, or the vpTop pager with a looping banner built from marketingResponses.
 * topResultBlock reports whether the single image has content. initKingKong scans for
 * "HOMEPAGE_MINOR_KINGKONG" and passes up to 30 resource entries to a shared
 * HomeVPKingKongPresenter. Each method clears its own code list on entry and hides its views when
 * its code never appears.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.graphics.Color
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.exposure.HomePageTracker
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getFirstPhotoFileKey
import com.brivarex.fintechapp.journey.common.extension.handleMarketingResponse
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.home.adapters.HomeYouthBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * The context is cast to LifecycleOwner when the banner is set up, so it must implement
 * LifecycleOwner or setupBanner throws ClassCastException.
 */
class HomeSourcePresenter(val context: Context, viewBinding: FragmentHomeBinding) {
    private val binding = viewBinding
    /**
     * Holds the divCodes seen during the latest initData call; it is read only by the absence
     * check after the loop.
     */
    private val topDivCodes = arrayListOf<String>()
    private val kingKongDivCodes = arrayListOf<String>()

    /**
     * Built on first use and reused by later initKingKong calls, so every refresh goes to the same
     * presenter instance.
     */
    private val kingKongPresenter by lazy { HomeVPKingKongPresenter(context, 5) }


    /**
     * Null entries are dropped before the adapter is built. A click runs onBannerClick first and
     * then opens the link, using 2 as the login flag when the entry has none.
     */
    private fun setupBanner(
            list: List<MarketingResponse?>?,
            onBannerClick: (MarketingResponse, Int) -> Unit,
            exposure: (MarketingResponse, Int) -> Unit,
    ) {
        // Inside this chain the indicator's argument is evaluated after setAdapter has returned,
        // so binding.homeBanner.adapter is already the new HomeYouthBannerAdapter when
        // HomeBannerIndicator receives it.
        binding.homeBanner.setLoopTime(5000)
            .setIntercept(false)
            .setAdapter(HomeYouthBannerAdapter(list.orEmpty().filterNotNull()))
            .addBannerLifecycleObserver(context as LifecycleOwner)
            .setOnBannerListener(object : OnBannerListener<MarketingResponse> {
                // A null item is ignored, so neither the tracking callback nor link navigation
                // runs for it.
                override fun OnBannerClick(data: MarketingResponse?, position: Int) {
                    data?.let {
                        onBannerClick.invoke(it, position)
                        context.openTargetLink(
                            data.urlPath,
                            data.title,
                            targetLinkLoginFlag = data.targetLinkLoginFlag ?: 2,
                            targetLinkInfo = data.targetLinkInfo
                        )
                    }
                }
            }).setIndicator(HomeBannerIndicator(context, binding.homeBanner.adapter as? HomeYouthBannerAdapter, exposure).apply {
                // Lifts the indicator 28 dp above the banner's bottom edge.
                this.indicatorConfig.margins.bottomMargin = 28.dpToPxInt()
            }).setIndicatorSelectedWidth(18.dpToPxInt())
            .setIndicatorNormalWidth(6.dpToPxInt())
            .setIndicatorSelectedColor(Color.WHITE)
        // Keeps swiping enabled while the banner auto-loops every 5000 ms.
        binding.homeBanner.setUserInputEnabled(true)
    }

    /**
     * Sends an exposure report for each selected page through the adapter's data at that position.
     * runCatching discards any exception from getData or exposure, so a failed report never
     * interrupts the page change.
     */
    inner class HomeBannerIndicator(
            context: Context,
            val adapter: HomeYouthBannerAdapter?,
            val exposure: (MarketingResponse, Int) -> Unit) :
        RectangleIndicator(context) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            runCatching {
                adapter?.let {
                    val marketingResponse = it.getData(position)
                    exposure.invoke(marketingResponse, position)
                }
            }
        }
    }

    /**
     * topResultBlock runs only on the single-image path or when the code is missing; with a
     * non-empty marketingResponses list it is never called. onResponse runs only when that list
     * has exactly one entry.
     */
    fun initData(data: FloorDetailListData, topResultBlock: (exist: Boolean) -> Unit, onResponse: ((MarketingResponse?) -> Unit)?) {

        // Without this clear, codes from an earlier call could hide a missing
        // "HOMEPAGE_DEFORMATION" and skip the fallback below.
        topDivCodes.clear()

        // 初始化焦点图数据
        data.floorDetailList?.forEach {
            // 判断挂件横幅是否存在
            topDivCodes.add(it.divCode)
            // 存在时覆盖显示焦点图界面并处理逻辑
            if (it.divCode == "HOMEPAGE_DEFORMATION") {
                // 点击广告时传入
                val marketingInfo = it.marketingInfo

                // A null or empty list switches to the single-image layout.
                // handleMarketingResponse then chooses the no-data callback or the have-data
                // callback, and the have-data one reports exposure and clicks at index 0.
                if (it.marketingResponses.isNullOrEmpty()) {
                    binding.vpTop.setGone()
                    binding.clTopPic.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E23341))
                    // top logic 处理顶部数据
                    handleMarketingResponse(marketingInfo, onNoData = {
                        binding.imgTop.setGone()
                        binding.imgTopNoData.setVisible()
                        topResultBlock.invoke(false)
                    }, haveData = {
                        topResultBlock.invoke(true)
                        binding.imgTop.setVisible()
                        binding.imgTop.loadCornerImage(marketingInfo.getFirstPhotoFileKey())

                        HomePageTracker.reportTopAdExposure(
                            binding.imgTop,
                            marketingInfo?.elementContent ?: "",
                            0
                        )
                        // 设置焦点图点击事件
                        binding.imgTop.setClickWithTrigger(block = {
                            context.openTargetLink(
                                marketingInfo?.urlPath,
                                marketingInfo?.title,
                                targetLinkLoginFlag = marketingInfo?.targetLinkLoginFlag
                                    ?: 2,
                                targetLinkInfo = marketingInfo?.targetLinkInfo
                            )
                            EventTracker.trackTopAdClick(
                                marketingInfo?.elementContent ?: "",
                                0
                            )
                        })
                    })
                } else {
                    // The red background belongs only to the single-image layout, so it is cleared
                    // here before the pager is shown.
                    binding.clTopPic.setBackgroundColor(
                        ContextCompat.getColor(context, android.R.color.transparent)
                    )
                    binding.imgTopNoData.setGone()
                    binding.vpTop.setVisible()
                    binding.imgTop.setGone()

                    // With exactly one entry, index 0 exposure is reported here directly and the
                    // entry is handed to onResponse. With two or more entries, neither happens
                    // here.
                    if (it.marketingResponses.size == 1) {
                        runCatching {
                            val elementContent = it.marketingResponses[0].elementContent ?: ""
                            HomePageTracker.reportTopAdAppExposure(
                                index = 0,
                                elementContent = elementContent
                            )
                        }
                        val marketingResponse = it.marketingResponses.getOrNull(0)
                        marketingResponse?.let {
                            onResponse?.invoke(it)
                        }
                    }
                }

                // The block runs only when lastOrNull yields a value, so a null or empty list sets
                // up no banner. Inside run, it still means the floor entry, so the whole
                // marketingResponses list is passed on.
                it.marketingResponses?.lastOrNull()?.run {
                    setupBanner(
                        it.marketingResponses,
                        onBannerClick = { marketingResponse, position ->
                            EventTracker.trackTopAdClick(
                                marketingResponse.elementContent ?: "",
                                position
                            )
                        },
                        exposure = { marketingResponse, position ->

                            HomePageTracker.reportTopAdAppExposure(
                                index = position,
                                elementContent = marketingResponse.elementContent ?: ""
                            )
                        }
                    )
                }
            }
        }


        // When no floor carries this code, the default no-data image is shown and false is
        // reported.
        if (topDivCodes.contains("HOMEPAGE_DEFORMATION").not()) {
            binding.imgTop.setGone()
            binding.imgTopNoData.setVisible()
            binding.vpTop.setGone()
            topResultBlock.invoke(false)
        }
    }

    /**
     * Each call adds a fresh one-shot layout listener before scanning the floors.
     */
    fun initKingKong(data: FloorDetailListData) {

        kingKongDivCodes.clear()
        // After the first layout, the background takes the pager's measured height. The listener
        // then removes itself, so later layouts do not resize the background again.
        binding.vpKingKong.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.kingKongBg.setHeight(binding.vpKingKong.height)
                binding.vpKingKong.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // A matching floor whose resourceBitList is null still records its code. That keeps the
        // views out of the hide branch below, so they stay as they were.
        data.floorDetailList?.forEach {
            // 判断king kong模组是否存在
            kingKongDivCodes.add(it.divCode)
            // 存在时处理king kong逻辑
            if (it.divCode == "HOMEPAGE_MINOR_KINGKONG" && it.resourceBitList != null) {
                // 最多取前30个
                val kingKongList = ArrayList(it.resourceBitList.take(30))

                // The pager, the grid and the indicator are all made visible before the data is
                // bound.
                binding.vpKingKong.setVisible()
                binding.kingKong.setVisible()
                binding.cvKingKongIndicator.setVisible()

                // For example, 45 entries are cut to the first 30 and copied into a new ArrayList,
                // and only that copy is passed on.
                kingKongPresenter.initData(
                    binding.vpKingKong,
                    binding.cvKingKongIndicator,
                    binding.viewKingKongIndicator,
                    kingKongList
                )
            }
        }

        // The code is missing from every floor, so all three views are hidden, matching the
        // top-area fallback in initData.
        if (kingKongDivCodes.contains("HOMEPAGE_MINOR_KINGKONG").not()) {
            // 不存在时隐藏相关组件
            binding.vpKingKong.setGone()
            binding.kingKong.setGone()
            binding.cvKingKongIndicator.setGone()
        }
    }
}
