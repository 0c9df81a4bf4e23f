/*
 * Drives the activity list's top banner carousel and the two sticky header copies that appear as
 * the list scrolls. updateBanners turns the marketing responses into one image for each matching
 * photo entry, and it keeps a parallel list of the responses that own those images. A click or
 * exposure at banner position i therefore resolves to the response at index i. When there is no
 * data, a single placeholder image is shown and taps on it are ignored. bindScrollListener
 * attaches both header bindings to the list, and on every scroll event it switches the status bar
 * appearance and the sticky copies.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.login.LoginActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityActivityListBinding
import com.brivarex.fintechapp.journey.databinding.IncludeActiveHeaderFirstBinding
import com.brivarex.fintechapp.journey.databinding.IncludeActiveHeaderSecondBinding
import com.brivarex.fintechapp.journey.home.adapters.ActiveBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.beans.PhotoTypeFile
import com.brivarex.fintechapp.journey.home.view.newhome.models.FileInfo
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import app.tracking2.CampaignListTracker

/**
 * 首页活动列表顶部Banner及吸顶Banner的统一展示与交互。
 */
class ActivityListTopBannerPresenter(
    private val activity: BaseActivity<*, *>,
    private val mViewBinding: ActivityActivityListBinding,
    private val includeActiveHeaderFirst: IncludeActiveHeaderFirstBinding,
    private val includeActiveHeaderSecond: IncludeActiveHeaderSecondBinding
) {

    /**
     * Created once in init, so the later update methods change its data and never replace the
     * adapter.
     */
    private var bannerAdapter: ActiveBannerAdapter? = null
    private var homeMainData: HomeMainDataResp? = null

    // The marketing response behind each shown banner image, in the same order as the images.
    private var bannerResponses: List<MarketingResponse> = emptyList()

    /**
     * This is only the initial empty list handed to the adapter; later updates pass new lists to
     * setDatas and leave this one unchanged.
     */
    private var fileInfos: ArrayList<FileInfo> = ArrayList()

    init {
        bannerAdapter = ActiveBannerAdapter(activity, fileInfos)
        // The carousel advances every 5000 ms, and the click listener maps a tapped image back to
        // its marketing response by position.
        includeActiveHeaderFirst.banner
            .setLoopTime(5000)
            .setIntercept(false)
            .setAdapter(bannerAdapter)
            .setOnBannerListener(OnBannerListener { data: Any?, position: Int ->
                if (data is FileInfo) {
                    // Placeholder images have no response behind them, so tapping one does
                    // nothing.
                    if (data.isDefault) {
                        return@OnBannerListener
                    }
                    try {
                        // The banner position indexes the response list kept in image order.
                        val marketingResponse = bannerResponses.getOrNull(position)
                        val targetLinkInfo = marketingResponse?.targetLinkInfo

                        // If the user is logged out and the response has targetLinkLoginFlag 1,
                        // the login screen opens instead of the link. Otherwise the link opens.
                        // When no response sits at the position, the URL is null and the flag
                        // falls back to 2.
                        if (!LoginGuard.isLoggedIn() && marketingResponse?.targetLinkLoginFlag == 1) {
                            Internals.startActivity(
                                activity, LoginActivity::class.java,
                                arrayOf(), true
                            )
                        } else {
                            activity.judgeClickWithTitle(
                                marketingResponse?.urlPath, null,
                                marketingResponse?.targetLinkLoginFlag ?: 2,
                                targetLinkInfo
                            )
                        }
                        // Tracking runs after either branch; it sends the position as text and an
                        // empty title when no response matched.
                        CampaignListTracker.trackTopBanner(
                            position.toString(),
                            marketingResponse?.title ?: ""
                        )
                    } catch (e: Exception) {
                        e.message
                    }
                }
            })
            .setIndicator(RectangleIndicator(activity))
            .setIndicatorSelectedWidth(dpToPxInt(18))
            .setIndicatorNormalWidth(dpToPxInt(6))
            .setIndicatorSelectedColor(Color.WHITE)
        includeActiveHeaderFirst.banner.setUserInputEnabled(true)
    }

    /**
     * Call this once, since each call adds the two headers and another scroll listener. height is
     * a window y-coordinate, compared below with the bottom edge of the second header.
     */
    fun bindScrollListener(height: Int) {
        mViewBinding.rvEvent.addHeaderView(includeActiveHeaderFirst.root)
        mViewBinding.rvEvent.addHeaderView(includeActiveHeaderSecond.root)
        mViewBinding.rvEvent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When position 0 is no longer fully visible, the status bar switches to the light
                // appearance and the first sticky header shows. Scrolling back until it is fully
                // visible reverses both.
                if ((mViewBinding.rvEvent.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() != 0) {
                    val controller = WindowCompat.getInsetsController(activity.window, mViewBinding.root)
                    // The flag is read before it is written, so an unchanged value is not set
                    // again on every scroll event.
                    if (!controller.isAppearanceLightStatusBars) {
                        controller.isAppearanceLightStatusBars = true
                    }
                    setVisible(mViewBinding.includeActiveHeaderFirstStick.root)
                } else {
                    val controller = WindowCompat.getInsetsController(activity.window, mViewBinding.root)
                    if (controller.isAppearanceLightStatusBars) {
                        controller.isAppearanceLightStatusBars = false
                    }
                    setGone(mViewBinding.includeActiveHeaderFirstStick.root)
                }
                // getLocationInWindow fills [x, y], and adding the view height gives the header's
                // bottom edge. Example: a top at y=300 with height 120 gives 420, so the sticky
                // copy shows when height is 500 and is hidden when height is 400.
                val coordinates = IntArray(2)
                includeActiveHeaderSecond.root.getLocationInWindow(coordinates)
                val location = coordinates[1] + includeActiveHeaderSecond.root.height
                StringBuilder().append(location).append("     ").append(height)
                // 第二个头部底部移到 height 以上时显示其吸顶头部
                if (location > height) {
                    setGone(mViewBinding.includeActiveHeaderSecondStick.root)
                } else {
                    setVisible(mViewBinding.includeActiveHeaderSecondStick.root)
                }
            }
        })
    }

    /**
     * Shows one placeholder image whose taps are ignored; bannerResponses keeps its previous
     * contents.
     */
    fun showDefaultBanner() {
        val defaultFileInfos = ArrayList<FileInfo>()
        defaultFileInfos.add(FileInfo(isDefault = true))
        bannerAdapter?.setDatas(defaultFileInfos)
        includeActiveHeaderFirst.banner.setCurrentItem(0)
    }

    fun updateBanners(homeMainDataResp: HomeMainDataResp) {
        homeMainData = homeMainDataResp
        val list = ArrayList<FileInfo>()
        val responses = ArrayList<MarketingResponse>()
        // Only photo entries with photoTypeCode "301" become images. A response with two such
        // entries is added twice, so both lists stay the same length. Example: A with one match
        // and B with two give images [A1, B1, B2] and responses [A, B, B].
        for (marketingResponse in homeMainDataResp.marketingResponses ?: emptyList<MarketingResponse>()) {
            for (module in marketingResponse.photoTypeFile ?: emptyList<PhotoTypeFile>()) {
                if (module.photoTypeCode == "301") {
                    list.add(FileInfo(module.id?.toLong(), module.photoType, module.fileId, module.fileUrl, isDefault = false))
                    responses.add(marketingResponse)
                }
            }
        }
        // With no matching entries, one placeholder is shown and responses stays empty.
        if (list.isEmpty()) {
            list.add(FileInfo(isDefault = true))
        }

        // Exposure is reported for every shown image, placeholder included. The placeholder gets
        // the fixed fallback title because no response sits at its index.
        list.forEachIndexed { index, _ ->
            try {
                // Exposure looks up the response that produced the image at this position.
                val result = responses.getOrNull(index)
                CampaignListTracker.trackTopBannerExposure(
                    index.toString(), result?.title ?: "示例银行有活动"
                )
            } catch (e: java.lang.Exception) {
                System.out.print(e.message)
            }
        }

        // The response list is swapped in before the adapter data, so a click on a new image finds
        // its matching response.
        bannerResponses = responses
        bannerAdapter?.setDatas(list)
        includeActiveHeaderFirst.banner.setCurrentItem(1)
        includeActiveHeaderFirst.banner.start()
    }
}
