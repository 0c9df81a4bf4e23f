/*
 * Renders a list of annuity assets as cards in a RecyclerView and passes each user action on a
 * card back to the host through callbacks. setAssets replaces the list and redraws it, and
 * onBindViewHolder then fills each card from one NewAssetInfo. Delete, refresh, row taps and the
 * three transfer buttons are handed to deleteBlock, refreshBlock and transferClickListener, and a
 * tap does nothing if its callback was never set. All rows share two pieces of state: showAmount,
 * which shows or masks the figures, and expandedScrollView, the one row whose horizontal scroll
 * view is currently scrolled away from its start. Picking a rate label in the popup writes the new
 * rateMapType into the item itself and redraws every row.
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
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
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
import com.brivarex.fintechapp.journey.databinding.ItemEnterpriseAnnuityAccountBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import java.math.BigDecimal

class EnterpriseAnnuityAccountAdapter(val context: Context) :
    RecyclerView.Adapter<EnterpriseAnnuityAccountAdapter.FundViewHolder>() {
    /**
     * Called from the delete button, after the row's scroll view has been returned to its start.
     */
    @set:JvmName("setDeleteBlockValue")
    var deleteBlock: ((NewAssetInfo) -> Unit)? = null     //删除回调
    /**
     * Called both by the refresh button and by a tap anywhere on the row's root layout.
     */
    @set:JvmName("setRefreshBlockValue")
    var refreshBlock: ((NewAssetInfo) -> Unit)? = null
    /**
     * Holds the last row scroll view that reported flag true, so it can be scrolled back when a
     * different row reports true.
     */
    private var expandedScrollView: CustomHorizontalScrollView? = null

    @set:JvmName("setActivityLauncherValue")
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    @set:JvmName("setAssetsValue")
    var assets: ArrayList<NewAssetInfo> = ArrayList() //数据源

    private var viewMode = 2
    /**
     * Receives the asset id (empty string when null), an action code (0 update, 1 sell, 2 buy) and
     * the key from buildAssetKey.
     */
    @set:JvmName("setTransferClickListenerValue")
    var transferClickListener: ((String, Int, String) -> Unit)? = null
    /**
     * Builds the key used for tracking and transfers: code "A1" with name "Fund" gives "A1_Fund",
     * and a null or empty code gives just "Fund". A null name becomes the text "null" through the
     * string template.
     */
    private fun buildAssetKey(assetInfo: NewAssetInfo): String {
        return if (TextUtils.isEmpty(assetInfo.assetCode)) {
            "${assetInfo.assetName}"
        } else {
            "${assetInfo.assetCode}_${assetInfo.assetName}"
        }
    }

    override fun getItemCount(): Int {
        return assets.size
    }
    @set:JvmName("setShowAmountValue")
    var showAmount = true
    /**
     * Every bind decides between real and masked figures, so all rows are redrawn to apply the new
     * setting.
     */
    fun setShowAmount(i: Boolean) {
        showAmount = i
        this.notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val data = assets[position]

        // Both layouts are set to the full screen width on every bind, so the card content fills
        // the visible width inside the horizontal scroll view.
        holder.binding.rootLayout.setWidth(DisplayUtils.getScreenWidth())
        holder.binding.contentLayout.setWidth(DisplayUtils.getScreenWidth())

        // The callback is set again on every bind because holders are recycled, and the lambda has
        // to refer to this holder's scroll view.
        holder.binding.scrollView.setBlockCallback { flag ->

            if (flag) {
                // A different row has reported true, so the previously recorded one is scrolled
                // back to its start first.
                if (expandedScrollView != holder.binding.scrollView) {
                    expandedScrollView?.scrollToStart()
                }

                expandedScrollView = holder.binding.scrollView

            }
        }

        // A new rounded background with 4dp corners is built for each of the three buttons on
        // every bind.
        holder.binding.let {
            it.buyText.setBackground(GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FCEAEC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            })
            it.sellText.setBackground(GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EAF4EA))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            })
            it.updateText.setBackground(GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EBF0FC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            })
        }
        holder.binding.updateText.setClickWithTrigger {
            transferClickListener?.invoke(
                data.assetId ?: "",
                0,
                buildAssetKey(data)
            )
        }
        holder.binding.sellText.setClickWithTrigger {
            transferClickListener?.invoke(
                data.assetId ?: "",
                1,
                buildAssetKey(data)
            )
        }
        holder.binding.buyText.setClickWithTrigger {
            transferClickListener?.invoke(
                data.assetId ?: "",
                2,
                buildAssetKey(data)
            )
        }
        // The update button is hidden only when correctionButtonFlag is exactly true, and null
        // counts as false.
        if (data.correctionButtonFlag == true) {
            holder.binding.updateText.setInvisible()
        } else {
            holder.binding.updateText.setVisible()
        }
        // A null or empty name removes the view, and the same rule applies to the platform and
        // account names below.
        if (data.targetName.isNullOrEmpty()) {
            holder.binding.targetName.setGone()
        } else {
            holder.binding.targetName.text = data.targetName
            holder.binding.targetName.setVisible()

        }
        if (data.platformName.isNullOrEmpty()) {
            holder.binding.platformName.setGone()
        } else {
            holder.binding.platformName.text = data.platformName
            holder.binding.platformName.setVisible()

        }
        if (data.accountName.isNullOrEmpty()) {
            holder.binding.accountName.setGone()
        } else {
            holder.binding.accountName.text = data.accountName
            holder.binding.accountName.setVisible()
        }
        // When quickEntryMarkup is null or false, the option layout is shown in place of the
        // quick-bookkeeping card.
        if (data.quickEntryMarkup != true) {
            holder.binding.optionLayout.setVisible()
            holder.binding.cardQuickBookkeeping.setGone()
        } else {
            holder.binding.optionLayout.setGone()
            holder.binding.cardQuickBookkeeping.setVisible()
        }
        // A null amount falls back to "0", while a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        if (showAmount) {
            holder.binding.assetNumber.text = BigDecimal(data.totalAmount ?: "0").formatBigDecimal()

            val decimalValue = BigDecimal(data.totalIncome ?: "0")
            holder.binding.yesterdayToday.setTextColorByAmount(decimalValue)
            holder.binding.yesterdayToday.text = decimalValue.formatBigDecimalWithSign()
        } else {
            holder.binding.assetNumber.maskText()
            holder.binding.yesterdayToday.maskText()
        }

        holder.binding.assetName.text = data.assetName
        // The row is scrolled back to its start before the host is told, so a recycled holder does
        // not stay scrolled open.
        holder.binding.deleteItem.setClickWithTrigger {
            holder.binding.scrollView.scrollToStart()
            deleteBlock?.invoke(data)

        }
        holder.binding.refreshItem.setClickWithTrigger {
            refreshBlock?.invoke(data)
        }
        holder.binding.rootLayout.setClickWithTrigger {
            AssetDetailTracker.trackHoldingAction(6, buildAssetKey(data))
            LedgerTracker.reportAssetClick(data.assetCode, data.assetName)
            refreshBlock?.invoke(data)
        }
        // The rate that sets the text colour stays "0.0" when amounts are hidden or rateMapType is
        // not 0 to 3.
        var showRate = "0.0"
        if (showAmount) {
            // The type chooses both the label and the map field: for example, 1 shows the annual
            // label and colours by annualized, using "0.00" when that field is null.
            when (data.rateMapType) {
                0 -> {
                    holder.binding.lastText.text = context.getString(R.string.acc_earnings_rate)
                    holder.binding.lastValue.setRateOfReturnText(holder.binding.lastText.text.toString(), data.assetRateOfReturnMap)
                    showRate = data.assetRateOfReturnMap?.grandTotal ?: "0.00"
                }
                1 -> {
                    holder.binding.lastText.text =
                        context.getString(R.string.expected_annual_wealth_report)
                    holder.binding.lastValue.setRateOfReturnText(holder.binding.lastText.text.toString(), data.assetRateOfReturnMap)
                    showRate = data.assetRateOfReturnMap?.annualized ?: "0.00"
                }
                2 -> {
                    holder.binding.lastText.text =
                        context.getString(R.string.money_add_income)
                    holder.binding.lastValue.setRateOfReturnText(holder.binding.lastText.text.toString(), data.assetRateOfReturnMap)
                    showRate = data.assetRateOfReturnMap?.fundingWeighting ?: "0.00"
                }
                3 -> {
                    holder.binding.lastText.text =
                        context.getString(R.string.property_tips)
                    holder.binding.lastValue.setRateOfReturnText(holder.binding.lastText.text.toString(), data.assetRateOfReturnMap)
                    showRate = data.assetRateOfReturnMap?.timeWeight ?: "0.00"

                }
            }
        } else {
            holder.binding.lastValue.maskText()
        }
        // The colour is applied even while masked, and it then comes from the zero default.
        holder.binding.lastValue.setTextColorByAmount(BigDecimal(showRate))
        // A tap on either the label or the value is reported to both trackers with code 3, and
        // then the rate picker opens below the label.
        holder.binding.lastText.setOnClickListeners(holder.binding.lastValue) {
            AssetDetailTracker.trackHoldingAction(
                3,
                buildAssetKey(data)
            )
            LedgerTracker.reportAssetListAction(
                3,
                buildAssetKey(data)
            )
            // The popup returns the chosen label, which is matched against the same four string
            // resources to get the index back. A label that matches none leaves rateMapType as it
            // was, and the full redraw applies the change because the choice is stored on the
            // item.
            AccountBoRatePop(context, holder.binding.lastText.text.toString()) {
                if (it == context.getString(R.string.acc_earnings_rate)) {
                    data.rateMapType = 0
                } else if (it == context.getString(R.string.expected_annual_wealth_report)) {
                    data.rateMapType = 1
                } else if (it == context.getString(R.string.money_add_income)) {
                    data.rateMapType = 2
                } else if (it == context.getString(R.string.property_tips)) {
                    data.rateMapType = 3
                }
                notifyDataSetChanged()
            }.showAsDropDown(holder.binding.lastText, 0, 0, Gravity.BOTTOM)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val binding =
            ItemEnterpriseAnnuityAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FundViewHolder(binding)
    }

    /**
     * A null list becomes an empty one, and a non-null list is kept as the same object, so later
     * changes the caller makes to it show up on the next redraw.
     */
    fun setAssets(list: ArrayList<NewAssetInfo>?) {
        assets = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    /**
     * Same effect as assigning deleteBlock directly, and refreshBlock and transferClickListener
     * below work the same way.
     */
    fun setDeleteBlock(block: (NewAssetInfo) -> Unit) {
        deleteBlock = block
    }

    fun setRefreshBlock(block: (NewAssetInfo) -> Unit) {
        refreshBlock = block
    }

    fun setTransferClickListener(onItemTransferClick: (String, Int, String) -> Unit) {
        transferClickListener = onItemTransferClick
    }
    fun setActivityLauncher(activityLauncher: ActivityResultLauncher<Intent>?) {
        this.activityLauncher = activityLauncher
    }
    // 创建自定义 ViewHolder 类
    inner class FundViewHolder(val binding: ItemEnterpriseAnnuityAccountBinding) :
        RecyclerView.ViewHolder(binding.root)
}
