/*
 * Feeds a RecyclerView with long-term asset rows, picking one of five row layouts for each item
 * from its ledgerType and investTypeCode. getItemViewType maps each item to a view-type constant,
 * onCreateViewHolder inflates the matching binding and wraps it in a holder class, and
 * onBindViewHolder dispatches on that holder class to one bind method. Each bind method fills
 * texts and an icon and wires three taps: transfer and delete, which reset the row's scroll and
 * are forwarded to the AssetItemListener, and the content tap, which opens the asset detail; every
 * tap is also reported to two trackers. All rows share currentScrollView, so when a row's
 * horizontal scroll view reports true, the previously recorded one is scrolled back to its start.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking5.LongTermAccountTracker
import statistics.PUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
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
 * 平台投资的适配器
 */
class LongPlatformTypeAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list, including null, triggers a full notifyDataSetChanged, so callers
     * replace the whole list rather than mutating it in place.
     */
    var data: List<AssetSimpleInfoResp>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Optional host callback; while it is null, delete and transfer taps still reset the scroll
     * and send tracking events, but nothing else happens.
     */
    var listener: AssetItemListener? = null

    /**
     * A null list counts as empty, so no rows are shown until data is assigned.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; several
     * ledger codes can share one id.
     */
    companion object {
        private const val FUND = 1
        private const val STOCK = 2
        private const val BOND = 3
        private const val BANK = 4
        private const val DQ = 5
        private const val HQ = 6
    }

    /**
     * Each item is classified here, and the result decides both the layout that is inflated and,
     * through the holder class, the bind method that fills it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data?.get(position)
        // A null list entry or a null ledgerType falls through to FUND. Example: ledgerType 101
        // gives FUND, ledgerType 999 also gives FUND.
        return when (item?.ledgerType) {
            101 -> FUND
            102 -> STOCK
            110 -> BOND
            // Only ledgerType 103 looks at investTypeCode: 10301 gives BANK, 10302 gives DQ, and
            // any other value, including null, gives HQ.
            103 -> {
                when (item?.investTypeCode) {
                    10301 -> BANK
                    10302 -> DQ
                    else -> HQ
                }
            }
            // Code 140 shares STOCK with 102, so both are bound by bindStockItem.
            140 -> STOCK
            else -> FUND
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // HQ has no branch of its own and lands in else, as would any unknown view type.
        return when (viewType) {
            FUND -> {
                val binding = LayoutLongFundBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemFundViewHolder(binding)
            }
            // STOCK and BOND both build an ItemStockViewHolder, so a ledgerType 110 row is filled
            // by bindStockItem even though it has its own view-type id.
            STOCK, BOND -> {
                val binding = LayoutLongBondsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemStockViewHolder(binding)
            }
            // BANK inflates the same LayoutLongBondsBinding as STOCK but wraps it in a separate
            // holder class, which is what routes it to bindBankItem instead of bindStockItem.
            BANK -> {
                val binding = LayoutLongBondsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemBankViewHolder(binding)
            }
            DQ -> {
                val binding = LayoutLongDqBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemDqViewHolder(binding)
            }
            else -> {
                // The HQ row uses LayoutLongBankBinding, a layout that no other view type
                // inflates.
                val binding = LayoutLongBankBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ItemHQViewHolder(binding)
            }
        }
    }

    /**
     * Forwards to the listener if one is set; the bind methods call this only after resetting the
     * row's scroll and, in every row, after tracking.
     */
    private fun notifyDelete(item: AssetSimpleInfoResp) {
        listener?.onDelete(item)
    }

    /**
     * Forwards to the listener if one is set; in the fund row this runs before the tracking calls,
     * while in the other four rows it runs after them.
     */
    private fun notifyTransfer(item: AssetSimpleInfoResp) {
        listener?.onTransfer(item)
    }

    /**
     * The five checks are independent ifs, but every holder made by onCreateViewHolder is exactly
     * one of the five classes, so exactly one bind method runs per call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reapplies AutoSize's global density conversion for the activity behind context before
        // each bind, so sizes are resolved with that density.
        AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        if (holder is ItemFundViewHolder) {
            bindFundItem(data?.get(position), holder)
        }
        if (holder is ItemStockViewHolder) {
            bindStockItem(data?.get(position), holder)
        }
        if (holder is ItemBankViewHolder) {
            bindBankItem(data?.get(position), holder)
        }
        if (holder is ItemDqViewHolder) {
            bindDqItem(data?.get(position), holder)
        }
        if (holder is ItemHQViewHolder) {
            bindHqItem(data?.get(position), holder)
        }
    }


    /**
     * 绑定银行信息
     */
    private fun bindHqItem(item: AssetSimpleInfoResp?, holder: ItemHQViewHolder) {
        // With a null item nothing is bound, and a recycled holder keeps whatever the last bind
        // put into it.
        item?.let { resp ->
            val binding = holder.binding
            // Tracking is sent before the scroll reset and the listener call; both trackers get
            // the same three values, with the asset name passed through toString().
            binding.itemRefresh.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "转入其他账户", resp.assetName.toString()
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "转入其他账户",
                    resp.assetName.toString()
                )
                binding.scrollView.scrollToStart()
                notifyTransfer(resp)
            }
            // Here the scroll reset comes first, then the two tracking calls, then the listener,
            // so the row is scrolled back before the host reacts to the delete.
            binding.itemDelete.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "删除", resp.assetName.toString()
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "删除",
                    resp.assetName.toString()
                )
                notifyDelete(resp)
            }
            // The content tap does not touch the scroll state; it tracks and then opens the detail
            // screen.
            binding.itemContentLayout.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "查看详情", resp.assetName.toString()
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "查看详情",
                    resp.assetName.toString()
                )
                // Missing ids are replaced by defaults before the call: a null assetId becomes an
                // empty string, and a null ledgerType or investTypeCode becomes 0.
                context.openAssetDetail(
                resp.assetId ?: "",
                    resp.ledgerType ?: 0,
                    resp.investTypeCode ?: 0
                )
            }
            // Sets the content block to the full screen width, so inside the horizontal scroll
            // view anything placed beside it is only reached by scrolling.
            binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
            // Keeps one row open at a time through the shared currentScrollView. Example: row A
            // reports true, so currentScrollView becomes A; row B then reports true, so A is
            // scrolled to start and currentScrollView becomes B.
            binding.scrollView.setBlockCallback {
                if (it) {
                    // The check compares references, so a row that reports true again does not
                    // scroll itself back.
                    if (currentScrollView != binding.scrollView) {
                        currentScrollView?.scrollToStart()
                    }
                    currentScrollView = binding.scrollView
                }
            }
            // Unlike the fund and stock rows, this row shows assetInvestType without a blank
            // check, so a null value leaves the view empty but visible.
            binding.assetInvestType.text = resp.assetInvestType
            // The icon is fixed for this row type and does not depend on ledgerType.
            binding.image.setImageResource(R.drawable.icon_assets_hq)
            if (resp.assetCode.isNullOrBlank()) {
                binding.assetCode.setGone()
            } else {
                binding.assetCode.setVisible()
                binding.assetCode.text = resp.assetCode
            }
            // This row always hides assetTypeName, while the bank row does the opposite, hiding
            // assetInvestType and showing assetTypeName.
            binding.assetTypeName.setGone()
            if (resp.platformName.isNullOrBlank()) {
                binding.platformName.setGone()
            } else {
                binding.platformName.setVisible()
                binding.platformName.text = resp.platformName
            }
            // Holding amount is shown as balance, a space, then unit; for example balance "12.50"
            // and unit "USD" give "12.50 USD".
            binding.holdingAmount.text = resp.holdingAmount?.balance + " " + resp.holdingAmount?.unit

        }
    }

    /**
     * 绑定银行信息
     */
    private fun bindDqItem(item: AssetSimpleInfoResp?, holder: ItemDqViewHolder) {
        // Wires the same three taps and scroll coordination as bindHqItem in the same order, and
        // differs only in its icon and in the extra deposit fields set at the end.
        item?.let { resp ->
            val binding = holder.binding
            binding.itemRefresh.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "转入其他账户", resp.assetName.toString()
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "转入其他账户",
                    resp.assetName.toString()
                )
                binding.scrollView.scrollToStart()
                notifyTransfer(resp)
            }
            binding.itemDelete.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "删除", resp.assetName.toString()
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "删除",
                    resp.assetName.toString()
                )
                notifyDelete(resp)
            }
            binding.itemContentLayout.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "查看详情", resp.assetName.toString()
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "查看详情",
                    resp.assetName.toString()
                )
                context.openAssetDetail(
                resp.assetId ?: "",
                    resp.ledgerType ?: 0,
                    resp.investTypeCode ?: 0
                )
            }
            binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
            binding.scrollView.setBlockCallback {
                if (it) {
                    if (currentScrollView != binding.scrollView) {
                        currentScrollView?.scrollToStart()
                    }
                    currentScrollView = binding.scrollView
                }
            }
            binding.assetInvestType.text = resp.assetInvestType
            // The icon is fixed for this row type and does not depend on ledgerType.
            binding.image.setImageResource(R.drawable.icon_assets_dq)
            if (resp.assetCode.isNullOrBlank()) {
                binding.assetCode.setGone()
            } else {
                binding.assetCode.setVisible()
                binding.assetCode.text = resp.assetCode
            }
            binding.assetTypeName.setGone()
            if (resp.platformName.isNullOrBlank()) {
                binding.platformName.setGone()
            } else {
                binding.platformName.setVisible()
                binding.platformName.text = resp.platformName
            }
            // The DQ layout has its own assetName field, which the HQ row does not set.
            binding.assetName.text = resp.assetName
            // Cost is joined the same way as the amount, balance then a space then unit, without
            // any number formatting.
            binding.holdingCost.text = resp.holdingCost?.balance + " " + resp.holdingCost?.unit
            // Interest rate and end date are shown exactly as received, with no parsing or
            // formatting.
            binding.interestRate.text = resp.interestRate
            binding.endDate.text = resp.endDate
            // Expected income is also balance plus space plus unit; unlike the holding-income
            // fields it gets no color and no formatAmount.
            binding.expectedIncome.text = resp.expectedIncome?.balance + " " + resp.expectedIncome?.unit
        }
    }

    /**
     * 绑定银行信息
     */
    private fun bindBankItem(item: AssetSimpleInfoResp?, holder: ItemBankViewHolder) {
        // Tracking in this row labels the asset as assetCode, an underscore and assetName; for
        // example code "A1" and name "Gold" give "A1_Gold". The category sent is assetInvestType.
        item?.let { resp ->
            val binding = holder.binding
            // The scroll reset runs before tracking and before the listener call in this row.
            binding.itemRefresh.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "转入其他账户", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "转入其他账户",
                    resp.assetCode + "_" + resp.assetName
                )
                notifyTransfer(resp)
            }

            binding.itemDelete.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "删除", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "删除",
                    resp.assetCode + "_" + resp.assetName
                )
                notifyDelete(resp)
            }
            // Width and scroll coordination work the same way as in the other rows; see the
            // bindHqItem steps.
            binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
            binding.scrollView.setBlockCallback {
                if (it) {
                    if (currentScrollView != binding.scrollView) {
                        currentScrollView?.scrollToStart()
                    }
                    currentScrollView = binding.scrollView
                }
            }
            binding.itemContentLayout.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetInvestType ?: "", "查看详情", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetInvestType ?: "",
                    "查看详情",
                    resp.assetCode + "_" + resp.assetName
                )
                context.openAssetDetail(
                resp.assetId ?: "",
                    resp.ledgerType ?: 0,
                    resp.investTypeCode ?: 0
                )
            }
            // assetTypeName is shown here without a blank check, while assetInvestType is hidden
            // further down.
            binding.assetTypeName.text = resp.assetTypeName
            // The icon is chosen by ledgerType: 101 fund, 102 stock, 110 bond, 103 bank, 104 cash,
            // and anything else, including null, gets the generic icon. Since getItemViewType
            // gives BANK only for ledgerType 103, a row bound here from that classification shows
            // the bank icon.
            when (resp.ledgerType) {
                101 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_fund)
                }
                102 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_stock)

                }
                110 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_bond)
                }
                103 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_bank)
                }
                104 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_cash)
                }
                else -> {
                    binding.image.setImageResource(R.drawable.icon_new_asset_zdy)
                }
            }

            if (resp.assetCode.isNullOrBlank()) {
                binding.assetCode.setGone()
            } else {
                binding.assetCode.setVisible()
                binding.assetCode.text = resp.assetCode
            }

            // The reverse of the HQ and DQ rows, which hide assetTypeName and show
            // assetInvestType.
            binding.assetInvestType.setGone()

            if (resp.platformName.isNullOrBlank()) {
                binding.platformName.setGone()
            } else {
                binding.platformName.setVisible()
                binding.platformName.text = resp.platformName
            }
            binding.assetName.text = resp.assetName

            binding.holdingAmount.text = resp.holdingAmount?.balance + " " + resp.holdingAmount?.unit
            binding.holdingCost.text = resp.holdingCost?.balance + " " + resp.holdingCost?.unit
            // The income text is formatAmount applied to balanceAbs, and the same balanceAbs
            // drives the text color. If holdingIncome or its balanceAbs is null, the text is set
            // to null.
            binding.tvHoldingIncome.text = resp.holdingIncome?.balanceAbs?.formatAmount()
            // Coloring reads the same value as the text, so the color always follows the number
            // shown.
            binding.tvHoldingIncome.setTextColorByAmount(resp.holdingIncome?.balanceAbs)
            binding.holdingIncomeUnit.text = resp.holdingIncome?.unit
        }
    }

    /**
     * 绑定券商信息
     */
    private fun bindStockItem(item: AssetSimpleInfoResp?, holder: ItemStockViewHolder) {
        // Serves STOCK, BOND and ledgerType 140 rows; its tracking uses assetTypeName as the
        // category instead of assetInvestType.
        item?.let { resp ->
            val binding = holder.binding
            // Order is scroll reset, then tracking, then the listener, as in the bank row.
            binding.itemRefresh.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetTypeName ?: "", "转入其他账户", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetTypeName ?: "",
                    "转入其他账户",
                    resp.assetCode + "_" + resp.assetName
                )
                notifyTransfer(resp)
            }

            binding.itemDelete.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetTypeName ?: "", "删除", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetTypeName ?: "",
                    "删除",
                    resp.assetCode + "_" + resp.assetName
                )
                notifyDelete(resp)
            }
            binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
            binding.scrollView.setBlockCallback {
                if (it) {
                    if (currentScrollView != binding.scrollView) {
                        currentScrollView?.scrollToStart()
                    }
                    currentScrollView = binding.scrollView
                }
            }
            binding.itemContentLayout.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetTypeName ?: "", "查看详情", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetTypeName ?: "",
                    "查看详情",
                    resp.assetCode + "_" + resp.assetName
                )
                context.openAssetDetail(
                resp.assetId ?: "",
                    resp.ledgerType ?: 0,
                    resp.investTypeCode ?: 0
                )
            }
            // Shown without a blank check; assetInvestType below is hidden when blank.
            binding.assetTypeName.text = resp.assetTypeName
            // Traced from getItemViewType: ledgerType 102 gets the stock icon, 110 the bond icon,
            // and 140, which also reaches this method, falls to else and gets icon_assets_jzxt.
            when (resp.ledgerType) {
                111 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_qynj)
                }
                102 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_stock)
                }
                110 -> {
                    binding.image.setImageResource(R.drawable.icon_assets_bond)
                }
                else -> {
                    binding.image.setImageResource(R.drawable.icon_assets_jzxt)
                }
            }

            if (resp.assetCode.isNullOrBlank()) {
                binding.assetCode.setGone()
            } else {
                binding.assetCode.setVisible()
                binding.assetCode.text = resp.assetCode
            }

            // Every optional label here follows the same rule: a null or blank value hides the
            // view, and anything else shows it with the text.
            if (resp.assetInvestType.isNullOrBlank()) {
                binding.assetInvestType.setGone()
            } else {
                binding.assetInvestType.setVisible()
                binding.assetInvestType.text = resp.assetInvestType
            }

            if (resp.platformName.isNullOrBlank()) {
                binding.platformName.setGone()
            } else {
                binding.platformName.setVisible()
                binding.platformName.text = resp.platformName
            }
            binding.assetName.text = resp.assetName

            binding.holdingAmount.text = resp.holdingAmount?.balance + " " + resp.holdingAmount?.unit
            binding.holdingCost.text = resp.holdingCost?.balance + " " + resp.holdingCost?.unit
            binding.tvHoldingIncome.text = resp.holdingIncome?.balanceAbs?.formatAmount()
            binding.tvHoldingIncome.setTextColorByAmount(resp.holdingIncome?.balanceAbs)
            binding.holdingIncomeUnit.text = resp.holdingIncome?.unit
        }
    }


    /**
     * 绑定基金信息
     */
    private fun bindFundItem(item: AssetSimpleInfoResp?, holder: ItemFundViewHolder) {
        // The fund row uses its own layout field names: ledgerName, fundCode, investName and
        // productName hold what the other rows put in assetTypeName, assetCode, assetInvestType
        // and assetName.
        item?.let { resp ->
            val binding = holder.binding
            // In this row the listener is told about the transfer before the tracking calls run,
            // the reverse of the other rows.
            binding.itemRefresh.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                notifyTransfer(resp)
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetTypeName ?: "", "转入其他账户", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetTypeName ?: "",
                    "转入其他账户",
                    resp.assetCode + "_" + resp.assetName
                )
            }
            binding.itemDelete.setClickWithTrigger {
                binding.scrollView.scrollToStart()
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetTypeName ?: "", "删除", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetTypeName ?: "",
                    "删除",
                    resp.assetCode + "_" + resp.assetName
                )
                notifyDelete(resp)
            }
            binding.itemContentLayout.setWidth(ScreenUtils3.getScreenWidth())
            binding.scrollView.setBlockCallback {
                if (it) {
                    if (currentScrollView != binding.scrollView) {
                        currentScrollView?.scrollToStart()
                    }
                    currentScrollView = binding.scrollView
                }
            }

            // assetTypeName goes into ledgerName without a blank check, so a null value leaves it
            // empty but visible.
            binding.ledgerName.text = resp.assetTypeName
            binding.itemContentLayout.setClickWithTrigger {
                LongTermAccountTracker.trackPositionEvent(
                    resp.assetTypeName ?: "", "查看详情", resp.assetCode + "_" + resp.assetName
                )
                PUtils.track(
                    resp.assetTypeName ?: "",
                    "查看详情",
                    resp.assetCode + "_" + resp.assetName
                )
                context.openAssetDetail(
                resp.assetId ?: "",
                    resp.ledgerType ?: 0,
                    resp.investTypeCode ?: 0
                )
            }
            // Every fund row gets the fund icon whatever its ledgerType, including rows that only
            // fell into FUND through the default branch.
            binding.image.setImageResource(R.drawable.icon_assets_fund)

            // fundCode is hidden for a null or blank assetCode; the tracking label above still
            // joins assetCode and assetName with an underscore.
            if (resp.assetCode.isNullOrBlank()) {
                binding.fundCode.setGone()
            } else {
                binding.fundCode.setVisible()
                binding.fundCode.text = resp.assetCode
            }
            if (resp.assetInvestType.isNullOrBlank()) {
                binding.investName.setGone()
            } else {
                binding.investName.setVisible()
                binding.investName.text = resp.assetInvestType
            }
            if (resp.platformName.isNullOrBlank()) {
                binding.platformName.setGone()
            } else {
                binding.platformName.setVisible()
                binding.platformName.text = resp.platformName
            }

            binding.productName.text = resp.assetName

            binding.holdAmount.text = resp.holdingAmount?.balance + " " + resp.holdingAmount?.unit
            binding.holdingCost.text = resp.holdingCost?.balance + " " + resp.holdingCost?.unit

            // Yesterday's income appears only in fund rows; it is formatted and colored from
            // balanceAbs in the same way as holding income.
            binding.tvYesterdayIncome.text = resp.yesterdayIncome?.balanceAbs?.formatAmount()
            binding.tvYesterdayIncome.setTextColorByAmount(resp.yesterdayIncome?.balanceAbs)
            binding.yesterdayIncomeUnit.text = resp.yesterdayIncome?.unit
            binding.tvHoldingIncome.text = resp.holdingIncome?.balanceAbs?.formatAmount()
            binding.tvHoldingIncome.setTextColorByAmount(resp.holdingIncome?.balanceAbs)
            binding.holdingIncomeUnit.text = resp.holdingIncome?.unit
        }
    }

    /**
     * Shared by every row's scroll callback. It is set only when some row's scroll view reports
     * true, and it is not cleared when the data changes.
     */
    private var currentScrollView: CustomHorizontalScrollView? = null

    /**
     * 基金的
     */
    inner class ItemFundViewHolder(val binding: LayoutLongFundBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 券商的
     */
    inner class ItemStockViewHolder(val binding: LayoutLongBondsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 银行的
     */
    inner class ItemBankViewHolder(val binding: LayoutLongBondsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 定期
     */
    inner class ItemDqViewHolder(val binding: LayoutLongDqBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 活期
     */
    inner class ItemHQViewHolder(val binding: LayoutLongBankBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Implemented by the host to act on a row's transfer or delete tap; the adapter itself never
     * changes data in response.
     */
    interface AssetItemListener {

        /**
         * Receives the bound item of the row whose delete view was tapped, after that row is
         * scrolled back to its start.
         */
        fun onDelete(item: AssetSimpleInfoResp)

        /**
         * Receives the bound item of the row whose transfer view was tapped; in every row that row
         * is scrolled back to its start before this is called.
         */
        fun onTransfer(item: AssetSimpleInfoResp)
    }

}
