package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking5.LongTermAccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.ScreenUtils3
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.LayoutLongBankBinding
import com.brivarex.fintechapp.journey.databinding.LayoutLongBondsBinding
import com.brivarex.fintechapp.journey.databinding.LayoutLongDqBinding
import com.brivarex.fintechapp.journey.databinding.LayoutLongFundBinding
import com.brivarex.fintechapp.journey.wealth.longterm.bean.AssetSimpleInfoResp
import com.brivarex.fintechapp.journey.wealth.presenter.openAssetDetail
import me.jessyan.autosize.AutoSize

/**
 * Shows a list of AssetSimpleInfoResp rows, choosing one of five holder classes from ledgerType
 * and investTypeCode. Each row is a horizontal scroll view holding a content area and transfer and
 * delete buttons. Each tap is reported to LongTermAccountTracker. Transfer and delete then go to
 * the listener, and a tap on the content opens the asset detail screen.
 */
class LongProductTypeAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, held by reference and replaced whole by setItems; null counts as empty, so
     * getItemCount returns 0.
     */
    private var items: List<AssetSimpleInfoResp>? = null
    /**
     * Scroll view of the row last reported open, shared by every holder. Opening another row
     * scrolls this one back to its start. It outlives binds, so it can still point at a view that
     * was recycled for another item.
     */
    private var scrollView: CustomHorizontalScrollView? = null
    /**
     * Receives transfer and delete actions. The dispatch methods read it at tap time, so a later
     * setListener call also applies to rows already bound.
     */
    private var listener: LongPlatformTypeAdapter.AssetItemListener? = null

    /**
     * Stores the given list reference and redraws all rows; no diffing is done.
     */
    fun setItems(items: List<AssetSimpleInfoResp>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setListener(listener: LongPlatformTypeAdapter.AssetItemListener?) {
        this.listener = listener
    }

    /**
     * Maps ledgerType 101 to 1, 102 to 2, 110 to 3 and 103 to 4, 5 or 6 by investTypeCode. Any
     * other value, including a null item or null ledgerType, gives 1. For example, ledgerType 103
     * with investTypeCode 10302 gives 5, and ledgerType 104 gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        // get throws for a position outside the list; a null list gives a null resp, which falls
        // through to type 1.
        val resp = items?.get(position)
        return if (resp?.ledgerType == 101) {
            1
        } else if (resp?.ledgerType == 102) {
            2
        } else if (resp?.ledgerType == 110) {
            3
        } else if (resp?.ledgerType == 103) {
            // resp is non-null here because ledgerType == 103 only matched a non-null resp.
            if (resp.investTypeCode == 10301) {
                4
            } else if (resp.investTypeCode == 10302) {
                5
            } else {
                6
            }
        } else {
            1
        }
    }

    /**
     * Types 2 and 3 share ItemStockViewHolder with the bonds layout. Type 4 has no branch and
     * reaches the else, so it gets ItemBankViewHolder, also with the bonds layout. Type 5 uses the
     * Dq layout and type 6 uses the bank layout in ItemHQViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ItemFundViewHolder(
                LayoutLongFundBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == 2) {
            ItemStockViewHolder(
                LayoutLongBondsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == 3) {
            ItemStockViewHolder(
                LayoutLongBondsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == 5) {
            ItemDqViewHolder(
                LayoutLongDqBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == 6) {
            ItemHQViewHolder(
                LayoutLongBankBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Reached only for view type 4 (ledgerType 103 with investTypeCode 10301), since
            // getItemViewType returns nothing outside 1 to 6.
            ItemBankViewHolder(
                LayoutLongBondsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reapplies AutoSize's global density conversion for the activity reached from context on
        // every bind, before any width below is set.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        // These are separate ifs, but the five holder classes are distinct, so exactly one bind
        // method runs per row. The stock and bank holders share a binding type yet still route
        // apart.
        if (holder is ItemFundViewHolder) {
            bindFundData(items?.get(position), holder)
        }
        if (holder is ItemStockViewHolder) {
            bindStockData(items?.get(position), holder)
        }
        if (holder is ItemBankViewHolder) {
            bindBankData(items?.get(position), holder)
        }
        if (holder is ItemDqViewHolder) {
            bindDqData(items?.get(position), holder)
        }
        if (holder is ItemHQViewHolder) {
            bindHqData(items?.get(position), holder)
        }
    }

    override fun getItemCount() = items?.size ?: 0

    /**
     * Fills the fund layout for view type 1. A null item returns early and leaves the recycled row
     * showing its old content. Each optional text is hidden when blank and made visible again
     * otherwise, because a recycled view may have been hidden by an earlier item.
     */
    private fun bindFundData(resp: AssetSimpleInfoResp?, holder: ItemFundViewHolder) {
        if (resp == null) {
            return
        }
        holder.binding.image.setImageResource(R.drawable.icon_assets_fund)
        // Content is set to the full screen width, so the other children of the horizontal scroll
        // view come into sight only by scrolling.
        holder.binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
        // Only one row stays swiped open: reset the previously opened one
        holder.binding.scrollView.setBlockCallback {
            // Acts only on a true value. The previously remembered row is reset unless it is this
            // same scroll view, so re-reporting the open row does not close it.
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }
        // Closes this row, tracks the tap, then forwards to the listener. The label joins code and
        // name, so "000001" and "Alpha" give "000001_Alpha". A null part becomes the text "null"
        // through nullable string concatenation. A null assetTypeName is tracked as an empty
        // string.
        holder.binding.itemRefresh.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetTypeName ?: "", "转入其他账户", resp.assetCode + "_" + resp.assetName
                )
            dispatchTransfer(resp)
        }
        // Same order as transfer: collapse, track, then dispatch the delete.
        holder.binding.itemDelete.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetTypeName ?: "", "删除", resp.assetCode + "_" + resp.assetName
                )
            dispatchDelete(resp)
        }
        holder.binding.ledgerName.text = resp.assetTypeName
        holder.binding.itemContentLayout.setClickWithTrigger {
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetTypeName ?: "",
                    "查看详情",
                    resp.assetCode + "_" + resp.assetName
                )
            // A null assetId is sent as an empty string, and a null ledgerType or investTypeCode
            // is sent as 0.
            context.openAssetDetail(
                resp.assetId.orEmpty(),
                resp.ledgerType ?: 0,
                resp.investTypeCode ?: 0
            )
        }
        if (resp.assetCode.isNullOrBlank()) {
            holder.binding.fundCode.gone()
        } else {
            holder.binding.fundCode.visible()
            holder.binding.fundCode.text = resp.assetCode
        }
        if (resp.assetInvestType.isNullOrBlank()) {
            holder.binding.investName.gone()
        } else {
            holder.binding.investName.visible()
            holder.binding.investName.text = resp.assetInvestType
        }
        if (resp.platformName.isNullOrBlank()) {
            holder.binding.platformName.gone()
        } else {
            holder.binding.platformName.visible()
            holder.binding.platformName.text = resp.platformName
        }
        holder.binding.productName.text = resp.assetName
        // Amounts are shown as received, without formatting. A null holdingAmount renders as "null
        // null" because both template parts read null.
        holder.binding.holdAmount.text = "${resp.holdingAmount?.balance} ${resp.holdingAmount?.unit}"
        holder.binding.holdingCost.text = "${resp.holdingCost?.balance} ${resp.holdingCost?.unit}"

        // The income text comes from balanceAbs through the signed formatter, and the text colour
        // comes from the same value. A null income sets the text to null, which leaves the
        // TextView empty.
        holder.binding.yesterdayIncome.text =
            resp.yesterdayIncome?.balanceAbs?.formatBigDecimalWithSign()

        holder.binding.yesterdayIncome.setTextColorByAmount(resp.yesterdayIncome?.balanceAbs)
        holder.binding.yesterdayIncomeUnit.text = resp.yesterdayIncome?.unit

        holder.binding.holdingIncome.text = resp.holdingIncome?.balanceAbs?.formatBigDecimalWithSign()
        holder.binding.holdingIncome.setTextColorByAmount(resp.holdingIncome?.balanceAbs)
        holder.binding.holdingIncomeUnit.text = resp.holdingIncome?.unit
    }

    /**
     * Fills the bonds layout for view types 2 and 3 with the same swipe and action wiring as the
     * fund row. It has no yesterday-income fields.
     */
    private fun bindStockData(resp: AssetSimpleInfoResp?, holder: ItemStockViewHolder) {
        if (resp == null) {
            return
        }
        holder.binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }
        holder.binding.itemRefresh.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetTypeName ?: "",
                    "转入其他账户",
                    resp.assetCode + "_" + resp.assetName
                )
            dispatchTransfer(resp)
        }
        holder.binding.itemDelete.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetTypeName ?: "", "删除", resp.assetCode + "_" + resp.assetName
                )
            dispatchDelete(resp)
        }
        // Temporary icon; the when below always sets the final one.
        holder.binding.image.setImageResource(R.drawable.icon_assets_stock)
        holder.binding.itemContentLayout.setClickWithTrigger {
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetTypeName ?: "",
                    "查看详情",
                    resp.assetCode + "_" + resp.assetName
                )
            context.openAssetDetail(
                resp.assetId.orEmpty(),
                resp.ledgerType ?: 0,
                resp.investTypeCode ?: 0
            )
        }
        holder.binding.ledgerName.text = resp.assetTypeName
        // This holder is only created for ledgerType 102 or 110, so in practice it ends with the
        // stock or bond icon. The other branches are not reached from this adapter.
        when (resp.ledgerType) {
            101 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_fund)
            }
            102 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_stock)
            }
            103 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_bank)
            }
            104 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_cash)
            }
            110 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_bond)
            }
            else -> {
                holder.binding.image.setImageResource(R.drawable.icon_new_asset_zdy)
            }
        }
        if (resp.assetCode.isNullOrBlank()) {
            holder.binding.fundCode.gone()
        } else {
            holder.binding.fundCode.visible()
            holder.binding.fundCode.text = resp.assetCode
        }
        if (resp.assetInvestType.isNullOrBlank()) {
            holder.binding.investName.gone()
        } else {
            holder.binding.investName.visible()
            holder.binding.investName.text = resp.assetInvestType
        }
        if (resp.platformName.isNullOrBlank()) {
            holder.binding.platformName.gone()
        } else {
            holder.binding.platformName.visible()
            holder.binding.platformName.text = resp.platformName
        }
        holder.binding.productName.text = resp.assetName
        holder.binding.holdAmount.text = "${resp.holdingAmount?.balance} ${resp.holdingAmount?.unit}"
        holder.binding.holdingCost.text = "${resp.holdingCost?.balance} ${resp.holdingCost?.unit}"

        holder.binding.holdingIncome.text = resp.holdingIncome?.balanceAbs?.formatBigDecimalWithSign()
        holder.binding.holdingIncome.setTextColorByAmount(resp.holdingIncome?.balanceAbs)
        holder.binding.holdingIncomeUnit.text = resp.holdingIncome?.unit
    }

    /**
     * Fills the bonds layout for view type 4. Unlike the fund and stock rows, its tracking
     * category is assetInvestType, with an empty string when null, while the ledgerName view still
     * shows assetTypeName.
     */
    private fun bindBankData(resp: AssetSimpleInfoResp?, holder: ItemBankViewHolder) {
        if (resp == null) {
            return
        }
        holder.binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }
        holder.binding.itemRefresh.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()

            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "",
                    "转入其他账户",
                    resp.assetCode + "_" + resp.assetName
                )

            dispatchTransfer(resp)
        }
        holder.binding.itemDelete.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()

            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "", "删除", resp.assetCode + "_" + resp.assetName
                )

            dispatchDelete(resp)
        }
        // Overwritten by the when below.
        holder.binding.image.setImageResource(R.drawable.icon_assets_stock)
        holder.binding.itemContentLayout.setClickWithTrigger {
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "",
                    "查看详情",
                    resp.assetCode + "_" + resp.assetName
                )
            context.openAssetDetail(
                resp.assetId.orEmpty(),
                resp.ledgerType ?: 0,
                resp.investTypeCode ?: 0
            )
        }
        holder.binding.ledgerName.text = resp.assetTypeName
        // Rows of view type 4 always carry ledgerType 103, so this picks the bank icon.
        when (resp.ledgerType) {
            101 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_fund)
            }
            102 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_stock)
            }
            103 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_bank)
            }
            104 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_cash)
            }
            110 -> {
                holder.binding.image.setImageResource(R.drawable.icon_assets_bond)
            }
            else -> {
                holder.binding.image.setImageResource(R.drawable.icon_new_asset_zdy)
            }
        }
        if (resp.assetCode.isNullOrBlank()) {
            holder.binding.fundCode.gone()
        } else {
            holder.binding.fundCode.visible()
            holder.binding.fundCode.text = resp.assetCode
        }
        // Always hidden for this row type, whatever assetInvestType holds.
        holder.binding.investName.gone()
        if (resp.platformName.isNullOrBlank()) {
            holder.binding.platformName.gone()
        } else {
            holder.binding.platformName.visible()
            holder.binding.platformName.text = resp.platformName
        }
        holder.binding.productName.text = resp.assetName
        holder.binding.holdAmount.text = "${resp.holdingAmount?.balance} ${resp.holdingAmount?.unit}"
        holder.binding.holdingCost.text = "${resp.holdingCost?.balance} ${resp.holdingCost?.unit}"

        holder.binding.holdingIncome.text = resp.holdingIncome?.balanceAbs?.formatBigDecimalWithSign()
        holder.binding.holdingIncome.setTextColorByAmount(resp.holdingIncome?.balanceAbs)
        holder.binding.holdingIncomeUnit.text = resp.holdingIncome?.unit
    }

    /**
     * Fills the Dq layout for view type 5. Tracking labels use only assetName.toString(), which
     * gives "null" for a null name. The row shows cost, rate, end date and expected income instead
     * of holding amount and income.
     */
    private fun bindDqData(resp: AssetSimpleInfoResp?, holder: ItemDqViewHolder) {
        if (resp == null) {
            return
        }
        holder.binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }
        holder.binding.image.setImageResource(R.drawable.icon_assets_fund)
        holder.binding.itemRefresh.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "",
                    "转入其他账户",
                    resp.assetName.toString()
                )
            dispatchTransfer(resp)
        }
        holder.binding.itemDelete.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "", "删除", resp.assetName.toString()
                )
            dispatchDelete(resp)
        }
        holder.binding.itemContentLayout.setClickWithTrigger {

            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "",
                    "查看详情",
                    resp.assetName.toString()
                )
            context.openAssetDetail(
                resp.assetId.orEmpty(),
                resp.ledgerType ?: 0,
                resp.investTypeCode ?: 0
            )
        }
        // Falls back to assetTypeName when assetInvestType is null or blank. For example, a blank
        // investment type with a type name shows that type name.
        if (resp.assetInvestType.isNullOrBlank()) {
            holder.binding.investName.text = resp.assetTypeName
        } else {
            holder.binding.investName.text = resp.assetInvestType
        }
        holder.binding.image.setImageResource(R.drawable.icon_assets_fund)
        if (resp.assetCode.isNullOrBlank()) {
            holder.binding.fundCode.gone()
        } else {
            holder.binding.fundCode.visible()
            holder.binding.fundCode.text = resp.assetCode
        }

        // The tag view is always hidden in this row.
        holder.binding.investTag.gone()
        if (resp.platformName.isNullOrBlank()) {
            holder.binding.platformName.gone()
        } else {
            holder.binding.platformName.visible()
            holder.binding.platformName.text = resp.platformName
        }
        holder.binding.productName.text = resp.assetName
        holder.binding.holdingCost.text = "${resp.holdingCost?.balance} ${resp.holdingCost?.unit}"
        // The rate and end date are assigned as received; a null value leaves the view empty.
        holder.binding.interestRate.text = resp.interestRate
        holder.binding.endDate.text = resp.endDate
        // Renders "null null" when expectedIncome is null, like the other balance texts.
        holder.binding.expectedIncome.text =
            "${resp.expectedIncome?.balance} ${resp.expectedIncome?.unit}"

    }

    /**
     * Fills the bank layout for view type 6. Here the transfer tap tracks before collapsing the
     * row, but it still dispatches last. The row shows only the investment type, code, platform
     * and holding amount.
     */
    private fun bindHqData(resp: AssetSimpleInfoResp?, holder: ItemHQViewHolder) {
        if (resp == null) {
            return
        }
        holder.binding.itemRefresh.setClickWithTrigger {
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "",
                    "转入其他账户",
                    resp.assetName.toString()
                )
            holder.binding.scrollView.scrollToStart()
            dispatchTransfer(resp)
        }
        holder.binding.itemDelete.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "", "删除", resp.assetName.toString()
                )
            dispatchDelete(resp)
        }
        holder.binding.itemContentLayout.setClickWithTrigger {
            LongTermAccountTracker
                .trackTabPosition(
                    resp.assetInvestType ?: "",
                    "查看详情",
                    resp.assetName.toString()
                )
            context.openAssetDetail(
                resp.assetId.orEmpty(),
                resp.ledgerType ?: 0,
                resp.investTypeCode ?: 0
            )
        }
        holder.binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
        // Same one-open-row rule as the other row types, sharing the adapter-wide scrollView
        // field.
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }
        // Set without a blank check; a null value leaves the view empty.
        holder.binding.assetInvestType.text = resp.assetInvestType
        holder.binding.image.setImageResource(R.drawable.icon_assets_hq)
        if (resp.assetCode.isNullOrBlank()) {
            holder.binding.fundCode.gone()
        } else {
            holder.binding.fundCode.visible()
            holder.binding.fundCode.text = resp.assetCode
        }
        holder.binding.investName.gone()
        if (resp.platformName.isNullOrBlank()) {
            holder.binding.platformName.gone()
        } else {
            holder.binding.platformName.visible()
            holder.binding.platformName.text = resp.platformName
        }
        holder.binding.holdAmount.text = "${resp.holdingAmount?.balance} ${resp.holdingAmount?.unit}"
    }

    /**
     * With no listener, the tap still collapses the row and is tracked, but nothing else happens.
     */
    private fun dispatchTransfer(resp: AssetSimpleInfoResp) {
        listener?.onTransfer(resp)
    }

    /**
     * Same null handling as dispatchTransfer: with no listener the delete is dropped silently.
     */
    private fun dispatchDelete(resp: AssetSimpleInfoResp) {
        listener?.onDelete(resp)
    }


    /**
     * Each holder only carries its binding. onBindViewHolder picks the bind method by holder
     * class, not by view type.
     */
    inner class ItemFundViewHolder(val binding: LayoutLongFundBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemDqViewHolder(val binding: LayoutLongDqBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemStockViewHolder(val binding: LayoutLongBondsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shares LayoutLongBondsBinding with ItemStockViewHolder but is a separate class, so its rows
     * go to bindBankData.
     */
    inner class ItemBankViewHolder(val binding: LayoutLongBondsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps LayoutLongBankBinding, used only for view type 6.
     */
    inner class ItemHQViewHolder(val binding: LayoutLongBankBinding) :
        RecyclerView.ViewHolder(binding.root)
}
