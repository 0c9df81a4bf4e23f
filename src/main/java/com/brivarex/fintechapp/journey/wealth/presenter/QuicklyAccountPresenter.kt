package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.FundAutoCompleteAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearch
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddShowViewData
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.AddAssetDialog
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityNewQuicklyBinding
import com.brivarex.fintechapp.journey.databinding.PopupQuicklyPlatformListBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AssetListAdapter
import com.brivarex.fintechapp.journey.wealth.adapters.QuicklyAccountFragmentOneAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

/**
 * Drives the quick bookkeeping page: the fund list (includeFunds) and the stock / on-site fund
 * list (includeStockOrOnSiteFunds), the add dialog with its fund and product searches, the holding
 * sheet opened from a row, and the platform popup.
 *
 * The lists are the page's own instances; this class only clears and refills them. Echoed assets
 * (ledgerAssets for ledger type 101, otherAssetList for the rest) come first in each list, the
 * new entries (quicklyAddReqs and fundAddReqs, secondaryAddReqs) after them.
 */
class QuicklyAccountPresenter(
    private val context: Context,
    private val binding: ActivityNewQuicklyBinding,
    private val viewModel: QuicklyAccountViewModel,
    private val showViewDataList: ArrayList<QuicklyAddShowViewData>,
    private val quicklyAddReqs: ArrayList<QuicklyAddReq>,
    private val fundAddReqs: ArrayList<QuicklyAddReq>,
    private val ledgerAssets: ArrayList<AssetDataInfo>,
    private val deletedAssetIds: ArrayList<String>,
    private val secondaryAssetList: ArrayList<QuicklyAddShowViewData>,
    private val otherAssetList: ArrayList<AssetDataInfo>,
    private val secondaryAddReqs: ArrayList<QuicklyAddReq>,
    private var selectedPlatform: Platform?
) {
    private val fundSearchAdapter = FundAutoCompleteAdapter(context)
    private val productSearchAdapter = ProductSearchAdapter(context)

    private val fundListAdapter = AssetListAdapter(context) { item, position ->
        editHolding(item, position, showViewDataList, ledgerAssets)
    }
    private val stockListAdapter = AssetListAdapter(context) { item, position ->
        editHolding(item, position, secondaryAssetList, otherAssetList)
    }

    /** The add dialog of the fund list: fund search, a picked fund is required. */
    private val fundDialog: AddAssetDialog by lazy { buildAddDialog(TYPE_FUND) }

    /** The add dialog of the stock / on-site fund list: product search, a typed name is enough. */
    private val stockDialog: AddAssetDialog by lazy { buildAddDialog(TYPE_STOCK) }

    init {
        binding.includeFunds.recyclerView.setLinearLayout()
        binding.includeFunds.recyclerView.adapter = fundListAdapter
        binding.includeStockOrOnSiteFunds.recyclerView.setLinearLayout()
        binding.includeStockOrOnSiteFunds.recyclerView.adapter = stockListAdapter
        binding.includeFunds.tvAddAsset.setClickWithTrigger { openAddDialog(TYPE_FUND) }
        binding.includeStockOrOnSiteFunds.tvAddAsset.setClickWithTrigger { openAddDialog(TYPE_STOCK) }
        // Importing from the optional funds: the page's getFundFavorites observer opens the sheet.
        binding.includeFunds.tvImportOptional.setClickWithTrigger {
            viewModel.queryFundFavoritesList(1, 20, true)
        }
    }

    /**
     * A new entry for the given list type ("fund" goes to ledger type 101, any other type to the
     * stock ledger 102). The amounts start empty; the redeem date, lock date and icon are not part
     * of the quick-add request.
     */
    fun buildAddReq(
        assetType: String,
        assetName: String,
        windCode: String?,
        assetRedeemDate: String,
        assetLockDate: String,
        iconCode: String?,
        platformId: String,
        assetIncome: String?
    ): QuicklyAddReq {
        val isFund = assetType == TYPE_FUND
        return QuicklyAddReq(
            ledgerType = if (isFund) 101 else 102,
            investType = if (isFund) 10101 else null,
            productName = assetName,
            windCode = windCode,
            profitBalance = assetIncome ?: "",
            startTime = System.currentTimeMillis(),
            balance = "",
            assetPlatformId = platformId,
            quickResourceType = if (isFund) RESOURCE_FUND else RESOURCE_STOCK
        )
    }

    /** Rebuilds both shown lists from the echoed assets and the new entries, and redraws them. */
    fun refreshLists() {
        showViewDataList.clear()
        ledgerAssets.forEach { showViewDataList.add(QuicklyAddShowViewData(it.toAddReq(), SHOW_ECHO, it.assetId)) }
        quicklyAddReqs.forEach { showViewDataList.add(QuicklyAddShowViewData(it, SHOW_NEW)) }
        fundAddReqs.forEach { showViewDataList.add(QuicklyAddShowViewData(it, SHOW_NEW)) }
        secondaryAssetList.clear()
        otherAssetList.forEach { secondaryAssetList.add(QuicklyAddShowViewData(it.toAddReq(), SHOW_ECHO, it.assetId)) }
        secondaryAddReqs.forEach { secondaryAssetList.add(QuicklyAddShowViewData(it, SHOW_NEW)) }
        fundListAdapter.setItems(showViewDataList)
        stockListAdapter.setItems(secondaryAssetList)
        // Confirm needs something to send: a new or echoed entry, or a removed echoed asset.
        binding.confirmAddBtn.isEnabled =
            showViewDataList.isNotEmpty() || secondaryAssetList.isNotEmpty() || deletedAssetIds.isNotEmpty()
    }

    /**
     * The platform popup: the platform list with the current name; dismissing it also lifts the
     * page's dimmed overlay.
     */
    fun createPlatformPopup(
        context: Context,
        popupBinding: PopupQuicklyPlatformListBinding,
        mainBinding: ActivityNewQuicklyBinding,
        adapter: QuicklyAccountFragmentOneAdapter,
        platformName: String
    ): FadePopupWindow? {
        popupBinding.recyclerView.setLinearLayout()
        popupBinding.recyclerView.adapter = adapter
        popupBinding.platformName.text = platformName
        return FadePopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            setOnDismissListener { mainBinding.viewDarken.setGone() }
        }
    }

    /** New entries from the add dialogs take this platform. */
    fun setPlatform(platform: Platform) {
        selectedPlatform = platform
    }

    /**
     * The fund page (isFundPage) shows the fund list only; otherwise both lists are shown. The
     * pension flow (pageTarget 1) hides the optional-fund import. assetType is the asset type
     * the user picked last time: 102 puts the stock list in front by opening its add dialog
     * first when both lists are still empty.
     */
    fun initAssetView(assetType: Int?, isFundPage: Boolean, pageTarget: Int) {
        binding.includeFunds.tvAssetTitle.text = context.getString(R.string.add_fund)
        binding.includeStockOrOnSiteFunds.tvAssetTitle.text = context.getString(R.string.add_stock_or_on_site_fund)
        if (isFundPage) {
            binding.includeStockOrOnSiteFunds.root.setGone()
        } else {
            binding.includeStockOrOnSiteFunds.root.setVisible()
        }
        if (pageTarget == 1) {
            binding.includeFunds.tvImportOptional.setGone()
        } else {
            binding.includeFunds.tvImportOptional.setVisible()
        }
        if (!isFundPage && assetType == 102 && showViewDataList.isEmpty() && secondaryAssetList.isEmpty()) {
            openAddDialog(TYPE_STOCK)
        }
    }

    /** Fund search results go to the fund dialog's drop-down. */
    fun showFundSearchResults(list: ArrayList<FundSearch>) {
        fundSearchAdapter.updateItems(list)
    }

    /** Product search results go to the stock dialog's drop-down. */
    fun showProductSearchResults(list: ArrayList<ProductFuzzySearchResponse>) {
        productSearchAdapter.updateItems(list)
    }

    private fun openAddDialog(type: String) {
        if (type == TYPE_FUND) fundDialog.show() else stockDialog.show()
    }

    private fun buildAddDialog(type: String): AddAssetDialog =
        AddAssetDialog.Builder({ keyword ->
            if (type == TYPE_FUND) {
                viewModel.queryfuzzyfund("", false, QueryFuzzyFundReq(keyword, "defaultAll"))
            } else {
                viewModel.fuzzysearch("", false, keyword, PRODUCT_SEARCH_SOURCE)
            }
        }, { name, code, amount, hold, _, _ ->
            val req = buildAddReq(
                assetType = type,
                assetName = name,
                windCode = code,
                assetRedeemDate = "",
                assetLockDate = "",
                iconCode = null,
                platformId = selectedPlatform?.customTagId ?: "",
                assetIncome = hold
            )
            req.balance = amount
            if (type == TYPE_FUND) quicklyAddReqs.add(req) else secondaryAddReqs.add(req)
            refreshLists()
        }).setContext(context)
            .setCancelOnTouchOutside(true)
            .build(productSearchAdapter, fundSearchAdapter)
            .applyType(type)

    /**
     * A row's holding sheet. An echoed row writes the amounts back to its asset, a new row to its
     * request; the list is then redrawn.
     */
    private fun editHolding(
        item: QuicklyAddReq,
        position: Int,
        shown: ArrayList<QuicklyAddShowViewData>,
        echoed: ArrayList<AssetDataInfo>
    ) {
        val row = shown.getOrNull(position) ?: return
        QuicklySetAssetBottomSheet(context)
            .setSheetTitle(item.productName)
            .setHoldAmounts(item.balance, item.profitBalance)
            .showWithCallback { holdMoney, holdEarnings ->
                val asset = if (row.type == SHOW_ECHO) echoed.firstOrNull { it.assetId == row.assetId } else null
                if (asset != null) {
                    asset.assetBalance = holdMoney
                    asset.assetIncome = holdEarnings
                } else {
                    item.balance = holdMoney
                    item.profitBalance = holdEarnings
                }
                refreshLists()
            }
    }

    /** An echoed asset shown as a quick-add row with its current amounts. */
    private fun AssetDataInfo.toAddReq() = QuicklyAddReq(
        ledgerType = ledgerType,
        productName = assetName,
        windCode = assetCode,
        profitBalance = assetIncome,
        startTime = null,
        balance = assetBalance,
        assetPlatformId = selectedPlatform?.customTagId ?: "",
        quickResourceType = if (ledgerType == 101) RESOURCE_FUND else RESOURCE_STOCK
    )

    companion object {
        /** AddAssetDialog types of the two lists. */
        const val TYPE_FUND = "fund"
        const val TYPE_STOCK = "stockOrOnSiteFund"

        /** Row kinds: an echoed asset being edited, or a new entry. */
        const val SHOW_ECHO = 1
        const val SHOW_NEW = 2

        /** quickResourceType of an entry added from the fund list / the stock list. */
        const val RESOURCE_FUND = 1
        const val RESOURCE_STOCK = 2

        /** pageSource of the product fuzzy search (stocks and on-site funds). */
        private const val PRODUCT_SEARCH_SOURCE = 3
    }
}
