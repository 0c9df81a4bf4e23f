/*
 * Shows the money-lead record guide screen: a back button, a create-record button, an example link
 * and an ad banner filled through AdVM. The views are inflated into binding in onCreateView, and
 * initViews attaches the click handlers. initData requests the "FINANCIAL_GUIDE_CHOOSE_LEDGER" ad
 * slot and fills the banner when a successful response arrives. Banner taps go through
 * BannerItemClickListener, which tracks the click and opens the item's target link. Page view and
 * page leave events are reported in onResume and onPause, and the login button is set up again on
 * every resume.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.tracking6.AssetGuideTracker
import com.brivarex.fintechapp.journey.common.arch.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.MoneyLeadRecordFragmentBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.lead.account.MoneyNewAccountSampleActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class MoneyLeadRecordFragment : BaseFragment() {

    private lateinit var binding: MoneyLeadRecordFragmentBinding
    private lateinit var adVM: AdVM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MoneyLeadRecordFragmentBinding.inflate(inflater, container, false).also {
        // Every other method reads the lateinit binding, so it has to be assigned here before any
        // of them runs.
        binding = it
    }.root

    override fun initViews(view: View) {

        binding.backImg.setClickWithTrigger {
            // This closes the whole host activity rather than only removing this fragment.
            requireActivity().finish()
        }

        binding.recordBtn.setClickWithTrigger {
            AssetGuideTracker.trackCreateNow()
            EnterAssetsActivity.start(requireContext())
        }

        binding.sampleLabel.setClickWithTrigger {
            AssetGuideTracker.trackViewExample()
            Internals.startActivity(requireContext(), MoneyNewAccountSampleActivity::class.java, emptyArray())
        }
    }

    /**
     * The listener holds the fragment so that it can reach a context when an item is clicked.
     */
    class BannerItemClickListener(private val fragment: MoneyLeadRecordFragment) :
        OnBannerListener<MarketingResponse> {
        override fun OnBannerClick(item: MarketingResponse, position: Int) {
            // The click is tracked even when no link can be opened.
            AssetGuideTracker.trackBannerClick(item.elementContent.toString())
            // context is null once the fragment is detached, and then nothing opens. A missing
            // login flag falls back to 2.
            fragment.context?.openTargetLink(
                item.urlPath,
                item.title,
                item.targetLinkLoginFlag ?: 2,
                item.targetLinkInfo
            )
        }

    }

    override fun initData() {
        adVM = ViewModelProvider(this).get(AdVM::class.java)
        adVM.adList.observe(this) {
            // A failed response leaves the banner as it is. Each successful emission sets the
            // adapter, listener, indicator and start position again, so the banner restarts at the
            // first item.
            if (it.isSuccessful) {
                // Passing the fragment as lifecycle owner ties the banner's lifecycle to this
                // fragment.
                binding.moneyBannerView.addBannerLifecycleObserver(this).setAdapter(
                    BannerImageAdapter(it.data?.marketingResponses!!)
                ).setOnBannerListener(BannerItemClickListener(this))
                    .setIndicator(CircleIndicator(requireContext()))
                    .setStartPosition(0)
            }
        }
        adVM.loadAd("FINANCIAL_GUIDE_CHOOSE_LEDGER")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once. Its callback only tracks the login tap.
        configLoginView(binding.mLoginBtn) {
            AssetGuideTracker.trackFriendLogin()
        }
        // This is paired with reportPageLeave in onPause, so each visible period reports one view
        // and one leave.
        AssetGuideTracker.reportPageView()
    }

    override fun onPause() {
        super.onPause()
        AssetGuideTracker.reportPageLeave()
    }

}
