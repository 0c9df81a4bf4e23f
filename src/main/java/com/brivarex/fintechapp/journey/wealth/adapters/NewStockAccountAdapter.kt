/*
 * Binds a list of asset holdings into swipeable cards, each showing names, totals and a selectable
 * rate-of-return figure, with transfer, redeem, buy, delete, refresh and quick-bookkeeping
 * actions. The host sets the list with setItems and registers the action lambdas; taps on a card
 * are passed to those lambdas rather than handled here. The adapter remembers the last opened
 * horizontal scroll view, so opening one card scrolls the previous card back. The showIncome flag
 * and each item's own rateMapType decide what every bind shows, and changing either rebinds the
 * whole list.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import app.tracking.LedgerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemNewStockAccountBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewStockAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import java.math.BigDecimal

class NewStockAccountAdapter(val context: Context) :
    RecyclerView.Adapter<NewStockAccountAdapter.FundViewHolder>() {
    private var items = arrayListOf<NewAssetInfo>()
    private var deleteBlock: ((NewAssetInfo) -> Unit)? = null
    private var refreshBlock: ((NewAssetInfo) -> Unit)? = null
    private var transferCallback: ((String, Int, String) -> Unit)? =
        null //（资产id,TransferType  0:过户 1：赎回 2：买入,assetTitle）
    private var rateMapType = 2
    private var showIncome = true
    private var scrollView: CustomHorizontalScrollView? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    fun setShowIncome(showIncome: Boolean) {
        this.showIncome = showIncome
        notifyDataSetChanged()
    }

    /**
     * Everything is rebound on each call, so recycled holders get fresh listeners and visibility
     * for the current item.
     */
    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val item = items[position]
        // Forces each card's root to the full screen width on every bind.
        holder.binding.llRoot.setWidth(DisplayUtils.getScreenWidth())
        // When a card reports true, any other previously tracked scroll view is scrolled back to
        // its start and this card's view becomes the tracked one. Because holders are recycled,
        // the tracked view may by then show a different item.
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }
        holder.binding.apply {
            // Each chip gets its own GradientDrawable instance with the same 4dp corner radius, so
            // changing one chip's background never affects the others.
            val radius = 4.autoSizeDpToPx().toFloat()
            buyText.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FCEAEC))
                cornerRadius = radius
            }
            sellText.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EAF4EA))
                cornerRadius = radius
            }
            updateText.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EBF0FC))
                cornerRadius = radius
            }
            // The three chips share one callback and differ only in the integer code they pass
            // alongside the asset id and built title.
            updateText.setClickWithTrigger {
                transferCallback?.invoke(
                    item.assetId.orEmpty(), 0,
                    buildAssetTitle(item)
                )
            }
            sellText.setClickWithTrigger {
                transferCallback?.invoke(
                    item.assetId.orEmpty(), 1,
                    buildAssetTitle(item)
                )
            }
            buyText.setClickWithTrigger {
                transferCallback?.invoke(
                    item.assetId.orEmpty(), 2,
                    buildAssetTitle(item)
                )
            }
            investName.setGone()

            if (item.targetName.isNullOrEmpty()) {
                targetName.setGone()
            } else {
                this.targetName.text = item.targetName
                this.targetName.setVisible()
            }
            if (item.platformName.isNullOrEmpty()) {
                platformName.setGone()
            } else {
                this.platformName.text = item.platformName
                this.platformName.setVisible()
            }
            if (item.accountName.isNullOrEmpty()) {
                accountName.setGone()
            } else {
                this.accountName.text = item.accountName
                this.accountName.setVisible()
            }

            // A true flag hides the update chip but keeps its space in the layout. Null or false
            // shows it.
            if (item.correctionButtonFlag == true){
                updateText.setInvisible()
            }else{
                updateText.setVisible()
            }

            this.assetName.text = item.assetName
            // Missing totals count as "0". When income is hidden, both amounts are masked instead
            // of formatted.
            if (showIncome) {
                yesterdayToday.text =
                    BigDecimal(item.totalIncome ?: "0").formatBigDecimal()
                yesterdayToday.setTextColorByAmount(
                    BigDecimal(item.totalIncome ?: "0")
                )
                // The pattern groups thousands and keeps two decimals, so 1234.5 displays as
                // 1,234.50.
                assetNumber.text =
                    BigDecimal(item.totalAmount ?: "0").formatRoundDownDecimal("###,##0.00")
            } else {
                assetNumber.maskText()
                yesterdayToday.maskText()
            }

            // A null markup counts as not true, so such items show the normal options. The rate
            // label and value become invisible, not gone, so the card keeps its layout.
            if (item.quickEntryMarkup != true) {
                optionLayout.setVisible()
                cardQuickBookkeeping.setGone()
                lastText.setVisible()
                lastValue.setVisible()
            } else {
                optionLayout.setGone()
                cardQuickBookkeeping.setVisible()
                lastText.setInvisible()
                lastValue.setInvisible()
            }
            cardQuickBookkeeping.setClickWithTrigger {
                // The adapter must be created with a NewStockAccountActivity as its context, or
                // this cast throws when the card is tapped.
                LedgerTracker.reportAssetListAction(4,buildAssetTitle(item))
                (context as NewStockAccountActivity).showSetQuicklyDialog(item)
            }
            deleteItem.setClickWithTrigger {
                // Inside this apply block, scrollView is the binding's own view, not the adapter's
                // tracked field, so this row is scrolled back before the host handles the delete.
                scrollView.scrollToStart()
                deleteBlock?.invoke(item)
            }
            refreshItem.setClickWithTrigger {
                refreshBlock?.invoke(item)
            }
            // Tapping the card body reports two tracking events and then calls the same refresh
            // lambda as the refresh button.
            llRoot.setClickWithTrigger {
                AssetDetailTracker.trackHoldingAction(1, item.assetName.orEmpty())
                LedgerTracker.reportAssetClick(item.assetCode, item.assetName)
                refreshBlock?.invoke(item)
            }
            // Stays "0.0" when income is hidden or the type is not 0 to 3, so the value is then
            // colored as zero.
            var rateMapText:String = "0.0"
            if (showIncome) {
                // The item's own rateMapType picks the label and which rate field gets colored.
                // For example, type 1 with a null annualized value shows the expected-annual label
                // and colors by "0.00".
                when (item.rateMapType) {
                    0 -> {
                        lastText.text = context.getString(R.string.acc_earnings_rate)
                        lastValue.setRateOfReturnText(lastText.text.toString(),item.assetRateOfReturnMap)
                        rateMapText = item.assetRateOfReturnMap?.grandTotal ?: "0.00"
                    }
                    1 -> {
                        lastText.text = context.getString(R.string.expected_annual_wealth_report)
                        lastValue.setRateOfReturnText(lastText.text.toString(),item.assetRateOfReturnMap)
                        rateMapText = item.assetRateOfReturnMap?.annualized?: "0.00"
                    }
                    2 -> {
                        lastText.text = context.getString(R.string.money_add_income)
                        lastValue.setRateOfReturnText(lastText.text.toString(),item.assetRateOfReturnMap)
                        rateMapText = item.assetRateOfReturnMap?.fundingWeighting?:"0.00"
                    }
                    3 -> {
                        lastText.text = context.getString(R.string.property_tips)
                        lastValue.setRateOfReturnText(lastText.text.toString(),item.assetRateOfReturnMap)
                        rateMapText = item.assetRateOfReturnMap?.timeWeight?:"0.00"
                    }
                }

            } else {
                lastValue.maskText()
            }
            lastValue.setTextColorByAmount(
                BigDecimal(rateMapText)
            )
            // Opens a dropdown under the label that is preselected with the current label text.
            lastText.setOnClickListeners(lastValue) {
                AssetDetailTracker.trackHoldingAction(3, buildAssetTitle(item))
                LedgerTracker
                    .reportAssetListAction(3, buildAssetTitle(item))
                AccountBoRatePop(
                    context,
                    lastText.text.toString()
                ) {
                    // The chosen label is mapped back to a type by comparing it with the same
                    // string resources used above. An unmatched label leaves the type unchanged.
                    // The new type is written onto the item object itself, so it survives rebinds
                    // until setItems replaces the list.
                    if (it == context.getString(R.string.acc_earnings_rate)) {
                        item.rateMapType = 0
                    } else if (it == context.getString(R.string.expected_annual_wealth_report)) {
                        item.rateMapType = 1
                    } else if (it == context.getString(R.string.money_add_income)) {
                        item.rateMapType = 2
                    } else if (it == context.getString(R.string.property_tips)) {
                        item.rateMapType = 3
                    }
                    // Rebinds every row, not only this one, so the new label and value appear at
                    // once.
                    notifyDataSetChanged()
                }.showAsDropDown(lastText, 0, 0, Gravity.BOTTOM)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val view =
            ItemNewStockAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Produces the title used in callbacks and tracking, for example code 600519 and name Foo give
     * "600519_Foo". A null or empty code gives just the name.
     */
    private fun buildAssetTitle(assetInfo: NewAssetInfo): String {
        return if (TextUtils.isEmpty(assetInfo.assetCode)) {
            "${assetInfo.assetName}"
        } else {
            "${assetInfo.assetCode}_${assetInfo.assetName}"
        }
    }
    /**
     * A null list becomes an empty one. The caller's list object is kept as is, not copied.
     */
    fun setItems(list: ArrayList<NewAssetInfo>?) {
        this.items = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun setDeleteBlock(deleteBlock: ((NewAssetInfo) -> Unit)) {
        this.deleteBlock = deleteBlock
    }

    fun setRefreshBlock(refreshBlock: ((NewAssetInfo) -> Unit)) {
        this.refreshBlock = refreshBlock
    }

    fun setTransferCallback(onItemTransferClick: ((String, Int, String) -> Unit)) {
        this.transferCallback = onItemTransferClick
    }

    fun setActivityLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.activityLauncher = launcher
    }



    /**
     * Keeps the inflated binding so onBindViewHolder can reach every view without lookups.
     */
    inner class FundViewHolder(b: ItemNewStockAccountBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding: ItemNewStockAccountBinding = b
    }
}
