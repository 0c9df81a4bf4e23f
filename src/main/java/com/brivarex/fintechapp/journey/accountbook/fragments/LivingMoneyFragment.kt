/*
 * Shows the living-money page of the account book: a list of asset categories with a header, an
 * income/expense footer and a news banner footer, inside a FourMoneyActivity host. The host pushes
 * the summary through setLiveMoney, which stores it and binds it through initData once initView
 * has built the header and footers. setLiveMoney also requests a CMS page, and initVM's observer
 * shows the banner from the first response only. Row callbacks from PropertyListListener run the
 * interface's own bodies, except delete, which goes through the view model and reloads the host
 * when the result arrives.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendActivity
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory
import com.brivarex.fintechapp.journey.accountbook.beans.response.LiveMoney
import com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset
import com.brivarex.fintechapp.journey.accountbook.presenter.CmsSliderBannerListPresenter
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.ReserveAccountBuryingPoint
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthHubTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickThrottle
import com.brivarex.fintechapp.journey.common.utils.DimensionUtils
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import kotlin.text.orEmpty as nullToEmpty
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.FragmentInvestmentFooterBinding
import com.brivarex.fintechapp.journey.databinding.FragmentInvestmentHeaderBinding
import com.brivarex.fintechapp.journey.databinding.FragmentLivingMoneyBinding
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyCashListBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyEarningsListBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyHouseListBinding
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemPageResponse
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.presenter.PropertyListListener
import java.text.SimpleDateFormat

class LivingMoneyFragment : BaseFragment<AccountBookViewModel, FragmentLivingMoneyBinding>(), PropertyListListener {

    /**
     * Set after the first CMS response is shown, so later responses from repeated setLiveMoney
     * calls never rebuild the banner.
     */
    private var cmsBannerShown = false

    // Non-production flavors use the dev CMS container
    private val cmsItemPageReq = CmsItemPageReq(
        if (Flavor.UAT.value != "prod" && Flavor.DEV.value != "prod" && Flavor.SIT.value != "prod") "LQQBZ" else "LQQBZ-dev",
        false, "NEWS",
        1,
        5
    )
    /**
     * Assigned in initView; initData and initClick read it, so both depend on initView having run.
     */
    private lateinit var cmsFooterViewBinding: IncludeCmsBannerBinding
    private var cmsSliderBannerPresenter = CmsSliderBannerListPresenter()

    /**
     * Row whose swipe menu was last opened, stored by markMenuOpened and handed back by
     * getOpenMenu2.
     */
    private var beforeView: CustomHorizontalScrollView? = null
    /**
     * Kept across calls so initData can bind it later; null counts as having no asset categories.
     */
    private var liveMoney: LiveMoney? = null
    private lateinit var footerView: View
    private lateinit var headerView: View

    override fun initData() {
        // Needs initView to have run first, because headerView, footerView and
        // cmsFooterViewBinding are lateinit and reading them earlier throws.
        // Data the host passes before this page's view exists is bound when initView has run.
        if (!::footerView.isInitialized) return
        // A null summary passes a null list to bindAssetList.
        bindAssetList(mViewBinding.recyclerView, liveMoney?.assetCategory as ArrayList<AssetCategory>?)
        // Null summary, null list and empty list all count as zero, which hides the header and
        // both footers; with three categories they are all shown.
        val hasAssets = (liveMoney?.assetCategory?.size ?: 0) > 0
        if (hasAssets) {
            footerView.visibility = View.VISIBLE
            headerView.visibility = View.VISIBLE
            cmsFooterViewBinding.root.visible()
        } else {
            footerView.visibility = View.GONE
            headerView.visibility = View.GONE
            cmsFooterViewBinding.root.gone()
        }
    }

    override fun getContext(): Activity = requireActivity()
    /**
     * Returns the negation of the host activity's static desensitize flag.
     */
    override fun hide(): Boolean = !FourMoneyActivity.desensitizeFlag

    override fun lazyLoadData() {
    }

    override fun getTrackingMode(): Int {
        return 0
    }

    fun asFragment(): Fragment = this

    override fun initVM() {
        // Runs after deleteAccount's request: it clears the loading shown there, asks the host to
        // reload its data and shows the add button again; it needs the host to be a
        // FourMoneyActivity, otherwise the cast throws.
        mViewModel.deleteAccountResult().observe(this) { _ ->
            dismissLoading()
            val activity = activity as FourMoneyActivity
            activity.initData()
            activity.setAddButtonHidden(false)
        }

        mViewModel.cmsItemPageResult().observe(
            this
        ) { response: CmsItemPageResponse ->
            if (!cmsBannerShown) {
                cmsSliderBannerPresenter.showBanners(requireActivity(), cmsFooterViewBinding, response.cmsItemData as ArrayList<CmsItemDataResponse>, 0)
                cmsBannerShown = true
            }
        }
    }

    override fun initView() {
        // The inventory layout is made visible and then used as the layout parent when inflating
        // the header and footer.
        mViewBinding.inventoryLayout.visibility = View.VISIBLE

        setupAssetList(mViewBinding.recyclerView)

        // Inflated without attaching; the adapter owns the view, and the same instance is later
        // shown or hidden by initData.
        headerView = FragmentInvestmentHeaderBinding.inflate(
            layoutInflater,
            mViewBinding.inventoryLayout, false)
            .root
        mViewBinding.recyclerView.baseAdapter.addHeaderView(headerView)

        // The income/expense footer is added before the CMS banner footer.
        footerView = FragmentInvestmentFooterBinding.inflate(
            layoutInflater,
            mViewBinding.inventoryLayout, false)
            .root
        mViewBinding.recyclerView.baseAdapter.addFooterView(footerView)

        // The banner is laid out against the root binding and joins the list as its second footer.
        cmsFooterViewBinding = IncludeCmsBannerBinding.inflate(layoutInflater, mViewBinding.root, false)
        cmsFooterViewBinding.tvTitle.text = getString(R.string.change_intelligence_station)
        // 16dp is converted to pixels for the left and right padding; at a density of 2 that gives
        // 32px on each side.
        cmsFooterViewBinding.root.setPadding(DimensionUtils.dpToPx(requireContext(), 16f).toInt(), 0, DimensionUtils.dpToPx(requireContext(), 16f).toInt(), 0)
        mViewBinding.recyclerView.baseAdapter.addFooterView(cmsFooterViewBinding.root)

    }

    /**
     * Reads the lateinit footer views, so it must run after initView.
     */
    override fun initClick() {
        footerView.setOnClickListener  {
            ReserveAccountBuryingPoint.trackRecordIncomeExpense()
            Internals.startActivity(requireContext(), IncomeExpendActivity::class.java)
        }

        // Throttled, and opens the web page only once isLoginEx's block runs; a null divExtParam
        // becomes an empty URL.
        cmsFooterViewBinding.llMore.clickThrottle {
            context.isLoginEx {
                Internals.startActivity(context, CommonWebViewActivity::class.java,
                    "key_web_url" to cmsItemPageReq.divExtParam.nullToEmpty())
            }
        }
    }

    /**
     * initData does nothing until the view exists, so an early call only stores the value, and
     * initView's later initData binds it.
     */
    fun setLiveMoney(liveMoney: LiveMoney?) {
        this.liveMoney = liveMoney
        initData()
        // The summary can come before this page is built: its view then binds what was kept.
        if (!isBindingInitialized()) return
        if (this.liveMoney != null) {
            // Asks for the CMS page, which initVM's observer turns into the banner once.
            mViewModel.getCmsItemPage(true, cmsItemPageReq)
        }
        (activity as FourMoneyActivity).setAddButtonHidden(false)
    }

    override fun markMenuOpened(beforeView: CustomHorizontalScrollView) {
        this.beforeView = beforeView
    }

    override fun getOpenMenu2(): CustomHorizontalScrollView? {
        return beforeView
    }

    override fun onPause() {
        super.onPause()
        WealthHubTracker.trackPageLeave(0)
    }

    override fun onResume() {
        super.onResume()
        WealthHubTracker.trackPageView(0)
    }

    /**
     * Rebinds every row, header and footer included.
     */
    fun refreshAdapter() {
        mViewBinding.recyclerView.baseAdapter.notifyDataSetChanged()
    }

    override fun bindMenuToggle(asset: UserAsset, binding: CustomHorizontalScrollView) {
        // Each qualified super call here runs the PropertyListListener default body, so these
        // overrides keep the interface's behaviour unchanged.
        super<PropertyListListener>.bindMenuToggle(asset, binding)
    }

    override fun bindEarningsItem(
        binding: ItemPropertyEarningsListBinding?,
        asset: UserAsset
    ) {
        super<PropertyListListener>.bindEarningsItem(binding, asset)
    }
    override fun bindHouseItem(binding: ItemPropertyHouseListBinding, asset: UserAsset) {
        super<PropertyListListener>.bindHouseItem(binding, asset)
    }

    override fun bindCashItem(
        binding: ItemPropertyCashListBinding,
        asset: UserAsset
    ) {
        super<PropertyListListener>.bindCashItem(binding, asset)
    }

    override fun getChineseDateFormat() = super<PropertyListListener>.getChineseDateFormat()

    override fun getIsoDateFormat(): SimpleDateFormat {
        return super<PropertyListListener>.getIsoDateFormat()
    }

    override fun showDeleteDialog(asset: UserAsset) {
        super<PropertyListListener>.showDeleteDialog(asset)
    }

    override fun openAssetDetail(asset: UserAsset) {
        super<PropertyListListener>.openAssetDetail(asset)
    }

    override fun deleteAccount(delete: DeleteAccountSecondReq) {
        // The loading indicator stays up until initVM's delete-result observer dismisses it.
        showLoading()
        mViewModel.requestDeleteAccount(deleteAccount = delete)
    }

    override fun onOpenMenuChanged(hasOpen: Boolean) {
        // The add button is hidden if the caller reports an open menu or any row still has
        // openMenu set. For example, hasOpen false with one row open still hides it. Each list
        // item must be a PropertyDataDelegate for the cast, and a null list leaves hasOpen as the
        // result.
        var open = hasOpen
        mViewBinding.recyclerView.baseAdapter.getDataList()?.forEach {
            if ((it as PropertyDataDelegate).userAsset.openMenu)
                open = true
        }
        (activity as FourMoneyActivity).setAddButtonHidden(open)
    }
}
