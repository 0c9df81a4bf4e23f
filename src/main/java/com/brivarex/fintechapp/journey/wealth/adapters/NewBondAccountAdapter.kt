/*
 * Shows a list of held assets as swipeable rows, each with an amount, yesterday's income, optional
 * target, platform and account labels, and a selectable rate of return. The host sets the data and
 * the show-or-mask state through setAssetList and setShowAmounts; each call redraws every row. Row
 * taps go out through callbacks that the host registers beforehand, and a tap is dropped while its
 * callback is null. The adapter also remembers which row was slid open last, so it can close that
 * row when another starts sliding. Picking a rate type in the popup writes it into the item and
 * redraws the list.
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
import com.brivarex.fintechapp.journey.databinding.ItemNewBondAccountBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewBondAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import java.math.BigDecimal

class NewBondAccountAdapter(val context: Context) : RecyclerView.Adapter<NewBondAccountAdapter.FundViewHolder>() {
    /**
     * Replaced wholesale by setAssetList, where a null list becomes an empty one.
     */
    private var assetList: ArrayList<NewAssetInfo> = ArrayList()
    private var columnCount = 2
    private var showAmounts = true // 金额获取，默认显示
    /**
     * The row scroll view that most recently slid horizontally, shared across all bound rows so
     * the previously opened row can be scrolled back.
     */
    private var scrollView: CustomHorizontalScrollView? = null
    private var deleteBlock: ((NewAssetInfo) -> Unit)? = null
    private var refreshBlock: ((NewAssetInfo) -> Unit)? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Button index 0 is the income tile, 1 the renew tile and 2 the delete tile, and a null
     * assetId is sent as an empty string.
     */
    private var transferClick: ((String, Int, String) -> Unit)? = null // id，第几个按钮，资产名字

    inner class FundViewHolder(val binding: ItemNewBondAccountBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Joins code and name with an underscore, for example code "A1" and name "Bond" give
     * "A1_Bond", and uses the name alone when the code is null or empty. The result labels tracker
     * reports and transfer callbacks.
     */
    private fun buildAssetLabel(assetInfo: NewAssetInfo): String {
        return if (TextUtils.isEmpty(assetInfo.assetCode)) {
            assetInfo.assetName.toString()
        } else {
            assetInfo.assetCode + "_" + assetInfo.assetName
        }
    }

    override fun getItemCount(): Int {
        return assetList.size
    }

    /**
     * When false, the amount, income and rate fields are masked on the next bind instead of
     * showing numbers.
     */
    fun setShowAmounts(show: Boolean) {
        showAmounts = show
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val assetInfo = assetList[position]
        holder.binding.run {
            // The row root is given the full screen width on every bind.
            var screenWidth = DisplayUtils.getScreenWidth()
            llRoot.setWidth(screenWidth)
            // When this row starts sliding, any other row slid earlier is scrolled back to its
            // start and this row becomes the tracked one, so only the latest slid row stays open.
            // Because holders are recycled, the tracked view may by then be showing a different
            // item.
            cSv.setBlockCallback { isSlidingHorizontally ->
                if (isSlidingHorizontally) {
                    if (this@NewBondAccountAdapter.scrollView != cSv) {
                        this@NewBondAccountAdapter.scrollView?.scrollToStart()
                    }
                    this@NewBondAccountAdapter.scrollView = cSv
                }
            }
            // The three tile backgrounds are rebuilt on each bind with 4dp rounded corners and
            // their own fill colour.
            val deleteBg = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FCEAEC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            vDelete.background = deleteBg

            val renewBg = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EAF4EA))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            vRenew.background = renewBg

            val incomeBg = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EBF0FC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            vIncome.background = incomeBg

            vIncome.setClickWithTrigger {
                transferClick?.invoke(assetInfo.assetId ?: "", 0, buildAssetLabel(assetInfo))
            }
            vRenew.setClickWithTrigger {
                transferClick?.invoke(assetInfo.assetId ?: "", 1, buildAssetLabel(assetInfo))
            }

            vDelete.setClickWithTrigger {
                transferClick?.invoke(assetInfo.assetId ?: "", 2, buildAssetLabel(assetInfo))
            }

            // A true flag hides the income tile, while null or false shows it; both branches are
            // set because recycled holders keep the previous row's state.
            if (assetInfo.correctionButtonFlag == true) {
                vIncome.setInvisible()
            } else {
                vIncome.setVisible()
            }

            // Each optional label is hidden when its text is null or empty and shown otherwise, so
            // no stale text from a recycled row remains.
            tvProfitText.setGone()
            if (assetInfo.targetName.isNullOrEmpty()) {
                tvTargetText.setGone()
            } else {
                tvTargetText.text = assetInfo.targetName
                tvTargetText.setVisible()
            }

            if (assetInfo.platformName.isNullOrEmpty()) {
                tvPlatText.setGone()
            } else {
                tvPlatText.text = assetInfo.platformName
                tvPlatText.setVisible()
            }

            if (assetInfo.accountName.isNullOrEmpty()) {
                tvAccountText.setGone()
            } else {
                tvAccountText.text = assetInfo.accountName
                tvAccountText.setVisible()
            }
            // Null amounts count as "0", and each value must parse as a plain decimal string or
            // the BigDecimal constructor throws. The income's sign picks its text colour.
            if (showAmounts) {
                var yesterdayIncomeProfit = assetInfo.totalIncome ?: "0"
                var yesterdayIncomeProfitValue = BigDecimal(yesterdayIncomeProfit)
                tvAssetNumber.text = BigDecimal(assetInfo.totalAmount ?: "0").formatBigDecimal()
                tvYesterdayToday.text = yesterdayIncomeProfitValue.formatBigDecimalWithSign()
                tvYesterdayToday.setTextColorByAmount(yesterdayIncomeProfitValue)
            } else {
                tvAssetNumber.maskText()
                tvYesterdayToday.maskText()
            }
            tvAssetText.text = assetInfo.assetName

            // A null or false markup shows the icon, and only true shows the text.
            if (assetInfo.quickEntryMarkup != true) {
                ivSetQuickly.setVisible()
                tvSetQuickly.setGone()
            } else {
                ivSetQuickly.setGone()
                tvSetQuickly.setVisible()
            }

            // Reports action 4 and then opens the dialog on the context, which must be a
            // NewBondAccountActivity or the cast fails at tap time.
            tvSetQuickly.setClickWithTrigger {
                // 埋点
                LedgerTracker.instance.reportAssetListAction(4, buildAssetLabel(assetInfo))
                (context as NewBondAccountActivity).showSetQuicklyDialog(assetInfo)
            }

            // The row is scrolled back to its start before the delete callback runs.
            tvDelete.setClickWithTrigger {
                cSv.scrollToStart()
                deleteBlock?.invoke(assetInfo)
            }
            // The renew icon and a tap anywhere on the row both fire the same refresh callback.
            ivRenew.setClickWithTrigger {
                refreshBlock?.invoke(assetInfo)
            }
            llRoot.setClickWithTrigger {
                refreshBlock?.invoke(assetInfo)
            }


            // The rateMapType from 0 to 3 picks the label and the matching field of the rate map,
            // and a missing map or field counts as "0.00". For example, type 1 with annualized
            // "3.5" shows the annual label and colours by 3.5. While amounts are hidden or the
            // type is unknown, the rate stays "0.0", so the colour is computed for zero.
            var profitAndLossRate = "0.0"
            if (showAmounts) {
                when (assetInfo.rateMapType) {
                    0 -> {
                        tvLastText.text = context.getString(R.string.acc_earnings_rate)
                        tvLastValue.setRateOfReturnText(tvLastText.text.toString(), assetInfo.assetRateOfReturnMap)
                        profitAndLossRate = assetInfo.assetRateOfReturnMap?.grandTotal ?: "0.00"
                    }

                    1 -> {
                        tvLastText.text = context.getString(R.string.expected_annual_wealth_report)
                        tvLastValue.setRateOfReturnText(tvLastText.text.toString(), assetInfo.assetRateOfReturnMap)
                        profitAndLossRate = assetInfo.assetRateOfReturnMap?.annualized ?: "0.00"
                    }

                    2 -> {
                        tvLastText.text = context.getString(R.string.money_add_income)
                        tvLastValue.setRateOfReturnText(tvLastText.text.toString(), assetInfo.assetRateOfReturnMap)
                        profitAndLossRate = assetInfo.assetRateOfReturnMap?.fundingWeighting ?: "0.00"
                    }

                    3 -> {
                        tvLastText.text = context.getString(R.string.property_tips)
                        tvLastValue.setRateOfReturnText(tvLastText.text.toString(), assetInfo.assetRateOfReturnMap)
                        profitAndLossRate = assetInfo.assetRateOfReturnMap?.timeWeight ?: "0.00"
                    }

                    else -> {
                        tvLastText.text = ""
                        tvLastValue.text = ""
                    }
                }
            } else {
                tvLastValue.maskText()
            }

            // The colour is applied even after masking, using whichever rate string was chosen
            // above.
            tvLastValue.setTextColorByAmount(BigDecimal(profitAndLossRate))
            // Tapping the label or the value reports action 3 to both trackers and opens a popup
            // under the label with the current label text. The label picked in the popup is
            // matched against the same four strings to set rateMapType, and an unmatched label
            // keeps the old type. The type is written into the list item itself, so the choice
            // survives rebinds until setAssetList replaces the list.
            tvLastText.setOnClickListeners(tvLastValue) { _ ->
                AssetDetailTracker.instance.trackHoldingAction(3, buildAssetLabel(assetInfo))
                LedgerTracker.instance.reportAssetListAction(3, buildAssetLabel(assetInfo))
                val popup = AccountBoRatePop(context, tvLastText.text.toString()) {
                    if (it == context.getString(R.string.acc_earnings_rate)) {
                        // 累计收益率
                        assetInfo.rateMapType = 0
                    } else if (it == context.getString(R.string.expected_annual_wealth_report)) {
                        // 预计年化利率
                        assetInfo.rateMapType = 1
                    } else if (it == context.getString(R.string.money_add_income)) {
                        // 资金加权收益率
                        assetInfo.rateMapType = 2
                    } else if (it == context.getString(R.string.property_tips)) {
                        // 时间加权收益率
                        assetInfo.rateMapType = 3
                    }

                    notifyDataSetChanged()
                }
                popup.showAsDropDown(tvLastText, 0, 0, Gravity.BOTTOM)
            }
        }
    }

    /**
     * The row is inflated without attaching it, so the RecyclerView adds the view itself using the
     * parent's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {
        val binding = ItemNewBondAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundViewHolder(binding)
    }

    /**
     * Stores the given list itself rather than a copy, so outside changes to it appear on the next
     * redraw.
     */
    fun setAssetList(list: ArrayList<NewAssetInfo>?) {
        assetList = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setDeleteBlock(block: (NewAssetInfo) -> Unit) {
        this.deleteBlock = block
    }

    fun setRefreshBlock(block: (NewAssetInfo) -> Unit) {
        this.refreshBlock = block
    }

    fun setTransferClick(block: (String, Int, String) -> Unit) {
        this.transferClick = block
    }

    fun setActivityLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.activityLauncher = launcher
    }

}
