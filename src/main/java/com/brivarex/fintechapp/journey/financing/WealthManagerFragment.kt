package com.brivarex.fintechapp.journey.financing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonStartWebInterimPageActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.bean.request.YingMiTransitReq
import com.brivarex.fintechapp.journey.common.extension.checkThirdPartyMiddlePage
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.openTargetLinkPage
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.JsonUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentWealthManagerBinding
import com.brivarex.fintechapp.journey.fund.viewmodels.HomeFundViewModel
import com.brivarex.fintechapp.journey.home.beans.BuoyData
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.security.screenrestriction.screencapture.ScreenCaptureUtil
import com.brivarex.fintechapp.journey.wealth.beans.response.Banner
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct
import app.audio.UrlConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WealthManagerFragment : BaseBindingFragment<FragmentWealthManagerBinding>(
    contentLayoutId = R.layout.fragment_wealth_manager,
) {

    private val homeFundViewModel: HomeFundViewModel by activityViewModels()
    /**
     * This view model is scoped to the fragment. The fund view model above is shared with the
     * activity, so its refresh and click records outlive this fragment.
     */
    private val viewModel: WealthManagerViewModel by viewModels()

    private val screenCaptureUtil by lazy {
        ScreenCaptureUtil()
    }

    /**
     * Starts true and is cleared only inside the wealth-data callback.
     */
    private var isRefreshing = true
    private var isScrolling = false

    // Clears the scrolling flag shortly after the last scroll event.
    private val scrollListener = View.OnScrollChangeListener { _, _, _, _, _ ->
        isScrolling = true
        // Each scroll event launches its own 200 ms delay and none is cancelled, so the flag drops
        // 200 ms after the earliest pending timer ends, even while later events keep arriving.
        lifecycleScope.launch {
            delay(200L)
            isScrolling = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initData()

        initListener()

        initObserve()
    }

    private fun initView() {
        with(binding) {
            root.setOnScrollChangeListener(scrollListener)
            homeBannerView.setOnErrorListener { _, _ -> }
        }
    }

    private fun initData() {
        with(viewModel) {
            loadBanners { msg, _ -> }
            loadRecommendProducts { msg, _ -> }
        }
    }

    private fun initObserve() {
        viewModel.refreshLiveData.observe(viewLifecycleOwner) {
            // Every refresh emission reloads the wealth data. The callback ignores both of its
            // values and runs the same UI updates and fund refresh each time.
            viewModel.loadWealthData { _, _ ->
                isRefreshing = false
                binding.includeHotWindVane.hotWindVaneContent.setVisible()
                binding.includeHotWindVane.hotWindVaneContainer.setInvisible()
                homeFundViewModel.refreshFundHome()
                binding.bottomSheetView.setShowHotWind(true)
            }
        }
        viewModel.vibrateLiveData.observe(viewLifecycleOwner) {
            runWithContext { context ->
                SoundVibrationHelper.vibrate(context)
            }
        }
    }

    private fun initListener() {
        val listener = object : WealthManagerListener {

            // A null response still reaches openTargetLinkPage, with null path, title and link
            // info, and login flag 2.
            override fun bannerClick(resp: MarketingResponse?) {
                runWithContext { context ->
                    context.openTargetLinkPage(
                        resp?.urlPath,
                        resp?.title,
                        resp?.targetLinkLoginFlag ?: 2,
                        resp?.targetLinkInfo,
                    )
                }
            }

            override fun bannerShopClick(resp: Banner?) {
                runWithContext { context ->
                    context.openTargetLinkPage(
                        resp?.urlPath,
                        resp?.title,
                        resp?.targetLinkLoginFlag ?: 2,
                        resp?.targetLinkInfo,
                    )
                }
            }

            override fun onFundProduct(data: RecommendProduct) {
                isLoginEx {
                    var prodCode = data.prodCode
                    val prodType = data.prodType
                    // PINB products are opened on the third-party page by their Juyuan code.
                    if (prodType == "PINB") {
                        // PINB swaps prodCode for juyuanCode, so both the third-party URL and the
                        // click record below use that code.
                        prodCode = data.juyuanCode
                        checkThirdPartyMiddlePage(
                            ThirdPartyReq(
                                UrlConfig.thirdPartyName(),
                                String.format(UrlConfig.thirdPartyUrlFormat(), prodCode),
                                "",
                                null,
                            ),
                            this,
                        )
                    } else {
                        // Other products go through the interim page, with the request serialized
                        // to JSON under the key commonStartWebInterimPageData.
                        Internals.internalStartActivity(
                            this,
                            CommonStartWebInterimPageActivity::class.java,
                            arrayOf("commonStartWebInterimPageData" to JsonUtils.toJson(YingMiTransitReq(2, prodCode, prodType))),
                            true,
                        )
                    }
                    // Skipped when the chosen code is null, whichever branch ran.
                    if (prodCode != null) {
                        homeFundViewModel.recordProductClick(prodCode)
                    }
                }
            }

            override fun onRedPacket(appBuoy: BuoyData?) {
                // Only flag 1 asks for login first. A null buoy or any other flag opens the web
                // page directly, passing a URL that may be null.
                if (appBuoy?.targetLinkLoginFlag == 1) {
                    isLoginEx {
                        runWithContext {
                            Internals.internalStartActivity(
                                this@isLoginEx,
                                CommonWebViewActivity::class.java,
                                arrayOf("key_web_url" to appBuoy.urlPath),
                                true,
                            )
                        }
                    }
                } else {
                    runWithContext {
                        Internals.internalStartActivity(
                            requireContext(),
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to appBuoy?.urlPath),
                        )
                    }
                }
            }
        }
        binding.homeProductView.setListener(listener)
    }

    // Scrolls so that the given view sits slightly below the top edge.
    private fun scrollToView(view: View) {
        view.post {
            // Posting waits for layout so top is measured. At density 3, 12 dp is 36 px, so a view
            // at top 900 scrolls the root to 864.
            scrollToY(view.top - 12.dpToPxInt())
        }
    }

    private fun scrollToY(y: Int) {
        binding.root.scrollTo(0, y)
    }
}
