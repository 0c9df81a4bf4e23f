package com.brivarex.fintechapp.journey.accountbook.fragments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory
import com.brivarex.fintechapp.journey.accountbook.beans.response.InvestmentAppreciation
import com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate
import com.brivarex.fintechapp.journey.accountbook.presenter.CmsSliderBannerListPresenter
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthHubTracker
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickThrottle
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import kotlin.text.orEmpty as nullToEmpty
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DimensionUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.FragmentInvestmentBinding
import com.brivarex.fintechapp.journey.databinding.FragmentInvestmentHeaderBinding
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.presenter.PropertyListListener

/**
 * Page 1 of FourMoneyActivity (投资增值): the investment asset list (the host passes the
 * investmentAppreciation section through setAppreciation) with a header and a CMS banner footer;
 * rows, swipe menu and delete use the PropertyListListener default bodies, as LivingMoneyFragment.
 */
class InvestmentFragment : BaseFragment<AccountBookViewModel, FragmentInvestmentBinding>(), PropertyListListener {

    /**
     * Set after the first banner build, so later CMS results do not rebuild the banner.
     */
    private var cmsBannerShown = false

    // Non-production flavors use the dev CMS container
    private val cmsItemPageReq = CmsItemPageReq(
        if (Flavor.UAT.value != "prod" && Flavor.DEV.value != "prod" && Flavor.SIT.value != "prod") "TZQBZ" else "TZQBZ-dev",
        false, "NEWS",
        1,
        5
    )
    private lateinit var cmsFooterViewBinding: IncludeCmsBannerBinding
    private var cmsSliderBannerPresenter = CmsSliderBannerListPresenter()

    private var beforeView: CustomHorizontalScrollView? = null
    private var appreciation: InvestmentAppreciation? = null
    private lateinit var headerView: View

    override fun initData() {
        // The host may pass data before this page's view exists; initView then binds it.
        if (!isBindingInitialized() || !::cmsFooterViewBinding.isInitialized) return
        bindAssetList(mViewBinding.recyclerView, appreciation?.assetCategory?.let { ArrayList<AssetCategory>(it) })
        // No section, no categories or an empty list all count as no assets.
        val hasAssets = (appreciation?.assetCategory?.size ?: 0) > 0
        if (hasAssets) {
            headerView.visibility = View.VISIBLE
            cmsFooterViewBinding.root.visible()
        } else {
            headerView.visibility = View.GONE
            cmsFooterViewBinding.root.gone()
        }
    }

    override fun getContext(): Activity = requireActivity()

    /**
     * Amounts are masked whenever the host shows them hidden (its eye icon).
     */
    override fun hide(): Boolean = !FourMoneyActivity.desensitizeFlag

    override fun lazyLoadData() {
    }

    override fun getTrackingMode(): Int {
        return 0
    }

    fun asFragment(): Fragment = this

    override fun initVM() {
        // A finished delete makes the host reload its data and show its add button again.
        mViewModel.deleteAccountResult().observe(this) { _ ->
            dismissLoading()
            val activity = activity as FourMoneyActivity
            activity.initData()
            activity.setAddButtonHidden(false)
        }

        mViewModel.cmsItemPageResult().observe(this) { response: CmsItemPageResponse ->
            if (!cmsBannerShown) {
                cmsSliderBannerPresenter.showBanners(requireActivity(), cmsFooterViewBinding, response.cmsItemData as ArrayList<CmsItemDataResponse>, 1)
                cmsBannerShown = true
            }
        }
    }

    override fun initView() {
        mViewBinding.inventoryLayout.visibility = View.VISIBLE

        setupAssetList(mViewBinding.recyclerView)

        headerView = FragmentInvestmentHeaderBinding.inflate(
            layoutInflater,
            mViewBinding.inventoryLayout, false)
            .root
        mViewBinding.recyclerView.baseAdapter.addHeaderView(headerView)

        cmsFooterViewBinding = IncludeCmsBannerBinding.inflate(layoutInflater, mViewBinding.root, false)
        cmsFooterViewBinding.tvTitle.text = getString(R.string.investment_intelligence_station)
        val padding = DimensionUtils.dpToPx(requireContext(), 16f).toInt()
        cmsFooterViewBinding.root.setPadding(padding, 0, padding, 0)
        mViewBinding.recyclerView.baseAdapter.addFooterView(cmsFooterViewBinding.root)
    }

    override fun initClick() {
        cmsFooterViewBinding.llMore.clickThrottle {
            // The web page opens only for a logged-in user, as decided by isLoginEx.
            context.isLoginEx {
                Internals.startActivity(context, CommonWebViewActivity::class.java,
                    "key_web_url" to cmsItemPageReq.divExtParam.nullToEmpty())
            }
        }
    }

    /**
     * Called by the host with the investmentAppreciation section, or null when it has no assets.
     */
    fun setAppreciation(appreciation: InvestmentAppreciation?) {
        this.appreciation = appreciation
        initData()
        // The summary can come before this page is built: its view then binds what was kept.
        if (!isBindingInitialized()) return
        // The CMS page is requested only when there is data.
        if (this.appreciation != null) {
            mViewModel.getCmsItemPage(true, cmsItemPageReq)
        }
        (activity as FourMoneyActivity).setAddButtonHidden(false)
    }

    /**
     * Rebinds every row, e.g. after the host flipped the shown/hidden amounts.
     */
    fun refreshInventory() {
        if (isBindingInitialized()) mViewBinding.recyclerView.baseAdapter.notifyDataSetChanged()
    }

    override fun markMenuOpened(beforeView: CustomHorizontalScrollView) {
        this.beforeView = beforeView
    }

    override fun getOpenMenu2(): CustomHorizontalScrollView? {
        return beforeView
    }

    override fun onPause() {
        super.onPause()
        WealthHubTracker.trackPageLeave(1)
    }

    override fun onResume() {
        super.onResume()
        WealthHubTracker.trackPageView(1)
    }

    override fun deleteAccount(delete: DeleteAccountSecondReq) {
        showLoading()
        mViewModel.requestDeleteAccount(deleteAccount = delete)
    }

    override fun onOpenMenuChanged(hasOpen: Boolean) {
        // The add button hides while the caller's or any row's swipe menu is open.
        var open = hasOpen
        mViewBinding.recyclerView.baseAdapter.getDataList()?.forEach {
            if ((it as PropertyDataDelegate).userAsset.openMenu)
                open = true
        }
        (activity as FourMoneyActivity).setAddButtonHidden(open)
    }
}
