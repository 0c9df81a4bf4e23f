/*
 * Supplies an empty-state view as a LoadingStatus. onCreateView inflates the layout into the
 * parent, then onViewCreated requests banners off the main thread and wires a button that opens
 * the quick account-entry screen. The binding is set only in onCreateView, so onViewCreated and
 * showBanners must run after it. The banner is made visible only when the request succeeds with a
 * non-empty list; a failed request leaves it as inflated.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import network.ApiClient
import app.result.ErrorResultMapper
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.common.arch.base.toResource
import com.brivarex.fintechapp.journey.common.arch.exception.AppException
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer2
import com.brivarex.fintechapp.journey.databinding.MoneyBookAssetEmptyBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.money.lead.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.brivarex.fintechapp.journey.common.arch.loading.LoadingStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoneyBookEmptyStatus(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewLifecycleOwner: LifecycleOwner
) : LoadingStatus {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoneyBookAssetEmptyBinding

    private fun showBanners(list: ArrayList<MarketingResponse>) {
        // An empty list returns before the banner is made visible, so it keeps its inflated
        // visibility.
        if (list.size == 0) return
        binding.banner.visibility = View.VISIBLE
        val mPageSize = 2.dpToPxInt()
        val transformer = ScaleAlphaPageTransformer2(mPageSize)
        transformer.setScaleAlphaEnabled(true, true)
        // Chains the transformer, adapter, viewLifecycleOwner registration, click listener, circle
        // indicator and first page onto the same banner.
        binding.banner.setPageTransformer(transformer)
            .setAdapter(BannerImageAdapter(list))
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setOnBannerListener(object :
                OnBannerListener<MarketingResponse> {
                override fun OnBannerClick(
                    data: MarketingResponse,
                    position: Int
                ) {
                    // A missing title is sent to both trackers as an empty string.
                    HomeTracker.trackBannerClick(data.title ?: "")
                    EventTracker.trackBannerClick(data.title ?: "")
                    val context = binding.banner.context
                    if (context != null) {
                        // Login flag falls back to 2 when the banner does not specify one
                        context.openTargetLink(
                            data.urlPath,
                            data.title,
                            data.targetLinkLoginFlag ?: 2,
                            data.targetLinkInfo
                        )
                    }
                }
            }).setIndicator(CircleIndicator(binding.banner.context))
            .setStartPosition(0)
    }

    override fun onCreateView(parent: ViewGroup): View {
        // With attachToParent true the layout is added to parent here, and its root is returned.
        binding = MoneyBookAssetEmptyBinding
            .inflate(LayoutInflater.from(parent.context), parent, true)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        lifecycleScope.launch {
            // The request runs on the IO dispatcher and the view is touched only after the result
            // is back on the lifecycle scope; any exception becomes an error result, so the
            // coroutine still reaches toResource.
            val resource = withContext(Dispatchers.IO) {
                try {
                    ApiClient.wealthApi.getPopOrOpenBanner(4)
                } catch (e: Exception) {
                    ErrorResultMapper.toBaseResult(AppException(e))
                }
            }.toResource()
            // Success and non-null data are both required; a null banner list is skipped, and an
            // empty one is dropped in showBanners.
            if (resource.isSuccessful && resource.data != null) {
                resource.data!!.marketingResponses?.let { marketingResponses ->
                    showBanners(marketingResponses)
                }
            }
        }

        // The click listener is set at once and does not wait for the banner request.
        binding.secondTextView.setOnClickListener { view ->
            view.context.startActivity(Intent(view.context, NewQuicklyEntryAccountActivity::class.java).apply {
                putExtra("form_quickly_page_position", 2)
            })
        }
    }
}
